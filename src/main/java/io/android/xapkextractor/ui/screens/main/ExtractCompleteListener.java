package io.android.xapkextractor.ui.screens.main;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ExtractCompleteListener implements OnCompleteListener {
    public final String tag;

    public ExtractCompleteListener(String tag) {
        this.tag = tag;
    }

    /**
     * Only the log tag is captured; the task is passed through to the handler unchanged.
     */
    @Override
    public final void onComplete(Task flowTask) {
        MainScreenKt.onReviewFlowFinished(this.tag, flowTask);
    }
}
