package io.android.xapkextractor.ui.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import io.android.xapkextractor.R

// jostFontFamily and getJostFontFamily() (other files: same JVM getter name) return this family.
val JostFontFamily: FontFamily = FontFamily(Font(R.font.jost))
