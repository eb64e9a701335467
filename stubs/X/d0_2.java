// Stand-in for androidx.compose.runtime.MutableState under its R8 name; live states are wrapped (X.States.of).
package X;

public interface d0_2<T> extends androidx.compose.runtime.MutableState<T>, a1_2<T> {
}
