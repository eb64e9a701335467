package io.android.xapkextractor.ui.components

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ListItem
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import io.android.xapkextractor.ui.screens.main.getLanguageList
import io.android.xapkextractor.ui.screens.main.isSameLocale
import java.util.Locale

/**
 * Language picker over getLanguageList; the kept or current language is marked.
 */
@Composable
fun LanguageDialog(context: Context, onDismiss: () -> Unit, onLanguageSelected: (Locale) -> Unit) {
    val currentLocale = remember {
        val savedLang = context.getSharedPreferences("app_settings_prefs", Context.MODE_PRIVATE).getString("selected_language", "")
        if (!savedLang.isNullOrEmpty()) Locale.forLanguageTag(savedLang) else context.resources.configuration.locales[0]
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) }
        },
        title = { Text("Language") },
        text = {
            LazyColumn { LanguageDialogAction(context, currentLocale, onLanguageSelected).invoke(this) }
        }
    )
}

/** The dialog's list: one item per language of getLanguageList. */
object LanguageListContent {
    @JvmStatic fun buildLanguageList(context: Context, currentLocale: Locale, onLanguageSelected: Function1<Locale, *>, scope: LazyListScope): Any =
        scope.items(getLanguageList(context)) { (locale, name) ->
            ListItem(
                headlineContent = { Text(name) },
                leadingContent = {
                    RadioButton(selected = isSameLocale(locale, currentLocale), onClick = { onLanguageSelected(locale) })
                },
                modifier = Modifier.clickable { onLanguageSelected(locale) }
            )
        }
}
