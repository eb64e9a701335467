/*
 * Tests shouldRequestReview and shouldShowCrossPromoDialog against the counters and last-shown
 * times they keep in app_settings_prefs. Prefs persist between calls, so each test is one sequence
 * in which every step depends on the ones before. days() imitates elapsed time by moving each
 * stored last-shown time back.
 */
package io.android.xapkextractor.ui.screens.main

import android.content.Context
import android.graphics.drawable.ColorDrawable
import io.android.xapkextractor.data.ads.AdManager
import io.android.xapkextractor.data.model.AppInfo
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers

/** When the review prompt and the cross-promo dialog come after an export. */
@RunWith(RobolectricTestRunner::class)
class ReviewPromoRulesTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = context.getSharedPreferences("app_settings_prefs", Context.MODE_PRIVATE)

    // Time passes: the last showing moves back by that much.
    private fun days(d: Long, hours: Long = 0) = listOf("review_last_shown_time", "cross_promo_last_shown_time").forEach { key ->
        if (prefs.contains(key)) prefs.edit().putLong(key, prefs.getLong(key, 0) - Duration.ofDays(d).plusHours(hours).toMillis()).commit()
    }

    /**
     * One call per export, and the results are returned in order.
     */
    private fun reviews(n: Int) = (1..n).map { shouldRequestReview(context) }

    @Test
    fun reviewAfterThreeThenFifteenExportsWithCooldownAtMostThrice() {
        // While a full-screen ad shows, an export neither counts nor prompts.
        ReflectionHelpers.setStaticField(AdManager::class.java, "isShowingAd", true)
        assertEquals(List(3) { false }, reviews(3))
        ReflectionHelpers.setStaticField(AdManager::class.java, "isShowingAd", false)
        // The third counted export prompts, which makes review_shown_count 1.
        assertEquals(listOf(false, false, true), reviews(3))
        assertEquals(1, prefs.getInt("review_shown_count", 0))
        // Exports 4..15 are counted; the 15th is still in the cooldown, so none prompts.
        assertEquals(List(12) { false }, reviews(12))
        assertEquals(15, prefs.getInt("review_success_actions", 0))
        // 14 days 23 hours is short of the cooldown, so no prompt. One more hour reaches 15 days
        // and prompts, and the next call is back in cooldown. Another 15 days gives the third
        // prompt, and after that 30 days bring none, so the count stays at 3.
        days(14, 23)
        assertEquals(listOf(false), reviews(1))
        days(0, 1)
        assertEquals(listOf(true, false), reviews(2))
        days(15)
        assertEquals(listOf(true), reviews(1))
        assertEquals(3, prefs.getInt("review_shown_count", 0))
        days(30)
        assertEquals(listOf(false), reviews(1))
        assertEquals(3, prefs.getInt("review_shown_count", 0))
    }

    /**
     * apks fake paths; two paths make the export count as an APKS export.
     */
    private fun app(apks: Int) = AppInfo("A", "com.example.a", "1", 1, 0, 0, false, ColorDrawable(), List(apks) { "/nowhere/$it.apk" }, null, false, false, 0, "")

    @Test
    fun crossPromoAfterTwoApksExportsAtMostTwiceSevenDaysApart() {
        val plain = app(1)
        val apks = app(2)
        // Exports with one path never show the dialog. The second two-path export shows it.
        assertEquals(listOf(false, false), listOf(shouldShowCrossPromoDialog(context, plain, false), shouldShowCrossPromoDialog(context, plain, false)))
        assertEquals(listOf(false, true), listOf(shouldShowCrossPromoDialog(context, apks, false), shouldShowCrossPromoDialog(context, apks, false)))
        assertEquals(1, prefs.getInt("cross_promo_shown_count", 0))
        // Within seven days nothing shows, not even when forced, and APKS exports are not counted.
        days(6, 23)
        // At 6 days 23 hours the forced plain call is false, and the APKS export is not counted,
        // so the count stays 2.
        assertEquals(listOf(false, false), listOf(shouldShowCrossPromoDialog(context, apks, false), shouldShowCrossPromoDialog(context, plain, true)))
        assertEquals(2, prefs.getInt("cross_promo_apks_count", 0))
        days(0, 1)
        // At exactly 7 days a forced call shows the dialog even for a single-path app.
        assertEquals(true, shouldShowCrossPromoDialog(context, plain, true))
        days(30)
        // After two showings nothing shows, whether forced or not.
        assertEquals(listOf(false, false), listOf(shouldShowCrossPromoDialog(context, apks, false), shouldShowCrossPromoDialog(context, plain, true)))
        assertEquals(2, prefs.getInt("cross_promo_shown_count", 0))
    }
}
