/*
 * Groups a header with a mutable ArrayList of Tool, plus a selection flag that defaults to false.
 */
package com.example.android_open_ai.newUi.models

import java.util.ArrayList

data class ToolsElement(
    val header: String,
    val tools: ArrayList<Tool>,
    var isSelection: Boolean = false
)
