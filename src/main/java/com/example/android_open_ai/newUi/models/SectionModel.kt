/*
 * Named item with a mutable selection flag that starts false unless one is passed.
 */
package com.example.android_open_ai.newUi.models

data class SectionModel(
    var itemName: String,
    var isSelected: Boolean = false
)
