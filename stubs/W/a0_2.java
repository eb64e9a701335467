// Stand-in for androidx.compose.material3.tokens.TypographyTokensKt under its R8 name: DefaultTextStyle.
package W;

import androidx.compose.material3.tokens.TypographyTokensKt;
import androidx.compose.ui.text.TextStyle;

public final class a0_2 {
    public static final TextStyle a = TypographyTokensKt.getDefaultTextStyle();
}
