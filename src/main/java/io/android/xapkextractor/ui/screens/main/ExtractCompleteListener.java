package io.android.xapkextractor.ui.screens.main;

import j3.b_2;
import j3.f_2;

public final class ExtractCompleteListener implements b_2 {
    public final String packageName;

    public ExtractCompleteListener(String packageName) {
        this.packageName = packageName;
    }

    /**
     * Only the package name is captured; the task is passed through to the handler unchanged.
     */
    @Override
    public final void onComplete(f_2 reviewInfoTask) {
        MainScreenKt.onReviewFlowFinished(this.packageName, reviewInfoTask);
    }
}
