// Stand-in for androidx.compose.material3.TopAppBarState under its R8 name: wraps a real state built from the same values.
package T

import androidx.compose.material3.TopAppBarState

class I4_2(initialHeightOffsetLimit: Float, initialHeightOffset: Float, initialContentOffset: Float) {
    @JvmField val real = TopAppBarState(initialHeightOffsetLimit, initialHeightOffset, initialContentOffset)
}
