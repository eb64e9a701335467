/*
 * Lowercase property whose getter returns the shared JostFontFamily on each read.
 */
package io.android.xapkextractor.ui.theme

import androidx.compose.ui.text.font.FontFamily

val jostFontFamily: FontFamily get() = JostFontFamily
