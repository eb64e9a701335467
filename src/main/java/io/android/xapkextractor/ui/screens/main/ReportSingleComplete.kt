/*
 * Passes one app's finished position, the batch total and the app's name to the per-app callback.
 */
package io.android.xapkextractor.ui.screens.main

import io.android.xapkextractor.data.model.AppInfo

internal fun reportSingleComplete(
    onSingleComplete: (Int, Int, String) -> Unit,
    currentFinished: Int,
    totalCount: Int,
    appInfo: AppInfo,
) = onSingleComplete(currentFinished, totalCount, appInfo.name)
