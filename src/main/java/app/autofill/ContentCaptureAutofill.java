package app.autofill;

import A4.k_2;

import F4.x_2;

import M0.a_2;

import Z2.f_2;

import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import java.util.Objects;

public final class ContentCaptureAutofill {

    public final Object session;
    public final View view;

    public ContentCaptureAutofill(ContentCaptureSession session, View view) {
        this.session = session;
        this.view = view;
    }

    public final AutofillId createAutofillId(long id) {
        // ContentCaptureSession exists only from API 29, so older releases always get null and
        // callers must handle that.
        if (Build.VERSION.SDK_INT >= 29) {
            ContentCaptureSession contentSession = k_2.g(session);
            F2.c_2 info = f_2.q(view);
            // Fails with NullPointerException before any id is built.
            Objects.requireNonNull(info);
            return a_2.b(contentSession, x_2.f(info.h), id);
        }
        return null;
    }
}
