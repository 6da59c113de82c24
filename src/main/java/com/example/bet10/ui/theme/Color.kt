/*
 * Named color constants used by the theme and the screens, each built from a packed value. betRed
 * and made hold the same value, but each is its own constant, so changing one leaves the other as
 * it was.
 */
package com.example.bet10.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Each value is 0xAARRGGBB; the leading FF makes every color fully opaque, so none blends with
 * what lies beneath.
 */
val betRed = Color(0xFF45B649)
val betOrange = Color(0xFFD32F2F)
val betYellow = Color(0xFFFBC02D)
val ListColor = Color(0xFFFFCCA5)
val whiteVariant = Color(0xFFEDEDED)
val BrightGreen = Color(0xFFAAFF00)
val Chartreuse = Color(0xFFDFFF00)
val HoneyDew = Color(0xFF43C6AC)
val Yellow = Color(0xFFF8FFAE)

val easy = Color(0xFFDCE35B)
val made = Color(0xFF45B649)
val Grape = Color(0xFF42275A)
val Fruit = Color(0xFF734B6D)
val ListOne = Color(0xFFFCB69F)
val ListTwo = Color(0xFFFFECD2)
val red = Color(0xFFF44336)
val darkOrange = Color(0xFFF57C00)
val deepGreen = Color(0xFF1B5E20)
