// Stand-in for androidx.compose.runtime.MutableLongState under its R8 name; live states are wrapped (X.States.of).
package X;

public interface c0_2 extends androidx.compose.runtime.MutableLongState {
}
