// Stand-in for androidx.core.view.contentcapture.ContentCaptureSessionCompat.Api29Impl under its R8 name.
package M0

import android.view.autofill.AutofillId
import android.view.contentcapture.ContentCaptureSession

object a_2 {
    @JvmStatic fun b(session: ContentCaptureSession, parent: AutofillId, id: Long): AutofillId =
        session.newAutofillId(parent, id)
}
