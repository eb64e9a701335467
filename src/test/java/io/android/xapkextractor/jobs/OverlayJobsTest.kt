/*
 * Robolectric tests of overlays and exits around the main screen. Each test starts the app through
 * AppHarness and acts by taps, swipes, back presses or reflective calls. It then checks the shown
 * texts, app_settings_prefs values, logs, toasts or whether the activity is finishing. back()
 * sends a press through the activity's OnBackPressedDispatcher and then idles, so the screen has
 * settled before the next check. Values written to prefs before AppHarness.start decide what
 * appears at start.
 */
package io.android.xapkextractor.jobs

import android.app.Activity
import android.content.Context
import io.android.xapkextractor.AppHarness
import io.android.xapkextractor.R
import io.android.xapkextractor.ui.components.SnackbarManager
import io.android.xapkextractor.utils.UpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import org.robolectric.shadows.ShadowLog
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** Back, snackbars, toolbar on scroll, developer letter, ads, declined update. */
@RunWith(RobolectricTestRunner::class)
class OverlayJobsTest {
    @After fun close() = AppHarness.close()
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = context.getSharedPreferences("app_settings_prefs", Context.MODE_PRIVATE)
    private fun back(a: Activity) { (a as ComponentActivity).onBackPressedDispatcher.onBackPressed(); AppHarness.idle() }

    @Test
    fun backStepsThenTwiceToExit() {
        val a = AppHarness.start(context)
        // The top bar's menu opens the drawer; back closes it.
        fun drawerLeft() = AppHarness.node(a, "Dark mode", SemanticsProperties.Text).boundsInRoot.left
        // The third Button node above y 200 in the top bar opens the drawer. drawerLeft reads the
        // left edge of the Dark mode label, which is at or right of 0 while the drawer is open and
        // below 0 once it has slid away.
        AppHarness.tap(AppHarness.withRole(a, Role.Button).filter { it.boundsInRoot.bottom < 200f }[2], 1000)
        assertTrue(drawerLeft() >= 0f)
        back(a)
        assertTrue(AppHarness.until { drawerLeft() < 0f })
        // A long press on Notes starts selection. The second floating-toolbar button then opens
        // the screen titled multi_select_title, which back leaves.
        AppHarness.longClick(a, "Notes")
        AppHarness.tap(AppHarness.toolbar(a)[1])
        assertTrue(context.getString(R.string.multi_select_title) in AppHarness.texts(a))
        back(a)
        assertTrue(AppHarness.until(10000) { context.getString(R.string.multi_select_title) !in AppHarness.texts(a) })
        // After the third toolbar button and a back, the list shows "3 apps". From there the first
        // back keeps the activity and only the second finishes it.
        AppHarness.tap(AppHarness.toolbar(a)[2])
        back(a)
        assertTrue("3 apps" in AppHarness.texts(a))
        back(a)
        assertFalse(a.isFinishing)
        back(a)
        assertTrue(a.isFinishing)
    }

    @Test
    fun tapTipSnackbarAtMostTwiceAndToolbarHidesOnScroll() {
        val a = AppHarness.start(context)
        val tip = context.getString(R.string.long_press_tip)
        // The first two taps on Notes each show the long-press tip and the third does not. Each
        // tap is followed by a 2000 ms idle.
        repeat(3) { AppHarness.click(a, "Notes"); if (it < 2) assertTrue(tip in AppHarness.texts(a)); AppHarness.idle(2000) }
        assertFalse(tip in AppHarness.texts(a))
        // A tap dismisses a snackbar before its time is up.
        SnackbarManager.showWithAction(tip, "OK", true)
        AppHarness.idle()
        AppHarness.click(a, tip)
        assertFalse(tip in AppHarness.texts(a))
        // The count stays 2, because neither the third tap nor the snackbar shown by hand raised
        // it.
        assertEquals(2, prefs.getInt("long_press_tip_count", 0))
        // Scrolling the list down hides the floating toolbar, scrolling up shows it.
        AppHarness.swipe(a, 160f, 300f, 150f)
        // "Files" is a label on the floating toolbar, so its absence means the toolbar is hidden.
        assertFalse("Files" in AppHarness.texts(a))
        AppHarness.swipe(a, 160f, 150f, 300f)
        assertTrue("Files" in AppHarness.texts(a))
    }

    @Test
    fun developerLetterLeadsToPaywallAndAdsAreInitialised() {
        // With review_success_actions preset to 5, the developer letter is on screen 2000 ms after
        // start.
        prefs.edit().putInt("review_success_actions", 5).commit()
        val a = AppHarness.start(context)
        AppHarness.idle(2000)
        assertTrue(context.getString(R.string.developer_letter_title) in AppHarness.texts(a))
        AppHarness.click(a, context.getString(R.string.support_developer))
        // "Restore purchase" being shown marks that the paywall opened, and the letter has closed.
        assertTrue(AppHarness.texts(a).contains("Restore purchase"))
        assertFalse(context.getString(R.string.developer_letter_title) in AppHarness.texts(a))
        // Ads were set up on the way: the init listener reported back.
        assertTrue(ShadowLog.getLogsForTag("AdManager").any { it.msg == "Mobile Ads initialized" })
    }

    @Test
    fun declinedImmediateUpdateClosesTheTask() {
        val a = AppHarness.start(context)
        // What Play's update flow hands back when the user declines the IMMEDIATE update it started (request 9991).
        ReflectionHelpers.setStaticField(UpdateManager::class.java, "currentRequestedUpdateType", AppUpdateType.IMMEDIATE)
        // The call carries request 9991, RESULT_CANCELED and a null intent, and the test expects
        // exactly one toast and a finishing activity.
        ReflectionHelpers.callInstanceMethod<Unit>(a, "onActivityResult", ClassParameter.from(Int::class.java, 9991),
            ClassParameter.from(Int::class.java, Activity.RESULT_CANCELED), ClassParameter.from(Intent::class.java, null))
        assertTrue(ShadowToast.shownToastCount() == 1 && a.isFinishing)
    }
}
