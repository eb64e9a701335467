package io.android.xapkextractor.ui.screens.main

import androidx.compose.foundation.ScrollState

// Scrolls the terminal log down to its last line.
internal suspend fun scrollTerminalToEnd(terminalScrollState: ScrollState) {
    // The target comes from maxValue each time the call runs, not when the block was built, so lines
    // added since then are included.
    terminalScrollState.animateScrollTo(terminalScrollState.maxValue)
}
