/*
 * Holds four entries, each a title, description and integer icon, as twelve flat mutable fields
 * with value equality.
 */
package com.example.android_open_ai.newUi.models

data class DiscoverLeftModel (
    var title1:String,
    var description1:String,
    var icon1:Int,
    var title2:String,
    var description2:String,
    var icon2:Int,
    var title3:String,
    var description3:String,
    var icon3:Int,
    var title4:String,
    var description4:String,
    var icon4:Int

)
