// Stand-in for np.NPFog, a string-id obfuscator that no registry serves. The hidden ids stay hidden:
// d decodes nothing and gives every input the one placeholder string R.string.hidden_text.
package np

import io.android.xapkextractor.R

object NPFog {
    @JvmStatic
    fun d(id: Int): Int = R.string.hidden_text
}
