/*
 * Mutable holder of an Int and two strings, whose var fields can be reassigned after construction.
 */
package com.example.android_open_ai.newUi.models

data class QuickQuestionModel(
    var questionImg: Int,
    var question: String,
    var title: String,
)
