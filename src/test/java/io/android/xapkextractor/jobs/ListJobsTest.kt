/*
 * Robolectric UI tests of the app list, driven through AppHarness against a started activity. They
 * read the shown texts, then tap, swipe and type, and check what the list shows and what the sort
 * menu saves to shared preferences. Each test starts its own activity with AppHarness.start, and
 * the @After hook closes it.
 */
package io.android.xapkextractor.jobs

import android.content.Context
import androidx.compose.ui.semantics.Role
import io.android.xapkextractor.AppHarness
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import androidx.compose.ui.semantics.SemanticsProperties

/** The app list with its tags, tabs, refresh and columns, search across tabs, sort kept in app_sort_prefs. */
@RunWith(RobolectricTestRunner::class)
class ListJobsTest {
    @After fun close() = AppHarness.close()
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The last entry stays a full package, since removePrefix leaves it unchanged.
     */
    private val names = listOf("camera", "maps", "notes", "settings", "io.android.xapkextractor")

    @Test
    fun listTabsSearchAndSort() {
        val a = AppHarness.start(context)
        // shown() strips com.example., keeps only texts in names and drops repeats, so its list
        // follows screen order.
        fun shown() = AppHarness.texts(a).map { it.removePrefix("com.example.") }.filter { it in names }.distinct()
        val texts = AppHarness.texts(a)
        // The first screen is the user tab, with version, size and tag texts, and
        // com.example.settings is not shown there.
        listOf("Camera Pro", "v1.2.3", "APKS + 680 B", "SPLIT", "NEW", "Notes").forEach { assertTrue(it, it in texts) }
        assertFalse("com.example.settings" in texts)
        // Pull to refresh reads the installed apps again, and the OBB scan that follows stays in a later search.
        java.io.File(android.os.Environment.getExternalStorageDirectory(), "Android/obb/com.example.notes/main.obb").apply { parentFile!!.mkdirs() }.writeText("obb data")
        // maps is installed only after the start, so it can appear only if the swipe reads the
        // installed apps again. The eight-character obb file gives the text "OBB + 8 B".
        AppHarness.install(context, "com.example.maps", "Maps", listOf(AppHarness.writeApk(java.io.File(context.filesDir, "maps.apk"))))
        // A downward drag at x 160 from y 100 to y 400 pulls to refresh.
        AppHarness.swipe(a, 160f, 100f, 400f)
        assertTrue(AppHarness.until { "com.example.maps" in AppHarness.texts(a) && "OBB + 8 B" in AppHarness.texts(a) })
        // System tab.
        AppHarness.click(a, "System apps")
        assertEquals(listOf("settings"), shown())
        // Tapping the first Tab node goes back to the user apps.
        AppHarness.tap(AppHarness.withRole(a, Role.Tab).first())
        assertTrue(shown().containsAll(listOf("camera", "notes")))

        // Search by name or package across both tabs; closing clears it.
        AppHarness.click(a, "Search")
        // Upper-case SETTINGS still finds settings, and it does so while the user tab is selected.
        AppHarness.input(a, "SETTINGS")
        assertEquals(listOf("settings"), shown())
        // "example.not" matches the package com.example.notes, not the label Notes.
        AppHarness.input(a, "example.not")
        assertEquals(listOf("notes"), shown())
        assertTrue("OBB + 8 B" in AppHarness.texts(a))
        // The search-closing button is the first Button node whose bottom edge lies above y 200.
        AppHarness.tap(AppHarness.withRole(a, Role.Button).first { it.boundsInRoot.bottom < 200f })
        assertFalse("settings" in shown())
        assertTrue(shown().containsAll(listOf("camera", "notes")))

        // Sort through the top bar's menu; the choice is kept and orders the list of the next start.
        AppHarness.click(a, "Sort")
        AppHarness.click(a, "Name")
        AppHarness.click(a, "Sort")
        AppHarness.click(a, "Ascending")
        val prefs = context.getSharedPreferences("app_sort_prefs", Context.MODE_PRIVATE)
        assertEquals("NAME", prefs.getString("sort_option", null))
        assertTrue(prefs.getBoolean("is_ascending", false))
        // After relaunch the list starts as io.android.xapkextractor, camera, maps, ordered by the
        // saved NAME ascending choice.
        val again = AppHarness.launch().also { AppHarness.idle(1500) }
        assertEquals(listOf("io.android.xapkextractor", "camera", "maps"), AppHarness.texts(again).map { it.removePrefix("com.example.") }.filter { it in names }.distinct())
    }

    @Test
    @Config(qualifiers = "w640dp")
    fun wideScreenShowsTwoColumns() {
        val a = AppHarness.start(context)
        // At 640dp width, Camera Pro and Notes sit in one row, so their top edges are equal.
        val top = listOf("Camera Pro", "Notes").map { AppHarness.node(a, it, SemanticsProperties.Text).boundsInRoot.top }
        assertEquals(top[0], top[1])
    }
}
