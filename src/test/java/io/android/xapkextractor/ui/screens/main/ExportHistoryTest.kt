/*
 * Tests MainViewModel's export history against real files in ApkExtractor's output folder and the
 * deleted_paths set in deleted_history_records. A new MainViewModel loads the history without
 * being asked, so the test builds fresh ones to check what persisted. until checks its condition
 * up to 50 times, idling 100 ms between checks, then fails with the given message.
 */
package io.android.xapkextractor.ui.screens.main

import android.app.Application
import android.content.Context
import io.android.xapkextractor.AppHarness
import io.android.xapkextractor.core.extractor.ApkExtractor
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Export history from the default folder, newest per name, delete one, clear all, a re-export shows again. */
@RunWith(RobolectricTestRunner::class)
class ExportHistoryTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each read fetches the stored set again.
     */
    private val deleted get() = app.getSharedPreferences("deleted_history_records", Context.MODE_PRIVATE).getStringSet("deleted_paths", emptySet())!!

    private fun names(vm: MainViewModel) = vm.exportHistoryList.value.map { it.fileName }

    private fun until(what: String, cond: () -> Boolean) {
        repeat(50) { if (cond()) return; AppHarness.idle(100) }
        throw AssertionError(what)
    }

    private fun loaded(expected: Int) = MainViewModel(app).also { vm ->
        until("history of $expected") { vm.exportHistoryList.value.size == expected }
    }

    @Test
    fun newestPerNameDeleteClearAndReexport() {
        val out = ApkExtractor.getOutputDir(app)
        // time * 1000_000 is the last-modified time in milliseconds, so times 1 to 6 rise in that
        // order.
        fun file(path: String, time: Long) = File(out, path).apply { parentFile!!.mkdirs(); writeText(path); setLastModified(time * 1000_000) }
        file("Notes_v1.2.3.apk", 1)
        val notes = file("Notes_v1.3.0.apk", 3)
        file("Camera Pro_v2.0.apks", 2)
        val game = file("sub/Game 2.1.xapk", 4)
        file("Notes_v1.4.0.txt", 5)
        file("a/b/Deep_v1.apk", 6)

        // Of the six files, three are listed, newest first: Game (4), Notes v1.3.0 (3) and Camera
        // (2). Notes v1.2.3 (1), the .txt file and a/b/Deep_v1.apk are not listed.
        val vm = loaded(3)
        assertEquals(listOf("Game 2.1.xapk", "Notes_v1.3.0.apk", "Camera Pro_v2.0.apks"), names(vm))

        // Index 0 is Game, and deleting it stores its absolute path.
        vm.deleteHistoryItem(vm.exportHistoryList.value[0])
        until("delete") { vm.exportHistoryList.value.size == 2 }
        assertEquals(setOf(game.absolutePath), deleted)
        // A new view model also leaves Game out, so the deletion persists.
        assertEquals(listOf("Notes_v1.3.0.apk", "Camera Pro_v2.0.apks"), names(loaded(2)))

        // A re-export of that file takes it off the deleted-paths list.
        vm.removeFromDeletedHistory(game.absolutePath)
        assertTrue(deleted.isEmpty())
        val again = loaded(3)
        assertEquals("Game 2.1.xapk", names(again)[0])

        again.clearAllHistory()
        until("clear") { again.exportHistoryList.value.isEmpty() }
        // Clearing stores every listed path and also Notes_v1.2.3.apk, which was hidden behind the
        // newer Notes. It does not store the .txt file or Deep.
        assertEquals(setOf(game, notes, File(out, "Notes_v1.2.3.apk"), File(out, "Camera Pro_v2.0.apks")).map { it.absolutePath }.toSet(), deleted)
        assertTrue(loaded(0).exportHistoryList.value.isEmpty())
    }
}
