// Stand-in for androidx.view.Window, outside code no registry serves (no AndroidX package of that
// name exists): getWindow only returns the activity's window and has no effect.
package androidx.view

import android.app.Activity

object Window {
    @JvmStatic
    fun getWindow(activity: Activity): android.view.Window? = activity.window
}
