package io.android.xapkextractor.ui.screens.main;

import android.app.Activity;

import com.google.android.play.core.review.ReviewManager;

import j3.b_2;
import j3.f_2;

/**
 * Completion listener that passes the finished task to the handler along with the manager and
 * activity captured when the listener was built.
 */
public final class ReviewFlowListener implements b_2 {
    public final Activity activity;
    public final ReviewManager reviewManager;

    /**
     * Note the argument order: the manager comes first and the activity second.
     */
    public ReviewFlowListener(ReviewManager reviewManager, Activity activity) {
        this.reviewManager = reviewManager;
        this.activity = activity;
    }

    @Override
    public final void onComplete(f_2 reviewInfoTask) {
        MainScreenKt.onReviewInfoReady(this.reviewManager, this.activity, reviewInfoTask);
    }
}
