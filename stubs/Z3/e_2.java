// Stand-in for kotlin.jvm.functions.Function2 under its R8 name.
package Z3;

public interface e_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
