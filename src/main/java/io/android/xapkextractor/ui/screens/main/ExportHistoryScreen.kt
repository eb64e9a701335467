package io.android.xapkextractor.ui.screens.main

import android.content.Context
import android.text.format.DateFormat
import android.text.format.Formatter
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.android.xapkextractor.R

/** The export history: a top bar with back and clear-all, then one card per exported file or an empty text. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExportHistoryScreen(
    historyList: List<ExportHistoryItem>,
    onBack: () -> Unit,
    onClearAll: () -> Unit,
    onDelete: (ExportHistoryItem) -> Unit,
) {
    val context = LocalContext.current
    Scaffold(
        topBar = {
            TopAppBar(
                title = X.ui(ExportHistoryTitleText)!!,
                navigationIcon = { IconButton(onClick = onBack, content = X.ui(HistoryBackIcon)!!) },
                actions = {
                    if (historyList.isNotEmpty()) IconButton(onClick = onClearAll, content = X.ui(HistoryClearAllIcon)!!)
                },
            )
        },
    ) { padding ->
        if (historyList.isEmpty()) {
            Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                X.ui(ExportHistoryEmptyText)!!()
            }
        } else {
            val buildList = MainScreenMultiAction(historyList, context, { item: ExportHistoryItem -> onDelete(item) })
            LazyColumn(Modifier.fillMaxSize().padding(padding)) { buildList.invoke(this) }
        }
    }
}

/** One exported file: tap shares it; the menu locates its folder or deletes the entry. */
@Suppress("UNCHECKED_CAST")
@Composable
fun HistoryCardItem(item: ExportHistoryItem, context: Context, onDelete: () -> Unit) {
    val isSaf = item.filePath.startsWith("content://")
    val showMenu = remember { mutableStateOf(false) }
    Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp).clickable(onClick = HistoryCardAction(isSaf, item, context) as () -> Unit)) {
        X.ui(HistoryCardStatusRow)!!()
        Row(Modifier.fillMaxWidth().padding(start = 16.dp, bottom = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(item.fileName, style = MaterialTheme.typography.titleSmall)
                Text(
                    Formatter.formatShortFileSize(context, item.fileSize) + " · " +
                        DateFormat.format("yyyy-MM-dd HH:mm", item.exportTime),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            Box {
                IconButton(onClick = MainScreenStateAction(showMenu, 0) as () -> Unit, content = X.ui(HistoryCardMoreIcon)!!)
                DropdownMenu(expanded = showMenu.value, onDismissRequest = MainScreenStateAction(showMenu, 1) as () -> Unit) {
                    DropdownMenuItem(
                        text = X.ui(LocateFileMenuText)!!,
                        onClick = HistoryCardDetailAction(isSaf, context, item, showMenu) as () -> Unit,
                        leadingIcon = X.ui(LocateFileMenuIcon),
                    )
                    DropdownMenuItem(
                        text = { Text(stringResource(R.string.history_delete)) },
                        onClick = MainScreenFactoryThunk({ onDelete() }, 0, showMenu) as () -> Unit,
                        leadingIcon = X.ui(HistoryDeleteMenuIcon),
                    )
                }
            }
        }
    }
}
