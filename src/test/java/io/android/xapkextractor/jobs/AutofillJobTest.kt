package io.android.xapkextractor.jobs

import android.view.View
import android.view.contentcapture.ContentCaptureContext
import android.view.contentcapture.ContentCaptureSession
import app.autofill.ContentCaptureAutofill
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/** The autofill id of a view's virtual child comes from the content-capture session. */
@RunWith(RobolectricTestRunner::class)
class AutofillJobTest {
    @Test
    fun virtualChildIdFromTheSession() {
        // The host gives no session here, so a child session of the platform's own kind stands in for the window's.
        @Suppress("UNCHECKED_CAST")
        val kind = Class.forName("android.view.contentcapture.ChildContentCaptureSession") as Class<ContentCaptureSession>
        val session = ReflectionHelpers.callConstructor(kind, ClassParameter.from(ContentCaptureSession::class.java, null),
            ClassParameter.from(ContentCaptureContext::class.java, ContentCaptureContext.forLocusId("main")))
        val view = View(RuntimeEnvironment.getApplication())
        val id = ContentCaptureAutofill(session, view).createAutofillId(7)
        assertEquals(session.newAutofillId(view.autofillId, 7), id)
    }
}
