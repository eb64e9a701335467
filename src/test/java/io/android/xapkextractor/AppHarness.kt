package io.android.xapkextractor

import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import java.time.Duration
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The host's part for the start example and the tests: sample apps in the package manager, the screen's texts. */
object AppHarness {
    /** Writes a small zip archive standing for an APK file. */
    fun writeApk(file: File, vararg entries: Pair<String, String>): String {
        file.parentFile!!.mkdirs()
        ZipOutputStream(file.outputStream()).use { zip ->
            entries.forEach { (name, text) -> zip.putNextEntry(ZipEntry(name)); zip.write(text.toByteArray()); zip.closeEntry() }
        }
        return file.absolutePath
    }

    /** Installs a package whose APK files are [apks] (the first is the base APK). */
    fun install(context: Context, pkg: String, label: String, apks: List<String>, system: Boolean = false) {
        val app = ApplicationInfo().apply {
            packageName = pkg
            nonLocalizedLabel = label
            sourceDir = apks.first()
            publicSourceDir = apks.first()
            splitSourceDirs = apks.drop(1).takeIf { it.isNotEmpty() }?.toTypedArray()
            flags = if (system) ApplicationInfo.FLAG_SYSTEM else 0
        }
        val info = PackageInfo().apply {
            packageName = pkg
            versionName = "1.2.3"
            longVersionCode = 123
            firstInstallTime = System.currentTimeMillis()
            applicationInfo = app
        }
        shadowOf(context.packageManager).installPackage(info)
    }

    /** Two user apps, one a plain APK and one with split APKs, and a system app. */
    fun installSampleApps(context: Context, dir: File) {
        fun apk(name: String) = writeApk(File(dir, name), "AndroidManifest.xml" to name, "classes.dex" to "dex of $name")
        install(context, "com.example.notes", "Notes", listOf(apk("notes/base.apk")))
        install(context, "com.example.camera", "Camera Pro",
            listOf(apk("camera/base.apk"), apk("camera/split_config.arm64_v8a.apk"), apk("camera/split_config.xxhdpi.apk")))
        install(context, "com.example.settings", "System Settings", listOf(apk("settings/base.apk")), system = true)
    }

    /** Runs the main looper for [ms] of clock time; coroutine delays and IO work run on real time meanwhile. */
    fun idle(ms: Long = 300) = repeat((ms / 100).toInt().coerceAtLeast(1)) {
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun find(v: View): ViewRootForTest? {
        if (v is ViewRootForTest) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
        return null
    }

    /** The semantics nodes of the activity and of every dialog window it shows. */
    fun nodes(activity: Activity): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        val windows = listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }
        return windows.mapNotNull { find(it) }.onEach { it.measureAndLayoutForTest() }.flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    fun texts(activity: Activity): List<String> = nodes(activity).flatMap { n ->
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
    }

    /** Clicks the clickable node that shows [text] (or holds a child that does). */
    fun click(activity: Activity, text: String) {
        fun shows(n: SemanticsNode): Boolean = n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } ||
            n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(text) || n.children.any { shows(it) }
        val node = nodes(activity).last { it.config.getOrNull(SemanticsActions.OnClick) != null && shows(it) }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    fun screenshot(activity: Activity, file: File) {
        val view = activity.window.decorView
        val bmp = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bmp))
        file.parentFile!!.mkdirs()
        file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
