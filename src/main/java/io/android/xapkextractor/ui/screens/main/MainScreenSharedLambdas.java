package io.android.xapkextractor.ui.screens.main;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The capture-free composable lambdas of the main screen, shared as singletons; each is one of the compiled-form
 * objects of this package.
 */
public final class MainScreenSharedLambdas {
    public static final MainScreenSharedLambdas INSTANCE = new MainScreenSharedLambdas();

    // Search field placeholder and close-search icon.
    public static final Function2 searchPlaceholder = MainScreenPlainText.INSTANCE;
    public static final Function2 closeSearchIcon = MainScreenThemedIcon.INSTANCE;

    // Cancel-extract dialog: confirm and dismiss button labels.
    public final Function3 getCancelDialogConfirmLabel() {
        return MainScreenButtonLabel.INSTANCE;
    }

    public final Function3 getCancelDialogDismissLabel() {
        return MainScreenTextButtonLabel.INSTANCE;
    }

    // Category chip label.
    public final Function2 getCategoryChipLabel() {
        return MainScreenSubtitleText.INSTANCE;
    }

    // Export history button icon.
    public final Function2 getHistoryButtonIcon() {
        return FilledFolderIcon.INSTANCE;
    }

    // Bottom sheet drag handle.
    public final Function2 getSheetDragHandle() {
        return MainScreenIndicator.INSTANCE;
    }

    // Cross-promo dialog confirm button label.
    public final Function3 getCrossPromoConfirmLabel() {
        return CrossPromoConfirmLabel.INSTANCE;
    }
}
