package io.android.xapkextractor.ui.screens.main;

import j3.b_2;
import j3.f_2;

public final class ExtractCompleteListener implements b_2 {
    public final String tag;

    public ExtractCompleteListener(String tag) {
        this.tag = tag;
    }

    /**
     * Only the package name is captured; the task is passed through to the handler unchanged.
     */
    @Override
    public final void onComplete(f_2 flowTask) {
        MainScreenKt.onReviewFlowFinished(this.tag, flowTask);
    }
}
