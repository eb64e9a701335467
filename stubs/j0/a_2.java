// Stand-in for androidx.compose.ui.ComposedModifierKt under its R8 name: materializeModifier (@PublishedApi internal)
// and composed (its compiled-form factory gets the live composer wrapped).
package j0;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;
import kotlin.jvm.functions.Function3;

public final class a_2 {
    public static Modifier c(X.m_2 composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer.real, modifier);
    }

    public static Modifier a(Modifier modifier, Function3<Modifier, X.m_2, Integer, Modifier> factory) {
        return ComposedModifierKt.composed(modifier, InspectableValueKt.getNoInspectorInfo(),
                (m, composer, changed) -> factory.invoke(m, new X.r_2(composer), 0));
    }
}
