/*
 * Robolectric tests of the first launch: the welcome screen, the is_first_launch preference and
 * the privacy consent that gates reading installed apps. Each test installs the sample apps first
 * and closes every launched activity afterwards, so no screen carries over into the next test.
 */
package io.android.xapkextractor

import android.content.Context
import java.io.File
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The first launch shows the welcome screen, then the main screen, and no app is read before Agree. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @After fun close() = AppHarness.close()

    @Before
    fun installApps() = AppHarness.installSampleApps(context, File(context.filesDir, "sample-apps"))

    @Test
    fun welcomeOnFirstLaunchThenMainScreen() {
        val activity = AppHarness.launch()
        AppHarness.idle()
        assertTrue(AppHarness.texts(activity).contains(context.getString(R.string.welcome_continue)))
        AppHarness.click(activity, context.getString(R.string.welcome_continue))
        AppHarness.idle(1000)
        // Continue must store is_first_launch as false; the default of true makes a missing key
        // fail the check.
        assertFalse(context.getSharedPreferences("app_settings_prefs", Context.MODE_PRIVATE).getBoolean("is_first_launch", true))

        // A second launch in the same test reads the stored flag, so the welcome screen must not
        // appear again.
        val again = AppHarness.launch()
        AppHarness.idle(1000)
        assertFalse(AppHarness.texts(again).contains(context.getString(R.string.welcome_continue)))
    }

    @Test
    fun appsAreReadOnlyAfterAgree() {
        val activity = AppHarness.launch()
        AppHarness.idle()
        AppHarness.click(activity, context.getString(R.string.welcome_continue))
        AppHarness.idle(1000)
        val before = AppHarness.texts(activity)
        assertTrue(before.contains(context.getString(R.string.privacy_policy_title)))
        // The sample package names only appear once apps are listed, so their absence shows
        // nothing was read yet.
        assertFalse(before.contains("com.example.notes"))

        AppHarness.click(activity, context.getString(R.string.agree))
        AppHarness.idle(1500)
        val after = AppHarness.texts(activity)
        assertTrue(after.toString(), after.containsAll(listOf("com.example.notes", "com.example.camera")))
    }
}
