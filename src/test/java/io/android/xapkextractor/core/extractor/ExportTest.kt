/*
 * Runs ApkExtractor under Robolectric and checks the files an export writes, the progress and
 * status it reports, and the errors it returns. AppHarness.downloadsToFiles maps the MediaStore
 * Downloads collection to plain files, so each export can be read back from the path in its
 * result. The app helper writes real APK zips under filesDir and wraps them in an AppInfo. export
 * runs extract, checks the resolver's delete, pending insert and final update, and hands back the
 * result, the written bytes and the MIME type. entries unpacks a container so single entries can
 * be compared.
 */
package io.android.xapkextractor.core.extractor

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.provider.MediaStore.MediaColumns.DISPLAY_NAME
import android.provider.MediaStore.MediaColumns.IS_PENDING
import android.provider.MediaStore.MediaColumns.RELATIVE_PATH
import io.android.xapkextractor.AppHarness
import io.android.xapkextractor.data.model.AppInfo
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.RandomAccessFile
import java.util.zip.ZipInputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The files an export writes through MediaStore (SDK 35), its progress and status steps, and its refusals. */
@RunWith(RobolectricTestRunner::class)
class ExportTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Expected paths are built from this root, for example "$root/Download/apks/Notes_v1.2.3.apk".
     */
    private val root = Environment.getExternalStorageDirectory()
    /**
     * Inserted rows are expected at this collection uri followed by the number of inserts so far.
     */
    private val downloads = MediaStore.Downloads.getContentUri(MediaStore.VOLUME_EXTERNAL)

    /**
     * JUnit makes a new instance for each test, so the Downloads-to-files mapping is set before
     * every test.
     */
    init { AppHarness.downloadsToFiles(context) }

    companion object {
        // Robolectric's FakeMediaProvider refuses a delete that matches no row (the real one answers 0) and
        // renames .apks files, so the export cannot finish there; the plain resolver records the calls.
        private const val FAKE = "robolectric.installFakeMediaProvider"
        /**
         * The property is set once for the class, so every test here gets the plain resolver whose
         * shadow records delete, insert and update statements.
         */
        @BeforeClass @JvmStatic fun plainResolver() { System.setProperty(FAKE, "false") }
        /**
         * The property is cleared after the class, so classes that run later get Robolectric's
         * default provider again.
         */
        @AfterClass @JvmStatic fun restore() { System.clearProperty(FAKE) }
    }

    /**
     * Each APK is a zip under filesDir/<pkg>/ whose entry texts name the package and the file, so
     * no two APKs have the same bytes. The size is the sum of the file lengths, and "1.2.3" and
     * 123 feed the expected file names and the descriptor.
     */
    private fun app(name: String, pkg: String, vararg apks: String): AppInfo {
        val paths = apks.map { AppHarness.writeApk(File(context.filesDir, "$pkg/$it"), "AndroidManifest.xml" to "$pkg $it", "classes.dex" to "dex $it") }
        return AppInfo(name, pkg, "1.2.3", 123, 0, paths.sumOf { File(it).length() }, false, ColorDrawable(), paths, null, false, false, 0, "")
    }

    /**
     * Reads every entry in stream order. buildMap keeps insertion order, which keys.toList() and
     * keys.last() in the tests depend on.
     */
    private fun entries(bytes: ByteArray): Map<String, ByteArray> = buildMap {
        ZipInputStream(ByteArrayInputStream(bytes)).use { zip -> while (true) { val e = zip.nextEntry ?: break; put(e.name, zip.readBytes()) } }
    }

    /**
     * Only a Success comes back: the path must be Download/apks/fileName under the root. Progress
     * must end at exactly 1, never go down, and stay within 0..1.
     */
    private fun export(app: AppInfo, fileName: String, log: MutableList<String>): Triple<ApkExtractor.ExtractResult.Success, ByteArray, String> {
        val progress = mutableListOf<Float>()
        val result = runBlocking { ApkExtractor.extract(context, app, { progress += it }, { log += it }) }
        assertEquals("$root/Download/apks/$fileName", result.path)
        assertEquals(1f, progress.last())
        assertTrue(progress.zipWithNext().all { (a, b) -> a <= b } && progress.all { it in 0f..1f })
        val resolver = shadowOf(context.contentResolver)
        // An earlier row of that name is removed, the new one is written pending, then made visible.
        assertArrayEquals(arrayOf(fileName, "Download/apks/"), resolver.deleteStatements.last().selectionArgs)
        // The last insert belongs to this export. The checks below require a display name, a
        // relative path without a trailing slash, and IS_PENDING set to 1.
        val values = resolver.insertStatements.last().contentValues
        assertEquals(fileName, values.getAsString(DISPLAY_NAME))
        assertEquals("Download/apks", values.getAsString(RELATIVE_PATH))
        assertEquals(1, values.getAsInteger(IS_PENDING))
        // Rows are numbered by insert count, so the third export in one test is expected at
        // downloads/3. The last update to that uri must set IS_PENDING back to 0.
        val uri = Uri.withAppendedPath(downloads, "${resolver.insertStatements.size}")
        assertEquals(0, resolver.updateStatements.last { it.uri == uri }.contentValues.getAsInteger(IS_PENDING))
        // The bytes are read from result.path, which the Downloads mapping points at the file the
        // row was written to.
        return Triple(result, File(result.path).readBytes(), values.getAsString(MediaStore.MediaColumns.MIME_TYPE))
    }

    @Test
    fun containersHoldTheAppsFiles() {
        val log = mutableListOf<String>()
        val notes = app("Notes", "com.example.notes", "base.apk")
        // One log list is shared by all three exports, so the split-progress check further down
        // also sees lines from this one.
        val (_, plain, plainMime) = export(notes, "Notes_v1.2.3.apk", log)
        assertArrayEquals(File(notes.sourceDirs[0]).readBytes(), plain)
        assertEquals("application/vnd.android.package-archive", plainMime)

        // Split APKs: each APK is an entry under its own name; reserved characters in the name become "_".
        val camera = app("Camera: Pro/X", "com.example.camera", "base.apk", "split_config.arm64_v8a.apk", "split_config.xxhdpi.apk")
        // Worked name: "Camera: Pro/X" with version "1.2.3" gives "Camera_ Pro_X_v1.2.3.apks". The
        // colon and the slash become "_" and the space stays.
        val (_, split, splitMime) = export(camera, "Camera_ Pro_X_v1.2.3.apks", log)
        assertEquals("application/octet-stream", splitMime)
        val splitEntries = entries(split)
        // Comparing lists also checks order: entries are written in the order of sourceDirs.
        assertEquals(camera.sourceDirs.map { File(it).name }, splitEntries.keys.toList())
        camera.sourceDirs.forEach { assertArrayEquals(File(it).readBytes(), splitEntries.getValue(File(it).name)) }
        // The log is passed as the message, so a failure prints every line that was recorded.
        assertTrue(log.toString(), log.any { it.startsWith("Packing Split stream: [100%]") })

        // OBB files: the only APK becomes base.apk, OBBs go under Android/obb/<pkg>/, then the descriptor entry.
        val game = app("Game", "com.example.game", "game-release.apk")
        // The OBB folder under the root is named after the package, which is how the export finds
        // these files.
        val obbDir = File(root, "Android/obb/com.example.game").apply { mkdirs() }
        File(obbDir, "main.123.com.example.game.obb").writeText("main obb data")
        File(obbDir, "patch.123.com.example.game.obb").writeText("patch")
        // A file name ending in getNativeExtStr(1), lowercased, is expected when OBBs are present.
        val (withObb, obb, obbMime) = export(game, "Game_v1.2.3." + ApkExtractor.getNativeExtStr(1).lowercase(), log)
        assertEquals("application/octet-stream", obbMime)
        val obbEntries = entries(obb)
        val descriptor = ApkExtractor.getNativeExtStr(3)
        val main = "Android/obb/com.example.game/main.123.com.example.game.obb"
        assertEquals(setOf("base.apk", main, "Android/obb/com.example.game/patch.123.com.example.game.obb", descriptor), obbEntries.keys)
        // The set comparison above ignores order, so this separate check requires the descriptor
        // to be the final entry.
        assertEquals(descriptor, obbEntries.keys.last())
        assertArrayEquals(File(game.sourceDirs[0]).readBytes(), obbEntries.getValue("base.apk"))
        assertEquals("main obb data", String(obbEntries.getValue(main)))
        val json = String(obbEntries.getValue(descriptor))
        // These are substring checks, so the exact JSON layout matters: one space after each
        // colon, and version_code as a quoted string.
        listOf("\"package_name\": \"com.example.game\"", "\"version_code\": \"123\"", "\"version_name\": \"1.2.3\"", "\"name\": \"Game\"")
            .forEach { assertTrue(json, json.contains(it)) }
        // extractPathNice is the path relative to the storage root: "Download/apks/" plus the file
        // name.
        assertEquals("Download/apks/" + withObb.path.substringAfterLast('/'), withObb.extractPathNice)
    }

    @Test
    fun copyReportsProgressAndTenPointStatusSteps() {
        // MiB units: the status text prints these as whole MB.
        val mb = 1024 * 1024
        val status = mutableListOf<String>()
        val progress = mutableListOf<Float>()
        val out = ByteArrayOutputStream()
        // Patterned bytes make the equality check below catch dropped or reordered chunks.
        val data = ByteArray(20 * mb) { it.toByte() }
        val copied = longArrayOf(0L)
        // The counter starts at 0 and the total is 20 MiB. "Step" becomes the prefix of every
        // status line.
        runBlocking { ApkExtractor.copyToWithProgress(ByteArrayInputStream(data), out, 20L * mb, copied, { progress += it }, { status += it }, "Step") }
        assertArrayEquals(data, out.toByteArray())
        assertEquals(20L * mb, copied[0])
        // There is one status line per 10 percent. For example, 4 MiB copied gives "Step: [20%]
        // (4MB / 20MB)".
        assertEquals((1..10).map { "Step: [${it * 10}%] (${it * 2}MB / 20MB)" }, status)
        // 320 progress calls over 20 MiB averages one call per 64 KiB.
        assertEquals(320, progress.size)
        assertEquals(1f, progress.last())

        // The count runs on from earlier copies and is clamped; a jump reports one step; no total, no reports.
        status.clear(); progress.clear()
        // The counter carries on from an earlier copy: it starts at 5 MiB, and 8 MiB more are
        // copied against a 10 MiB total.
        copied[0] = 5L * mb
        runBlocking { ApkExtractor.copyToWithProgress(ByteArrayInputStream(ByteArray(8 * mb)), ByteArrayOutputStream(), 10L * mb, copied, { progress += it }, { status += it }) }
        // The counter itself is not clamped: 5 + 8 gives 13 MiB, more than the total.
        assertEquals(13L * mb, copied[0])
        // The first status is the step the running count already stands at (50 percent). Steps
        // then stop at 100 even though the count reaches 130 percent.
        assertEquals(listOf(50, 60, 70, 80, 90, 100), status.map { it.substringAfter("[").substringBefore("%").toInt() })
        // With no label given, the default prefix is "Deploying OBB stream".
        assertTrue(status[0], status[0].startsWith("Deploying OBB stream: [50%] (5MB / 10MB)"))
        // Progress is clamped to 1 even though the bytes copied reach 1.3 times the total.
        assertEquals(1f, progress.max())
        status.clear(); progress.clear()
        val sink = ByteArrayOutputStream()
        // With a total of 0, all 1000 bytes are still copied, but neither callback is called.
        runBlocking { ApkExtractor.copyToWithProgress(ByteArrayInputStream(ByteArray(1000) { 7 }), sink, 0, longArrayOf(0), { progress += it }, { status += it }) }
        assertEquals(1000, sink.size())
        assertTrue(status.isEmpty() && progress.isEmpty())
    }

    @Test
    fun refusesWhenSpaceIsShortAndFailsWhenAFileCannotBeRead() {
        val log = mutableListOf<String>()
        val outDir = ApkExtractor.getOutputDir(context)
        // A sparse APK leaves less than the 10 MiB margin free on the export volume.
        val big = File(context.filesDir, "big/base.apk").apply { parentFile!!.mkdirs() }
        // A sparse file gets the size usableSpace minus 5 MiB without taking that much disk.
        // Exporting it would leave 5 MiB free, under the 10 MiB margin.
        RandomAccessFile(big, "rw").use { it.setLength(outDir.usableSpace - 5L * 1024 * 1024) }
        val app = AppInfo("Big", "com.example.big", "1", 1, 0, big.length(), false, ColorDrawable(), listOf(big.path), null, false, false, 0, "")
        val refused = runBlocking { ApkExtractor.extractApk(context, app, onLog = { log += it }) }
        // extractApk returns the refusal as an Error value and does not throw.
        assertEquals(ApkExtractor.ExtractResult.Error("Insufficient storage space on device."), refused)
        assertTrue(log.contains("❌ Insufficient storage space available."))
        // The refusal happens before anything is written to MediaStore.
        assertTrue(shadowOf(context.contentResolver).insertStatements.isEmpty())
        big.delete()

        // An app whose APK is gone ends in an error, and extract throws it.
        val gone = app("Gone", "com.example.gone", "base.apk").also { File(it.sourceDirs[0]).delete() }
        // extract throws on failure, where extractApk returns an Error. runCatching keeps the
        // exception so its message can be checked.
        val failed = runCatching { runBlocking { ApkExtractor.extract(context, gone) } }
        assertTrue(failed.exceptionOrNull()?.message.orEmpty().isNotEmpty())

        // A split removed while it is packed fails the export, whatever digits its path holds, and the pending row goes.
        val resolver = shadowOf(context.contentResolver)
        // The digits in the package name end up in the APK paths under filesDir.
        val updated = app("Game", "com.example.game2067", "base.apk", "split_config.apk")
        // The split is deleted when the log line for packing it appears, so it disappears between
        // listing and copying.
        val copyFailed = runBlocking { ApkExtractor.extractApk(context, updated, onLog = { if (it.endsWith("split_config.apk")) File(updated.sourceDirs[1]).delete() }) }
        assertTrue(copyFailed.toString(), copyFailed is ApkExtractor.ExtractResult.Error)
        // The last delete targets the row this export inserted, so the pending file is removed
        // after the failure.
        assertEquals(Uri.withAppendedPath(downloads, "${resolver.insertStatements.size}"), resolver.deleteStatements.last().uri)

        // So does an OBB that can no longer be read, instead of packing it empty.
        val game = app("Game", "com.example.game", "base.apk")
        val obb = File(root, "Android/obb/com.example.game/main.1.com.example.game.obb").apply { parentFile!!.mkdirs(); writeText("obb") }
        // The OBB is deleted when its "Adding OBB" line is logged. The error names the file rather
        // than packing it empty.
        val obbFailed = runBlocking { ApkExtractor.extractApk(context, game, onLog = { if (it.startsWith("Adding OBB")) obb.delete() }) }
        assertEquals(ApkExtractor.ExtractResult.Error("Could not read OBB: ${obb.name}"), obbFailed)
    }

    @Test
    fun archiveEntriesAreReadFromTheDocumentUriAndAMissingSourceFails() {
        // The archive's entries hold the plain texts "base" and "split". These differ from the
        // zips written by app under the same names.
        val archive = File(AppHarness.writeApk(File(context.filesDir, "bundle.zip"), "base.apk" to "base", "split_config.apk" to "split"))
        val bundle = app("Bundle", "com.example.bundle", "base.apk", "split_config.apk")
        val done = runBlocking { ApkExtractor.extractFromSource(context, bundle.copy(documentUri = Uri.fromFile(archive))) }
        // Success.path is a folder here. Its split_config.apk holds "split", so the bytes came
        // from the archive and not from sourceDirs.
        assertEquals("split", File((done as ApkExtractor.ExtractResult.Success).path, "split_config.apk").readText())
        // Without a documentUri the same app fails, even though its sourceDirs files exist.
        assertTrue(runBlocking { ApkExtractor.extractFromSource(context, bundle) } is ApkExtractor.ExtractResult.Error)
    }
}
