// Stand-in for the R8 outline of AutofillIdCompat.toAutofillId under its R8 name: the platform AutofillId.
package F4

import android.view.autofill.AutofillId

object x_2 {
    @JvmStatic fun f(id: Any?): AutofillId = id as AutofillId
}
