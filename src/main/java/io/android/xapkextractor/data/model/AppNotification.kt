package io.android.xapkextractor.data.model

data class AppNotification(
    val title: String,
    val message: String,
    val isRead: Boolean = false
)
