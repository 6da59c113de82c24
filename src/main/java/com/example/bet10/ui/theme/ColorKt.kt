package com.example.bet10.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Each value is 0xAARRGGBB; the leading FF makes every color fully opaque, so none blends with
 * what lies beneath.
 */
val BetRed = Color(0xFF45B649)
val BetOrange = Color(0xFFD32F2F)
val BetYellow = Color(0xFFFBC02D)
val ListColor = Color(0xFFFFCCA5)
val WhiteVariant = Color(0xFFEDEDED)
val BrightGreen = Color(0xFFAAFF00)
val Chartreuse = Color(0xFFDFFF00)
val HoneyDew = Color(0xFF43C6AC)
val Yellow = Color(0xFFF8FFAE)

val Easy = Color(0xFFDCE35B)
val Made = Color(0xFF45B649)
val Grape = Color(0xFF42275A)
val Fruit = Color(0xFF734B6D)
val ListOne = Color(0xFFFCB69F)
val ListTwo = Color(0xFFFFECD2)
val Red = Color(0xFFF44336)
val DarkOrange = Color(0xFFF57C00)
val DeepGreen = Color(0xFF1B5E20)
