/*
 * Holds one snackbar request: its text, optional action label, close-icon flag and kind.
 */
package io.android.xapkextractor.ui.components

data class SnackbarMessage(
    val text: String,
    val actionLabel: String? = null,
    val showCloseIcon: Boolean = false,
    val type: SnackType = SnackType.NORMAL
)
