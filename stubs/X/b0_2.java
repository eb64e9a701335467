// Stand-in for androidx.compose.runtime.MutableIntState under its R8 name; live states are wrapped (X.States.of).
package X;

public interface b0_2 extends androidx.compose.runtime.MutableIntState {
}
