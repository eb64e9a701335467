/*
 * Checks ObbStorageHelper's view of Android/obb/<pkg> under external storage as the folder goes
 * from absent, to empty, to holding a zero-byte file, to holding two OBBs and a subfolder. At each
 * stage the local check asserts folder presence, a pair of validity and total bytes, and whether a
 * folder-permission prompt is wanted.
 */
package io.android.xapkextractor.core.extractor

import android.content.Context
import android.os.Environment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A package's OBB files under Android/obb/<pkg>, their validity and total size, the folder check. */
@RunWith(RobolectricTestRunner::class)
class ObbCheckTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun obbFolderFilesValidityAndSize() {
        val pkg = "com.example.game"
        val dir = File(Environment.getExternalStorageDirectory(), "Android/obb/$pkg")
        fun check(folder: Boolean, valid: Pair<Boolean, Long>, prompt: Boolean) {
            assertEquals(folder, ObbStorageHelper.hasObbFolder(pkg))
            assertEquals(valid, ObbStorageHelper.hasValidObbFile(context, pkg))
            assertEquals(prompt, ObbStorageHelper.needsSafObbPermissionPrompt(context, pkg))
        }
        check(false, false to 0L, false)
        dir.mkdirs()
        // An existing but empty folder is the one case that asks for the prompt.
        check(true, false to 0L, true)
        File(dir, "empty.obb").createNewFile()
        // A zero-byte file ends the prompt but does not count as a valid OBB.
        check(true, false to 0L, false)
        File(dir, "main.1.$pkg.obb").writeText("12345")
        File(dir, "patch.1.$pkg.obb").writeText("678")
        File(dir, "sub").mkdirs()
        // The two non-empty files give 5 + 3 = 8 bytes. The subfolder adds nothing.
        check(true, true to 8L, false)
        val files = ObbStorageHelper.getObbFilesForPackage(context, pkg).sortedBy { it.name }
        // The listing includes the zero-byte file but not the "sub" folder.
        assertEquals(listOf("empty.obb" to 0L, "main.1.$pkg.obb" to 5L, "patch.1.$pkg.obb" to 3L), files.map { it.name to it.size })
        // Files found on disk carry a physical file in this folder and no document uri.
        assertTrue(files.all { it.physicalFile?.parentFile == dir && it.documentUri == null })
        // Another package's folder is not this one's.
        assertFalse(ObbStorageHelper.hasObbFolder("com.example.other"))
        assertEquals(false to 0L, ObbStorageHelper.hasValidObbFile(context, "com.example.other"))
    }
}
