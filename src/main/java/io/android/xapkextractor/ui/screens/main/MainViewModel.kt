/*
 * Holds the state of the main app-list screen as StateFlows: the installed-app list with search,
 * privacy consent, multi-select, per-package extraction progress and logs, notifications and
 * export history. fetchApps loads apps on the IO dispatcher and fills allApps, the process-wide
 * memoryCachedApps and the visible list before running a completion callback. Search, OBB rescans
 * and batch extraction all read allApps. Export history comes from scanning a user-picked SAF
 * folder, or the default output directory, and is filtered by a persisted set of deleted paths.
 * Batch extraction keeps one job reference so that cancellation and the job's finally block agree
 * on who resets the extraction flows.
 */
package io.android.xapkextractor.ui.screens.main

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import android.util.Log
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import io.android.xapkextractor.core.extractor.ApkExtractor
import io.android.xapkextractor.core.extractor.ObbStorageHelper
import io.android.xapkextractor.data.model.AppInfo
import io.android.xapkextractor.data.model.AppNotification
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger

class MainViewModel(application: Application) : AndroidViewModel(application) {
    private val packageManager = application.packageManager

    /**
     * Visible list, which may be filtered by the search query. The unfiltered source is allApps,
     * and every writer updates both.
     */
    private val _appList = MutableStateFlow<List<AppInfo>>(emptyList())
    val appList = _appList.asStateFlow()

    private val _searchQuery = MutableStateFlow("")
    val searchQuery = _searchQuery.asStateFlow()

    /**
     * Starts true so the screen shows loading before init decides. init sets it to false when
     * consent has not been given yet.
     */
    private val _isLoading = MutableStateFlow(true)
    val isLoading = _isLoading.asStateFlow()

    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing = _isRefreshing.asStateFlow()

    private val _isMultiSelectMode = MutableStateFlow(false)
    val isMultiSelectMode = _isMultiSelectMode.asStateFlow()

    private val _selectedPackages = MutableStateFlow<Set<String>>(emptySet())
    val selectedPackages = _selectedPackages.asStateFlow()

    /**
     * A set, so marking a package twice has no effect and removing an absent name does nothing.
     */
    internal val _extractingPackages = MutableStateFlow<Set<String>>(emptySet())
    val extractingPackages = _extractingPackages.asStateFlow()

    /**
     * Keyed by package name. Entries are added by updateExtractProgress and removed per package in
     * extractApp's finally block, or all at once on cancel or when a batch ends.
     */
    private val _extractProgressMap = MutableStateFlow<Map<String, Float>>(emptyMap())

    val extractProgressMap = _extractProgressMap.asStateFlow()
    
    /**
     * Only the most recent batch is tracked. Its identity is compared in the batch's finally block
     * before shared state is reset.
     */
    private var batchExtractJob: Job? = null

    /**
     * Full list from the last fetch or cache hit. onSearchQueryChanged derives _appList from it,
     * and parsePackageNameFromString matches file names against it.
     */
    private var allApps = listOf<AppInfo>()

    private val prefs = application.getSharedPreferences("app_privacy_prefs", Context.MODE_PRIVATE)
    /**
     * Read once when the ViewModel is built. Later changes go through onUserAgreePrivacy, which
     * writes both the preference and this flow.
     */
    private val _hasAgreedPrivacy = MutableStateFlow(prefs.getBoolean("has_agreed_privacy", false))
    val hasAgreedPrivacy = _hasAgreedPrivacy.asStateFlow()

    private val _exportHistoryList = MutableStateFlow<List<ExportHistoryItem>>(emptyList())
    val exportHistoryList = _exportHistoryList.asStateFlow()

    // ================= 消息通知中心状态管理 =================
    private val _notifications = MutableStateFlow<List<AppNotification>>(emptyList())
    /**
     * Newest first, because addNotification prepends each new entry.
     */
    val notifications = _notifications.asStateFlow()

    // 未读通知数量
    val unreadNotificationCount = _notifications.map { list -> list.count { !it.isRead } }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = 0
        )

    // ================= 全局内存缓存 =================
    companion object {
        // Lives in the companion object, so it outlives a single ViewModel instance within the
        // process and lets a new instance skip the package scan.
        private var memoryCachedApps: List<AppInfo>? = null

        /** fetchApps completion of refreshApps: refreshing ends, then the OBB status is rescanned. */
        @JvmStatic fun runWithContext(viewModel: MainViewModel, context: Context): Any {
            // This flag is cleared before the OBB rescan is started. scanAndFillObbStatus only
            // launches a coroutine and returns, so refreshApps accepts a new call while the rescan
            // is still running.
            viewModel._isRefreshing.value = false
            return viewModel.scanAndFillObbStatus(context)
        }

        /** fetchApps completion of loadApps. */
        @JvmStatic fun runAction(viewModel: MainViewModel): Any { viewModel._isLoading.value = false; return Unit }

        /** fetchApps's default completion. */
        @JvmStatic fun emptyCallback(): Any = Unit
    }

    /**
     * Stores one string set, "deleted_paths", holding absolute file paths or SAF document URIs of
     * history entries the user removed.
     */
    private val deletedHistoryPrefs = getApplication<Application>().getSharedPreferences("deleted_history_records", Context.MODE_PRIVATE)

    /**
     * Export history loads whether or not consent was given. The app list loads only after
     * consent.
     */
    init {

        if (_hasAgreedPrivacy.value) {
            loadApps()
        } else {
            _isLoading.value = false
        }
        loadExportHistory()
    }

    /**
     * Builds one AppInfo per installed package on the IO dispatcher. If the package query fails,
     * the result is an empty list. A package that throws is dropped by runCatching instead of
     * aborting the whole load. onComplete runs on the same IO coroutine after all the flows are
     * set.
     */
    private fun fetchApps(onComplete: () -> Unit = MainScreenSelectorThunk(2) as () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val packages = try { packageManager.getInstalledPackages(0) } catch (e: Exception) { emptyList() }
            val appInfos = packages.mapNotNull { pInfo ->
                runCatching {
                    // Returning null here makes mapNotNull skip this package.
                    val appInfo = pInfo.applicationInfo ?: return@runCatching null
                    val allApkPaths = mutableListOf<String>()
                    // The size counts the base APK plus every split. For example, a 40 MB base
                    // with two 5 MB splits gives 50 MB.
                    allApkPaths.add(appInfo.sourceDir)
                    appInfo.splitSourceDirs?.let { allApkPaths.addAll(it.asList()) }

                    var totalSize = 0L
                    // File.length returns 0 for a path that does not exist, so an unreadable split
                    // lowers the total instead of throwing.
                    allApkPaths.forEach { path -> totalSize += File(path).length() }

                    // longVersionCode exists from API 28 (P). Older devices widen the int
                    // versionCode.
                    val versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        pInfo.longVersionCode
                    } else {
                        @Suppress("DEPRECATION")
                        pInfo.versionCode.toLong()
                    }

                    // No disk scan happens here. The OBB fields come only from the persisted size
                    // cache, and scanAndFillObbStatus later replaces them with scanned values.
                    val obbRawSize = getObbRawSizeCache(getApplication(), appInfo.packageName)
                    val hasValidObb = obbRawSize > 0
                    val obbSizeFormatted = if (hasValidObb) {
                        android.text.format.Formatter.formatShortFileSize(getApplication(), obbRawSize)
                    } else {
                        ""
                    }

                    // hasObb and hasRealObb both start from the cached size. Only the rescan can
                    // make them differ.
                    AppInfo(
                        name = packageManager.getApplicationLabel(appInfo).toString(),
                        packageName = appInfo.packageName,
                        versionName = pInfo.versionName ?: "1.0",
                        versionCode = versionCode,
                        installTime = pInfo.firstInstallTime,
                        size = totalSize,
                        isSystem = (appInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0,
                        icon = packageManager.getApplicationIcon(appInfo),
                        allApkPaths = allApkPaths,
                        nativeLibraryDir = appInfo.nativeLibraryDir,
                        hasObb = hasValidObb,
                        hasRealObb = hasValidObb,
                        obbSize = obbRawSize,
                        obbSizeFormatted = obbSizeFormatted
                    )
                }.getOrNull()
            }.sortedBy { it.name.lowercase() }

            // These are plain assignments made from the IO thread. The cache and the full list are
            // set before the visible list, so anything observing _appList already finds allApps
            // filled.
            allApps = appInfos
            memoryCachedApps = appInfos

            _appList.value = appInfos
            onComplete()
        }
    }

    /**
     * The cache is keyed by package name. A stored value of 0 and a missing key both read as 0,
     * which callers treat as no OBB.
     */
    private fun getObbRawSizeCache(context: Context, packageName: String): Long {
        return context.getSharedPreferences("obb_size_cache_v2", Context.MODE_PRIVATE)
            .getLong(packageName, 0L)
    }

    private fun saveObbSizeCache(context: Context, packageName: String, size: Long) {
        context.getSharedPreferences("obb_size_cache_v2", Context.MODE_PRIVATE)
            .edit().putLong(packageName, size).apply()
    }

    private fun loadApps() {
        // An empty cache counts as a miss, so a failed or empty earlier load leads to a new fetch.
        if (memoryCachedApps != null && memoryCachedApps!!.isNotEmpty()) {
            allApps = memoryCachedApps!!
            _appList.value = memoryCachedApps!!
            _isLoading.value = false
            return
        }
        fetchApps(ViewModelThunk(this, 3) as () -> Unit)
    }

    private val _extractLogMap = MutableStateFlow<Map<String, String>>(emptyMap())
    val extractLogMap = _extractLogMap.asStateFlow()

    /**
     * The append is queued on the main dispatcher, not applied before this returns. The first
     * message becomes ">>> a", and a following "b" turns the log into ">>> a\n>>> b".
     */
    fun updateExtractLog(appPackageName: String, message: String) {
        viewModelScope.launch(Dispatchers.Main) {
            _extractLogMap.update { currentMap ->
                val existingLog = currentMap[appPackageName] ?: ""
                val updatedLog = if (existingLog.isEmpty()) ">>> $message" else "$existingLog\n>>> $message"
                currentMap + (appPackageName to updatedLog)
            }
        }
    }

    /**
     * Unlike updateExtractLog, this applies at once on the calling thread.
     */
    fun clearExtractLog(packageName: String) {
        _extractLogMap.update { currentMap -> currentMap - packageName }
    }

    /**
     * A blank query, including whitespace only, restores the full list. Otherwise it keeps apps
     * whose name or package name contains the query, ignoring case.
     */
    fun onSearchQueryChanged(query: String) {
        _searchQuery.value = query
        _appList.value = if (query.isBlank()) allApps
        else allApps.filter { it.name.contains(query, ignoreCase = true) || it.packageName.contains(query, ignoreCase = true) }
    }

    /**
     * The preference is written before loading starts, so the choice persists even if the load
     * fails.
     */
    fun onUserAgreePrivacy() {
        prefs.edit().putBoolean("has_agreed_privacy", true).apply()
        _hasAgreedPrivacy.value = true
        _isLoading.value = true
        loadApps()
    }

    fun refreshApps(context: Context) { // 需要 Context 以便刷新后扫描 OBB 存储
        // A second call while the flag is set returns without fetching, so overlapping refreshes
        // are not started from here.
        if (_isRefreshing.value) return
        _isRefreshing.value = true
        fetchApps(MainActionThunk(this, context, 1) as () -> Unit)
    }

    private val sortPrefs = application.getSharedPreferences("app_sort_prefs", Context.MODE_PRIVATE)

    val initialSortOption: AppSortOption get() {
        // The getter re-reads preferences on every access. A missing value defaults to
        // INSTALL_TIME.
        val savedName = sortPrefs.getString("sort_option", "INSTALL_TIME")
        // valueOf throws for a name that no longer matches an enum constant, for example after the
        // enum was changed. In that case the result falls back to INSTALL_TIME.
        return try { AppSortOption.valueOf(savedName ?: "INSTALL_TIME") } catch (e: Exception) { AppSortOption.INSTALL_TIME }
    }

    /**
     * With no stored value, the sort is descending.
     */
    val initialIsAscending: Boolean get() = sortPrefs.getBoolean("is_ascending", false)

    fun saveSortPreference(option: AppSortOption, isAscending: Boolean) {
        sortPrefs.edit().putString("sort_option", option.name).putBoolean("is_ascending", isAscending).apply()
    }

    fun setPackageExtracting(packageName: String, isExtracting: Boolean) {
        _extractingPackages.update { current -> if (isExtracting) current + packageName else current - packageName }
    }

    fun updateExtractProgress(packageName: String, progress: Float) {
        _extractProgressMap.update { current -> current + (packageName to progress) }
    }

    /**
     * Leaving multi-select drops the selection, which executeBatchExtract depends on after it has
     * taken its snapshot.
     */
    fun setMultiSelectMode(enabled: Boolean) {
        _isMultiSelectMode.value = enabled
        if (!enabled) _selectedPackages.value = emptySet()
    }

    fun togglePackageSelected(packageName: String) {
        // Builds a new set instead of mutating the current value, because the flow must receive a
        // different object to emit.
        val current = _selectedPackages.value.toMutableSet()
        if (current.contains(packageName)) current.remove(packageName) else current.add(packageName)
        _selectedPackages.value = current
    }

    /**
     * Replaces the selection rather than adding to it. Duplicate names collapse into one entry.
     */
    fun selectAllPackages(packageNames: List<String>) { _selectedPackages.value = packageNames.toSet() }
    fun clearPackageSelection() { _selectedPackages.value = emptySet() }



    // ================= 消息通知管理函数封装 =================
    fun addNotification(title: String, message: String) {
        // Prepending keeps the newest notification first.
        val newNotice = AppNotification(title = title, message = message)
        _notifications.update { listOf(newNotice) + it }
    }


    fun cancelBatchExtract() {
        // The job's own finally block leaves these flows alone, as batchExtractJob no longer
        // names it.
        batchExtractJob?.cancel()
        batchExtractJob = null
        // The flows are cleared here at once, because cancel only requests cancellation and the
        // job's children may still be finishing.
        _extractingPackages.value = emptySet()
        _extractProgressMap.value = emptyMap()
        cleanupPendingTempFiles()
    }

    /**
     * Deletes only top-level entries of the output directory whose names start with ".pending".
     * Directories are removed recursively. Any failure is logged and otherwise ignored.
     */
    fun cleanupPendingTempFiles() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val outDir = ApkExtractor.getOutputDir(getApplication())
                if (outDir.exists() && outDir.isDirectory) {
                    outDir.listFiles()?.forEach { file ->
                        if (file.name.startsWith(".pending")) {
                            if (file.isDirectory) file.deleteRecursively() else file.delete()
                        }
                    }
                }
            } catch (e: Exception) { android.util.Log.e("CLEANUP_DIAG", "❌ 清理 .pending 临时文件失败: ${e.message}") }
        }
    }

    /**
     * Undeduplicated result of the last successful history scan. It includes the older versions
     * that the displayed list hides.
     */
    private var scannedHistory: List<ExportHistoryItem> = emptyList()

    fun clearAllHistory() {
        viewModelScope.launch(Dispatchers.IO) {
            // Every scanned record, older versions hidden behind the newest included.
            val currentList = scannedHistory
            // The stored set is copied into a mutable set before changes, because the set returned
            // by SharedPreferences must not be edited in place.
            val deletedPaths = deletedHistoryPrefs.getStringSet("deleted_paths", emptySet())?.toMutableSet() ?: mutableSetOf()

            // 将当前全部记录加入黑名单
            currentList.forEach { deletedPaths.add(it.filePath) }
            deletedHistoryPrefs.edit().putStringSet("deleted_paths", deletedPaths).apply()

            // 清空列表
            _exportHistoryList.value = emptyList()
        }
    }

    // 加载导出历史，跳过黑名单中的记录
    fun loadExportHistory() {
        // Scans one source for exported files with an apk, xapk, apks or zip extension and skips
        // deleted entries. It then groups files by their name without the version and publishes
        // the newest of each group, sorted newest first.
        viewModelScope.launch(Dispatchers.IO) {
            val tempHistoryList = mutableListOf<ExportHistoryItem>()
            try {
                val prefs = getApplication<Application>().getSharedPreferences("app_settings_prefs", Context.MODE_PRIVATE)
                // This key lives in a separate settings preference file. The URI is a SAF tree
                // chosen elsewhere.
                val customUriStr = prefs.getString("custom_output_path_uri", null)

                // 读取黑名单（已删除的记录）
                val deletedPaths = deletedHistoryPrefs.getStringSet("deleted_paths", emptySet()) ?: emptySet()

                android.util.Log.d("EXPORT_HISTORY_DIAG", "========= 1. 开始加载导出历史 =========")
                android.util.Log.d("EXPORT_HISTORY_DIAG", "配置的自定义 URI: '$customUriStr'")
                android.util.Log.d("EXPORT_HISTORY_DIAG", "历史已删/黑名单记录数: ${deletedPaths.size}")

                // 1. 扫描自定义 SAF 路径
                if (!customUriStr.isNullOrEmpty()) {
                    try {
                        // fromTreeUri can return null, which the next check covers along with a
                        // missing folder or a non-directory.
                        val safDir = DocumentFile.fromTreeUri(getApplication<Application>(), android.net.Uri.parse(customUriStr))
                        if (safDir != null && safDir.exists() && safDir.isDirectory) {
                            val files = safDir.listFiles()
                            android.util.Log.d("EXPORT_HISTORY_DIAG", "引擎 A (SAF) 检索到的文件总数: ${files.size}")
                            files.forEach { docFile ->
                                val fileName = docFile.name ?: ""
                                // A name without a dot gives an empty extension and is skipped.
                                // For example, "game.v2.APK" gives "apk".
                                val extLower = fileName.substringAfterLast('.', "").lowercase(Locale.ROOT)
                                // SAF entries are identified by their document URI string, so
                                // blacklist entries for them must be URIs, not paths.
                                val docId = docFile.uri.toString()

                                // 已删除的记录直接跳过
                                val isDeleted = deletedPaths.contains(docId)

                                if (docFile.isFile && extLower in listOf("apk", "xapk", "apks", "zip") && !isDeleted) {
                                    val fileSize = docFile.length()
                                    val exportTime = docFile.lastModified()

                                    // Without a file path, the package name is guessed only by
                                    // matching names against installed apps.
                                    val packageNameGuess = parsePackageNameFromString(fileName)
                                    tempHistoryList.add(ExportHistoryItem(
                                        fileName = fileName,
                                        filePath = docId,
                                        fileSize = fileSize,
                                        exportTime = exportTime,
                                        packageName = packageNameGuess
                                    ))
                                } else {
                                    android.util.Log.d("EXPORT_HISTORY_DIAG", "引擎 A 忽略文件: '$fileName' [isFile=${docFile.isFile}, ext=$extLower, isDeleted=$isDeleted]")
                                }
                            }
                        } else {
                            android.util.Log.e("EXPORT_HISTORY_DIAG", "❌ 引擎 A (SAF) 目录无效或不可读")
                        }
                    } catch (e: Exception) {
                        android.util.Log.e("EXPORT_HISTORY_DIAG", "❌ 引擎 A (SAF) 扫描发生异常", e)
                    }
                }

                // 2. 如果没有自定义 SAF 目录，或者 SAF 目录下没有文件，扫描默认的输出目录
                if (tempHistoryList.isEmpty()) {
                    val defaultOutputDir = ApkExtractor.getOutputDir(getApplication())
                    android.util.Log.d("EXPORT_HISTORY_DIAG", "进入引擎 B (物理 File) 扫描，目录路径: ${defaultOutputDir.absolutePath}")
                    if (defaultOutputDir.exists() && defaultOutputDir.isDirectory) {
                        // maxDepth(2) visits the directory itself, its children and its
                        // grandchildren. Directories are listed too but fail the isFile check.
                        defaultOutputDir.walk().maxDepth(2).forEach { file ->
                            val extLower = file.extension.lowercase(Locale.ROOT)
                            val isDeleted = deletedPaths.contains(file.absolutePath)

                            if (file.isFile && extLower in listOf("apk", "xapk", "apks", "zip") && !isDeleted) {
                                // Passing the absolute path lets a local .apk report its real
                                // package name from the archive.
                                val packageNameGuess = parsePackageNameFromString(file.name, file.absolutePath)
                                tempHistoryList.add(ExportHistoryItem(
                                    fileName = file.name,
                                    filePath = file.absolutePath,
                                    exportTime = file.lastModified(),
                                    packageName = packageNameGuess,
                                    fileSize = file.length()
                                ))
                            } else if (file.isFile) {
                                android.util.Log.d("EXPORT_HISTORY_DIAG", "引擎 B 忽略文件: '${file.name}' [ext=$extLower, isDeleted=$isDeleted]")
                            }
                        }
                    } else {
                        android.util.Log.e("EXPORT_HISTORY_DIAG", "❌ 引擎 B 默认物理目录不存在")
                    }
                }

                android.util.Log.d("EXPORT_HISTORY_DIAG", "🔍 原始扫描到的合格文件数 (未去重): ${tempHistoryList.size}")
                tempHistoryList.forEach { item ->
                    android.util.Log.d("EXPORT_HISTORY_DIAG", "   -> [原始样本] 文件: '${item.fileName}', 解析包名: '${item.packageName}', 修改时间: ${item.exportTime}")
                }

                // 3. 按去掉版本号后的文件名分组，每组只保留最新的一条
                val logicalGroup = tempHistoryList.groupBy { item ->
                    val nameNoExt = item.fileName.substringBeforeLast('.')
                    // Cuts the name from the first run of digits, optionally preceded by _v, _V or
                    // whitespace, to the end. For example, "Game_v1.2.3" and "Game 2.0 (mod)" both
                    // become "Game". A name with no digits is kept whole.
                    nameNoExt.replace(Regex("(_v|_V|\\s)?[0-9]+(\\.[0-9]+)*.*$"), "").trim()
                }

                val resultList = logicalGroup.map { (key, versions) ->
                    val newest = versions.maxByOrNull { it.exportTime }!!
                    android.util.Log.d("EXPORT_HISTORY_DIAG", "   [去重分组] 标识: '$key' | 包含文件数: ${versions.size} | 选出最新: '${newest.fileName}'")
                    newest
                }.sortedByDescending { it.exportTime }

                android.util.Log.d("EXPORT_HISTORY_DIAG", "✅ 最终递交给 UI 的历史记录列表长度: ${resultList.size}")
                // The full list is stored so that clearAllHistory can also blacklist the older
                // versions hidden by grouping.
                scannedHistory = tempHistoryList
                _exportHistoryList.value = resultList

            } catch (e: Exception) {
                android.util.Log.e("EXPORT_HISTORY_DIAG", "❌ loadExportHistory 捕获到全局异常", e)
                // On failure the visible list empties, but scannedHistory keeps its previous
                // value.
                _exportHistoryList.value = emptyList()
            }
        }
    }

    /**
     * The path is persisted so the entry stays hidden after the next scan. The visible list drops
     * it by id without rescanning.
     */
    fun deleteHistoryItem(item: ExportHistoryItem) {
        viewModelScope.launch(Dispatchers.IO) {
            // 记入黑名单，下次加载时跳过
            val deletedPaths = deletedHistoryPrefs.getStringSet("deleted_paths", emptySet())?.toMutableSet() ?: mutableSetOf()
            deletedPaths.add(item.filePath)
            deletedHistoryPrefs.edit().putStringSet("deleted_paths", deletedPaths).apply()

            // 从列表中移除该记录
            val currentList = _exportHistoryList.value
            _exportHistoryList.value = currentList.filter { it.id != item.id }
        }
    }

    /**
     * Runs synchronously on the caller's thread. It is the counterpart of deletion and lets a
     * re-exported file at the same path or URI show up again.
     */
    fun removeFromDeletedHistory(filePathOrUri: String) {
        try {
            val deletedPaths = deletedHistoryPrefs.getStringSet("deleted_paths", emptySet())?.toMutableSet() ?: mutableSetOf()
            if (deletedPaths.contains(filePathOrUri)) {
                deletedPaths.remove(filePathOrUri)
                deletedHistoryPrefs.edit().putStringSet("deleted_paths", deletedPaths).apply()
                Log.d("EXPORT_HISTORY_DIAG", "🔓 已将重新导出的文件从黑名单中移除: $filePathOrUri")
            }
        } catch (e: Exception) {
            Log.e("EXPORT_HISTORY_DIAG", "解封黑名单路径失败", e)
        }
    }

    /**
     * Returns "" for a blank name or when nothing matches. A non-empty result comes either from
     * reading an APK's manifest or from a name match against allApps.
     */
    private fun parsePackageNameFromString(fileName: String, filePath: String? = null): String {
        if (fileName.isBlank()) return ""

        // 传入的是本地 APK 路径时，直接读取其包名
        if (!filePath.isNullOrEmpty() && !filePath.startsWith("content://")) {
            try {
                val targetFile = File(filePath)
                if (targetFile.exists() && targetFile.extension.lowercase(Locale.ROOT) == "apk") {
                    val pInfo = packageManager.getPackageArchiveInfo(targetFile.absolutePath, 0)
                    if (!pInfo?.packageName.isNullOrEmpty()) {
                        return pInfo.packageName
                    }
                }
            } catch (e: Exception) { /* 读取失败时回退到名称匹配 */ }
        }

        // 回退：在已安装应用（allApps）中匹配清洗后的应用名或包名
        allApps.sortedByDescending { it.packageName.length }.forEach { appInfo ->
            val safeAppName = appInfo.name.replace(Regex("[\\\\/:*?\"<>|\\s]"), "_")
            if (fileName.contains(safeAppName, ignoreCase = true) ||
                fileName.contains(appInfo.packageName, ignoreCase = true)) {
                return appInfo.packageName
            }
        }

        return ""
    }

    // 将扫描到的 OBB 状态同步到内存中的应用列表
    fun scanAndFillObbStatus(context: Context) {
        // Checks every row of the current visible list for OBB data on the IO dispatcher and
        // publishes a new list only if some row changed.
        viewModelScope.launch(Dispatchers.IO) {
            val currentList = _appList.value.toMutableList()
            var hasChanges = false

            // 只遍历内存中的应用列表
            currentList.forEachIndexed { index, appInfo ->
                val pkgName = appInfo.packageName

                // The first call reports whether valid OBB data exists and its size. The second
                // call reports only whether the package's OBB folder exists, which feeds hasObb
                // separately.
                val (isValidObb, validObbSize) = ObbStorageHelper.hasValidObbFile(context, pkgName)
                val hasActualFolderPhysically = ObbStorageHelper.hasObbFolder(pkgName)

                var newRawSize = validObbSize
                var newIsValidObb = isValidObb

                // Only a positive scanned size refreshes the cache, so a scan that finds nothing
                // never overwrites a known size.
                if (isValidObb && validObbSize > 0L) {
                    // 扫描到有效 OBB 时刷新本地缓存
                    saveObbSizeCache(context, pkgName, validObbSize)
                } else {
                    // 否则回退到本地缓存的大小
                    val cachedSize = getObbRawSizeCache(context, pkgName)
                    // A cached positive size marks the app as having real OBB data even when this
                    // scan found none.
                    if (cachedSize > 0L) {
                        newRawSize = cachedSize
                        newIsValidObb = true
                    }
                }

                val newSizeFormatted = if (newIsValidObb && newRawSize > 0L) {
                    android.text.format.Formatter.formatShortFileSize(context, newRawSize)
                } else ""

                // Rows whose OBB fields are all unchanged are left as the same objects.
                if (newIsValidObb != appInfo.hasRealObb ||
                    hasActualFolderPhysically != appInfo.hasObb ||
                    newSizeFormatted != appInfo.obbSizeFormatted ||
                    newRawSize != appInfo.obbSize) {

                    currentList[index] = appInfo.copy(
                        hasObb = hasActualFolderPhysically,
                        hasRealObb = newIsValidObb,
                        obbSize = newRawSize,
                        obbSizeFormatted = newSizeFormatted
                    )
                    hasChanges = true
                }
            }

            // 仅在状态确实发生变化时才更新 UI
            if (hasChanges) {
                // allApps and the cache take the scanned rows too, so a later search shows them.
                val scanned = currentList.associateBy { it.packageName }
                // currentList is the filtered view, so apps hidden by the current search keep
                // their old OBB fields in allApps.
                allApps = allApps.map { scanned[it.packageName] ?: it }
                memoryCachedApps = allApps
                _appList.value = currentList
            }
        }
    }
    /**
     * Extracts every selected package with at most three running at once. onAllComplete receives
     * the success count and the number of selected packages.
     */
    fun executeBatchExtract(
        context: Context,
        onSingleComplete: (Int, Int, String) -> Unit,
        onAllComplete: (Int, Int) -> Unit
    ) {
        // The selection is copied before setMultiSelectMode(false) clears it. Swapping these two
        // steps would leave nothing to extract.
        val targetPackages = _selectedPackages.value.toList()
        if (targetPackages.isEmpty()) return

        val totalCount = targetPackages.size
        setMultiSelectMode(false)

        // 保存 Job 引用，供 cancelBatchExtract 取消
        this.batchExtractJob = viewModelScope.launch(Dispatchers.IO) {
            try {
                // 最多同时导出 3 个应用
                val semaphore = Semaphore(3)
                // completedCount and finishedCount are shared with every task. Only completedCount
                // is read afterwards, for onAllComplete.
                val completedCount = AtomicInteger(0)
                val finishedCount = AtomicInteger(0)

                // Selected packages that are no longer in allApps are not extracted. totalCount
                // still counts them.
                val targetAppsToExtract = allApps.filter { it.packageName in targetPackages }

                // Logs are cleared up front, so every selected package starts the batch with an
                // empty log.
                targetPackages.forEach { pkg -> clearExtractLog(pkg) }

                val tasks = targetAppsToExtract.map { app ->
                    launch {
                        // Each task is a child of the batch job, so cancelBatchExtract cancelling
                        // that job also cancels every task.
                        extractApp(semaphore, this@MainViewModel, app, context, completedCount, finishedCount, onSingleComplete, totalCount)
                    }
                }

                // Waiting for every task makes the counters final before they are reported.
                tasks.forEach { it.join() }

                // 全部任务结束后重新加载导出历史
                android.util.Log.d("EXPORT_HISTORY_DIAG", "========= 1. 批量导出完成，准备重新加载历史记录 =========")
                // This launches in viewModelScope, not inside the batch job, so the history reload
                // is not tied to the batch's cancellation.
                loadExportHistory()

                // Completion is reported on the main thread with the number of successes.
                launch(Dispatchers.Main) {
                    // Reads the counter after every join, so it counts all finished tasks.
                    onAllComplete(completedCount.get(), totalCount)
                }
            } catch (e: CancellationException) {
                // 任务被取消时，清理 .pending 临时文件
                cleanupPendingTempFiles()
            } finally {
                // This resets state for every package, including ones whose own finally block
                // already cleared their entry, unless a newer batch has taken over.
                if (batchExtractJob === coroutineContext[Job]) {
                    // Clears state for every package, including ones whose own finally block
                    // already cleared its entry.
                    _extractingPackages.value = emptySet()
                    _extractProgressMap.value = emptyMap()
                    batchExtractJob = null
                }
            }
        }
    }

    /**
     * Extracts one app and returns the saved path, or null when the export failed. Cancelling the
     * caller's job cancels the export.
     */
    suspend fun extractApp(context: Context, app: AppInfo): String? = withContext(Dispatchers.IO) {
        // The start time is taken before the log is reset, so the reported duration includes the
        // main-thread setup.
        val startTime = System.currentTimeMillis()
        val packageName = app.packageName

        // The log reset and the extracting flag are applied on the main dispatcher before the
        // export starts.
        withContext(Dispatchers.Main) {
            clearExtractLog(packageName)
            setPackageExtracting(packageName, true)
            updateExtractLog(packageName, "任务开始...")
        }

        try {
            // Progress and log lines from the extractor are routed into this package's entries in
            // the progress and log maps.
            val result = ApkExtractor.extract(
                context = context,
                appInfo = app,
                onProgress = { progress -> updateExtractProgress(packageName, progress) },
                onLog = { msg -> updateExtractLog(packageName, msg) }
            )

            val durationMs = System.currentTimeMillis() - startTime
            val durationSec = durationMs / 1000f
            // Formats with one decimal in the default locale. For example, 2345 ms gives 2.3
            // followed by the seconds suffix.
            val formattedTime = String.format("%.1f秒", durationSec)
            val fileSizeFormatted = result.fileSizeFormatted
            val extractPathNice = result.extractPathNice

            updateExtractLog(packageName, "✅ 解压导出成功")
            updateExtractLog(packageName, "📂 实际保存在：~/$extractPathNice")
            updateExtractLog(packageName, "⚡ 完成用时：$formattedTime  |  📊 总大小：$fileSizeFormatted")

            addNotification("✅ 提取成功", "成功导出: ${app.name}")
            // The saved path is returned only after the success lines and the notification are
            // queued.
            result.path
        } catch (e: CancellationException) {
            // 取消信号原样抛出，不计入失败
            throw e
        } catch (e: Exception) {
            // When the exception has no message, a fixed fallback text is logged. The null result
            // tells the caller the export failed.
            updateExtractLog(packageName, "❌ 解压失败: ${e.message ?: "未知错误"}")
            null
        } finally {
            // 任务被取消时也要恢复该应用的 UI 状态
            withContext(NonCancellable) {
                // NonCancellable lets this cleanup run even when the export was cancelled, so the
                // row never stays marked as extracting.
                setPackageExtracting(packageName, false)
                clearExtractProgress(packageName)
            }
        }
    }

    /**
     * Removes only this package's entry. Removing an absent key leaves the map unchanged.
     */
    fun clearExtractProgress(packageName: String) {
        _extractProgressMap.update { map-> map - packageName }
    }
}
