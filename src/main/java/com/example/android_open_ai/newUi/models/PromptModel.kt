/*
 * Pairs a prompt name and prompt text with an integer icon, all mutable.
 */
package com.example.android_open_ai.newUi.models

data class PromptModel(
    var promptName:String,
    var prompt:String,
    var promptIcon:Int

)
