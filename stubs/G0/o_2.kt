// Stand-in for androidx.compose.ui.layout.HorizontalAlignmentLine under its R8 name: wraps the real line.
package G0

import androidx.compose.ui.layout.HorizontalAlignmentLine

class o_2(@JvmField val real: HorizontalAlignmentLine)
