// Stand-in for androidx.compose.ui.text.font.GenericFontFamily under its R8 name.
package X0

typealias v_2 = androidx.compose.ui.text.font.GenericFontFamily
