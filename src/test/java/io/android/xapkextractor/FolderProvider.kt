/*
 * Test ContentProvider that serves a real folder under the external-storage documents authority,
 * so DocumentFile-based code reads and writes plain files. install sets the shared root and
 * registers the provider; it must run before any uri is resolved, since each method maps the text
 * after the colon in a document id to a path under root. query lists one file or a directory's
 * children, call handles create and delete, and openFile opens the file in the requested mode.
 */
package io.android.xapkextractor

import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract
import android.provider.DocumentsContract.Document
import java.io.File
import org.robolectric.Robolectric

/**
 * The device's external-storage documents provider for the tests, speaking the DocumentsContract protocol that
 * DocumentFile uses: document "primary:X" is the file X under [root].
 */
class FolderProvider : ContentProvider() {
    companion object {
        /**
         * Set by install; reading it before that throws UninitializedPropertyAccessException.
         */
        lateinit var root: File

        fun install(folder: File) {
            root = folder
            Robolectric.setupContentProvider(FolderProvider::class.java, "com.android.externalstorage.documents")
        }
    }

    /**
     * Example: id primary:Download/a.apk maps to root/Download/a.apk; an id without a colon is
     * used whole.
     */
    private fun file(uri: Uri) = File(root, DocumentsContract.getDocumentId(uri).substringAfter(':'))

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sortOrder: String?): MatrixCursor {
        // With no projection the cursor has only the document id column.
        val columns = projection ?: arrayOf(Document.COLUMN_DOCUMENT_ID)
        val dir = file(uri)
        return MatrixCursor(columns).apply {
            (if (uri.lastPathSegment == "children") dir.listFiles().orEmpty().toList() else listOf(dir)).forEach { f ->
                val row = mapOf(Document.COLUMN_DOCUMENT_ID to "primary:" + f.relativeTo(root).path, Document.COLUMN_DISPLAY_NAME to f.name,
                    Document.COLUMN_MIME_TYPE to if (f.isDirectory) Document.MIME_TYPE_DIR else "application/octet-stream",
                    Document.COLUMN_SIZE to f.length(), Document.COLUMN_LAST_MODIFIED to f.lastModified(), Document.COLUMN_FLAGS to 0)
                // Values follow the projection's order; a requested column missing from the row
                // map gets null.
                addRow(columns.map { row[it] })
            }
        }
    }

    // Create and delete arrive as calls naming the document.
    override fun call(method: String, arg: String?, extras: Bundle?): Bundle {
        val uri = extras!!.getParcelable(DocumentsContract.EXTRA_URI, Uri::class.java)!!
        if (method == DocumentsContract.METHOD_DELETE_DOCUMENT) return Bundle().also { file(uri).delete() }
        // Every method except delete is handled as a create, with the new file named by the
        // display-name extra.
        val name = extras.getString(Document.COLUMN_DISPLAY_NAME)!!
        File(file(uri), name).createNewFile()
        return Bundle().apply { putParcelable(DocumentsContract.EXTRA_URI, DocumentsContract.buildDocumentUriUsingTree(uri, DocumentsContract.getDocumentId(uri) + "/" + name)) }
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode))
    override fun onCreate() = true
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
}
