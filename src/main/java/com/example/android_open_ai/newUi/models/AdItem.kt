package com.example.android_open_ai.newUi.models

// data class to identify ads in the list
data class AdItem(val adItem: Boolean = true)
