// Stand-in for androidx.compose.material.pullrefresh.PullRefreshState under its R8 name: wraps the live (experimental)
// state, so that callers need no opt-in.
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package R

class n_2(@JvmField val real: androidx.compose.material.pullrefresh.PullRefreshState)
