// Stand-in for androidx.core.view.autofill.AutofillIdCompat under its R8 name: h is the wrapped platform AutofillId.
package F2

import androidx.core.view.autofill.AutofillIdCompat

class c_2(real: AutofillIdCompat) {
    @JvmField val h: Any = real.toAutofillId()
}
