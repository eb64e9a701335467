package io.android.xapkextractor

import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start: installs a few sample apps, launches MainActivity, goes past the welcome screen and the privacy
 * consent as a user would, prints the texts on screen and saves a screenshot.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h760dp")
class StartExample {
    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        AppHarness.installSampleApps(context, File(context.filesDir, "sample-apps"))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppHarness.idle()
        println("First screen: " + AppHarness.texts(activity).joinToString(" | "))
        AppHarness.click(activity, activity.getString(R.string.welcome_continue))
        AppHarness.idle(1000)
        AppHarness.click(activity, activity.getString(R.string.agree))
        AppHarness.idle(1500)
        println("Main screen: " + AppHarness.texts(activity).joinToString(" | "))
        AppHarness.screenshot(activity, File("target/start/main.png"))
        println("Screenshot: target/start/main.png")
    }
}
