package io.android.xapkextractor.ui.screens.main;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds every settings-sheet input so the renderer can run again with only the composer and an
 * int.
 */
public final class SettingsSheetAction implements Function2 {
    public final boolean flagA;
    public final boolean flagB;
    public final boolean flagC;
    public final Function1 callbackA;
    public final boolean flagD;
    public final Function1 callbackB;
    public final boolean flagE;
    public final Function1 callbackC;
    public final Function0 actionA;
    public final CoroutineScope state;
    public final Function0 actionB;
    public final int sizeA;
    public final int sizeB;
    public final int sizeC;

    /**
     * Values are forwarded in constructor order. Swapping two booleans or two callbacks still
     * compiles, but each value then lands in the other's slot.
     */
    public SettingsSheetAction(boolean flagA, boolean flagB, boolean flagC, Function1 callbackA, boolean flagD, Function1 callbackB, boolean flagE, Function1 callbackC, Function0 actionA, CoroutineScope state, Function0 actionB, int sizeA, int sizeB, int sizeC) {
        this.flagA = flagA;
        this.flagB = flagB;
        this.flagC = flagC;
        this.callbackA = callbackA;
        this.flagD = flagD;
        this.callbackB = callbackB;
        this.flagE = flagE;
        this.callbackC = callbackC;
        this.actionA = actionA;
        this.state = state;
        this.actionB = actionB;
        this.sizeA = sizeA;
        this.sizeB = sizeB;
        this.sizeC = sizeC;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        X.m_2 composer = (X.m_2) obj;
        // The second argument must be a non-null Integer because it is unboxed before the call.
        int intValue = ((Integer) obj2).intValue();
        return SettingsSideSheetKt.renderSettingsSideSheet(flagA, flagB, flagC, callbackA, flagD, callbackB, flagE, this.callbackC, actionA, state, actionB, sizeA, sizeB, sizeC, composer, intValue);
    }
}
