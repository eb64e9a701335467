package io.android.xapkextractor.ui.screens.main

import java.util.UUID

/**
 * 导出历史记录数据类
 * 用于存储和管理已导出的文件信息
 */
data class ExportHistoryItem(
    val id: String = UUID.randomUUID().toString(),      // 唯一标识
    val fileName: String,                                // 文件名
    val filePath: String,                                // 文件完整路径
    val fileSize: Long,                                  // 文件大小
    val exportTime: Long,                                // 导出时间戳
    val packageName: String                              // 应用包名
)
