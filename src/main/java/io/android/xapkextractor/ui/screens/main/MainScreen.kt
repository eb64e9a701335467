/*
 * Builds the main app-list screen in Jetpack Compose, together with the rules that decide when the
 * review flow and the cross-promotion dialog may appear. MainScreen collects the view model's
 * flows and keeps screen-local state, shows the privacy and cancel-extraction dialogs itself, and
 * passes State holders and callbacks to MainScreenDrawerLayout, whose returned composable it then
 * invokes. AppListItem draws one app row with its tags, a multi-select checkbox and an extraction
 * panel. shouldRequestReview and shouldShowCrossPromoDialog read and update counters and
 * timestamps in the same "app_settings_prefs" file that MainScreen reads. MainScreen's
 * developer-letter check also reads the review_success_actions counter that shouldRequestReview
 * advances.
 */
@file:JvmMultifileClass
@file:JvmName("MainScreenKt")

package io.android.xapkextractor.ui.screens.main

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.text.format.Formatter
import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberDrawerState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.ReviewInfo
import com.google.android.gms.tasks.OnCompleteListener
import io.android.xapkextractor.R
import io.android.xapkextractor.core.extractor.ObbStorageHelper
import io.android.xapkextractor.data.ads.AdManager
import io.android.xapkextractor.data.billings.BillingManager
import io.android.xapkextractor.data.model.AppInfo
import io.android.xapkextractor.ui.components.SnackbarManager
import io.android.xapkextractor.ui.theme.APKXAPKExtractorTheme
import io.android.xapkextractor.ui.theme.JostFontFamily
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import np.NPFog
import java.util.Locale

/**
 * Draws one app row: an optional selection checkbox, the icon, the name and package, a row of size
 * and type tags, and an extraction panel below that expands while isExtracting is true. Clicks and
 * long clicks go straight to the caller's lambdas, so the caller decides how they map to selection
 * or extraction. Defaults let plain list use skip every extraction and selection argument.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AppListItem(
    app: AppInfo,
    isMultiSelectMode: Boolean = false,
    isSelected: Boolean = false,
    isExtracting: Boolean = false,
    extractProgress: Float = 0f,
    extractLog: String = "",
    onClick: () -> Unit,
    isExtractDone: Boolean = false,
    onCancelExtract: (() -> Unit)? = null,
    onLongClick: () -> Unit,
    showTerminal: Boolean = false,
    onToggleTerminal: () -> Unit = {}
) {
    val context = LocalContext.current
    // formatShortFileSize renders the byte count in short units for the device locale, so the
    // exact text differs between locales.
    val totalSizeText = Formatter.formatShortFileSize(context, app.totalSize)
    // Null when the app has no split bytes, so a zero size is never formatted.
    val splitSizeText = if (app.splitSize > 0L) Formatter.formatShortFileSize(context, app.splitSize) else null

    // Keyed on package and name, so the substring test runs again only when either one changes,
    // not on every recomposition.
    val isModuleApp = remember(app.packageName, app.name) {
        // Both strings are lowercased with Locale.ROOT so that matching does not depend on
        // locale-specific case rules, such as the Turkish dotless i.
        val pkgLower = app.packageName.lowercase(Locale.ROOT)
        val nameLower = app.name.lowercase(Locale.ROOT)
        // Plain substring matches: a package containing "lsposed" anywhere matches, and so does a
        // name containing "xposed" or the fixed name fragment.
        pkgLower.contains("xposed") || pkgLower.contains("lsposed") || pkgLower.contains("magisk") ||
                pkgLower.contains("corepatch") || nameLower.contains("\u6838\u5fc3\u7834\u89e3") ||
                nameLower.contains("xposed")
    }
    // 100 MB or more in base plus split APKs
    val isLargeApp = remember(app.baseSize, app.splitSize) {
        // 104857600 is 100 × 1024 × 1024 bytes, so the threshold is in binary megabytes. OBB data
        // is not part of this sum.
        app.baseSize + app.splitSize >= 104857600L
    }

    val backgroundColor = if (isSelected) {
        MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.45f)
    } else {
        Color.Transparent
    }

    // While extracting, the target is clamped to at least 0.05, so a bar at 0 still shows a
    // sliver; for example, 0.02 becomes 0.05 and 1.3 becomes 1. When extraction stops the target
    // drops to 0 and the spring animates back down rather than jumping.
    val animatedProgress = animateFloatAsState(
        targetValue = if (isExtracting) extractProgress.coerceIn(0.05f, 1f) else 0f,
        animationSpec = spring(stiffness = 200f),
        label = "real_extract_wavy_progress"
    )

    // Recomputed only when the log string changes. Empty or whitespace-only lines from the newline
    // split are dropped.
    val logLines = remember(extractLog) {
        extractLog.split("\n").filter { it.isNotBlank() }
    }
    val logScrollState = rememberScrollState()
    // Keyed on the log text, so every change restarts the effect and scrolls to maxValue, keeping
    // the newest line in view. An empty log skips the scroll.
    LaunchedEffect(extractLog) {
        if (extractLog.isNotEmpty()) {
            logScrollState.animateScrollTo(logScrollState.maxValue)
        }
    }

    // Modifier order matters here: the first padding acts as an outer margin, so the clip, the
    // selection background and the click area cover only the inner box, which also includes the
    // second padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 2.dp)
            .clip(RectangleShape)
            .background(backgroundColor)
            .combinedClickable(onLongClick = onLongClick, onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 10.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Shown only in multi-select mode. Expanding from Start grows the checkbox into the
            // row from the left edge and pushes the icon and text right.
            AnimatedVisibility(
                visible = isMultiSelectMode,
                enter = expandHorizontally(
                    animationSpec = spring(stiffness = 400f),
                    expandFrom = Alignment.Start
                ) + fadeIn(tween(200)),
                exit = shrinkHorizontally(
                    animationSpec = spring(stiffness = 400f),
                    shrinkTowards = Alignment.Start
                ) + fadeOut(tween(200))
            ) {
                Row(
                    modifier = Modifier.padding(end = 14.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Fill and border fade between selected and unselected over 200 ms, so
                    // toggling a row does not snap its color.
                    val checkboxBg by animateColorAsState(
                        targetValue = if (isSelected) MaterialTheme.colorScheme.primary else Color.Transparent,
                        animationSpec = tween(200),
                        label = "checkbox_bg"
                    )
                    val checkboxBorder by animateColorAsState(
                        targetValue = if (isSelected) {
                            MaterialTheme.colorScheme.primary
                        } else {
                            MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.4f)
                        },
                        animationSpec = tween(200),
                        label = "checkbox_border"
                    )
                    Box(
                        modifier = Modifier
                            .size(24.dp)
                            .clip(CircleShape)
                            .background(checkboxBg)
                            .border(1.5.dp, checkboxBorder, CircleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        // The fully qualified call picks the plain overload instead of the
                        // RowScope extension that the enclosing Row would otherwise make the
                        // unqualified name resolve to.
                        androidx.compose.animation.AnimatedVisibility(
                            visible = isSelected,
                            enter = scaleIn(
                                animationSpec = spring(dampingRatio = 1f, stiffness = 10000f),
                                initialScale = 1.3f
                            ) + fadeIn(tween(90)),
                            exit = scaleOut(
                                animationSpec = tween(90, easing = FastOutLinearInEasing),
                                targetScale = 0.8f
                            ) + fadeOut(tween(90))
                        ) {
                            Icon(
                                imageVector = Icons.Default.Check,
                                contentDescription = null,
                                tint = MaterialTheme.colorScheme.onPrimary,
                                modifier = Modifier.size(16.dp)
                            )
                        }
                    }
                }
            }

            // Coil loads the icon asynchronously. The surfaceVariant background fills the rounded
            // tile until the image arrives, or if it never does.
            AsyncImage(
                model = app.icon,
                contentDescription = app.name,
                modifier = Modifier
                    .size(44.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(MaterialTheme.colorScheme.surfaceVariant)
            )
            Spacer(modifier = Modifier.width(16.dp))

            // weight(1f) gives the text column whatever width the checkbox, icon and spacer leave.
            Column(modifier = Modifier.weight(1f)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // fill = false lets a short name keep its natural width, so the SYSTEM tag
                    // sits right after it. A long name shrinks to the free space and scrolls
                    // sideways instead of wrapping or pushing the tag off screen.
                    Box(
                        modifier = Modifier
                            .weight(1f, fill = false)
                            .horizontalScroll(rememberScrollState())
                    ) {
                        Text(
                            text = app.name,
                            color = MaterialTheme.colorScheme.onSurface,
                            fontWeight = FontWeight.Medium,
                            softWrap = false,
                            maxLines = 1,
                            style = MaterialTheme.typography.titleMedium
                        )
                    }
                    if (app.isSystem) {
                        Spacer(modifier = Modifier.width(6.dp))
                        ModernTag(
                            "SYSTEM",
                            MaterialTheme.colorScheme.error,
                            MaterialTheme.colorScheme.errorContainer
                        )
                    }
                }
                Spacer(modifier = Modifier.height(2.dp))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .horizontalScroll(rememberScrollState())
                ) {
                    Text(
                        text = app.packageName,
                        color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7f),
                        softWrap = false,
                        maxLines = 1,
                        style = MaterialTheme.typography.labelMedium.copy(
                            fontWeight = FontWeight.Normal,
                            fontFamily = JostFontFamily
                        )
                    )
                }
                Spacer(modifier = Modifier.height(6.dp))
                val screenWidthDp = LocalConfiguration.current.screenWidthDp
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The version is capped at 120 dp and scrolls sideways inside that width, so
                    // long version strings cannot crowd out the size and tags.
                    Box(
                        modifier = Modifier
                            .weight(1f, fill = false)
                            .widthIn(max = 120.dp)
                            .horizontalScroll(rememberScrollState()),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        Text(
                            text = "v" + app.versionName,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            softWrap = false,
                            maxLines = 1,
                            style = MaterialTheme.typography.labelMedium
                        )
                    }
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = totalSizeText,
                        color = MaterialTheme.colorScheme.primary,
                        fontWeight = FontWeight.Medium,
                        softWrap = false,
                        maxLines = 1,
                        style = MaterialTheme.typography.labelMedium
                    )
                    if (app.isApks) {
                        Spacer(modifier = Modifier.width(8.dp))
                        // Formatted on every composition, even when splitSize is 0. In that case
                        // only the bare "APKS" label is used.
                        val splitText = Formatter.formatShortFileSize(LocalContext.current, app.splitSize)
                        ModernTag(
                            if (app.splitSize > 0L) "APKS + $splitText" else "APKS",
                            MaterialTheme.colorScheme.tertiary,
                            MaterialTheme.colorScheme.tertiaryContainer
                        )
                    }
                    if (app.hasObb) {
                        Spacer(modifier = Modifier.width(6.dp))
                        // A null formatted OBB size becomes empty, and the tag then reads just
                        // "OBB".
                        val obbSize = app.obbSizeFormatted ?: ""
                        ModernTag(
                            if (obbSize.isNotBlank()) "OBB + $obbSize" else "OBB",
                            Color.Black.copy(alpha = 0.7f),
                            Color(0xFFC58AF9)
                        )
                    }
                    if (app.is32BitOnly) {
                        Spacer(modifier = Modifier.width(6.dp))
                        ModernTag("32-BIT", Color(0xFFD84315), Color(0xFFFFE0B2))
                    }
                    // Installed within the last 3 days
                    val isNewInstall = remember(app.installTime) {
                        // 259200000 ms is 3 × 24 × 3600 × 1000. Because this is remembered per
                        // installTime, a row that stays composed keeps its NEW tag even after the
                        // three days pass.
                        System.currentTimeMillis() - app.installTime < 259200000L
                    }
                    if (isNewInstall) {
                        Spacer(modifier = Modifier.width(6.dp))
                        ModernTag("NEW", Color(0xFF0D522C), Color(0xFF81C995))
                    }
                    // Split apps get both this tag and the APKS tag above, placed in the order
                    // shown.
                    if (app.isApks) {
                        Spacer(modifier = Modifier.width(6.dp))
                        ModernTag("SPLIT", Color(0xFF025669), Color(0xFF81D4FA))
                    }
                    // Same case-insensitive substring test as isModuleApp.
                    val showModuleTag = remember(app.packageName, app.name) {
                        val pkgLower = app.packageName.lowercase(Locale.ROOT)
                        val nameLower = app.name.lowercase(Locale.ROOT)
                        pkgLower.contains("xposed") || pkgLower.contains("lsposed") || pkgLower.contains("magisk") ||
                                pkgLower.contains("corepatch") || nameLower.contains("\u6838\u5fc3\u7834\u89e3") ||
                                nameLower.contains("xposed")
                    }
                    if (showModuleTag) {
                        Spacer(modifier = Modifier.width(6.dp))
                        ModernTag("MODULE", Color(0xFF4E2C00), Color(0xFFFFE082))
                    }
                }
            }
        }

        // The panel expands vertically into the row only while isExtracting is true. It receives
        // the current log, the animated progress, the terminal flag and a toggle that forwards to
        // onToggleTerminal.
        AnimatedVisibility(
            visible = isExtracting,
            enter = expandVertically() + fadeIn(),
            exit = shrinkVertically() + fadeOut(),
            // The row's progress bar opens the terminal; its content also shows the one-time terminal tip.
            content = X.ui(AppListItemContent(isExtracting, showTerminal, extractLog, context, animatedProgress,
                ToggleStateThunk({ onToggleTerminal() }, 0) as () -> Unit)) { it }!!
        )
    }
}

/**
 * Every way out of this dialog goes through onDismiss: confirm, cancel and outside or back
 * dismissal. The caller therefore cannot tell which one the user chose.
 */
@Composable
fun CrossPromoDialog(context: Context, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            Button(onClick = onDismiss) {
                Text(text = stringResource(android.R.string.ok))
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(text = stringResource(android.R.string.cancel))
            }
        },
        icon = { Icon(imageVector = Icons.Default.Info, contentDescription = null) },
        title = { Text(text = stringResource(R.string.cross_promo_title)) },
        text = { Text(text = stringResource(R.string.cross_promo_message)) },
        shape = RoundedCornerShape(24.dp),
        containerColor = MaterialTheme.colorScheme.surfaceContainerHighest
    )
}

/**
 * Shows the developer letter. Cancel calls onDismiss, and the support button calls only
 * onSupportClick, so whether the dialog closes after support depends on what the caller does in
 * that lambda.
 */
@Composable
fun DeveloperLetterDialog(onDismiss: () -> Unit, onSupportClick: () -> Unit) {
    AlertDialog(
        // Only the buttons close this dialog
        onDismissRequest = MainScreenSelectorThunk(0) as () -> Unit,
        confirmButton = {
            Button(
                onClick = onSupportClick,
                shape = CircleShape,
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary)
            ) {
                Text(text = stringResource(R.string.support_developer))
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(text = stringResource(android.R.string.cancel))
            }
        },
        title = { Text(text = stringResource(R.string.developer_letter_title)) },
        text = { Text(text = stringResource(R.string.developer_letter_message)) },
        shape = RoundedCornerShape(24.dp),
        containerColor = MaterialTheme.colorScheme.surfaceContainerHighest,
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
    )
}

/**
 * Root composable of the screen. It collects every view-model flow it needs, reads persisted
 * settings once from "app_settings_prefs", runs one-shot effects for billing, ads, snackbars, the
 * developer letter and the privacy prompt, and then renders everything else through
 * MainScreenDrawerLayout inside the app theme. Much of the state is kept both as a State holder
 * and as a delegated variable. The holders are what the thunks and the drawer layout receive, so
 * they can read the current value later. The delegates serve reads in this body.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterialApi::class)
@Composable
fun MainScreen(viewModel: MainViewModel = viewModel()) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val appListState = viewModel.appList.collectAsState()
    val appList by appListState
    val searchQueryState = viewModel.searchQuery.collectAsState()
    val searchQuery by searchQueryState
    val isLoading by viewModel.isLoading.collectAsState()
    val isRefreshing by viewModel.isRefreshing.collectAsState()
    // The same preferences file that shouldRequestReview and shouldShowCrossPromoDialog update, so
    // counters written there are visible here.
    val prefs = remember { context.getSharedPreferences("app_settings_prefs", Context.MODE_PRIVATE) }
    var showExtractResultDialog by remember { mutableStateOf(false) }
    var extractResultPath by remember { mutableStateOf<String?>(null) }
    // Read from preferences only on the first composition. Later changes reach this screen only
    // through this state object, which is passed to the drawer layout.
    val isDarkModeState = remember { mutableStateOf(prefs.getBoolean("dark_mode_enabled", false)) }
    var isDarkMode by isDarkModeState
    val snackbarHostState = remember { SnackbarHostState() }
    val exportHistory by viewModel.exportHistoryList.collectAsState()
    // Screens at least 600 dp wide get a two-column grid; narrower ones get a single column.
    val gridColumns = if (LocalConfiguration.current.screenWidthDp >= 600) 2 else 1
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    val activity = context as? Activity
    // Seeded from BillingManager at first composition. The effect below can only raise it to true;
    // nothing in this body sets it back to false.
    val isProUserState = remember { mutableStateOf(BillingManager.isProUser(context)) }
    var isProUser by isProUserState
    val showProSheetState = remember { mutableStateOf(false) }
    var showProSheet by showProSheetState
    val proSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Keyed on the billing flag, so the effect reruns whenever that value changes between
    // recompositions.
    LaunchedEffect(BillingManager.isProUserState) {
        if (BillingManager.isProUserState) {
            isProUser = true
        }
    }

    val showCrossPromoDialogState = remember { mutableStateOf(false) }
    var showCrossPromoDialog by showCrossPromoDialogState

    // Billing and ads are initialized before the collector starts. Because the collection never
    // ends, any further startup work has to go in its own effect.
    LaunchedEffect(Unit) {
        BillingManager.initialize(context)
        AdManager.initialize(context)
        // collect never completes, so this effect stays suspended for the screen's lifetime and
        // anything added after it in this block would never run. The collector's emit suspends
        // until its snackbar closes, so messages show one at a time.
        SnackbarManager.messages.collect { message ->
            SnackbarMessageCollector(snackbarHostState).emit(message)
        }
    }

    var showAboutDialog by remember { mutableStateOf(false) }
    val currentScreenState = remember { mutableStateOf("main") }
    var currentScreen by currentScreenState
    val isMultiSelectMode by viewModel.isMultiSelectMode.collectAsState()
    val selectedPackages by viewModel.selectedPackages.collectAsState()
    val extractingPackages by viewModel.extractingPackages.collectAsState()
    val extractProgressMap by viewModel.extractProgressMap.collectAsState()

    // These three developer-letter settings are read once and not refreshed while the screen stays
    // composed.
    val hasPermanentlyDismissedDevLetter = remember { prefs.getBoolean("dev_letter_permanently_dismissed", false) }
    val nextAllowedShowTime = remember { prefs.getLong("dev_letter_next_show_time", 0L) }
    val devLetterShownCount = remember { prefs.getInt("dev_letter_shown_count", 0) }
    val showDevLetterState = remember { mutableStateOf(false) }
    var showDevLetter by showDevLetterState
    val selectedObbPackageState = remember { mutableStateOf<String?>(null) }
    var selectedObbPackage by selectedObbPackageState
    var showObbDialog by remember { mutableStateOf(false) }
    val extractLogMap by viewModel.extractLogMap.collectAsState()
    val categoryFilterState = remember { mutableStateOf(AppCategoryFilter.USER) }
    var categoryFilter by categoryFilterState
    val sortOptionState = remember { mutableStateOf(viewModel.initialSortOption) }
    var sortOption by sortOptionState
    val isAscendingState = remember { mutableStateOf(viewModel.initialIsAscending) }
    var isAscending by isAscendingState
    val showCancelExtractDialogState = remember { mutableStateOf(false) }
    var showCancelExtractDialog by showCancelExtractDialogState
    // Holds the running extraction job. Both the single-app extract action and the
    // cancel-extraction confirm action receive this holder.
    val currentExtractJob = remember { mutableStateOf<Job?>(null) }
    val showSortMenuState = remember { mutableStateOf(false) }
    var showSortMenu by showSortMenuState
    // Seeded from the persisted tip count; the drawer layout receives the state object.
    val longPressTipCountState = remember { mutableIntStateOf(prefs.getInt("long_press_tip_count", 0)) }
    var longPressTipCount by longPressTipCountState
    val hasAgreedPrivacy by viewModel.hasAgreedPrivacy.collectAsState()
    val listState = rememberLazyListState()
    val isToolbarVisibleState = remember { mutableStateOf(true) }
    var isToolbarVisible by isToolbarVisibleState
    // Remembered once, so the same connection instance, holding the same visibility state,
    // survives recomposition.
    val toolbarNestedScrollConnection = remember { ToolbarNestedScrollConnection(isToolbarVisibleState) }

    // Runs once when the screen enters composition. The letter shows only if it was never
    // permanently dismissed, has been shown fewer than 3 times, its next allowed time has passed,
    // the user is not pro, and at least 5 exports have been counted by shouldRequestReview. For
    // example, shown count 2, next time already past and 6 counted exports for a free user shows
    // it after 1.5 s. isProUser is the value at launch.
    LaunchedEffect(Unit) {
        val currentTime = System.currentTimeMillis()
        val successActions = prefs.getInt("review_success_actions", 0)
        if (!hasPermanentlyDismissedDevLetter && devLetterShownCount < 3 &&
            currentTime >= nextAllowedShowTime && !isProUser && successActions >= 5
        ) {
            delay(1500L)
            showDevLetter = true
        }
    }

    // Timestamp of the previous back press, kept across recompositions and handed to the back
    // handler.
    val lastBackPressTime = remember { mutableLongStateOf(0L) }

    // Back handling gets the drawer, scope, view model, current screen, multi-select flag, OBB
    // selection and last back-press time, so it can act on whichever of these is active.
    BackHandler(onBack = MainScreenStateThunk(
        drawerState, scope, viewModel, context, currentScreenState,
        viewModel.isMultiSelectMode.collectAsState(), selectedObbPackageState, lastBackPressTime
    ) as () -> Unit)

    // The remember keys rebuild the derived state when any input changes. derivedStateOf also
    // tracks the State objects the thunk reads, so readers of filteredApps recompose only when the
    // resulting list changes.
    val filteredApps = remember(appList, categoryFilter, searchQuery, sortOption, isAscending) {
        // A non-blank search looks across both categories, else the category filter applies; then the sort.
        derivedStateOf(MainScreenRecordThunk(appListState, searchQueryState, categoryFilterState,
            sortOptionState, isAscendingState) as () -> List<AppInfo>)
    }

    var isPrivacyDialogVisible by remember { mutableStateOf(false) }

    // When agreement is missing, the dialog appears 250 ms after this effect starts. Agreeing
    // flips the key, which cancels any pending delay and hides the dialog at once.
    LaunchedEffect(hasAgreedPrivacy) {
        if (hasAgreedPrivacy) {
            isPrivacyDialogVisible = false
        } else {
            delay(250L)
            isPrivacyDialogVisible = true
        }
    }

    // Both checks are needed: the visibility flag lags behind agreement by the delay above, and
    // the agreement check hides the dialog in the same frame the user agrees.
    if (!hasAgreedPrivacy && isPrivacyDialogVisible) {
        AlertDialog(
            onDismissRequest = MainScreenSelectorThunk(1) as () -> Unit,
            confirmButton = { PrivacyAgreeButton(viewModel)() },
            title = { Text(text = stringResource(R.string.privacy_policy_title)) },
            text = { Text(text = stringResource(R.string.privacy_policy_message)) }
        )
    }

    // The OBB scan waits for privacy agreement and runs each time agreement becomes true,
    // including on launch when it is already true.
    LaunchedEffect(hasAgreedPrivacy) {
        if (hasAgreedPrivacy) {
            viewModel.scanAndFillObbStatus(context)
        }
    }

    // The confirm action gets the extracting packages and the current job holder, so it works on
    // whatever is running at the moment of the tap.
    if (showCancelExtractDialog) {
        AlertDialog(
            onDismissRequest = MainScreenStateAction(showCancelExtractDialogState, 2) as () -> Unit,
            confirmButton = X.ui(CancelExtractAction(
                context, viewModel, viewModel.extractingPackages.collectAsState(),
                showCancelExtractDialogState, currentExtractJob
            ))!!,
            dismissButton = X.ui(HideCancelDialogAction(showCancelExtractDialogState)),
            title = { Text(text = stringResource(R.string.cancel_extract_title)) },
            text = { Text(text = stringResource(R.string.cancel_extract_message)) }
        )
    }

    // The spinner follows the view model's refreshing flag, not the gesture, so it stays visible
    // until the view model clears that flag.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing,
        onRefresh = MainActionThunk(viewModel, context, 0) as () -> Unit
    )
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()

    val highlightedPackage = remember { mutableStateOf<String?>(null) }
    val showTerminal = remember { mutableStateOf(false) }
    val activeTerminalPkg = remember { mutableStateOf<String?>(null) }
    // The single-app extraction action receives the terminal state, the cross-promo dialog flag
    // and the job holder, so it can open the terminal, raise the dialog and store the job it
    // starts.
    val onExtractSingleApp = AppInfoActionLambda(
        scope, viewModel, context, activeTerminalPkg, showTerminal,
        showCrossPromoDialogState, currentExtractJob
    ) as (AppInfo) -> Unit

    // OpenDocumentTree lets the user choose a directory. The result Uri is null when the picker is
    // cancelled, and the handler also receives the selected OBB package and the current
    // multi-select selection.
    val obbDirectoryLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.OpenDocumentTree(),
        MainScreenDualAction(
            context, viewModel, selectedObbPackageState, viewModel.selectedPackages.collectAsState()
        ) as (Uri?) -> Unit
    )

    val selectedObbApp = appList.firstOrNull { it.packageName == selectedObbPackage }
    var isHeaderExpanded by remember { mutableStateOf(true) }
    var isFilterBarVisible by remember { mutableStateOf(true) }

    // The theme reads isDarkMode here, so toggling the shared state object restyles the whole
    // screen.
    APKXAPKExtractorTheme(isDarkMode, false) {
        // MainScreenDrawerLayout returns a composable that the trailing () invokes. The inline
        // remember calls keep their state across recompositions because their position in this
        // call never changes.
        MainScreenDrawerLayout(
            drawerState = drawerState,
            currentScreen = currentScreenState,
            prefs = prefs,
            coroutineScope = scope,
            context = context,
            activity = context as Activity,
            paywallSheetState = proSheetState,
            isProUser = isProUserState,
            isDarkMode = isDarkModeState,
            enableCustomPath = remember { mutableStateOf(true) },
            enableAds = remember { mutableStateOf(true) },
            showPaywallSheet = showProSheetState,
            scrollBehavior = scrollBehavior,
            highlightedApp = appList.firstOrNull { it.packageName == highlightedPackage.value },
            snackbarHostState = snackbarHostState,
            isSearching = remember { mutableStateOf(false) },
            isMultiSelectMode = viewModel.isMultiSelectMode.collectAsState(),
            viewModel = viewModel,
            searchQuery = viewModel.searchQuery.collectAsState(),
            showSortMenu = showSortMenuState,
            sortOption = sortOptionState,
            isAscending = isAscendingState,
            selectedPackages = viewModel.selectedPackages.collectAsState(),
            filteredList = filteredApps,
            categoryFilter = categoryFilterState,
            toolbarNestedScrollConnection = toolbarNestedScrollConnection,
            pullRefreshState = pullRefreshState,
            columnCount = gridColumns,
            extractingPackages = viewModel.extractingPackages.collectAsState(),
            extractProgressMap = viewModel.extractProgressMap.collectAsState(),
            extractLogMap = viewModel.extractLogMap.collectAsState(),
            isLoading = viewModel.isLoading.collectAsState(),
            highlightedPackage = highlightedPackage,
            showTerminal = showTerminal,
            isToolbarVisible = isToolbarVisibleState,
            longPressTipCount = longPressTipCountState,
            activeTerminalPkg = activeTerminalPkg,
            isRefreshing = viewModel.isRefreshing.collectAsState(),
            obbSafLauncher = obbDirectoryLauncher,
            onExtractSingleApp = onExtractSingleApp,
            showMoreMenu = remember { mutableStateOf(false) },
            appList = viewModel.appList.collectAsState(),
            showCancelExtractDialog = showCancelExtractDialogState,
            exportHistory = viewModel.exportHistoryList.collectAsState(),
            showDevLetter = showDevLetterState,
            showCrossPromoDialog = showCrossPromoDialogState
        )()
    }
}

/**
 * Small rounded label used for every row tag. Color.copy replaces the background's alpha with 0.8
 * instead of multiplying it, so any alpha a caller passes for the background is lost, while the
 * text color keeps its own alpha, such as the 0.7 black on the OBB tag.
 */
@Composable
internal fun ModernTag(text: String, textColor: Color, backgroundColor: Color) {
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(6.dp))
            .background(backgroundColor.copy(alpha = 0.8f))
            .padding(horizontal = 6.dp, vertical = 2.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = textColor,
            fontSize = 9.sp,
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.labelSmall
        )
    }
}

/**
 * Decides whether to launch the review flow after a successful export. It returns false while a
 * full-screen ad is showing or once 3 prompts have been used, counts this export, requires enough
 * counted exports for the milestone, and enforces 15 days between prompts. On success it records
 * the prompt, bumping the count and storing the time, before the flow is requested, so a prompt is
 * counted whether or not the flow later appears.
 */
internal fun shouldRequestReview(context: Context): Boolean {
    val tag = "InAppReview_Diag"
    if (AdManager.isShowingAd) {
        Log.w(
            tag,
            "\u23f3 [\u9519\u5cf0\u907f\u8ba9] \u5f53\u524d\u9875\u9762\u6b63\u5728\u5c55\u793a\u5168\u5c4f\u5e7f\u544a\uff0c\u672c\u6b21\u8bc4\u4ef7\u5f39\u7a97\u65e0\u611f\u987a\u5ef6\uff01"
        )
        // Returns before touching any counter, so exports that finish during an ad are not counted
        // toward the milestone.
        return false
    }
    val prefs = context.getSharedPreferences("app_settings_prefs", Context.MODE_PRIVATE)
    val shownCount = prefs.getInt("review_shown_count", 0)
    Log.d(
        tag,
        "\ud83d\udcca [\u6b65\u9aa4 1/3] \u5f00\u59cb\u95e8\u63a7\u6821\u9a8c\uff0c\u5f53\u524d\u5386\u53f2\u5f39\u7a97\u6b21\u6570: $shownCount"
    )
    if (shownCount >= 3) {
        Log.d(
            tag,
            "\u26d4 [\u95e8\u63a7\u62e6\u622a] \u89e6\u53d1\u6b21\u6570\u5df2\u8fbe\u4e0a\u9650 (shownCount = $shownCount)"
        )
        return false
    }
    // The count is stored before the milestone check, so each call that passes the first two gates
    // adds one even when it returns false. The counter is cumulative and never reset here: after a
    // first prompt at 3, the second needs a total of 15, which is 12 more exports.
    val successActions = prefs.getInt("review_success_actions", 0) + 1
    prefs.edit().putInt("review_success_actions", successActions).apply()
    // First prompt after 3 successful exports, later ones after 15
    val milestone = if (shownCount == 0) 3 else 15
    Log.d(
        tag,
        "\ud83d\udcc8 [\u6b65\u9aa4 1/3] \u7eaf\u51c0\u65e0\u5e7f\u544a\u73af\u5883\uff0c\u7d2f\u8ba1\u6210\u529f\u5bfc\u51fa\u6b21\u6570\u66f4\u65b0\u4e3a: $successActions / \u76ee\u6807\u91cc\u7a0b\u7891: $milestone"
    )
    if (successActions < milestone) {
        Log.d(
            tag,
            "\u26d4 [\u95e8\u63a7\u62e6\u622a] \u6210\u529f\u5bfc\u51fa\u6b21\u6570\u4e0d\u8db3 (\u5f53\u524d: $successActions, \u76ee\u6807: $milestone)"
        )
        return false
    }
    // 999 stands in for "never shown". The check below also tests lastShownTime, so a first prompt
    // is never held back by the cooldown.
    val lastShownTime = prefs.getLong("review_last_shown_time", 0L)
    val daysSinceLastShown = if (lastShownTime == 0L) {
        999L
    } else {
        (System.currentTimeMillis() - lastShownTime) / 86400000
    }
    Log.d(
        tag,
        "\u23f3 [\u6b65\u9aa4 1/3] \u8ddd\u79bb\u4e0a\u6b21\u5f39\u7a97\u5df2\u8fc7: $daysSinceLastShown \u5929"
    )
    if (lastShownTime != 0L && daysSinceLastShown < 15L) {
        Log.d(tag, "\u26d4 [\u95e8\u63a7\u62e6\u622a] \u5904\u4e8e 15 \u5929\u51b7\u5374\u671f\u5185")
        return false
    }
    Log.d(
        tag,
        "\ud83c\udfaf [\u6b65\u9aa4 2/3] \u6240\u6709\u95e8\u63a7\u6761\u4ef6\u901a\u8fc7\uff08\u73af\u5883\u7eaf\u51c0\u65e0\u5e7f\u544a\uff09\uff01\u5373\u5c06\u66f4\u65b0\u672c\u5730\u8bb0\u5f55\u5e76\u89e6\u53d1 Google \u8bc4\u5206\u6d41\u7a0b"
    )
    // apply() writes to disk in the background, but the in-memory values change immediately, so a
    // later call in the same process already sees the new count and time.
    prefs.edit()
        .putInt("review_shown_count", shownCount + 1)
        .putLong("review_last_shown_time", System.currentTimeMillis())
        .apply()
    return true
}

/**
 * Allows at most 2 cross-promo showings, at least 7 days apart. Outside forceShow it needs a
 * second counted APKS export. For example, the first APKS export stores a count of 1 and returns
 * false; the next one outside the 7-day window stores 2 and returns true, recording the first
 * showing.
 */
internal fun shouldShowCrossPromoDialog(context: Context, app: AppInfo, forceShow: Boolean): Boolean {
    val prefs = context.getSharedPreferences("app_settings_prefs", Context.MODE_PRIVATE)
    val shownCount = prefs.getInt("cross_promo_shown_count", 0)
    if (shownCount >= 2) {
        return false
    }
    val lastShownTime = prefs.getLong("cross_promo_last_shown_time", 0L)
    val currentTime = System.currentTimeMillis()
    // At most once every 7 days
    if (lastShownTime != 0L && currentTime - lastShownTime < 604800000L) {
        return false
    }
    // Only APKS apps bump the count, and it is saved even when the function then returns false.
    // Calls stopped by the cap or the 7-day window return earlier and do not count.
    val apksCount = prefs.getInt("cross_promo_apks_count", 0) + (if (app.isApks) 1 else 0)
    if (app.isApks) {
        prefs.edit().putInt("cross_promo_apks_count", apksCount).apply()
    }
    // forceShow skips only the APKS requirement. The cap and the 7-day window above still apply.
    if (!forceShow && (!app.isApks || apksCount < 2)) {
        return false
    }
    prefs.edit()
        .putInt("cross_promo_shown_count", shownCount + 1)
        .putLong("cross_promo_last_shown_time", currentTime)
        .apply()
    return true
}

/**
 * Starts the Play in-app review flow for the given activity. With a null activity it logs an error
 * and does nothing. Otherwise requestReviewFlow runs asynchronously, and its result goes to
 * ReviewFlowListener, which receives the manager and the activity.
 */
internal fun triggerInAppReview(activity: Activity?) {
    val tag = "InAppReview_Diag"
    if (activity == null) {
        Log.e(tag, "\u274c [\u6b65\u9aa4 3/3] \u5524\u8d77\u5931\u8d25: Activity \u4e3a null")
        return
    }
    Log.d(tag, "\ud83d\ude80 [\u6b65\u9aa4 3/3] \u5f00\u59cb\u8bf7\u6c42 Google ReviewInfo...")
    val manager = ReviewManagerFactory.create(activity)
    manager.requestReviewFlow().addOnCompleteListener(ReviewFlowListener(manager, activity) as OnCompleteListener<ReviewInfo>)
}
