// Stand-in for androidx.compose.runtime.State under its R8 name; live states are wrapped (X.States.of).
package X;

public interface a1_2<T> extends androidx.compose.runtime.State<T> {
}
