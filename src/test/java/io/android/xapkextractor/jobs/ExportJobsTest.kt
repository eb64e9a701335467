/*
 * Exercises exports started from the main screen. Long-pressing an app selects it, and toolbar
 * buttons are used by index: 0 exports, 1 enters multi-select and 2 opens history. Each test
 * checks snackbars and dialogs, MainViewModel state, SharedPreferences, and the files that land
 * under Download/apks or a chosen tree. The companion switches off Robolectric's fake media
 * provider, as ExportTest does. apk() reads the sample APKs from filesDir/sample-apps for byte
 * comparisons.
 */
package io.android.xapkextractor.jobs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import io.android.xapkextractor.AppHarness
import io.android.xapkextractor.FolderProvider
import io.android.xapkextractor.R
import io.android.xapkextractor.core.extractor.ApkExtractor
import io.android.xapkextractor.ui.screens.main.MainViewModel
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipInputStream
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** Exports started from the floating toolbar, to the default Download folder or a chosen one. */
@RunWith(RobolectricTestRunner::class)
class ExportJobsTest {
    @After fun close() = AppHarness.close()
    private val context: Context = RuntimeEnvironment.getApplication()
    private val downloads = MediaStore.Downloads.getContentUri(MediaStore.VOLUME_EXTERNAL)
    private val root = Environment.getExternalStorageDirectory()

    /**
     * Set per test instance, so every test writes Downloads rows as plain files under the root.
     */
    init { AppHarness.downloadsToFiles(context) }

    companion object {
        // As in ExportTest: Robolectric's FakeMediaProvider cannot finish an export on SDK 35.
        private const val FAKE = "robolectric.installFakeMediaProvider"
        @BeforeClass @JvmStatic fun plainResolver() { System.setProperty(FAKE, "false") }
        @AfterClass @JvmStatic fun restore() { System.clearProperty(FAKE) }
    }

    /**
     * These are the installed sample bytes that exported copies and container entries are compared
     * against.
     */
    private fun apk(path: String) = File(context.filesDir, "sample-apps/$path").readBytes()
    private fun obbDir(pkg: String) = File(root, "Android/obb/$pkg").apply { mkdirs() }
    // A snackbar breaks a path after each "/" with a zero-width space.
    private fun snackbars(a: Activity) = AppHarness.texts(a).map { it.replace("\u200B", "") }
    /**
     * An empty list when Download/apks does not exist yet.
     */
    private fun exported() = File(root, "Download/apks").listFiles().orEmpty().toList()
    /**
     * Through the activity's ViewModelProvider this is the same MainViewModel the screen uses.
     */
    private fun vm(a: Activity) = ViewModelProvider(a as ComponentActivity)[MainViewModel::class.java]
    private fun entries(bytes: ByteArray): Map<String, ByteArray> = buildMap {
        ZipInputStream(ByteArrayInputStream(bytes)).use { z -> while (true) { val e = z.nextEntry ?: break; put(e.name, z.readBytes()) } }
    }

    @Test
    fun withoutObbAccessTheExtractButtonAsksForTheObbFolder() {
        val a = AppHarness.start(context)
        // The folder exists, but no access to it has been granted yet.
        obbDir("com.example.notes")
        AppHarness.longClick(a, "Notes")
        AppHarness.tap(AppHarness.toolbar(a)[0])
        val asked = shadowOf(a).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, asked.intent.action)
        // The extract button only asks for the folder and writes nothing.
        assertTrue(exported().isEmpty())
        val tree = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fobb")
        shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(tree))
        AppHarness.idle()
        // The granted tree uri is stored in obb_saf_prefs. The key is not checked, only that some
        // value holds the uri.
        val kept = context.getSharedPreferences("obb_saf_prefs", Context.MODE_PRIVATE).all.values.toString()
        assertTrue(kept, kept.contains(tree.toString()))
    }

    @Test
    fun singleObbExportShowsTerminalSnackbarAndPromo() {
        File(obbDir("com.example.notes"), "main.1.com.example.notes.obb").writeText("obb data")
        val prefs = context.getSharedPreferences("app_settings_prefs", Context.MODE_PRIVATE)
        // Setting the counter to 2 makes this export the third success, which 530 expects.
        prefs.edit().putInt("review_success_actions", 2).commit()
        val a = AppHarness.start(context)
        AppHarness.longClick(a, "Notes")
        AppHarness.tap(AppHarness.toolbar(a)[0])
        assertTrue(AppHarness.until { AppHarness.texts(a).any { it.startsWith("Saved to ") } })
        val texts = AppHarness.texts(a)
        // A single container holds the base APK and the OBB under its Android/obb path.
        val zip = entries(exported().single().readBytes())
        assertArrayEquals(apk("notes/base.apk"), zip.getValue("base.apk"))
        assertEquals("obb data", String(zip.getValue("Android/obb/com.example.notes/main.1.com.example.notes.obb")))
        // An OBB export opens the terminal sheet with the log, and the cross-promo dialog is forced.
        assertTrue(texts.toString(), texts.any { it.contains("OBB") && it.contains("100%") })
        assertTrue(context.getString(R.string.cross_promo_title) in texts)
        AppHarness.click(a, context.getString(R.string.method_install_title))
        // Tapping the install method opens a market link and closes the promo dialog.
        assertEquals("market://details?id=io.android.apkconverter", shadowOf(a).nextStartedActivity.dataString)
        assertFalse(context.getString(R.string.cross_promo_title) in AppHarness.texts(a))
        // The third success asks Play for the in-app review flow.
        assertTrue(AppHarness.until { prefs.getInt("review_shown_count", 0) == 1 })
        assertEquals(3, prefs.getInt("review_success_actions", 0))
        // The diagnostic log shows the count reaching 3/3 and a ReviewInfo.
        assertTrue(ShadowLog.getLogsForTag("InAppReview_Diag").any { it.msg.contains("3/3") && it.msg.contains("ReviewInfo") })
    }

    @Test
    fun batchExportOfSelectionWithNotifications() {
        // Each OBB folder gets a zero-byte file, so the folder is not empty but holds no valid
        // OBB.
        listOf("com.example.notes", "com.example.camera").forEach { File(obbDir(it), "empty.obb").createNewFile() }
        val a = AppHarness.start(context)
        AppHarness.longClick(a, "Notes")
        AppHarness.tap(AppHarness.toolbar(a)[1])
        assertTrue(context.getString(R.string.multi_select_title) in AppHarness.texts(a))
        // Select all takes every listed app, a second tap none.
        AppHarness.click(a, "Select all")
        // Three apps are listed, and all three are selected.
        assertEquals(3, vm(a).selectedPackages.value.size)
        AppHarness.click(a, "Select all")
        assertTrue(vm(a).selectedPackages.value.isEmpty())
        AppHarness.click(a, "Notes")
        AppHarness.click(a, "Camera Pro")
        assertEquals(setOf("com.example.notes", "com.example.camera"), vm(a).selectedPackages.value)
        AppHarness.tap(AppHarness.toolbar(a)[0])
        // Up to 30 seconds is allowed, and one notification is expected per exported app.
        assertTrue(AppHarness.until(30000) { vm(a).notifications.value.size == 2 })
        assertEquals(listOf("Camera Pro was extracted", "Notes was extracted"), vm(a).notifications.value.map { it.message }.sorted())
        // Both notifications are still unread.
        assertEquals(2, runBlocking { vm(a).unreadNotificationCount.first() })
        // Both go into containers (their OBB folders are not empty) holding the installed APKs' bytes.
        val inside = exported().flatMap { entries(it.readBytes()).values }
        listOf("notes/base.apk", "camera/base.apk", "camera/split_config.xxhdpi.apk").forEach { f -> assertTrue(f, inside.any { it.contentEquals(apk(f)) }) }
    }

    @Test
    fun cancelStopsTheRunningExportAndCleansPendingFiles() {
        // Storage that holds every write until the cancel keeps the export running.
        val held = java.util.concurrent.CountDownLatch(1)
        // The stream for downloads/1, the first inserted row, blocks in every write until the
        // latch opens. This keeps the export mid-copy while it is cancelled.
        shadowOf(context.contentResolver).registerOutputStreamSupplier(Uri.withAppendedPath(downloads, "1")) {
            object : ByteArrayOutputStream() { override fun write(b: ByteArray, off: Int, len: Int) { held.await(); super.write(b, off, len) } }
        }
        File(obbDir("com.example.camera"), "main.1.com.example.camera.obb").writeText("obb data")
        // A leftover ".pending-" file in the output folder must be removed by the cancel.
        val pending = File(ApkExtractor.getOutputDir(context).apply { mkdirs() }, ".pending-old.apks").apply { writeText("x") }
        val a = AppHarness.start(context)
        AppHarness.longClick(a, "Camera Pro")
        AppHarness.tap(AppHarness.toolbar(a)[1])
        AppHarness.tap(AppHarness.toolbar(a)[0])
        // The package is marked as extracting before its first write blocks.
        assertEquals(setOf("com.example.camera"), vm(a).extractingPackages.value)
        // A batch export logs with the terminal closed, so the row's progress shows the terminal tip once.
        val prefs = context.getSharedPreferences("app_settings_prefs", Context.MODE_PRIVATE)
        assertTrue(AppHarness.until(3000) { prefs.getBoolean("has_shown_terminal_tip", false) })
        AppHarness.click(a, "Leave selection")
        // The OK confirms cancelling the running export.
        AppHarness.click(a, "OK")
        assertTrue(vm(a).extractingPackages.value.isEmpty())
        assertTrue(AppHarness.until { !pending.exists() })
        assertTrue(vm(a).extractLogMap.value.getValue("com.example.camera").contains("Extraction cancelled by user."))
        // Opening the latch lets the blocked writer return. After that the cancelled export must
        // post no notification.
        held.countDown()
        AppHarness.idle(3000)
        assertTrue(vm(a).notifications.value.isEmpty())
    }

    @Test
    fun historyOfTheDefaultFolderSharesLocatesDeletesAndShowsAReexport() {
        val a = AppHarness.start(context)
        fun exportNotesAndOpenHistory() {
            AppHarness.longClick(a, "Notes")
            AppHarness.tap(AppHarness.toolbar(a)[0])
            // The snackbar path is compared with its zero-width spaces removed.
            assertTrue(AppHarness.until { "Saved to ${File(root, "Download/apks/Notes_v1.2.3.apk")}" in snackbars(a) })
            AppHarness.tap(AppHarness.toolbar(a)[2])
            assertTrue(AppHarness.until { "Notes_v1.2.3.apk" in AppHarness.texts(a) })
        }
        exportNotesAndOpenHistory()
        // A tap shares the file through a content uri; the card's menu opens its folder or deletes the entry.
        AppHarness.click(a, "Notes_v1.2.3.apk")
        val shared = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, shared.action)
        // This is the typed getParcelableExtra form added in API 33.
        val send = shared.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The uri reaches the exported file, a copy of the installed APK.
        val stream = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("content", stream.scheme)
        // Reading through the shared content uri gives back the installed APK's bytes.
        assertArrayEquals(apk("notes/base.apk"), context.contentResolver.openInputStream(stream)!!.readBytes())
        AppHarness.click(a, "More options")
        AppHarness.click(a, "Locate File")
        val folder = shadowOf(a).nextStartedActivity
        assertEquals(DocumentsContract.Document.MIME_TYPE_DIR, folder.type)
        // Locate File opens the folder's document, "primary:Download/apks".
        assertEquals("primary:Download/apks", DocumentsContract.getDocumentId(folder.data))
        AppHarness.click(a, "More options")
        AppHarness.click(a, "Delete")
        assertTrue(AppHarness.until { "No exports yet" in AppHarness.texts(a) })
        // Exported again, it shows again; the top bar clears all.
        AppHarness.click(a, "Back")
        // After Back the same export runs again and reappears in the history.
        exportNotesAndOpenHistory()
        // With a single card, this "Delete" is the top bar's clear-all.
        AppHarness.click(a, "Delete")
        assertTrue(AppHarness.until { "No exports yet" in AppHarness.texts(a) })
    }

    @Test
    fun exportToTheChosenFolder() {
        // The provider serves the root, in which Backups/Apps has just been created.
        FolderProvider.install(root.apply { File(this, "Backups/Apps").mkdirs() })
        val a = AppHarness.start(context)
        AppHarness.click(a, "Output directory")
        // The picked tree's document id is "primary:Backups/Apps".
        shadowOf(a).receiveResult(shadowOf(a).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(Uri.parse("content://com.android.externalstorage.documents/tree/primary%3ABackups%2FApps")))
        AppHarness.idle()
        AppHarness.longClick(a, "Camera Pro")
        AppHarness.tap(AppHarness.toolbar(a)[0])
        assertTrue(AppHarness.until { AppHarness.texts(a).any { it.startsWith("Saved to ") } })
        // Exactly one file lands in the chosen folder.
        val saved = File(root, "Backups/Apps").listFiles()!!.single()
        // The snackbar names the chosen folder.
        assertTrue(snackbars(a).toString(), "Saved to ${saved.absolutePath}" in snackbars(a))
        val zip = entries(saved.readBytes())
        listOf("base.apk", "split_config.xxhdpi.apk").forEach { assertArrayEquals(apk("camera/$it"), zip.getValue(it)) }
        // Nothing goes to the default Download/apks folder.
        assertTrue(exported().isEmpty())
        // The history lists the chosen folder's exports.
        AppHarness.tap(AppHarness.toolbar(a)[2])
        assertTrue(AppHarness.until { saved.name in AppHarness.texts(a) })
    }
}
