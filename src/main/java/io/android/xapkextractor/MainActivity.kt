/*
 * Hosts the app's Compose UI and drives in-app update checks. The base context is wrapped by
 * ContextConfigurator before attach. onCreate runs initializeCore, closing the task if it throws,
 * then starts UpdateManager.checkUpdate and shows MainNavigation inside AppTheme. onResume repeats
 * the check through UpdateManager.onResumeCheck. onActivityResult closes the task when request
 * 9991 returns without RESULT_OK during an IMMEDIATE update.
 */
package io.android.xapkextractor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge

import com.google.android.play.core.install.model.AppUpdateType

import config.ContextConfigurator

import io.android.xapkextractor.utils.UpdateManager

import np.NPFog

class MainActivity : ComponentActivity() {
    /**
     * Characters XORed with a key, read back in slices by decodeString, each slice with its own
     * key.
     */
    private val encodedStrings = shortArrayOf(-1492, -1490, -1438, -1490, -1473, -1473, -1438, -1473, -1478, -1491, -1438, -1412, -1418, -1413, -1409, -1411, -1414, -1415, -1409, -1418, -1418, -1418, -1413, -1411, -1414, -1413, -1413, -1440, -1415, -1412, -1409, -1409, -1418, -1416, -1417, -1410, -1410, -1410, 8385, 8394, 8408, 8429, 8398, 8412, 8394, 27262, 27232, 27239, 27245, 27238, 27262, 27175, 27245, 27244, 27242, 27238, 27259, 27231, 27232, 27244, 27262, 24925, 24898, 24910, 24924, 24837, 24921, 24910, 24920, 24900, 24926, 24921, 24904, 24910, 24920, 29870, 29872, 29879, 29885, 29878, 29870)
    private fun getAdUnitId(): String {
        return decodeString(0, 38, -1457)
    }

    private fun initializeCore() {
    }

    // Decodes encodedStrings[start until end] with the given XOR key.
    private fun decodeString(start: Int, end: Int, key: Int): String {
        val chars = CharArray(end - start)
        for (i in 0 until end - start) {
            chars[i] = (encodedStrings[start + i].toInt() xor key).toChar()
        }
        return String(chars)
    }
    private fun triggerPenalty() {
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ContextConfigurator.wrap(newBase))
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 9991) {
            // Only an unfinished IMMEDIATE update exits; a cancelled flexible update leaves the
            // activity running.
            if (resultCode != RESULT_OK && UpdateManager.currentRequestedUpdateType == AppUpdateType.IMMEDIATE) {
                Toast.makeText(this, getString(NPFog.d(2130600211)), Toast.LENGTH_LONG).show()
                // Closes this activity and those below it in the same task.
                finishAffinity()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ContextConfigurator.wrap(this)
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        try {
            initializeCore()
        } catch (e: Exception) {
            e.printStackTrace()
            // The return below stops onCreate, so no update check runs and no content is set.
            finishAffinity()
            return
        }
        
        UpdateManager.checkUpdate(this)
        
        setContent {
            AppTheme {
                MainNavigation()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        androidx.view.Window.getWindow(this)
        // Runs on every resume, including the return from the update flow.
        UpdateManager.onResumeCheck(this)
    }
}
