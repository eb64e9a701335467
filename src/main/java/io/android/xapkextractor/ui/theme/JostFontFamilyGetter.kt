/*
 * Function form that returns the same shared JostFontFamily object.
 */
package io.android.xapkextractor.ui.theme

import androidx.compose.ui.text.font.FontFamily

fun getJostFontFamily(): FontFamily = JostFontFamily
