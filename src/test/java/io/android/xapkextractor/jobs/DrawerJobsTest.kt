/*
 * Drives the main activity through AppHarness and checks that the drawer's switches and pickers
 * write to app_settings_prefs and change what is shown. It also checks that the paywall's purchase
 * and restore leave the user unpaid when Play billing is absent. Tests find controls by role or by
 * visible text. close runs after each test, and viewTexts walks dialog views to read the
 * changelog.
 */
package io.android.xapkextractor.jobs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import androidx.lifecycle.ViewModelProvider
import io.android.xapkextractor.core.extractor.ApkExtractor
import io.android.xapkextractor.ui.screens.main.MainViewModel
import java.io.File
import io.android.xapkextractor.AppHarness
import io.android.xapkextractor.data.billings.BillingManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The settings drawer (dark mode, toggles, ROM name, clear history, output folder, language, changelog) and the paywall. */
@RunWith(RobolectricTestRunner::class)
class DrawerJobsTest {
    @After fun close() = AppHarness.close()
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * This is the store the drawer writes to and the assertions read back.
     */
    private val prefs = context.getSharedPreferences("app_settings_prefs", Context.MODE_PRIVATE)

    // The changelog is markdown in a TextView of the dialog.
    private fun viewTexts(v: View): List<String> =
        if (v is TextView) listOf(v.text.toString()) else if (v is ViewGroup) (0 until v.childCount).flatMap { viewTexts(v.getChildAt(it)) } else emptyList()

    @Test
    fun settingsAreKeptAndShown() {
        // One file in the output folder is what makes the history hold one entry further down.
        File(ApkExtractor.getOutputDir(context).apply { mkdirs() }, "Notes_v1.apk").writeText("notes")
        val a = AppHarness.start(context)
        // The first switch is dark mode.
        AppHarness.tap(AppHarness.withRole(a, Role.Switch)[0])
        assertTrue(prefs.getBoolean("dark_mode_enabled", false))
        // The ads and custom-path switches turn off; the ROM name shows; clear history empties the export history.
        AppHarness.withRole(a, Role.Switch).drop(1).forEach { AppHarness.tap(it) }
        // One tap on each of the other switches leaves both Off.
        assertEquals(listOf(ToggleableState.Off, ToggleableState.Off), AppHarness.withRole(a, Role.Switch).drop(1).map { it.config[SemanticsProperties.ToggleableState] })
        assertTrue("Stock Android" in AppHarness.texts(a))
        val vm = ViewModelProvider(a as ComponentActivity)[MainViewModel::class.java]
        assertEquals(1, vm.exportHistoryList.value.size)
        AppHarness.click(a, "Clear history")
        // until polls, because clearing the history finishes asynchronously.
        assertTrue(AppHarness.until { vm.exportHistoryList.value.isEmpty() })

        AppHarness.click(a, "Output directory")
        val asked = shadowOf(a).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, asked.intent.action)
        // The tree uri's document id is "primary:Download/Mine", which is shown and stored as
        // "Download/Mine".
        shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK,
            Intent().setData(Uri.parse("content://com.android.externalstorage.documents/tree/primary%3ADownload%2FMine")))
        AppHarness.idle()
        assertEquals("Download/Mine", prefs.getString("custom_output_path_display", null))
        assertTrue(AppHarness.texts(a).containsAll(listOf("Download/Mine", "Output directory updated!")))

        AppHarness.click(a, "Changelog")
        // Only dialogs still showing are read, so dialogs closed earlier do not count.
        val shown = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { viewTexts(it.window!!.decorView) }
        assertTrue(shown.toString(), shown.any { it.contains("v1.0.1") && it.contains("Optimized: Launch") })
        // Language: the dialog lists the languages; a pick is kept.
        AppHarness.click(a, "Language")
        assertTrue(AppHarness.texts(a).containsAll(listOf("English", "简体中文")))
        // Robolectric's recreate attaches the new window within one idle, which needs frames that take no clock time.
        org.robolectric.shadows.ShadowChoreographer.setPaused(false)
        AppHarness.click(a, "简体中文")
        AppHarness.idle()
        // Picking 简体中文 stores the tag "zh-CN".
        assertEquals("zh-CN", prefs.getString("selected_language", null))
    }

    @Test
    fun paywallPurchaseStaysUnpaidWithoutPlay() {
        val a = AppHarness.start(context)
        // The drawer's entry opens the paywall, whose own "Upgrade to Pro" button is tapped next.
        AppHarness.click(a, "Upgrade to Pro")
        assertTrue(AppHarness.texts(a).containsAll(listOf("No ads", "Restore purchase")))
        AppHarness.click(a, "Upgrade to Pro")
        AppHarness.click(a, "Restore purchase")
        // The idle gives billing callbacks time to run before the unpaid state is checked.
        AppHarness.idle(1000)
        assertFalse(BillingManager.isProUser(context) || BillingManager.isProUserState)
        assertFalse("You are Pro" in AppHarness.texts(a))
    }
}
