/*
 * Holds a task title and whether it is selected, false by default.
 */
package com.example.android_open_ai.newUi.models

data class AiTaskTextingModel(
    var title: String,
    var isSelected: Boolean = false
)
