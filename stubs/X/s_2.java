// Stand-in for androidx.compose.runtime.ComposerKt (composeRuntimeError, internal) under its R8 name.
package X;

public final class s_2 {
    public static Void d(String message) { return androidx.compose.runtime.ComposerKt.composeRuntimeError(message); }
}
