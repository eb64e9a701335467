/*
 * Supplies a float read from a captured State. Kind 0 reads it through
 * AppListItemProgressActions.readAnimatedProgress, and any other kind through
 * WelcomeWaveProgress.waveProgress.
 */
package io.android.xapkextractor.ui.screens.main;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

public final class FloatStateThunk implements Function0 {
    public final State state;
    public final int kind;

    public FloatStateThunk(State state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        float value;
        switch (this.kind) {
            case 0:
                value = AppListItemProgressActions.readAnimatedProgress(this.state);
                break;
            default:
                value = WelcomeWaveProgress.waveProgress(this.state);
        }
        // The primitive float is boxed to Float on return, because Function0 returns Object.
        return value;
    }
}
