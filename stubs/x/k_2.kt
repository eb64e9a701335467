// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSourceImpl (private) under its R8 name.
package x

import androidx.compose.foundation.interaction.MutableInteractionSource

class k_2 : MutableInteractionSource by MutableInteractionSource()
