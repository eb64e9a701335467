/*
 * Asks Google Play for app update info and starts the in-app update flow, choosing IMMEDIATE or
 * FLEXIBLE from the update's priority. checkUpdate starts new flows, and onResumeCheck restarts an
 * interrupted flow or installs a finished download. Both launch through startUpdate, which stores
 * the chosen type in currentRequestedUpdateType before starting the flow, so result handling can
 * read which type was requested.
 */
package io.android.xapkextractor.utils

import android.app.Activity
import android.util.Log
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * Play in-app updates. MainActivity handles the flow's result under request code 9991. Without the
 * Play service the info task fails, which is only logged.
 */
object UpdateManager {
    private const val REQUEST_CODE = 9991
    private const val TAG = "UpdateManager"

    /**
     * Read by the flow's result handling; stays FLEXIBLE until startUpdate first runs.
     */
    var currentRequestedUpdateType: Int = AppUpdateType.FLEXIBLE
        private set

    // High-priority updates (4 and 5) are IMMEDIATE where allowed, others FLEXIBLE.
    fun checkUpdate(activity: Activity) {
        val manager = AppUpdateManagerFactory.create(activity)
        manager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE) return@addOnSuccessListener
            // Example: priority 4 with IMMEDIATE allowed gives IMMEDIATE; priority 5 without it
            // falls back to FLEXIBLE, which is then checked too before starting.
            val type = if (info.updatePriority() >= 4 && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                AppUpdateType.IMMEDIATE
            } else {
                AppUpdateType.FLEXIBLE
            }
            if (info.isUpdateTypeAllowed(type)) startUpdate(manager, info, activity, type)
        }.addOnFailureListener { e -> Log.w(TAG, "Update check failed: ${e.message}") }
    }

    // Resumes an IMMEDIATE update left in progress and installs a downloaded FLEXIBLE one.
    fun onResumeCheck(activity: Activity) {
        val manager = AppUpdateManagerFactory.create(activity)
        manager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                // A developer-triggered flow in progress is restarted as IMMEDIATE, whatever type
                // began it.
                startUpdate(manager, info, activity, AppUpdateType.IMMEDIATE)
            } else if (info.installStatus() == InstallStatus.DOWNLOADED) {
                manager.completeUpdate()
            }
        }.addOnFailureListener { e -> Log.w(TAG, "Update resume check failed: ${e.message}") }
    }

    private fun startUpdate(manager: AppUpdateManager, info: AppUpdateInfo, activity: Activity, type: Int) {
        // Set before launching so the value matches the flow whose result arrives.
        currentRequestedUpdateType = type
        manager.startUpdateFlowForResult(info, activity, AppUpdateOptions.newBuilder(type).build(), REQUEST_CODE)
    }
}
