/*
 * Recognizes a line that opens a block quote and reports where the content after the '>' marker
 * begins. isQuoteMarker does the test, h turns a match into a BlockStart, and e exposes the block
 * state the parser keeps.
 */
package app.markdown;

import M4.g_2;

public final class BlockQuoteParser extends R4.a_2 {

    public final P4.b_2 state = new P4.b_2();

    public static boolean isQuoteMarker(g_2 line, int index) {
        CharSequence content = line.a_3;
        // Requires line.g below 4, an index inside the text, and a '>' at that index.
        return line.g < 4 && index < content.length() && content.charAt(index) == '>';
    }

    @Override
    public final P4.a_2 e() {
        return state;
    }

    @Override
    public final BlockStart h(g_2 line) {
        int index = line.e;
        if (!isQuoteMarker(line, index)) {
            return null;
        }
        // With c = 0 and g = 2, base is 2 and next is 3, or 4 when a space or tab follows the '>'.
        int base = line.c + line.g;
        int next = base + 1;
        CharSequence content = line.a_3;
        int i = index + 1;
        if (i < content.length()) {
            char ch = content.charAt(i);
            if (ch == '\t' || ch == ' ') {
                next = base + 2;
            }
        }
        return new BlockStart(-1, next, false);
    }
}
