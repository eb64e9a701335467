/*
 * Records an opening bracket found during inline parsing, linked through previous to the bracket
 * seen before it and to the delimiter run active at that point.
 */
package app.markdown;

import P4.x_2;

public final class BracketEntry {

    public final x_2 node;
    public final int position;
    public final boolean image;
    public final BracketEntry previous;
    public final DelimiterRun delimiter;

    /**
     * Mutable flags start out as active and not removed; later code may change them.
     */
    public boolean active = true;
    public boolean removed = false;

    public BracketEntry(x_2 node, int position, BracketEntry previous, DelimiterRun delimiter, boolean image) {
        this.node = node;
        this.position = position;
        this.image = image;
        this.previous = previous;
        this.delimiter = delimiter;
    }
}
