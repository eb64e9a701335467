package io.android.xapkextractor.ui.screens.main;

import io.android.xapkextractor.ui.screens.paywall.PaywallSheetKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WelcomeOrPaywallAction implements Function2 {
    // Selects which callback invoke() runs.
    public final int kind;
    public final Object value;
    public final int changed;

    /**
     * value must be an Function0 for kind 0 and a String for any other kind; changed goes to either
     * renderer unchanged.
     */
    public WelcomeOrPaywallAction(int changed, int kind, Object value) {
        this.kind = kind;
        this.value = value;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Function0 action = (Function0) value;
                X.m_2 composer = (X.m_2) obj;
                // The second argument is unboxed, so a null there throws NullPointerException.
                int flags = ((Integer) obj2).intValue();
                return WelcomeScreenKt.recomposeWelcomeScreen(action, changed, composer, flags);
            default:
                String str = (String) value;
                X.m_2 sheetComposer = (X.m_2) obj;
                int sheetFlags = ((Integer) obj2).intValue();
                return PaywallSheetKt.proFeatureRowEntry(str, changed, sheetComposer, sheetFlags);
        }
    }
}
