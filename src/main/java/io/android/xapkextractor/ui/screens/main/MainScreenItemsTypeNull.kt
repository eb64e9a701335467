/*
 * Content-type function that returns null for any input.
 */
package io.android.xapkextractor.ui.screens.main

object MainScreenItemsTypeNull : (Any?) -> Nothing? {
    override fun invoke(input: Any?): Nothing? = null
}
