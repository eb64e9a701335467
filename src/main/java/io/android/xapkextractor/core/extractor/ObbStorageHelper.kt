package io.android.xapkextractor.core.extractor

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import java.io.File

/**
 * Finds a package's OBB files in Android/obb, through File where the folder is readable and
 * otherwise through the SAF tree uris the user granted (kept in obb_saf_prefs).
 */
object ObbStorageHelper {
    private const val PREFS = "obb_saf_prefs"
    private const val KEY_TREE_URIS = "obb_tree_uris"

    private fun obbDir(packageName: String) =
        File(Environment.getExternalStorageDirectory(), "Android/obb/$packageName")

    fun getObbFilesForPackage(context: Context, packageName: String): List<ObbSource> {
        val files = obbDir(packageName).listFiles()?.filter { it.isFile }.orEmpty()
        if (files.isNotEmpty()) return files.map { ObbSource(it.name, it.length(), physicalFile = it) }
        val docs = safObbDir(context, packageName)?.listFiles()?.filter { it.isFile }.orEmpty()
        return docs.map { ObbSource(it.name ?: "", it.length(), documentUri = it.uri) }
    }

    // A valid OBB is at least one non-empty file; the size is their sum.
    fun hasValidObbFile(context: Context, packageName: String): Pair<Boolean, Long> {
        val size = getObbFilesForPackage(context, packageName).sumOf { it.size }
        return (size > 0L) to size
    }

    fun hasObbFolder(packageName: String): Boolean = obbDir(packageName).exists()

    fun savePersistedObbUri(context: Context, uri: Uri) {
        context.contentResolver.takePersistableUriPermission(
            uri, Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        )
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val uris = prefs.getStringSet(KEY_TREE_URIS, emptySet()).orEmpty() + uri.toString()
        prefs.edit().putStringSet(KEY_TREE_URIS, uris).apply()
    }

    // From Android 11 an existing folder cannot be listed through File; a kept grant makes the prompt needless.
    fun needsSafObbPermissionPrompt(context: Context, packageName: String): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && obbDir(packageName).exists() &&
            obbDir(packageName).listFiles().isNullOrEmpty() && safObbDir(context, packageName) == null

    fun getSafInitialUri(packageName: String): Uri =
        DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", "primary:Android/obb/$packageName")

    // The package folder itself, or its child in a granted Android/obb tree.
    private fun safObbDir(context: Context, packageName: String): DocumentFile? {
        val granted = context.contentResolver.persistedUriPermissions.filter { it.isReadPermission }.map { it.uri.toString() }
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getStringSet(KEY_TREE_URIS, emptySet()).orEmpty()
            .filter { it in granted }
            .mapNotNull { DocumentFile.fromTreeUri(context, Uri.parse(it)) }
            .firstNotNullOfOrNull { tree -> if (tree.name == packageName) tree else tree.findFile(packageName)?.takeIf { it.isDirectory } }
    }
}
