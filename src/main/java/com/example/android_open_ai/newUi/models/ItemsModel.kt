/*
 * Bundles a title, subheading text and integer icon into one mutable value.
 */
package com.example.android_open_ai.newUi.models

data class ItemsModel (
    var title:String,
    var subHeadings:String,
    var icons:Int

)
