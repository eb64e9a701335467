/*
 * Acts as a no-argument factory whose kind, fixed at construction, picks one branch of the switch
 * in invoke. Some branches build a fresh object, some return a shared static value or a boxed
 * constant, and some throw instead of returning. Because each call reruns the chosen branch,
 * branches that construct objects hand back a new instance every time. The same class therefore
 * serves many call sites that need different values or failure messages.
 */
package app.compose.defaults;

import T.A_2;
import T.E4_2;
import T.G2_2;
import T.J4_2;
import T.T0_2;
import T.Y_2;
import T.c3_2;
import T.i0_2;
import T.k0_2;
import T.l0_2;
import T.m0_2;
import T.m_2;
import T.o3_2;
import T.t0_2;
import T.x1_2;

import X.B_2;
import X.b1_2;

import f1.f_2;

import g0.d_2;
import g0.h_2;

import androidx.compose.material3.InteractiveComponentSizeKt;
import androidx.compose.material3.MotionScheme;
import androidx.compose.material3.ShapeDefaults;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.material3.tokens.TypographyTokensKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.layout.HorizontalAlignmentLine;

import java.util.LinkedHashMap;
import java.util.UUID;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.functions.Function0;

public final class LocalDefaultProvider implements Function0 {

    /**
     * Selects the invoke branch; values 0 to 28 have their own cases, and every other value,
     * negative ones included, reaches the default branch.
     */
    public final int kind;

    public LocalDefaultProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Kinds 0 and 27 never return; they fail with a message naming the composition
                // local that has no provided value.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 1:
                B_2 local = P1.a_2.a;
                return null;
            case 2:
                float size2 = m_2.a;
                return i0_2.a;
            case 3:
                B_2 local3 = A_2.a;
                return t0_2.a;
            case 4:
                B_2 local4 = A_2.a;
                return l0_2.b;
            case 5:
                // Builds a TopAppBarState whose height offset limit is -Float.MAX_VALUE, with
                // initial height and content offsets of zero.
                return new TopAppBarState(-Float.MAX_VALUE, 0.0f, 0.0f);
            case 6:
                // Every long argument is zero; the last two int arguments are passed unchanged.
                return Y_2.f(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1, 65535);
            case 7:
                b1_2 local7 = Y_2.a;
                return Boolean.TRUE;
            case 8:
                return X.b_2.r(Boolean.FALSE);
            case 9:
                return Float.valueOf(1.0f);
            case 10:
                B_2 local10 = T0_2.a;
                return k0_2.a;
            case 11:
                B_2 local11 = T0_2.a;
                return l0_2.a;
            case 12:
                B_2 local12 = T0_2.a;
                return l0_2.c;
            case 13:
                B_2 local13 = T0_2.a;
                return l0_2.d;
            case 14:
                HorizontalAlignmentLine local14 = InteractiveComponentSizeKt.getMinimumInteractiveTopAlignmentLine();
                return Boolean.TRUE;
            case 15:
                return new f_2(48);
            case 16:
                b1_2 local2 = x1_2.a;
                return Boolean.FALSE;
            case 17:
                return MotionScheme.Companion.standard();
            case 18:
                // Yields a different random UUID on each call, so no two invocations share an
                // identifier.
                return UUID.randomUUID();
            case 19:
                float size19 = G2_2.a;
                return m0_2.a;
            case 20:
                return new c3_2();
            case 21:
                // Passes the five Material shape defaults in size order, from extra small to extra
                // large.
                return new o3_2(ShapeDefaults.INSTANCE.getExtraSmall(), ShapeDefaults.INSTANCE.getSmall(),
                        ShapeDefaults.INSTANCE.getMedium(), ShapeDefaults.INSTANCE.getLarge(), ShapeDefaults.INSTANCE.getExtraLarge());
            case 22:
                return new f_2(0);
            case 23:
                return TypographyTokensKt.getDefaultTextStyle();
            case 24:
                float size24 = E4_2.a;
                return Boolean.TRUE;
            case 25:
                return new J4_2(null, null, null, null, null, null, 32767);
            case 26:
                // Reports the error through the Compose runtime; the following throw keeps the
                // compiler satisfied that this branch never returns.
                ComposerKt.composeRuntimeError("Unexpected call to default provider");
                throw new KotlinNothingValueException();
            case 27:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 28:
                // Wraps a new, empty LinkedHashMap, so callers never share map state between
                // invocations.
                return new d_2(new LinkedHashMap());
            default:
                // Like kind 1, the fallback reads a static field and then returns null.
                b1_2 localDefault = h_2.a;
                return null;
        }
    }
}
