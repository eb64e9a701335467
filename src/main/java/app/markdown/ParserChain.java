/*
 * Groups block parsers with match bounds, which start at -1 until a match is recorded.
 */
package app.markdown;

public final class ParserChain {

    public final R4.a_2[] parsers;

    public int matchStart = -1;
    public int matchEnd = -1;
    public boolean matched = false;

    public ParserChain(R4.a_2... parsers) {
        this.parsers = parsers;
    }
}
