// Stand-in for androidx.compose.foundation.layout.RowKt under its R8 name: rowMeasurePolicy (@PublishedApi internal).
package z;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class l0_2 {
    public static MeasurePolicy a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, X.m_2 composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer.real, changed);
    }
}
