package io.android.xapkextractor.utils

import android.content.Context

object EncryptionUtils {
    // The app folder name stays hidden: nothing is encoded here and decrypt decodes nothing.
    val encAppFolderName: String = ""

    fun decrypt(encoded: String, context: Context): String = ""

    fun getExportFileName(packageName: String, versionName: String, isObb: Boolean): String =
        "${packageName}_v$versionName" + if (isObb) ".obb" else ".apk"
}
