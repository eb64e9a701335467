// Stand-in for the R8 outline of ContentCaptureSessionCompat under its R8 name: the wrapped platform session.
package A4

import android.view.contentcapture.ContentCaptureSession

object k_2 {
    @JvmStatic fun g(session: Any?): ContentCaptureSession = session as ContentCaptureSession
}
