package io.android.xapkextractor.jobs

import android.content.Context
import android.content.Intent
import android.provider.DocumentsContract
import io.android.xapkextractor.AppHarness
import io.android.xapkextractor.core.extractor.ApkExtractor
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 10: the export history opened from the toolbar: share a file, open its folder, delete one through its menu, clear all. */
@RunWith(RobolectricTestRunner::class)
class HistoryJobsTest {
    @After fun close() = AppHarness.close()
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun historyCardsShareLocateDeleteAndClear() {
        val out = ApkExtractor.getOutputDir(context).apply { mkdirs() }
        File(out, "Notes_v1.3.0.apk").apply { writeText("notes"); setLastModified(2_000_000) }
        File(out, "Camera Pro_v2.0.apks").apply { writeText("camera"); setLastModified(1_000_000) }
        val a = AppHarness.start(context)
        AppHarness.tap(AppHarness.toolbar(a)[2])
        val texts = AppHarness.texts(a)
        assertTrue(texts.indexOf("Notes_v1.3.0.apk") in 0 until texts.indexOf("Camera Pro_v2.0.apks"))

        // A tap shares the file; the card's menu opens its folder or deletes the entry; the top bar clears all.
        AppHarness.click(a, "Notes_v1.3.0.apk")
        val shared = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, shared.action)
        assertEquals(Intent.ACTION_SEND, shared.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.action)
        AppHarness.click(a, "More options")
        AppHarness.click(a, "Locate File")
        assertEquals(DocumentsContract.Document.MIME_TYPE_DIR, shadowOf(a).nextStartedActivity.type)
        AppHarness.click(a, "More options")
        AppHarness.click(a, "Delete")
        assertTrue(AppHarness.until { "Camera Pro_v2.0.apks" !in AppHarness.texts(a) })
        assertTrue("Notes_v1.3.0.apk" in AppHarness.texts(a))
        AppHarness.click(a, "Delete")
        assertTrue(AppHarness.until { "No exports yet" in AppHarness.texts(a) })
        assertFalse("Notes_v1.3.0.apk" in AppHarness.texts(a))
    }
}
