/*
 * Immutable bundle of six strings, the colour among them, compared by value as a data class.
 */
package com.example.android_open_ai.newUi.models

data class Tool(
    val icon: String,
    val title: String,
    val subtitle: String,
    val fillColor: String,
    val placeHolder: String,
    val prompt: String,
)
