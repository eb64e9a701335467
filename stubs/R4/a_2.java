// Stand-in for org.commonmark.parser.block.AbstractBlockParser under its R8 name: a real block parser whose
// getBlock/tryContinue/isContainer/canContain/addLine hand on to the R8-named members e/h/f/b/a and back.
package R4;

import M4.g_2;
import org.commonmark.internal.BlockContinueImpl;
import org.commonmark.node.Block;
import org.commonmark.parser.block.AbstractBlockParser;
import org.commonmark.parser.block.BlockContinue;
import org.commonmark.parser.block.ParserState;

public abstract class a_2 extends AbstractBlockParser {
    public abstract P4.a_2 e();

    /** tryContinue: null for none, else the project's BlockStart (newIndex, newColumn, finalize of BlockContinueImpl). */
    public abstract Object h(g_2 line);

    public boolean f() { return super.isContainer(); }

    public boolean b(P4.a_2 block) { return super.canContain(block.real); }

    public void a(CharSequence line) { super.addLine(line); }

    @Override public Block getBlock() { return e().real; }

    @Override public boolean isContainer() { return f(); }

    @Override public boolean canContain(Block block) { return b(new P4.a_2(block)); }

    @Override public void addLine(CharSequence line) { a(line); }

    @Override public BlockContinue tryContinue(ParserState state) {
        Object start = h(new g_2(state));
        if (start == null) return BlockContinue.none();
        try {
            Class<?> c = start.getClass();
            return new BlockContinueImpl(c.getField("depth").getInt(start), c.getField("nextIndex").getInt(start),
                    c.getField("terminal").getBoolean(start));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
