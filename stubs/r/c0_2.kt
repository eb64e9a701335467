// Stand-in for androidx.compose.animation.TransitionData (internal) under its R8 name, the $default constructor;
// the call sites give only a slide (fade, changeSize, scale and the effects map stay at their defaults).
package r

@Suppress("UNUSED_PARAMETER")
class c0_2(fade: Any?, @JvmField val slide: a0_2?, changeSize: Any?, scale: Any?, effectsMap: Any?, mask: Int)
