/*
 * Carries the result of a block-start test: a depth, the index where parsing resumes, and a
 * terminal flag.
 */
package app.markdown;

public final class BlockStart {

    public final int depth;
    public final int nextIndex;
    public final boolean terminal;

    public BlockStart(int depth, int nextIndex, boolean terminal) {
        this.depth = depth;
        this.nextIndex = nextIndex;
        this.terminal = terminal;
    }

    /**
     * Same fields as the first constructor, with the last two parameters swapped.
     */
    public BlockStart(int depth, boolean terminal, int nextIndex) {
        this.depth = depth;
        this.terminal = terminal;
        this.nextIndex = nextIndex;
    }

    public static BlockStart ofDepth(int depth) {
        // Leaves nextIndex at -1, as BlockQuoteParser leaves depth at -1.
        return new BlockStart(depth, -1, false);
    }
}
