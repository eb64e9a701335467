// Stand-in for kotlin.Lazy under its R8 name; its one implementer (an InitializedLazyImpl) is always initialized.
package M3;

public interface e_2<T> extends kotlin.Lazy<T> {
    @Override default boolean isInitialized() { return true; }
}
