/*
 * Carries a single mutable integer image value, compared by value equality.
 */
package com.example.android_open_ai.newUi.models

data class OnBoardingModel (
    var imageHolder:Int
)
