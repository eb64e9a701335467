package io.android.xapkextractor.ui.screens.main;

import X.a1_2;
import Z3.a_2;

public final class FloatStateThunk implements a_2 {
    public final a1_2 state;
    public final int kind;

    public FloatStateThunk(a1_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Kind 0 reads readAnimatedProgress and any other value reads waveProgress from the same
        // state. The float is autoboxed to Float on return.
        float value;
        switch (this.kind) {
            case 0:
                value = AppListItemProgressActions.readAnimatedProgress(this.state);
                break;
            default:
                value = WelcomeWaveProgress.waveProgress(this.state);
        }
        return value;
    }
}
