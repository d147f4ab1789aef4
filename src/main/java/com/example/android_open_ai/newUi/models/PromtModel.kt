/*
 * Immutable pair of strings; being a data class, it gets value equality and copy().
 */
package com.example.android_open_ai.newUi.models

data class PromtModel (
    val prompt : String,
    val autoGenratedMsg : String,
)
