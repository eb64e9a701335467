// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo under its R8 name.
package w0

typealias v_2 = androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo
