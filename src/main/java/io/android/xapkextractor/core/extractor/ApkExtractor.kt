package io.android.xapkextractor.core.extractor

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.text.format.Formatter

import io.android.xapkextractor.data.model.AppInfo

import java.io.File
import java.io.InputStream
import java.io.OutputStream

import kotlin.jvm.JvmStatic

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

/**
 * Copies an app's APK, or the .apk entries of its archive, into the export folder on the IO
 * dispatcher.
 */
object ApkExtractor {

    sealed class ExtractResult {
        data class Success(val path: String, val fileSizeFormatted: String = "", val extractPathNice: String = path) : ExtractResult()
        data class Error(val message: String) : ExtractResult()
    }

    @JvmStatic internal fun getNativeExtStr(type: Int): String {
        return "apks"
    }

    private const val BUFFER_SIZE = 64 * 1024 // 64KB buffer

    /**
     * Multi-APK apps are written into a subfolder of the output directory, created if absent.
     * Single APKs go straight into the output directory.
     */
    suspend fun extractFromSource(
        context: Context,
        appInfo: AppInfo,
        onProgress: ((Float) -> Unit)? = null,
        onStatus: ((String) -> Unit)? = null
    ): ExtractResult = withContext(Dispatchers.IO) {
        val publicDir = getOutputDir(context)

        if (appInfo.isMultipleApk) {
            val subDir = File(publicDir, getAppFolderName(context))
            if (!subDir.exists()) subDir.mkdirs()
            extractMultipleApkFiles(context, appInfo, subDir, onProgress, onStatus) as? ExtractResult.Error
                ?: ExtractResult.Success(subDir.absolutePath)
        } else {
            extractSingleApk(context, appInfo, publicDir, onProgress, onStatus)
        }
    }

    /**
     * Runs the export of ApkExtractorExtractApk.kt and throws on an Error. The size is read back
     * from the written file; the nice path is relative to the primary storage root.
     */
    suspend fun extract(
        context: Context,
        appInfo: AppInfo,
        onProgress: ((Float) -> Unit)? = null,
        onLog: ((String) -> Unit)? = null
    ): ExtractResult.Success = when (val result = extractApk(context, appInfo, onProgress, onLog = onLog)) {
        is ExtractResult.Success -> result.copy(
            fileSizeFormatted = Formatter.formatShortFileSize(context, File(result.path).length()),
            extractPathNice = result.path.substringAfter("emulated/0/")
        )
        is ExtractResult.Error -> throw Exception(result.message)
    }

    private suspend fun extractSingleApk(
        context: Context,
        appInfo: AppInfo,
        outputDir: File,
        onProgress: ((Float) -> Unit)?,
        onStatus: ((String) -> Unit)? = null
    ): ExtractResult {
        return try {
            val fileName = getExportFileName(appInfo.packageName, appInfo.versionName, false)
            val outputFile = File(outputDir, fileName)

            val totalSize = appInfo.originalSize
            // Single-element array so copyToWithProgress can add to the running count in place.
            val bytesCopied = longArrayOf(0L)

            // physicalFile is preferred over documentUri. With both null, or a null stream from
            // openInputStream, nothing is copied and the result is an Error.
            if (appInfo.physicalFile != null) {
                appInfo.physicalFile.inputStream().use { input ->
                    outputFile.outputStream().use { output ->
                        copyToWithProgress(input, output, totalSize, bytesCopied, onProgress, onStatus, "Exporting APK")
                    }
                }
            } else if (appInfo.documentUri != null) {
                 // For content URIs
                 context.contentResolver.openInputStream(appInfo.documentUri)?.use { input ->
                     outputFile.outputStream().use { output ->
                         copyToWithProgress(input, output, totalSize, bytesCopied, onProgress, onStatus, "Exporting APK")
                     }
                 } ?: return ExtractResult.Error("Failed to extract APK.")
            } else return ExtractResult.Error("Failed to extract APK.")

            ExtractResult.Success(outputFile.absolutePath)
        } catch (e: Exception) {
            e.printStackTrace()
            ExtractResult.Error(e.message ?: "Failed to extract APK.")
        }
    }

    private suspend fun extractMultipleApkFiles(
        context: Context,
        appInfo: AppInfo,
        outputSubDir: File,
        onProgress: ((Float) -> Unit)?,
        onStatus: ((String) -> Unit)? = null
    ): ExtractResult {
        try {
            val totalSize = appInfo.originalSize
            var bytesCopied = 0L

            // Extract every APK entry of the archive, read from the physical file or else the
            // document URI, into the output folder.
            (appInfo.physicalFile?.inputStream() ?: appInfo.documentUri?.let { context.contentResolver.openInputStream(it) })?.let { inStream ->
                java.util.zip.ZipInputStream(inStream).use { zis ->
                    val buffer = ByteArray(64 * 1024)
                    var entry = zis.nextEntry
                    while (entry != null) {
                        // The match is case-sensitive, so ".APK" entries are skipped along with
                        // every non-APK entry.
                        if (entry.name.endsWith(".apk")) {
                            // Keep only the file name so entries cannot leave the folder.
                            val outFile = File(outputSubDir, File(entry.name).name)
                            outFile.outputStream().use { output ->
                                // Manual copy so we can track zip stream progress
                                var len = zis.read(buffer)
                                // read returns -1 at the end of the current entry, ending this
                                // loop before the next entry is opened.
                                while (len > 0) {
                                    output.write(buffer, 0, len)
                                    bytesCopied += len
                                    // The count runs across all entries against originalSize, and
                                    // is reported on every buffer, clamped to 0..1 when that size is known.
                                    if (totalSize > 0) onProgress?.invoke((bytesCopied.toFloat() / totalSize).coerceIn(0f, 1f))
                                    len = zis.read(buffer)
                                }
                            }
                        }
                        entry = zis.nextEntry
                    }
                }
            } ?: return ExtractResult.Error("Failed to extract Multiple APKs.")

            return ExtractResult.Success(outputSubDir.absolutePath)
        } catch (e: Exception) {
            e.printStackTrace()
            return ExtractResult.Error(e.message ?: "Failed to extract Multiple APKs.")
        }
    }

    // bytesCopied[0] holds the running total of copied bytes and is updated in place.
    suspend fun copyToWithProgress(input: InputStream, output: OutputStream, totalBytes: Long, bytesCopied: LongArray, onProgress: ((Float) -> Unit)?, onStatus: ((String) -> Unit)? = null, statusPrefix: String = "Deploying OBB stream") {
        val buffer = ByteArray(BUFFER_SIZE)
        var bytesRead: Int
        var lastReportedPercent = 0
        while (input.read(buffer).also { bytesRead = it } != -1) {
            // yield lets a cancelled coroutine stop between buffers, leaving the output file
            // partly written.
            yield()
            output.write(buffer, 0, bytesRead)
            bytesCopied[0] += bytesRead.toLong()
            val current = bytesCopied[0]
            // With totalBytes zero or negative, the copy still runs but neither progress nor
            // status is reported.
            if (totalBytes > 0) {
                val rawProgress = current.toFloat() / totalBytes
                val progress = rawProgress.coerceIn(0f, 1f)
                onProgress?.invoke(progress)
                
                val percentInt = (progress * 100).toInt()
                // Status fires at most once per 10-point step. Starting from 0, 12% reports as
                // 10; a jump to 58% then reports once, as 50; 0% is never reported.
                if (percentInt >= lastReportedPercent + 10 && percentInt <= 100) {
                    lastReportedPercent = (percentInt / 10) * 10
                    // Integer division, so a file under 1 MB shows as 0MB.
                    val currentMB = current / (1024 * 1024)
                    val totalMB = totalBytes / (1024 * 1024)
                    onStatus?.invoke(
                        "$statusPrefix: [$lastReportedPercent%] (${currentMB}MB / ${totalMB}MB)"
                    )
                }
            }
        }
    }

    val EXPORT_FOLDER_NAME: String
        get() = getNativeExtStr(4).ifEmpty { "XAPK_Extractor" }

    fun getOutputDir(context: Context): File {
        val sharedPrefs = context.getSharedPreferences("app_settings_prefs", Context.MODE_PRIVATE)
        val customUri = sharedPrefs.getString("custom_output_path_uri", null)
        
        // A stored tree URI is used only when its document id starts with "primary:". Anything
        // else, or a parse error, falls back to Download/EXPORT_FOLDER_NAME.
        if (!customUri.isNullOrEmpty()) {
            try {
                // A "primary:" document id is mapped onto the external storage directory.
                val treeId = DocumentsContract.getTreeDocumentId(Uri.parse(customUri))
                if (treeId.startsWith("primary:")) {
                    val parts = treeId.removePrefix("primary:")
                    // The rest of the path is placed under external storage, with any "%2F" turned
                    // into "/".
                    val path = parts.replace("%2F", "/")
                    val file = File(Environment.getExternalStorageDirectory(), path)
                    if (!file.exists()) file.mkdirs()
                    return file
                }
            } catch (e: Exception) {
                // Fallback
            }
        }
        
        val dir = File(Environment.getExternalStorageDirectory(), "${Environment.DIRECTORY_DOWNLOADS}/$EXPORT_FOLDER_NAME")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir
    }

    private fun getAppFolderName(context: Context): String = io.android.xapkextractor.utils.EncryptionUtils.decrypt(io.android.xapkextractor.utils.EncryptionUtils.encAppFolderName, context)
    private fun getExportFileName(packageName: String, versionName: String, isObb: Boolean): String {
        return io.android.xapkextractor.utils.EncryptionUtils.getExportFileName(packageName, versionName, false)
    }
}

