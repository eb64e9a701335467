/*
 * Wraps either of two block-state objects, chosen by style, and varies its parser behaviour by
 * that same style. Style 1 uses y_2 and all other styles use P4.f_2. Style 0 answers every h, f
 * and b query itself, while other styles return null from h and defer f and b to the superclass.
 */
package app.markdown;

import M4.g_2;

import P4.y_2;

public final class ParagraphParser extends R4.a_2 {

    public final int style;
    public final P4.a_2 parser;

    public ParagraphParser(int style) {
        this.style = style;
        switch (style) {
            case 1:
                this.parser = new y_2();
                break;
            default:
                this.parser = new P4.f_2();
                break;
        }
    }

    @Override
    public final P4.a_2 e() {
        return parser;
    }

    @Override
    public final BlockStart h(g_2 line) {
        switch (style) {
            case 0:
                // Style 0 starts a block at line.b with no resume index.
                return BlockStart.ofDepth(line.b);
            default:
                return null;
        }
    }

    @Override
    public boolean f() {
        switch (style) {
            case 0:
                // Style 0 returns true here and in b without consulting the superclass.
                return true;
            default:
                return super.f();
        }
    }

    @Override
    public boolean b(P4.a_2 state) {
        switch (style) {
            case 0:
                return true;
            default:
                return super.b(state);
        }
    }

    @Override
    public void a(CharSequence text) {
        int currentStyle = style;
    }

    private final void ignoreText(CharSequence ignored) {
    }
}
