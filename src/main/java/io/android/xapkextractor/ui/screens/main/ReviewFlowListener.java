/*
 * Turns the completion of a Play Core review-info request into a call to
 * MainScreenKt.onReviewInfoReady, supplying the captured ReviewManager and Activity along with the
 * finished task.
 */
package io.android.xapkextractor.ui.screens.main;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;

public final class ReviewFlowListener implements OnCompleteListener {
    public final Activity activity;
    public final ReviewManager reviewManager;

    public ReviewFlowListener(ReviewManager reviewManager, Activity activity) {
        this.reviewManager = reviewManager;
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task reviewInfoTask) {
        // The Task is passed on without checking whether it succeeded.
        MainScreenKt.onReviewInfoReady(this.reviewManager, this.activity, reviewInfoTask);
    }
}
