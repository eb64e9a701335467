// Stand-in for the type of androidx.compose.runtime.Composer.Empty under its R8 name.
package X

typealias W_2 = Any
