/*
 * Groups one AI tool's icon, texts, fill colour, placeholder and prompt as strings.
 */
package com.example.android_open_ai.newUi.models

data class AIToolsModal(
    val icon: String,
    val title: String,
    val subtitle: String,
    val fillColor: String,
    val placeHolder: String,
    val prompt: String
)
