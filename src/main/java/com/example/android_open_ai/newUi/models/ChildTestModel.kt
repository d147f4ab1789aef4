/*
 * Has the same six string fields as AIToolsModal, in the same order.
 */
package com.example.android_open_ai.newUi.models

data class ChildTestModel(
    val icon: String,
    val title: String,
    val subtitle: String,
    val fillColor: String,
    val placeHolder: String,
    val prompt: String
)
