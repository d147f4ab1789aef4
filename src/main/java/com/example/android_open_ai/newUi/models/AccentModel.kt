/*
 * Pairs an integer flag image value with its title; both are mutable.
 */
package com.example.android_open_ai.newUi.models

data class AccentModel(
    var flagImg: Int,
    var flagTitle: String
)
