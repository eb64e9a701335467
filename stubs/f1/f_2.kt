// Stand-in for the boxed androidx.compose.ui.unit.Dp under its R8 name (value in dp).
package f1

class f_2(@JvmField val value: Float)
