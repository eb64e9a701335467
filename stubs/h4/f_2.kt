// Stand-in for kotlin.text.StringsKt under its R8 name: CharSequence.contains(other, ignoreCase).
package h4

object f_2 {
    @JvmStatic fun o0(receiver: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean =
        receiver.contains(other, ignoreCase)
}
