package io.android.xapkextractor

import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.util.ReflectionHelpers

/** The application of the start example and the tests: the device's storage layout, external storage at .../storage/emulated/0. */
class DeviceApplication : android.app.Application() {
    override fun onCreate() {
        super.onCreate()
        val root = java.nio.file.Files.createDirectories(RuntimeEnvironment.getTempDirectory().createIfNotExists("storage").resolve("emulated/0"))
        ShadowEnvironment.setExternalStorageDirectory(root)
        ShadowEnvironment.setExternalStoragePublicDirectory(root)
        // FileProvider keeps the roots it resolved for the process; each test has a storage of its own.
        ReflectionHelpers.getStaticField<HashMap<*, *>>(androidx.core.content.FileProvider::class.java, "sCache").clear()
    }
}

/** The host's part for the start example and the tests: sample apps in the package manager, the screen's texts. */
object AppHarness {
    /** MediaStore's part where a test replaces its provider: the bytes written to a Downloads row land in the file its RELATIVE_PATH and DISPLAY_NAME name. */
    fun downloadsToFiles(context: Context) {
        val resolver = shadowOf(context.contentResolver)
        // Parallel exports can be given one id (the shadow's insert counter is not atomic), so each stream takes a row of its own.
        val taken = mutableSetOf<Int>()
        for (n in 1..5) resolver.registerOutputStreamSupplier(Uri.withAppendedPath(MediaStore.Downloads.getContentUri(MediaStore.VOLUME_EXTERNAL), "$n")) {
            val index = synchronized(taken) { (listOf(n - 1) + resolver.insertStatements.indices).first { taken.add(it) } }
            val row = resolver.insertStatements[index].contentValues
            val name = row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH) + "/" + row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)
            File(Environment.getExternalStorageDirectory(), name).apply { parentFile!!.mkdirs() }.outputStream()
        }
    }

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
        val popups = (org.robolectric.util.ReflectionHelpers.callInstanceMethod<List<View>>(android.view.WindowManagerGlobal.getInstance(), "getWindowViews"))
            .filter { it.javaClass.simpleName == "PopupLayout" && it.context === activity }
        val windows = listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView } + popups
        return windows.mapNotNull { find(it) }.onEach { it.measureAndLayoutForTest() }.flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    fun texts(activity: Activity): List<String> = nodes(activity).flatMap { n ->
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
    }

    /** Clicks the clickable node that shows [text] (or holds a child that does). */
    fun click(activity: Activity, text: String) {
        node(activity, text, SemanticsActions.OnClick).config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** The last node with [action] that shows [text] (or holds a child that does). */
    fun <T> node(activity: Activity, text: String, action: androidx.compose.ui.semantics.SemanticsPropertyKey<T> = SemanticsActions.OnClick as androidx.compose.ui.semantics.SemanticsPropertyKey<T>): SemanticsNode {
        fun shows(n: SemanticsNode): Boolean = n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } ||
            n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(text) || n.children.any { shows(it) }
        return nodes(activity).last { it.config.getOrNull(action) != null && shows(it) }
    }

    fun longClick(activity: Activity, text: String) {
        node(activity, text, SemanticsActions.OnLongClick).config[SemanticsActions.OnLongClick].action!!.invoke()
        idle(1000)
    }

    /** Types [text] into the (last) text field. */
    fun input(activity: Activity, text: String) {
        nodes(activity).last { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!
            .invoke(androidx.compose.ui.text.AnnotatedString(text))
        idle()
    }

    /** The buttons of the floating toolbar: extract, multi-select, history (Files), more. */
    fun toolbar(activity: Activity): List<SemanticsNode> {
        val files = nodes(activity).first { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains("Files") }
        return files.parent!!.parent!!.children.filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
    }

    fun withRole(activity: Activity, role: androidx.compose.ui.semantics.Role) =
        nodes(activity).filter { it.config.getOrNull(SemanticsProperties.Role) == role }

    fun tap(node: SemanticsNode, ms: Long = 600) { node.config[SemanticsActions.OnClick].action!!.invoke(); idle(ms) }

    /** Idles until [cond] holds, at most [ms]. */
    fun until(ms: Long = 5000, cond: () -> Boolean): Boolean {
        repeat((ms / 100).toInt()) { if (cond()) return true; idle(100) }
        return cond()
    }

    /** Launches MainActivity with the sample apps installed, past the welcome screen and the privacy consent. */
    fun start(context: Context): Activity {
        installSampleApps(context, File(context.filesDir, "sample-apps"))
        context.getSharedPreferences("app_settings_prefs", Context.MODE_PRIVATE).edit().putBoolean("is_first_launch", false).commit()
        context.getSharedPreferences("app_privacy_prefs", Context.MODE_PRIVATE).edit().putBoolean("has_agreed_privacy", true).commit()
        return launch().also { idle(1500) }
    }

    private val started = mutableListOf<org.robolectric.android.controller.ActivityController<MainActivity>>()

    // Process-wide caches outlive a test (AndroidViewModelFactory's Application, the view model's app list), so they are reset.
    private fun resetCaches() {
        org.robolectric.util.ReflectionHelpers.setStaticField(androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory::class.java, "_instance", null)
        org.robolectric.util.ReflectionHelpers.setStaticField(io.android.xapkextractor.ui.screens.main.MainViewModel::class.java, "memoryCachedApps", null)
    }

    fun launch(): MainActivity {
        resetCaches()
        // Frames wait for the clock, or a popup's frame-by-frame position poll never lets the looper idle.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        return org.robolectric.Robolectric.buildActivity(MainActivity::class.java).also { started += it }.setup().get()
    }

    /** Destroys the activities [launch] started, so no screen of an earlier test keeps collecting shared flows. */
    fun close() {
        started.forEach { runCatching { if (!it.get().isDestroyed) it.pause().stop().destroy() } }
        started.clear()
        idle(100)
        resetCaches()
    }

    /** Drags a finger on the screen from y [from] to y [to] (pixels) at x [x]. */
    fun swipe(activity: Activity, x: Float, from: Float, to: Float) {
        val view = activity.window.decorView
        val t = android.os.SystemClock.uptimeMillis()
        fun send(action: Int, y: Float, dt: Long) = view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + dt, action, x, y, 0))
        send(android.view.MotionEvent.ACTION_DOWN, from, 0)
        for (i in 1..10) send(android.view.MotionEvent.ACTION_MOVE, from + (to - from) * i / 10, i * 16L)
        send(android.view.MotionEvent.ACTION_UP, to, 176)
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
