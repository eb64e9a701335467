/*
 * Checks isSameLocale on pairs of language tags. Languages match whatever their region or letter
 * case. Chinese matches only within CN/Hans-SG or within TW/HK/MO/Hant, and plain zh matches only
 * plain zh.
 */
package io.android.xapkextractor.ui.screens.main

import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test

/** Which language entry counts as the current one. */
class LocaleTest {
    @Test
    fun sameLanguageIgnoringRegionAndChineseByScriptFamily() {
        fun same(a: String, b: String) = isSameLocale(Locale.forLanguageTag(a), Locale.forLanguageTag(b))
        val cases = listOf(
            "en-US" to "en" to true, "EN" to "en-GB" to true, "de" to "fr" to false, "ru-RU" to "ro-RO" to false,
            "zh-CN" to "zh-Hans-SG" to true, "zh-TW" to "zh-Hant-HK" to true, "zh-HK" to "zh-MO" to true,
            "zh-CN" to "zh-TW" to false, "zh-Hans" to "zh-Hant" to false, "zh" to "zh" to true, "zh" to "zh-CN" to false,
            "zh-CN" to "ja-JP" to false)
        // The failure message is the pair, so a failing case names its tags.
        cases.forEach { (pair, expected) -> assertEquals(pair.toString(), expected, same(pair.first, pair.second)) }
    }
}
