/*
 * Composes the terminal sheet. It has a header row, which holds a title row (the code icon and the
 * "Terminal Console" text) and an actions row, followed by a fixed-height column that renders each
 * entry of logs in monospace with a colour chosen by keyword. Each layout node is opened with
 * d0(), created with k(nodeConstructor) or reused with n0() depending on R, set up through the
 * I0.j_2 setters, and closed later by p(true). The order of these calls therefore mirrors the UI
 * tree. isWorking controls the extra element in the actions row and the close action's third
 * argument and label, while showTerminal is reached only through the dismiss action.
 */
package io.android.xapkextractor.ui.screens.main

import T.Y2_2
import T.j4_2



import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.GenericFontFamily
import com.google.android.gms.internal.ads.Kp
import com.google.android.gms.internal.play_billing.K0

import kotlinx.coroutines.CoroutineScope

import z.l0_2

internal class TerminalBottomSheetContent(
    private val logs: List<String>,
    private val isWorking: Boolean,
    private val showTerminal: MutableState<Boolean>
) : Function3<ColumnScope, X.m_2, Int, Unit> {

    override operator fun invoke(
        sheetScope: ColumnScope,
        composer: X.m_2,
        flags: Int
    ) {
        // flags and 0x11 equals 16 only when bit 4 is set and bit 0 is clear. For example, 16
        // qualifies but 17 and 0 do not, and only in that case can C() lead to T() and an early
        // return.
        if ((flags and 0x11) == 16) {
            val skippingComposer = composer as X.r_2
            if (skippingComposer.C()) {
                skippingComposer.T()
                return
            }
        }
        val fillMaxWidth = androidx.compose.foundation.layout.d_2.a
        val padding = 16f
        val horizontalPadding = androidx.compose.foundation.layout.a_2.n(
            androidx.compose.foundation.layout.a_2.l(fillMaxWidth, padding, 0.0f, 2),
            0.0f, 0.0f, 0.0f, 32f, 7
        )
        // The properties are copied to locals once per pass, so the progress check, the close
        // action's third argument and the label factory all see the same isWorking value.
        val isTerminalWorking = this.isWorking
        val currentShowTerminal = this.showTerminal

        // Outer column of the sheet
        val columnArrangement = Arrangement.Top
        val startAlignment = Alignment.Start
        // Each layout block below repeats one sequence: get a MeasurePolicy, read a hash with
        // X.b_2.o and the locals map with l(), call d0(), then call k(nodeConstructor) if R is
        // true or n0() otherwise, and finally apply the policy, the locals and the modifier
        // through the I0.j_2 setters.
        val columnPolicy: MeasurePolicy = z.v_2.a(columnArrangement, startAlignment, composer, 0)
        val compositeKeyHash = X.b_2.o(composer)
        val composerImpl = composer as X.r_2
        val localMap: CompositionLocalMap = composerImpl.l()
        val columnModifier = j0.a_2.c(composer, horizontalPadding)
        val nodeConstructor = I0.j_2.b
        composerImpl.d0()
        if (composerImpl.R) {
            composerImpl.k(nodeConstructor)
        } else {
            composerImpl.n0()
        }
        val setMeasurePolicy = I0.j_2.f
        X.b_2.v(composer, setMeasurePolicy, columnPolicy)
        val setLocalMap = I0.j_2.e
        X.b_2.v(composer, setLocalMap, localMap)
        val depthSetter = I0.j_2.g
        // Kp.t runs only when R is true or N() differs from the hash read for this block, so an
        // unchanged hash on a later pass skips it.
        if (composerImpl.R || composerImpl.N() != compositeKeyHash) {
            Kp.t(
                compositeKeyHash,
                composerImpl,
                compositeKeyHash,
                depthSetter
            )
        }
        val setModifier = I0.j_2.d
        X.b_2.v(composer, setModifier, columnModifier)

        // Header row
        val centerVertically: Alignment.Vertical = Alignment.CenterVertically
        // The header row has two children, the title row and the actions row. SpaceEvenly gives
        // equal gaps before, between and after them instead of pinning them to the edges.
        val headerPolicy: MeasurePolicy = l0_2.a(Arrangement.SpaceEvenly, centerVertically, composer, 54)
        val headerHash = X.b_2.o(composer)
        val headerLocalMap: CompositionLocalMap = composerImpl.l()
        val headerModifier = j0.a_2.c(composer, fillMaxWidth)
        composerImpl.d0()
        if (composerImpl.R) {
            composerImpl.k(nodeConstructor)
        } else {
            composerImpl.n0()
        }
        X.b_2.v(composer, setMeasurePolicy, headerPolicy)
        X.b_2.v(composer, setLocalMap, headerLocalMap)
        if (composerImpl.R || composerImpl.N() != headerHash) {
            Kp.t(
                headerHash,
                composerImpl,
                headerHash,
                depthSetter
            )
        }
        X.b_2.v(composer, setModifier, headerModifier)

        // Title row
        val startArrangement: Arrangement.Horizontal = Arrangement.Start
        val titlePolicy: MeasurePolicy = l0_2.a(startArrangement, centerVertically, composer, 48)
        val titleHash = X.b_2.o(composer)
        val titleLocalMap: CompositionLocalMap = composerImpl.l()
        val emptyModifier: Modifier = Modifier
        val titleModifier = j0.a_2.c(composer, emptyModifier)
        composerImpl.d0()
        if (composerImpl.R) {
            composerImpl.k(nodeConstructor)
        } else {
            composerImpl.n0()
        }
        X.b_2.v(composer, setMeasurePolicy, titlePolicy)
        X.b_2.v(composer, setLocalMap, titleLocalMap)
        if (composerImpl.R || composerImpl.N() != titleHash) {
            Kp.t(
                titleHash,
                composerImpl,
                titleHash,
                depthSetter
            )
        }
        X.b_2.v(composer, setModifier, titleModifier)
        // The code icon is built from path data on first use and cached in A4.m_2.a, so every
        // later pass reuses that vector.
        var codeIcon: ImageVector? = A4.m_2.a
        if (codeIcon == null) {
            val builder = w0.e_2("Filled.Code", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = q0.N(q0.q_2.b)
            val pathBuilder = k2.a_2(24)
            pathBuilder.K(9.4f, 16.6f)
            pathBuilder.I(4.8f, 12.0f)
            pathBuilder.J(4.6f, -4.6f)
            pathBuilder.I(8.0f, 6.0f)
            pathBuilder.J(-6.0f, 6.0f)
            pathBuilder.J(6.0f, 6.0f)
            pathBuilder.J(1.4f, -1.4f)
            pathBuilder.s()
            pathBuilder.K(14.6f, 16.6f)
            pathBuilder.J(4.6f, -4.6f)
            pathBuilder.J(-4.6f, -4.6f)
            pathBuilder.I(16.0f, 6.0f)
            pathBuilder.J(6.0f, 6.0f)
            pathBuilder.J(-6.0f, 6.0f)
            pathBuilder.J(-1.4f, -1.4f)
            pathBuilder.s()
            w0.e_2.a(builder, pathBuilder.i_2, fill)
            codeIcon = builder.b()
            A4.m_2.a = codeIcon
        }
        // The same colour literal is used here, for the title, for the progress element and for
        // the success group of log colours. Each is a separate call, so changing one leaves the
        // others unchanged.
        val iconTint = q0.I_2.d(4289127329L)
        M.j_2.b(
            codeIcon,
            null,
            androidx.compose.foundation.layout.d_2.k(emptyModifier, padding),
            iconTint,
            composer,
            3504,
            0
        )
        val spacing = 8f
        z.c_2.d(
            composer,
            androidx.compose.foundation.layout.d_2.o(spacing)
        )
        val titleColor = q0.I_2.d(4289127329L)
        val boldWeight = FontWeight.Bold
        val titleFontSize = A4.m_2.v(12)
        val monospace: GenericFontFamily = FontFamily.Monospace
        j4_2.b(
            "Terminal Console",
            null,
            titleColor,
            titleFontSize,
            boldWeight,
            monospace,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            composer,
            1597830,
            0,
            261930
        )
        // This closes the title row. The five d0() calls in this method match the five p(true)
        // calls in nested order: the title here, then actions and header, then the log column and
        // the outer column at the end. Keep them paired when adding or removing a block.
        composerImpl.p(true)

        // Actions row: progress indicator and close button
        val actionsPolicy: MeasurePolicy = l0_2.a(startArrangement, centerVertically, composer, 48)
        val actionsHash = X.b_2.o(composer)
        val actionsLocalMap: CompositionLocalMap = composerImpl.l()
        val actionsModifier = j0.a_2.c(composer, emptyModifier)
        composerImpl.d0()
        if (composerImpl.R) {
            composerImpl.k(nodeConstructor)
        } else {
            composerImpl.n0()
        }
        X.b_2.v(composer, setMeasurePolicy, actionsPolicy)
        X.b_2.v(composer, setLocalMap, actionsLocalMap)
        if (composerImpl.R || composerImpl.N() != actionsHash) {
            Kp.t(
                actionsHash,
                composerImpl,
                actionsHash,
                depthSetter
            )
        }
        X.b_2.v(composer, setModifier, actionsModifier)
        composerImpl.Z(-1086369074)
        // The Y2_2.a element and the 12-unit z.c_2.d call after it are composed only while
        // isTerminalWorking is true, so the row has fewer children once work is not running.
        if (isTerminalWorking) {
            val progressColor = q0.I_2.d(4289127329L)
            Y2_2.a(
                androidx.compose.foundation.layout.d_2.k(emptyModifier, 14f),
                progressColor,
                2f,
                0L,
                0,
                0.0f,
                composer,
                438
            )
            z.c_2.d(
                composer,
                androidx.compose.foundation.layout.d_2.o(12f)
            )
        }
        // The dismiss action is read through Kp.i. A new MainScreenStateAction over
        // currentShowTerminal is created and passed to k0 only when that read returns
        // Composer.Empty; otherwise the earlier instance is reused.
        var onDismiss: Any? = Kp.i(
            composerImpl,
            false,
            -1086351777
        )
        val emptyValue: Any = Composer.Empty
        if (onDismiss === emptyValue) {
            onDismiss = MainScreenStateAction(currentShowTerminal, 9)
            composerImpl.k0(onDismiss)
        }
        @Suppress("UNCHECKED_CAST")
        val dismissAction = onDismiss as () -> Unit
        composerImpl.p(false)
        // The third argument is !isTerminalWorking, so it is false while work runs. The label
        // lambda gets the same flag under the key 1190221708.
        T.E_2.o(
            dismissAction,
            null,
            !isTerminalWorking,
            null,
            null,
            null,
            f0.d_2.d(
                1190221708,
                TerminalCloseButtonLabel(isTerminalWorking),
                composer
            ),
            composer,
            805306374,
            506
        )
        composerImpl.p(true)
        composerImpl.p(true)
        z.c_2.d(
            composer,
            androidx.compose.foundation.layout.d_2.e(emptyModifier, spacing)
        )

        // Log list, scrolled to the end whenever the number of lines changes
        val terminalScrollState: ScrollState = K0.J(composer)
        val lineCount: Int = logs.size
        composerImpl.Z(-1298325814)
        // The scroll block is rebuilt only when f(terminalScrollState) returns true or N() returns
        // Composer.Empty; otherwise the stored block is reused.
        val scrollStateChanged = composerImpl.f(terminalScrollState)
        var scrollToEnd: Any? = composerImpl.N()
        if (scrollStateChanged || scrollToEnd === emptyValue) {
            val scrollBlock: suspend CoroutineScope.() -> Unit = { scrollTerminalToEnd(terminalScrollState) }
            scrollToEnd = scrollBlock
            composerImpl.k0(scrollBlock)
        }
        @Suppress("UNCHECKED_CAST")
        val scrollEffect = scrollToEnd as suspend CoroutineScope.() -> Unit
        composerImpl.p(false)
        // lineCount is passed with the block. Appending a line changes it from, say, 5 to 6, but
        // replacing a line in a list of the same size leaves it at 5.
        X.b_2.e(composer, scrollEffect, lineCount)
        val lineModifier = K0.K(
            androidx.compose.foundation.layout.d_2.g(fillMaxWidth, 0.0f, 320f, 1),
            terminalScrollState,
            true
        )
        val logColumnPolicy: MeasurePolicy = z.v_2.a(columnArrangement, startAlignment, composer, 0)
        val contentHash = X.b_2.o(composer)
        val contentMap: CompositionLocalMap = composerImpl.l()
        val lineRenderModifier = j0.a_2.c(composer, lineModifier)
        composerImpl.d0()
        if (composerImpl.R) {
            composerImpl.k(nodeConstructor)
        } else {
            composerImpl.n0()
        }
        X.b_2.v(composer, setMeasurePolicy, logColumnPolicy)
        X.b_2.v(composer, setLocalMap, contentMap)
        if (composerImpl.R || composerImpl.N() != contentHash) {
            Kp.t(
                contentHash,
                composerImpl,
                contentHash,
                depthSetter
            )
        }
        X.b_2.v(composer, setModifier, lineRenderModifier)
        composerImpl.Z(-2000437387)
        // One text call is composed for each log line, in list order. With an empty logs list the
        // loop composes nothing, but the column node is still opened and closed.
        for (currentLine in logs) {
            // Colour of a log line by the kind of message it contains
            val levelColor = when {
                // Groups are checked top-down and the first hit wins. A line with both "Error" and
                // "Success" takes the error color, and one with "Signing" and ".apk" takes the
                // Signing color. Keep each keyword's true/false ignoreCase argument when moving
                // keywords between groups.
                currentLine.contains(
                    "❌",
                    false
                ) || currentLine.contains(
                    "Error",
                    false
                ) || currentLine.contains(
                    "failed",
                    true
                ) || currentLine.contains(
                    "interrupted",
                    true
                ) || currentLine.contains(
                    "错误",
                    false
                ) || currentLine.contains(
                    "錯誤",
                    false
                ) -> q0.I_2.d(4294922834L)
                // Tip and Suggest ignore case, so any word that contains those letters lands here.
                // For example, "Multiple splits" contains "tip" and takes this group's colour
                // unless an error keyword matched first.
                currentLine.contains(
                    "⚠️",
                    false
                ) || currentLine.contains(
                    "Warning",
                    false
                ) || currentLine.contains(
                    "Suggest",
                    true
                ) || currentLine.contains(
                    "Tip",
                    true
                ) -> q0.I_2.d(4294566575L)
                // complete ignores case, so "Completed" and "incomplete" both reach this group if
                // no earlier keyword matched. Success is case-sensitive, so "success" in lower
                // case does not match it.
                currentLine.contains(
                    "Success",
                    false
                ) || currentLine.contains(
                    "🎉",
                    false
                ) || currentLine.contains(
                    "complete",
                    true
                ) || currentLine.contains(
                    "成功",
                    false
                ) || currentLine.contains(
                    "完成",
                    false
                ) -> q0.I_2.d(4289127329L)
                // Only writing ignores case here. "Writing base.apk" stops in this group before
                // reaching the .apk group, but "packing" in lower case falls through.
                currentLine.contains(
                    "Packing",
                    false
                ) || currentLine.contains(
                    "Deploying",
                    false
                ) || currentLine.contains(
                    "Integrating",
                    false
                ) || currentLine.contains(
                    "writing",
                    true
                ) -> q0.I_2.d(4291536631L)
                // Signing, Manifest and Generating are case-sensitive, so "signing" in lower case
                // can only match a later group or the default.
                currentLine.contains(
                    "Signing",
                    false
                ) || currentLine.contains(
                    "Manifest",
                    false
                ) || currentLine.contains(
                    "Generating",
                    false
                ) -> q0.I_2.d(4287214842L)
                // .apk ignores case, so "app.APK" matches, while XAPK and APKS must be upper case.
                // A line that matches none of the six groups gets the else colour.
                currentLine.contains(
                    ".apk",
                    true
                ) || currentLine.contains(
                    "XAPK",
                    false
                ) || currentLine.contains(
                    "APKS",
                    false
                ) -> q0.I_2.d(4287947477L)
                else -> q0.I_2.d(4291679988L)
            }
            // The text size 11 and line height 16 go through A4.m_2.v, as the title's size 12
            // does.
            val textSize = A4.m_2.v(11)
            val lineHeight = A4.m_2.v(16)
            j4_2.b(
                currentLine,
                androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.layout.d_2.a,
                    0.0f,
                    2f,
                    1
                ),
                levelColor,
                textSize,
                null,
                monospace,
                0L,
                null,
                lineHeight,
                0,
                false,
                0,
                0,
                null,
                composer,
                24624,
                48,
                259944
            )
        }
        // After the loop, p(false) comes before the two p(true) calls that close the log column
        // and then the outer column.
        composerImpl.p(false)
        composerImpl.p(true)
        composerImpl.p(true)
    }

    companion object {
        // Closes the terminal sheet.
        @JvmStatic
        fun hideTerminal(showTerminal: MutableState<Boolean>) {
            // Passes false together with the given state to writeShowTerminal.
            writeShowTerminal(showTerminal, false)
        }
    }
}
