/*
 * Holds one OBB file's name, size and an optional file or URI.
 */
package io.android.xapkextractor.core.extractor

import android.net.Uri

import java.io.File

data class ObbSource(
    val name: String,
    val size: Long,
    val physicalFile: File? = null,
    val documentUri: Uri? = null
)
