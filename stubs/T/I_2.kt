// Stand-in for androidx.compose.material3.BottomSheetDefaults under its R8 name: a = the instance, a(...) = DragHandle
// in compiled form (R8 dropped its $default mask, which defaulted every parameter).
@file:OptIn(ExperimentalMaterial3Api::class)

package T

import X.compose
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object I_2 {
    @JvmField val a = this

    fun a(modifier: Modifier?, width: Float, height: Float, shape: Shape?, color: Long, composer: X.m_2, changed: Int) =
        composer.compose { BottomSheetDefaults.DragHandle() }
}
