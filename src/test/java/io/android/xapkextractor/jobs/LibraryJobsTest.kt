/*
 * Unit tests that call three library pieces directly, with no Android runtime. Block quote and
 * paragraph parsers read a fake commonmark ParserState, wrapped in M4.g_2 by the line helper.
 * Result.exceptionOrNull is given a failure holder and a plain value. LocalDefaultProvider is
 * picked by number.
 */
package io.android.xapkextractor.jobs

import app.compose.defaults.LocalDefaultProvider
import app.markdown.BlockQuoteParser
import app.markdown.ParagraphParser
import app.result.Result
import app.result.Success
import org.commonmark.parser.block.BlockParser
import org.commonmark.parser.block.ParserState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

/** Markdown block starts, result helpers, composition-local defaults. */
class LibraryJobsTest {
    /**
     * In the fake state, index and column are 0, and indent and nextNonSpaceIndex are both the
     * count of leading spaces. For example, "  > quote" gives 2, and an all-space line gives
     * text.length.
     */
    private fun line(text: String): M4.g_2 {
        val next = text.indexOfFirst { it != ' ' }.let { if (it < 0) text.length else it }
        return M4.g_2(object : ParserState {
            override fun getLine(): CharSequence = text
            override fun getIndex() = 0
            override fun getNextNonSpaceIndex() = next
            override fun getColumn() = 0
            override fun getIndent() = next
            override fun isBlank() = text.isBlank()
            override fun getActiveBlockParser(): BlockParser? = null
        })
    }

    @Test
    fun blockQuoteAndParagraphStarts() {
        // nextIndex lands past the marker and one optional space: "> quote" gives 2, ">quote"
        // gives 1 and "  > quote" gives 2+2=4. Four spaces of indent, or no marker at all, give
        // null.
        assertEquals(2, BlockQuoteParser().h(line("> quote"))!!.nextIndex)
        assertEquals(1, BlockQuoteParser().h(line(">quote"))!!.nextIndex)
        assertEquals(4, BlockQuoteParser().h(line("  > quote"))!!.nextIndex)
        assertNull(BlockQuoteParser().h(line("    > code")))
        assertNull(BlockQuoteParser().h(line("text")))
        // With argument 0 a plain line gives depth 0, and with argument 1 the same line gives
        // null.
        assertEquals(0, ParagraphParser(0).h(line("text"))!!.depth)
        assertNull(ParagraphParser(1).h(line("text")))
    }

    @Test
    fun resultHelpers() {
        val e = IllegalStateException("x")
        assertSame(e, Result.exceptionOrNull(M3.j_2(e)))
        assertNull(Result.exceptionOrNull("value"))
        assertEquals("42", Success(42).toString())
        assertEquals("null", Success(null).toString())
    }

    @Test
    fun compositionLocalDefaults() {
        // Case 0 throws the missing LocalLifecycleOwner message, 9 gives 1.0f, 18 gives a new
        // unequal value on each call and 99 gives null.
        assertEquals("CompositionLocal LocalLifecycleOwner not present", runCatching { LocalDefaultProvider(0).invoke() }.exceptionOrNull()?.message)
        assertEquals(1.0f, LocalDefaultProvider(9).invoke())
        assertNotEquals(LocalDefaultProvider(18).invoke(), LocalDefaultProvider(18).invoke())
        assertNull(LocalDefaultProvider(99).invoke())
    }
}
