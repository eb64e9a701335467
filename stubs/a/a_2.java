// Stand-in for an R8-merged holder: kotlin.enums.EnumEntriesKt.enumEntries and the cached Icons.Filled.Person (a) /
// Icons.Outlined.Info (b) vectors, under its R8 name.
package a;

import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class a_2 {
    public static ImageVector a;
    public static ImageVector b;

    public static <E extends Enum<E>> T3.a_2<E> v(E[] values) {
        return new Entries<>(EnumEntriesKt.enumEntries(values));
    }

    private static final class Entries<E extends Enum<E>> extends java.util.AbstractList<E> implements T3.a_2<E> {
        private final EnumEntries<E> real;

        Entries(EnumEntries<E> real) { this.real = real; }

        @Override public E get(int index) { return real.get(index); }

        @Override public int size() { return real.size(); }
    }
}
