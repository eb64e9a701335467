/*
 * Exports an installed app's package files to shared storage as one file. The output is a plain
 * APK copy, a zip of split files, or a zip that also holds OBB files and a JSON descriptor.
 * extractApk runs on the IO dispatcher. It finds OBB files, builds the output name and checks free
 * space. It then writes through a SAF tree document when a custom folder URI is stored, through a
 * pending MediaStore Downloads row otherwise, or straight to a File before Android Q. All copies
 * share one byte counter through copyToWithProgress. Exceptions become ExtractResult.Error, except
 * that some conflict messages become Success when the expected file exists.
 */
package io.android.xapkextractor.core.extractor

import android.content.ContentValues
import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.format.Formatter
import android.util.Log
import androidx.documentfile.provider.DocumentFile
import io.android.xapkextractor.R
import io.android.xapkextractor.data.model.AppInfo
import java.io.File
import java.io.FileNotFoundException
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Returns Success with the path of the written file, or Error with a message. A
 * CancellationException is rethrown after any pending row is deleted. onProgress gets fractions of
 * the combined input size and then 1f at the end, while onLog gets user-facing step messages.
 */
internal suspend fun ApkExtractor.extractApk(
    context: Context,
    appInfo: AppInfo,
    onProgress: ((Float) -> Unit)? = null,
    onLog: ((String) -> Unit)? = null
): ApkExtractor.ExtractResult = withContext(Dispatchers.IO) {
    // Set only on the MediaStore path and invoked after all writes to clear IS_PENDING, so the row
    // becomes visible. It stays null for SAF and pre-Q writes.
    var rollbackIsPending: (() -> Unit)? = null // 🌟 开启系统锁回滚闭包
    // The pending row that a failed or cancelled export deletes, so no hidden partial file stays.
    var pendingUri: Uri? = null
    try {
        onLog?.invoke(context.getString(R.string.force_exporting))
        Log.d("XAPK_DEBUG", "🚀 [3.开始导出流程] App名称: ${appInfo.name}, 包名: ${appInfo.packageName}")

        // 严格判定扩展名
        val obbFiles = ObbStorageHelper.getObbFilesForPackage(context, appInfo.packageName)
        // When OBB files exist, the output is a zip with OBB entries even if appInfo.isApks is
        // also true.
        val hasObb = obbFiles.isNotEmpty()

        // OBB presence is checked before isApks, so a split app with OBB files gets the OBB-case
        // extension. Only a non-split app without OBB keeps .apk.
        val ext = when {
            hasObb -> getNativeExtStr(1).lowercase()
            appInfo.isApks -> getNativeExtStr(2).lowercase()
            else -> "apk"
        }

        onLog?.invoke(context.getString(R.string.detected_build_type, ext, hasObb))
        Log.i("XAPK_DEBUG", "🎯 [4.格式判定] hasObb=$hasObb, 最终确定导出后缀: .$ext")

        // Each of \ / : * ? " < > | becomes an underscore. For example, name "A/B: C" with version
        // 1.2 and no splits or OBB gives "A_B_ C_v1.2.apk".
        val safeName = Pattern.compile("[\\\\/:*?\"<>|]").matcher(appInfo.name).replaceAll("_")
        val fileName = "${safeName}_v${appInfo.versionName}.$ext"

        // Relative path of the export directory below the primary storage root
        val exportDir = getOutputDir(context)
        val absPath = exportDir.absolutePath
        // A path like /storage/emulated/0/Download/X yields relDir "Download/X". Any other root
        // falls back to Downloads plus EXPORT_FOLDER_NAME.
        val relDir = if (absPath.contains("emulated/0/")) {
            absPath.substringAfter("emulated/0/")
        } else {
            "${Environment.DIRECTORY_DOWNLOADS}/${EXPORT_FOLDER_NAME}"
        }

        val resolver = context.contentResolver

        // Source paths that no longer exist are dropped. If none remain, the single-APK branches
        // throw NoSuchElementException at first(), which ends in the generic Error branch.
        val validSourceFiles = appInfo.sourceDirs.map { File(it) }.filter { it.exists() }

        // This total is both the space requirement and the denominator for progress. OBB sizes
        // come from the helper's size field, not from a file length.
        var totalRequiredBytes = validSourceFiles.sumOf { it.length() }
        totalRequiredBytes += obbFiles.sumOf { it.size }

        // A one-element array lets copyToWithProgress advance a single running count across every
        // entry. It is never reset within a call.
        val bytesProcessed = longArrayOf(0L)

        // Adds a 10 MiB margin, so 500 MiB of input needs at least 510 MiB usable on exportDir's
        // volume.
        val padding = 10 * 1024 * 1024L
        val freeBytes = exportDir.usableSpace

        if (freeBytes < (totalRequiredBytes + padding)) {
            onLog?.invoke("❌ Insufficient storage space available.")
            return@withContext ApkExtractor.ExtractResult.Error("Insufficient storage space on device.")
        }

        // Only a plain single APK is labelled as a package archive. Every zip output uses the
        // generic binary type.
        val preferredMimeType = if (!hasObb && !appInfo.isApks) "application/vnd.android.package-archive" else "application/octet-stream"

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Prioritize standard modern Storage Framework (SAF) if a custom path URI is configured
            val prefs = context.getSharedPreferences("app_settings_prefs", Context.MODE_PRIVATE)
            val customUriStr = prefs.getString("custom_output_path_uri", null)

            // A malformed URI string yields null through runCatching, and the export then falls
            // through to MediaStore.
            val treeDoc = if (!customUriStr.isNullOrEmpty()) {
                runCatching { DocumentFile.fromTreeUri(context, Uri.parse(customUriStr)) }.getOrNull()
            } else null

            val downloadsFd: OutputStream?
            val resultPath: String

            // isDirectory also rejects a tree URI that no longer resolves to a folder.
            if (treeDoc != null && treeDoc.isDirectory) {
                // 🌟 方式 A：标准 SAF 安全编写模式
                treeDoc.findFile(fileName)?.delete()
                // Any same-named file is deleted first so createFile makes a fresh document. A
                // null result aborts before any bytes are written.
                val safDoc = treeDoc.createFile(preferredMimeType, fileName)
                    ?: return@withContext ApkExtractor.ExtractResult.Error("Failed to create file in target directory")
                downloadsFd = resolver.openOutputStream(safDoc.uri)
                // The reported path is rebuilt from primary storage and relDir, not read from the
                // tree document.
                resultPath = "${Environment.getExternalStorageDirectory().absolutePath}/${relDir.trim('/')}/$fileName"
            } else {
                // 🌟 方式 B：MediaStore 写入，先以 IS_PENDING 锁定，写完后回滚
                val contentUri = MediaStore.Downloads.getContentUri(MediaStore.VOLUME_EXTERNAL)

                // Removes any earlier row with the same name in the same folder. RELATIVE_PATH is
                // matched with a trailing slash, e.g. "Download/X/", because MediaStore stores it
                // that way.
                val deleteArgs = arrayOf(fileName, "$relDir/")
                resolver.delete(contentUri, MediaStore.MediaColumns.DISPLAY_NAME + " = ? AND " + MediaStore.MediaColumns.RELATIVE_PATH + " = ?", deleteArgs)

                val values = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                    put(MediaStore.MediaColumns.MIME_TYPE, preferredMimeType)
                    put(MediaStore.MediaColumns.RELATIVE_PATH, relDir)
                    // IS_PENDING=1 keeps the row hidden from other apps while the bytes are being
                    // written.
                    put(MediaStore.MediaColumns.IS_PENDING, 1)
                }

                val uri = resolver.insert(contentUri, values) ?: return@withContext ApkExtractor.ExtractResult.Error(context.getString(R.string.fail_mediastore_create))
                // Recorded so each failure branch can delete this row. It is cleared only after
                // the write completes.
                pendingUri = uri
                downloadsFd = resolver.openOutputStream(uri)

                // 储存显性相对路径供物理读取
                resultPath = "${Environment.getExternalStorageDirectory().absolutePath}/$relDir/$fileName"

                rollbackIsPending = {
                    values.clear()
                    values.put(MediaStore.MediaColumns.IS_PENDING, 0)
                    resolver.update(uri, values, null, null)
                }
            }

            // use closes the output stream on both success and failure.
            downloadsFd?.use { fdOutput ->
                if (!hasObb) {
                    // Split output stores each source file under its own name as a flat zip entry,
                    // with no descriptor.
                    if (appInfo.isApks) {
                        onLog?.invoke(context.getString(R.string.log_packing_apks))
                        ZipOutputStream(fdOutput).use { zipOutput ->
                            for (sourceFile in validSourceFiles) {
                                onLog?.invoke("Adding APKS component: ${sourceFile.name}")
                                zipOutput.putNextEntry(ZipEntry(sourceFile.name))
                                FileInputStream(sourceFile).use { splitInput ->
                                    copyToWithProgress(splitInput, zipOutput, totalRequiredBytes, bytesProcessed, onProgress, onLog, "Packing Split stream")
                                }
                                zipOutput.closeEntry()
                            }
                        }
                    } else {
                        onLog?.invoke(context.getString(R.string.log_copying_apk))
                        // Only the first existing source file is copied, which for a non-split app
                        // is its single APK.
                        val baseApk = validSourceFiles.first()
                        FileInputStream(baseApk).use { input ->
                            copyToWithProgress(input, fdOutput, totalRequiredBytes, bytesProcessed, onProgress)
                        }
                    }
                } else {
                    // Closing the ZipOutputStream also closes fdOutput, so the outer use then
                    // closes an already closed stream.
                    ZipOutputStream(fdOutput).use { zipOutput ->
                        onLog?.invoke(context.getString(R.string.log_starting_assembly))

                        for (sourceFile in validSourceFiles) {
                            // Rename primary compiled package base.apk inside XAPK structure layout
                            val entryFileName = if (validSourceFiles.size == 1) "base.apk" else sourceFile.name
                            onLog?.invoke(context.getString(R.string.log_adding_apk_entry, entryFileName))
                            zipOutput.putNextEntry(ZipEntry(entryFileName))
                            FileInputStream(sourceFile).use { splitInput ->
                                copyToWithProgress(splitInput, zipOutput, totalRequiredBytes, bytesProcessed, onProgress)
                            }
                            zipOutput.closeEntry()
                        }

                        // Pack Android OBB files into the ZIP container if they exist
                        onLog?.invoke(context.getString(R.string.log_bundling_obbs, obbFiles.size))
                        for (obbFile in obbFiles) {
                            // Entries mirror the device layout, e.g. Android/obb/<package>/<obb
                            // name>.
                            val zipEntryPath = "Android/obb/${appInfo.packageName}/${obbFile.name}"
                            onLog?.invoke(context.getString(R.string.log_adding_obb, obbFile.name))
                            zipOutput.putNextEntry(ZipEntry(zipEntryPath))

                            // The readable physical file is tried first, then the document URI. If
                            // neither opens, the export fails instead of packing an empty entry.
                            val inputStream: InputStream? = try {
                                val physical = obbFile.physicalFile
                                if (physical != null && physical.canRead()) {
                                    physical.inputStream()
                                } else {
                                    obbFile.documentUri?.let { context.contentResolver.openInputStream(it) }
                                }
                            } catch (e: Exception) {
                                // Open errors are only logged here. The null result then triggers
                                // the throw below.
                                onLog?.invoke(context.getString(R.string.log_obb_read_failed, e.message))
                                null
                            }

                            // A null stream throws FileNotFoundException. That is an IOException,
                            // so it skips the conflict branch, and the generic branch deletes the
                            // pending row.
                            inputStream?.use {
                                copyToWithProgress(it, zipOutput, totalRequiredBytes, bytesProcessed, onProgress, onLog, "Deploying OBB stream")
                            } ?: throw FileNotFoundException(context.getString(R.string.log_obb_read_failed, obbFile.name))
                            zipOutput.closeEntry()
                        }

                        // Write the XAPK descriptor entry
                        onLog?.invoke(context.getString(R.string.log_writing_manifest))
                        // Only the name goes through JSONObject.quote, which escapes it and adds
                        // its quotes. Package name and versions are inserted as they are, and
                        // version_code is written as a JSON string.
                        val manifestJson = """
                        {
                          "xapk_version": 2,
                          "package_name": "${appInfo.packageName}",
                          "name": ${JSONObject.quote(appInfo.name)},
                          "version_code": "${appInfo.versionCode}",
                          "version_name": "${appInfo.versionName}"
                        }
                    """.trimIndent()
                        // The descriptor entry is named by getNativeExtStr(3). toByteArray encodes
                        // the JSON as UTF-8.
                        zipOutput.putNextEntry(ZipEntry(getNativeExtStr(3)))
                        zipOutput.write(manifestJson.toByteArray())
                        zipOutput.closeEntry()

                        onLog?.invoke(context.getString(R.string.log_assembly_success))
                    }
                }
            }

            // Release system lock constraints once stream operation wraps successfully
            rollbackIsPending?.invoke()
            // Cleared before the final logging, so a later exception cannot delete the finished
            // row.
            pendingUri = null
            onProgress?.invoke(1f)

            // Reports the summed input size, not the written size, which for zip output can
            // differ.
            val sizeText = Formatter.formatShortFileSize(context, totalRequiredBytes)
            onLog?.invoke(context.getString(R.string.log_verifying))
            onLog?.invoke(context.getString(R.string.log_databasing_ready, sizeText))
            onLog?.invoke(context.getString(R.string.log_exported_to, resultPath))
            return@withContext ApkExtractor.ExtractResult.Success(resultPath)
        } else {
            // Classic file system (API < 29)
            val downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            val targetDir = File(downloadDir, EXPORT_FOLDER_NAME)
            // The mkdirs result is not checked. A folder that cannot be made surfaces as a
            // FileOutputStream failure.
            if (!targetDir.exists()) targetDir.mkdirs()

            // A same-named file is truncated and overwritten by FileOutputStream.
            val exportedFile = File(targetDir, fileName)
            FileOutputStream(exportedFile).use { fdOutput ->
                if (!hasObb) {
                    if (appInfo.isApks) {
                        onLog?.invoke(context.getString(R.string.log_packing_apks))
                        ZipOutputStream(fdOutput).use { zipOutput ->
                            for (sourceFile in validSourceFiles) {
                                onLog?.invoke("Adding APKS component: ${sourceFile.name}")
                                zipOutput.putNextEntry(ZipEntry(sourceFile.name))
                                FileInputStream(sourceFile).use { splitInput ->
                                    copyToWithProgress(splitInput, zipOutput, totalRequiredBytes, bytesProcessed, onProgress, onLog, "Packing Split stream")
                                }
                                zipOutput.closeEntry()
                            }
                        }
                    } else {
                        val baseApk = validSourceFiles.first()
                        FileInputStream(baseApk).use { input ->
                            copyToWithProgress(input, fdOutput, totalRequiredBytes, bytesProcessed, onProgress)
                        }
                    }
                } else {
                    // This branch writes split and OBB entries only; no descriptor entry is added.
                    ZipOutputStream(fdOutput).use { zipOutput ->
                        onLog?.invoke(context.getString(R.string.log_packing_xapk))

                        for (sourceFile in validSourceFiles) {
                            val entryFileName = if (validSourceFiles.size == 1) "base.apk" else sourceFile.name
                            zipOutput.putNextEntry(ZipEntry(entryFileName))
                            FileInputStream(sourceFile).use { splitInput ->
                                copyToWithProgress(splitInput, zipOutput, totalRequiredBytes, bytesProcessed, onProgress)
                            }
                            zipOutput.closeEntry()
                        }

                        for (obbFile in obbFiles) {
                            val zipEntryPath = "Android/obb/${appInfo.packageName}/${obbFile.name}"
                            zipOutput.putNextEntry(ZipEntry(zipEntryPath))

                            val inputStream: InputStream? = try {
                                val physical = obbFile.physicalFile
                                if (physical != null && physical.canRead()) {
                                    physical.inputStream()
                                } else {
                                    obbFile.documentUri?.let { context.contentResolver.openInputStream(it) }
                                }
                            } catch (e: Exception) {
                                // Open errors are dropped without logging here, but the throw
                                // below still fails the export.
                                null
                            }

                            inputStream?.use {
                                copyToWithProgress(it, zipOutput, totalRequiredBytes, bytesProcessed, onProgress)
                            } ?: throw FileNotFoundException(context.getString(R.string.log_obb_read_failed, obbFile.name))
                            zipOutput.closeEntry()
                        }
                    }
                }
            }

            onProgress?.invoke(1f)

            // Unlike the Q+ path, this shows the actual length of the written file.
            val sizeText = Formatter.formatShortFileSize(context, exportedFile.length())
            onLog?.invoke(context.getString(R.string.log_verifying))
            onLog?.invoke(context.getString(R.string.log_databasing_ready, sizeText))
            onLog?.invoke(context.getString(R.string.log_exported_to, exportedFile.absolutePath))
            return@withContext ApkExtractor.ExtractResult.Success(exportedFile.absolutePath)
        }

    } catch (e: CancellationException) {
        // Removes the hidden partial MediaStore row before the cancellation continues upward.
        pendingUri?.let { context.contentResolver.delete(it, null, null) }
        // 不吞掉协程取消异常，继续向上抛出
        throw e
    } catch (e: Exception) {
        e.printStackTrace()

        // The empty-string fallback makes every message check below fail to match instead of
        // throwing.
        val rawMessage = e.localizedMessage ?: e.message ?: ""
        // A full disk is detected only by message text, because it arrives here as a generic
        // exception.
        if (rawMessage.contains("No space left", ignoreCase = true) || rawMessage.contains("ENOSPC", ignoreCase = true)) {
            pendingUri?.let { context.contentResolver.delete(it, null, null) }
            onLog?.invoke("❌ Error: Storage full during extraction.")
            return@withContext ApkExtractor.ExtractResult.Error("Insufficient storage space on device.")
        } else if (e !is IOException && (rawMessage.contains("UNIQUE constraint failed", ignoreCase = true) ||
            rawMessage.contains("2067") ||
            rawMessage.contains("EEXIST", ignoreCase = true) ||
            rawMessage.contains("File exists", ignoreCase = true))) {

            // Messages that look like a uniqueness or already-exists conflict, outside the stream
            // copy, are reported as success, using the rebuilt path, when a file stands there.
            Log.e("XAPK_DEBUG", "🛡️ 拦截到系统 MediaStore 数据库假报错，强行扭转为成功！原因: $rawMessage")

            // ==========================================================
            // 动态还原出导出的路径
            // ==========================================================
            val safeName = Pattern.compile("[\\\\/:*?\"<>|]").matcher(appInfo.name).replaceAll("_")
            // The extension is recomputed with a fresh OBB lookup. Unlike the main path, it has
            // literal fallbacks for an empty getNativeExtStr result and is not lowercased.
            val ext = if (ObbStorageHelper.getObbFilesForPackage(context, appInfo.packageName).isNotEmpty()) {
                getNativeExtStr(1).ifEmpty { "xapk" }
            } else if (appInfo.isApks) {
                getNativeExtStr(2).ifEmpty { "apks" }
            } else "apk"

            val fileName = "${safeName}_v${appInfo.versionName}.$ext"
            val exportDir = getOutputDir(context)
            val absPath = exportDir.absolutePath
            val relDir = if (absPath.contains("emulated/0/")) {
                absPath.substringAfter("emulated/0/")
            } else {
                "${Environment.DIRECTORY_DOWNLOADS}/$EXPORT_FOLDER_NAME"
            }
            // Rebuilt the same way as resultPath on the Q+ branches.
            val resultPathRecall = "${Environment.getExternalStorageDirectory().absolutePath}/$relDir/$fileName"
            // With no file at the rebuilt path, the conflict counts as a real failure: the pending
            // row is dropped and the raw message returned.
            if (!File(resultPathRecall).exists()) {
                pendingUri?.let { context.contentResolver.delete(it, null, null) }
                return@withContext ApkExtractor.ExtractResult.Error(rawMessage)
            }
            // ==========================================================
            // 🧹 [清道夫] 清理系统因重名而额外创建的带编号副本，只删最近生成且名称匹配的文件
            // ==========================================================
            try {
                val baseName = "${safeName}_v${appInfo.versionName}"
                val contentVolumeUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    MediaStore.Downloads.getContentUri(MediaStore.VOLUME_EXTERNAL)
                } else {
                    MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL)
                }

                // 查询所有可能重名的候选文件
                val projection = arrayOf(
                    MediaStore.Files.FileColumns._ID,
                    MediaStore.Files.FileColumns.DISPLAY_NAME,
                    MediaStore.Files.FileColumns.DATE_MODIFIED // 获取修改时间
                )
                val selection = "${MediaStore.Files.FileColumns.RELATIVE_PATH} = ? AND ${MediaStore.Files.FileColumns.DISPLAY_NAME} LIKE ?"
                // For example, baseName "Game_v1.0" with ext "apk" gives "Game_v1.0 (%)%.apk",
                // which matches "Game_v1.0 (2).apk". Underscores act as single-character LIKE
                // wildcards, so the regex below is what confirms a name.
                val selectionArgs = arrayOf("$relDir/", "$baseName (%)%.$ext")

                context.contentResolver.query(contentVolumeUri, projection, selection, selectionArgs, null)?.use { cursor ->
                    val idCol = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
                    val nameCol = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME)
                    val dateCol = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED)
                    // DATE_MODIFIED is in seconds, hence the division.
                    val now = System.currentTimeMillis() / 1000 // 转换成秒级

                    while (cursor.moveToNext()) {
                        val id = cursor.getLong(idCol)
                        val name = cursor.getString(nameCol)
                        val dateModified = cursor.getLong(dateCol)

                        // 🌟 核心防误伤双保险：
                        // 1. 正则严格校验，捕获重名变体：主名称 + 可选空格 + 括号数字 + 后缀 (例如 _v3 (7).xapk)
                        val regexStr = "^" + Pattern.quote(baseName) + "\\s*\\(\\d+\\)\\." + ext + "$"
                        // For example, "Game_v1.0 (7).apk" and "Game_v1.0(7).apk" match, while
                        // "Game_v1.0.apk" and "Game_v1.0 (7) copy.apk" do not. Case is ignored.
                        val pattern = Regex(regexStr, RegexOption.IGNORE_CASE)

                        // 2. 时间校验：只处理 2 分钟内生成的文件，不删以前合法的导出副本
                        val isRecentTrash = (now - dateModified) < 120L

                        // Both checks must pass. A numbered copy modified 300 seconds ago is kept
                        // even when its name matches.
                        if (pattern.matches(name) && isRecentTrash) {
                            val targetRow = ContentUris.withAppendedId(contentVolumeUri, id)
                            // Rows are deleted one at a time by ID, and the count is only logged.
                            val deletedCount = context.contentResolver.delete(targetRow, null, null)
                            Log.w("XAPK_DEBUG", "🧹 [清道夫] 成功剿杀系统偷建的小尾巴文件: $name (执行结果: $deletedCount)")
                        }
                    }
                }
            } catch (cleanUpEx: Exception) {
                // Cleanup errors are only logged and never change the Success result.
                Log.e("XAPK_DEBUG", "🧹 [清道夫] 扫描清理时发生异常: ${cleanUpEx.message}")
            }
            // 向用户报告成功状态
            onLog?.invoke(context.getString(R.string.log_verifying))
            // Success is reported with resultPathRecall, not with a path from the failed write.
            onLog?.invoke(">>> [System Notice] Saved successfully. (System DB index conflict ignored)")
            onLog?.invoke(context.getString(R.string.log_exported_to, resultPathRecall))
            return@withContext ApkExtractor.ExtractResult.Success(resultPathRecall)
        } else {
            // Any other exception deletes the pending row and returns the message, or a fallback
            // string when the message is empty.
            pendingUri?.let { context.contentResolver.delete(it, null, null) }
            onLog?.invoke(context.getString(R.string.log_extraction_failed, rawMessage))
            return@withContext ApkExtractor.ExtractResult.Error(rawMessage.ifEmpty { context.getString(R.string.unknown_error_fallback) })
        }
    }
}
