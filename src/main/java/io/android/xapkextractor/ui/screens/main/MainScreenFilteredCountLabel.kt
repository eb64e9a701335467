/*
 * Shows one dimmed label row inside a lazy grid item, stating how many apps the filtered list
 * currently holds.
 */
package io.android.xapkextractor.ui.screens.main

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import io.android.xapkextractor.R
import io.android.xapkextractor.data.model.AppInfo

@Composable
fun LazyGridItemScope.MainScreenFilteredCountLabel(filteredList: State<List<AppInfo>>) {
          Row(
              modifier = Modifier
                  .fillMaxWidth()
                  .padding(horizontal = 16.dp)
                  .padding(top = 2.dp, bottom = 6.dp),
              verticalAlignment = Alignment.CenterVertically
          ) {
              // The count is the list size inserted into the filtered_count string resource. An
              // empty list still shows the label, with a count of 0. The 0.7 alpha dims
              // onSurfaceVariant further.
              Text(
                      stringResource(R.string.filtered_count, filteredList.value.size),
                      color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7f),
                      fontWeight = FontWeight.Medium,
                      style = MaterialTheme.typography.labelMedium
                  )
          }
}
