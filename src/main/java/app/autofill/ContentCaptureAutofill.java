/*
 * Builds virtual autofill IDs for a content-capture session, each derived from the host view's own
 * autofill ID plus a caller-chosen long.
 */
package app.autofill;

import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import androidx.core.view.ViewCompat;
import androidx.core.view.autofill.AutofillIdCompat;

import java.util.Objects;

public final class ContentCaptureAutofill {

    /**
     * Kept as Object and cast back only inside the API 29 branch, where the ContentCaptureSession
     * type exists.
     */
    public final Object session;
    public final View view;

    public ContentCaptureAutofill(ContentCaptureSession session, View view) {
        this.session = session;
        this.view = view;
    }

    public final AutofillId createAutofillId(long id) {
        // On releases below API 29 callers get null, so they must handle that.
        if (Build.VERSION.SDK_INT >= 29) {
            ContentCaptureSession contentSession = (ContentCaptureSession) session;
            AutofillIdCompat info = ViewCompat.getAutofillId(view);
            // Throws NullPointerException when the view reports no autofill ID.
            Objects.requireNonNull(info);
            return contentSession.newAutofillId(info.toAutofillId(), id);
        }
        return null;
    }
}
