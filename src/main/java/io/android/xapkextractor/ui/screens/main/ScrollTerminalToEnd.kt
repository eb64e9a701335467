package io.android.xapkextractor.ui.screens.main

import t.u0_2

// Scrolls the terminal log down to its last line.
internal suspend fun scrollTerminalToEnd(terminalScrollState: u0_2) {
    // The target comes from d.i() each time the call runs, not when the block was built, so lines
    // added since then are included.
    u0_2.f(terminalScrollState, terminalScrollState.d.i())
}
