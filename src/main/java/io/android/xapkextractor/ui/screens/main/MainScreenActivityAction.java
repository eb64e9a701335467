/*
 * Wraps a Context and an Activity as a no-argument callback that requests a review. The kind
 * chosen at construction decides whether the batch check or the single-extraction check runs.
 */
package io.android.xapkextractor.ui.screens.main;

import android.app.Activity;
import android.content.Context;
import kotlin.jvm.functions.Function0;


public final class MainScreenActivityAction implements Function0 {
    // Selects which callback invoke() runs.
    public final int kind;
    public final Context context;
    public final Activity activity;

    public MainScreenActivityAction(Context context, Activity activity, int kind) {
        this.kind = kind;
        this.context = context;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Only kind 0 reaches the batch check; every other value, negative ones included,
            // falls through to the single-extraction check.
            case 0:
                return BatchExtractReview.requestReviewIfEligible(context, activity);
            default:
                return SingleExtractReviewAction.requestReviewIfNeeded(context, activity);
        }
    }
}
