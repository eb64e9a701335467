package io.android.xapkextractor.data.model

import android.graphics.drawable.Drawable
import android.net.Uri
import java.io.File

/**
 * One installed app. The fields after the constructor are derived from it; physicalFile and
 * documentUri stay null for installed apps.
 */
data class AppInfo(
    val name: String,
    val packageName: String,
    val versionName: String,
    val versionCode: Long,
    val installTime: Long,
    val size: Long,
    val isSystem: Boolean,
    val icon: Drawable,
    val allApkPaths: List<String>,
    val nativeLibraryDir: String?,
    val hasObb: Boolean,
    val hasRealObb: Boolean,
    val obbSize: Long,
    val obbSizeFormatted: String,
    val physicalFile: File? = null,
    val documentUri: Uri? = null
) {
    val totalSize: Long = size
    val originalSize: Long = size
    val sourceDirs: List<String> = allApkPaths
    val isApks: Boolean = allApkPaths.size > 1
    val isMultipleApk: Boolean = isApks
    val baseSize: Long = allApkPaths.firstOrNull()?.let { File(it).length() } ?: 0L
    val splitSize: Long = size - baseSize
    // Native libraries installed for a 32-bit ABI only (lib/arm or lib/x86).
    val is32BitOnly: Boolean = nativeLibraryDir?.let { it.endsWith("/arm") || it.endsWith("/x86") } ?: false
}
