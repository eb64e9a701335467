/*
 * Describes a run of one delimiter character and whether it may open or close, as a node in a
 * doubly linked list of runs.
 */
package app.markdown;

import P4.x_2;

public final class DelimiterRun {

    public final x_2 text;
    public final char delimiterChar;
    public final boolean canOpen;
    public final boolean canClose;

    public DelimiterRun next;
    public DelimiterRun prev;

    /**
     * Both counts start at one character.
     */
    public int openCount = 1;
    public int closeCount = 1;

    public DelimiterRun(x_2 text, char delimiterChar, boolean canOpen, boolean canClose, DelimiterRun after) {
        this.text = text;
        this.delimiterChar = delimiterChar;
        this.canOpen = canOpen;
        this.canClose = canClose;
        // Only next is set here, from the after argument; prev must be assigned separately.
        this.next = after;
    }
}
