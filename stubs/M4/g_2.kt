// Stand-in for org.commonmark.internal.DocumentParser under its R8 name: the real parser state of the current line.
package M4

import org.commonmark.parser.block.ParserState

class g_2(state: ParserState) {
    @JvmField val a_3: CharSequence = state.line
    @JvmField val b: Int = state.index
    @JvmField val c: Int = state.column
    @JvmField val e: Int = state.nextNonSpaceIndex
    @JvmField val g: Int = state.indent
}
