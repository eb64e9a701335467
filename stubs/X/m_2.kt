// Stand-in for androidx.compose.runtime.Composer under its R8 name: wraps the live composer.
package X

import androidx.compose.runtime.Composer

abstract class m_2(@JvmField val real: Composer)
