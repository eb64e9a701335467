package io.android.xapkextractor.ui.screens.main;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The capture-free composable lambdas of the main screen, shared as singletons; each is one of the compiled-form
 * objects of this package.
 */
public final class ComposableSingletons$MainScreenKt {
    public static final ComposableSingletons$MainScreenKt INSTANCE = new ComposableSingletons$MainScreenKt();

    // Search field placeholder and close-search icon.
    public static final Function2 lambda_8 = MainScreenPlainText.INSTANCE;
    public static final Function2 lambda_9 = MainScreenThemedIcon.INSTANCE;

    // Cancel-extract dialog: confirm and dismiss button labels.
    public final Function3 getLambda_4$app_release() {
        return MainScreenButtonLabel.INSTANCE;
    }

    public final Function3 getLambda_5$app_release() {
        return MainScreenTextButtonLabel.INSTANCE;
    }

    // Category chip label.
    public final Function2 getLambda_18$app_release() {
        return MainScreenSubtitleText.INSTANCE;
    }

    // Export history button icon.
    public final Function2 getLambda_22$app_release() {
        return FilledFolderIcon.INSTANCE;
    }

    // Bottom sheet drag handle.
    public final Function2 getLambda_29$app_release() {
        return MainScreenIndicator.INSTANCE;
    }

    // Cross-promo dialog confirm button label.
    public final Function3 getLambda_35$app_release() {
        return CrossPromoConfirmLabel.INSTANCE;
    }
}
