/*
 * Opens the extraction terminal for an app only when it has OBB data and a non-empty log. It does
 * so by recording the package as active and setting showTerminal.
 */
package io.android.xapkextractor.ui.screens.main

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import io.android.xapkextractor.data.model.AppInfo

class MainScreenTerminalAction(
    private val app: AppInfo,
    private val extractLogMap: State<Map<String, String>>,
    private val activeTerminalPkg: MutableState<String?>,
    private val showTerminal: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        // An APKS bundle counts as having OBB at 52,428,800 bytes or more, which is 50 × 1024 ×
        // 1024. One byte less does not.
        val hasObb = app.hasRealObb || (app.isApks && app.totalSize >= 50 * 1024 * 1024)
        // A package missing from the map is treated as an empty log.
        val hasLogs = (extractLogMap.value[app.packageName] ?: "").isNotEmpty()
        if (hasObb && hasLogs) {
            activeTerminalPkg.value = app.packageName
            showTerminal.value = true
        }
    }
}
