/*
 * Wraps one mutable header title string; equality compares only that title.
 */
package com.example.android_open_ai.newUi.models

data class HeaderItem(
    var headerTitle:String
)
