// Stand-in for androidx.compose.material3.IconButtonDefaults under its R8 name: a = iconToggleButtonColors in compiled
// form (R8 dropped the always-default disabled colours).
package T

import X.read
import androidx.compose.material3.IconButtonDefaults

object V0_2 {
    @JvmStatic fun a(containerColor: Long, contentColor: Long, checkedContainerColor: Long, checkedContentColor: Long,
        composer: X.m_2) = composer.read {
        IconButtonDefaults.iconToggleButtonColors(containerColor = color(containerColor), contentColor = color(contentColor),
            checkedContainerColor = color(checkedContainerColor), checkedContentColor = color(checkedContentColor))
    }
}
