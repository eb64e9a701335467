// Stand-in for androidx.compose.material3.TextFieldKt under its R8 name: a = TextField(String, ...) in compiled form.
// R8 dropped the $default mask and the always-default parameters; null, false and 0 mark the defaulted ones.
package T

import X.compose
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle

object d4_2 {
    @JvmStatic fun a(value: String, onValueChange: (String) -> Unit, modifier: Modifier, enabled: Boolean,
        textStyle: TextStyle, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, unused: Any?, singleLine: Boolean,
        maxLines: Int, minLines: Int, shape: Shape?, colors: TextFieldColors, composer: X.m_2, changed: Int) =
        composer.compose {
            TextField(value, onValueChange, modifier, textStyle = textStyle, placeholder = X.ui(placeholder),
                singleLine = singleLine, colors = colors)
        }
}
