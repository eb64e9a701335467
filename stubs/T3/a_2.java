// Stand-in for kotlin.enums.EnumEntries under its R8 name; a.a_2.v wraps the real entries in it.
package T3;

public interface a_2<E extends Enum<E>> extends kotlin.enums.EnumEntries<E> {
}
