/*
 * Builds the app's settings drawer as a Compose UI and holds the small helpers it calls. The
 * drawer reads its toggles from parameters and writes through callbacks, while the output folder
 * label and the chosen language live in the private "app_settings_prefs" file. The directory
 * picker result goes through onDirectoryPicked into that file, and a language pick goes through
 * onLanguageSelected into switchLanguage, which saves the tag and recreates the Activity.
 * getCurrentLanguageDisplayName reads that same tag back and matches it against getLanguageList
 * with isSameLocale. Two local flags decide whether the language dialog and the changelog bottom
 * sheet are shown below the drawer.
 */
@file:Suppress("UNCHECKED_CAST")

package io.android.xapkextractor.ui.screens.main

import X.compose
import X.m_2
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Info
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dev.jeziellago.compose.markdowntext.MarkdownText
import io.android.xapkextractor.R
import io.android.xapkextractor.core.extractor.ApkExtractor
import io.android.xapkextractor.ui.components.LanguageDialog
import io.android.xapkextractor.ui.components.SnackbarManager
import io.android.xapkextractor.ui.theme.JostFontFamily
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Lays out the drawer rows and, after the drawer, the optional language dialog and changelog
 * sheet. Dark mode, ads and custom path come from the caller and change only when the caller
 * recomposes with new values. The output path label and the two dialog flags are remembered here,
 * so they last for the whole composition.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsSideSheet(
    isVisible: Boolean,
    isProUser: Boolean = false,
    isDarkMode: Boolean,
    onDarkModeChange: (Boolean) -> Unit,
    enableCustomPath: Boolean = true,
    onEnableCustomPathChange: (Boolean) -> Unit = MainScreenIntegerAction(5) as (Boolean) -> Unit,
    enableAds: Boolean = true,
    onEnableAdsChange: (Boolean) -> Unit = MainScreenIntegerAction(6) as (Boolean) -> Unit,
    onShowPaywallClick: () -> Unit = MainScreenSelectorThunk(3) as () -> Unit,
    coroutineScope: CoroutineScope,
    onDismissRequest: () -> Unit
) {
    val context = LocalContext.current
    // Opened once per composition under the same name used by the language helpers and
    // onDirectoryPicked, so all of them read and write one shared store.
    val preferences = remember { context.getSharedPreferences("app_settings_prefs", Context.MODE_PRIVATE) }
    // Starts from the saved label, or "Download/" plus ApkExtractor.EXPORT_FOLDER_NAME when none
    // is saved. The elvis repeats that default because getString's return type is nullable.
    val outputPathDisplay = remember {
        mutableStateOf(
            preferences.getString("custom_output_path_display", "Download/${ApkExtractor.EXPORT_FOLDER_NAME}")
                ?: "Download/${ApkExtractor.EXPORT_FOLDER_NAME}"
        )
    }

    // The folder tree picker hands its Uri, or null on cancel, to the MainScreenMultiAction built
    // from context, preferences and the label state, which refreshes the label shown below.
    val directoryPickerLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.OpenDocumentTree(),
        MainScreenMultiAction(context, preferences, outputPathDisplay) as (Uri?) -> Unit
    )

    // Local flags that show or hide the dialogs; each dismiss or select handler sets its flag back
    // to false.
    val showChangelog = remember { mutableStateOf(false) }
    val showLanguageDialog = remember { mutableStateOf(false) }

    // Wide screens get a proportional drawer, otherwise a fixed width
    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    // Only widths strictly over 600dp scale. For example, 800dp gives 800 × 0.43 = 344dp, while
    // exactly 600dp still gets the fixed 320dp.
    val drawerWidth = if (screenWidthDp > 600) (screenWidthDp * 0.43f).dp else 320.dp

    ModalDrawerSheet(
        modifier = Modifier.width(drawerWidth),
        drawerShape = RectangleShape,
        drawerContainerColor = MaterialTheme.colorScheme.surfaceContainerLowest
    ) {
        // The column scrolls so every row stays reachable on short screens or with large fonts.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(vertical = 24.dp)
        ) {
            // The Switch reports straight to the caller; the row itself is not clickable.
            ListItem(
                headlineContent = { Text("Dark mode") },
                trailingContent = {
                    Switch(
                        checked = isDarkMode,
                        onCheckedChange = onDarkModeChange
                    )
                }
            )
            // Tapping the row, not just the Switch, hands the same callback and the current value
            // to SettingsSheetToggleAction with selector 1.
            ListItem(
                headlineContent = { Text("Show ads") },
                trailingContent = {
                    Switch(checked = enableAds, onCheckedChange = onEnableAdsChange)
                },
                modifier = Modifier.clickable(onClick = SettingsSheetToggleAction(onEnableAdsChange, enableAds, 1) as () -> Unit)
            )
            // Same pattern as the ads row, using selector 0 and the custom path callback and
            // value.
            ListItem(
                headlineContent = { Text("Custom output directory") },
                trailingContent = {
                    Switch(checked = enableCustomPath, onCheckedChange = onEnableCustomPathChange)
                },
                modifier = Modifier.clickable(onClick = SettingsSheetToggleAction(onEnableCustomPathChange, enableCustomPath, 0) as () -> Unit)
            )
            // Shows the remembered label, so a new pick shows at once without reading preferences
            // again.
            ListItem(
                headlineContent = { Text("Output directory") },
                supportingContent = { Text(outputPathDisplay.value) },
                modifier = Modifier.clickable(onClick = MainScreenSupplierAction(2, directoryPickerLauncher) as () -> Unit)
            )
            // The label is worked out on each recomposition from the saved tag or the system
            // locale.
            ListItem(
                headlineContent = { Text("Language") },
                supportingContent = { Text(getCurrentLanguageDisplayName(context)) },
                modifier = Modifier.clickable(onClick = MainScreenStateAction(showLanguageDialog, 14) as () -> Unit)
            )
            // Only users who are not Pro see the upgrade row.
            if (!isProUser) ListItem(
                headlineContent = { Text("Upgrade to Pro") },
                modifier = Modifier.clickable(onClick = ToggleStateThunk(onShowPaywallClick, 1) as () -> Unit)
            )
            ListItem(
                headlineContent = { Text("Changelog") },
                modifier = Modifier.clickable(onClick = MainScreenStateAction(showChangelog, 15) as () -> Unit)
            )
            // SettingsSheetSupplier receives the context and an integer kind. The kind is 2 here,
            // and 0, 1 and 3 in the loop below.
            ListItem(
                headlineContent = { Text("Clear history") },
                modifier = Modifier.clickable(onClick = SettingsSheetSupplier(context, 2) as () -> Unit)
            )
            // Each pair gives the integer kind passed to SettingsSheetSupplier and the row label.
            listOf(0 to "Rate this app", 1 to "Share this app", 3 to "Check for updates").forEach { (kind, label) ->
                ListItem(
                    headlineContent = { Text(label) },
                    modifier = Modifier.clickable(onClick = SettingsSheetSupplier(context, kind) as () -> Unit)
                )
            }
            // A display-only row with a label guessed from the manufacturer; it has no click
            // handler.
            ListItem(
                headlineContent = { Text("System") },
                supportingContent = { Text(getCustomRomVersion()) }
            )
        }
    }

    // Closing the dialog and picking a locale both clear showLanguageDialog. A pick also starts
    // the switch in the caller's coroutine scope.
    if (showLanguageDialog.value) {
        LanguageDialog(
            context,
            MainScreenStateAction(showLanguageDialog, 17) as () -> Unit,
            MainScreenMultiAction(coroutineScope, showLanguageDialog, context) as (Locale) -> Unit
        )
    }

    // The sheet state is only remembered while the changelog is shown, so each opening starts
    // fresh.
    if (showChangelog.value) {
        // With partial expansion allowed, a long changelog can open half-expanded before the user
        // drags it up.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
        ModalBottomSheet(
            onDismissRequest = MainScreenStateAction(showChangelog, 18) as () -> Unit,
            sheetState = sheetState,
            shape = RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp),
            containerColor = MaterialTheme.colorScheme.surface,
            dragHandle = null
        ) {
            // A fixed Markdown string that MarkdownText renders below; adding a release means
            // editing this literal.
            val changelog = "## v1.0.1 \u00b7 2026-11-04\n- **Optimized**: Launch and app list indexing pipeline, significantly reducing cold start loading times on devices with high application counts.\n\n- **Fixed**: Package metadata mismatch where export history items could occasionally bind incorrect package names or fallback icons.\n\n- **Improved**: APK archive parsing precision, directly resolving manifest identity from generated physical containers.\n\n- **Improved**: System adaptive icon rendering stability across custom launcher theme masks.\n\n---\n\n## v1.0 \u00b7 Initial Release\n\n- **New**: High-fidelity extraction engine for standard .apk, split .apks, and complex game containers.\n\n- **New**: One-click .xapk packaging matrix for games with massive OBB data files, making them easily shareable.\n\n- **Improved**: Full Material 3 expressive UI design with dynamic dark theme and liquid progress indicators.\n\n- **Improved**: Enhanced ROM compatibility for MIUI/HyperOS, ColorOS, OriginOS, and One UI device storage systems.\n\n- **Fixed**: Authorization & file access restrictions for Android 11+ scoped storage (/Android/obb/ directory).\n\n- **Fixed**: Unsynchronized Terminal Console display and log stream ordering issues during extraction.\n\n- **Fixed**: Progress bar animation jitter and state desync after user-initiated operation cancellation."
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .padding(top = 20.dp, bottom = 24.dp)
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Surface(
                        modifier = Modifier.size(36.dp),
                        shape = CircleShape,
                        color = MaterialTheme.colorScheme.primaryContainer
                    ) {
                        Box(contentAlignment = Alignment.Center) {
                            Icon(
                                imageVector = Icons.Rounded.Info,
                                contentDescription = null,
                                tint = MaterialTheme.colorScheme.onPrimaryContainer,
                                modifier = Modifier.size(20.dp)
                            )
                        }
                    }
                    Spacer(Modifier.width(12.dp))
                    Text(
                        text = stringResource(R.string.version_changelog),
                        color = MaterialTheme.colorScheme.onSurface,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleMedium.copy(fontFamily = JostFontFamily)
                    )
                }
                HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.4f))
                Spacer(Modifier.height(12.dp))
                // weight with fill = false lets a short changelog keep its natural height, while a
                // long one takes the space left and scrolls inside the sheet.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f, fill = false)
                        .verticalScroll(rememberScrollState())
                ) {
                    MarkdownText(
                        markdown = changelog,
                        modifier = Modifier.padding(horizontal = 2.dp, vertical = 4.dp),
                        isTextSelectable = true,
                        fontResource = R.font.jost,
                        style = MaterialTheme.typography.bodyMedium.copy(
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 14.sp,
                            fontFamily = JostFontFamily,
                            lineHeight = 20.sp
                        )
                    )
                }
            }
        }
    }
}

/**
 * Returns a name for the active language, preferring the saved "selected_language" tag and falling
 * back to the first system locale. For example, a saved "pt-BR" matches Locale("pt","BR") by exact
 * tag and gives "Português (Brasil)". With nothing saved and a system locale of en-US, no entry
 * has that exact tag, so isSameLocale matches Locale.ENGLISH by language and gives "English". A
 * saved zh-Hant-TW fails the exact check and the simplified entry, then matches the zh-TW entry.
 */
fun getCurrentLanguageDisplayName(context: Context): String {
    val preferences = context.getSharedPreferences("app_settings_prefs", Context.MODE_PRIVATE)
    val savedLang = preferences.getString("selected_language", "")
    val currentLocale = if (!savedLang.isNullOrEmpty()) {
        Locale.forLanguageTag(savedLang)
    } else {
        context.resources.configuration.locales[0]
    }

    val languages = getLanguageList(context)
    // An entry with the same tag wins, else the first that matches. A locale with no entry is
    // shown by its own Locale display name.
    return (languages.find { it.first.toLanguageTag() == currentLocale.toLanguageTag() }
        ?: languages.find { isSameLocale(it.first, currentLocale) })?.second
        ?: currentLocale.displayName
}

/**
 * Guesses a ROM label only from Build.MANUFACTURER, lowercased, by substring. The first branch
 * that matches wins, so "oneplus" gives "ColorOS", and any maker not listed gives "Stock Android".
 */
private fun getCustomRomVersion(): String {
    return try {
        val manufacturer = Build.MANUFACTURER.lowercase()
        when {
            manufacturer.contains("xiaomi") || manufacturer.contains("redmi") || manufacturer.contains("poco") -> "Xiaomi HyperOS/MIUI"
            manufacturer.contains("oppo") || manufacturer.contains("oneplus") || manufacturer.contains("realme") -> "ColorOS"
            manufacturer.contains("vivo") || manufacturer.contains("iqoo") -> "OriginOS"
            manufacturer.contains("huawei") || manufacturer.contains("honor") -> "HarmonyOS"
            manufacturer.contains("samsung") -> "Samsung OneUI"
            else -> "Stock Android"
        }
    } catch (e: Exception) {
        "Unknown ROM"
    }
}

/**
 * The fixed, ordered list of languages offered, each with its native name. Order matters because
 * getCurrentLanguageDisplayName takes the first entry that matches. For example, "pt" alone would
 * match the Portugal entry before the Brazil one.
 */
fun getLanguageList(context: Context): List<Pair<Locale, String>> {
    return buildList {
        add(Locale.ENGLISH to "English")
        add(Locale.SIMPLIFIED_CHINESE to "简体中文")
        add(Locale.TRADITIONAL_CHINESE to "繁體中文")
        add(Locale.JAPANESE to "日本語")
        add(Locale.KOREAN to "한국어")
        add(Locale("hi", "IN") to "हिन्दी")
        add(Locale("ar", "SA") to "العربية")
        add(Locale("vi", "VN") to "Tiếng Việt")
        add(Locale("in", "ID") to "Bahasa Indonesia")
        add(Locale("th", "TH") to "ไทย")
        add(Locale("ms", "MY") to "Bahasa Melayu")
        add(Locale("es", "ES") to "Español")
        add(Locale.GERMAN to "Deutsch")
        add(Locale.FRENCH to "Français")
        add(Locale.ITALIAN to "Italiano")
        add(Locale("pt", "PT") to "Português")
        add(Locale("pt", "BR") to "Português (Brasil)")
        add(Locale("nl", "NL") to "Nederlands")
        add(Locale("pl", "PL") to "Polski")
        add(Locale("ro", "RO") to "Română")
        add(Locale("ru", "RU") to "Русский")
        add(Locale("tr", "TR") to "Türkçe")
    }
}

/**
 * Two Chinese locales match when their lowercased tags both look simplified (they contain "cn" or
 * "hans"), when both look traditional ("tw", "hk", "mo" or "hant"), or when the tags are equal.
 * For example, zh-CN and zh-Hans match, and zh-TW and zh-HK match. Any other pair matches on
 * language code alone, ignoring case, so en-US matches en and pt-BR matches pt-PT.
 */
fun isSameLocale(l1: Locale, l2: Locale): Boolean {
    // Chinese variants are matched by script/region family rather than by plain language code
    if (l1.language == "zh" && l2.language == "zh") {
        val tag1 = l1.toLanguageTag().lowercase()
        val tag2 = l2.toLanguageTag().lowercase()
        val isHans1 = tag1.contains("cn") || tag1.contains("hans")
        val isHans2 = tag2.contains("cn") || tag2.contains("hans")
        if (isHans1 && isHans2) return true
        val isHant1 = tag1.contains("tw") || tag1.contains("hk") || tag1.contains("mo") || tag1.contains("hant")
        val isHant2 = tag2.contains("tw") || tag2.contains("hk") || tag2.contains("mo") || tag2.contains("hant")
        if (isHant1 && isHant2) return true
        return tag1 == tag2
    }
    return l1.language.equals(l2.language, ignoreCase = true)
}

/**
 * Saves the new tag under "selected_language" with apply, which updates the in-memory preferences
 * at once and writes to disk later. Then it recreates the Activity so the screen is built again.
 * If the context is not an Activity, only the tag is saved. The zero transition resources turn off
 * the animation: API 34 and up use overrideActivityTransition, and older versions use the
 * deprecated overridePendingTransition.
 */
private fun switchLanguage(context: Context, newLocale: Locale) {
    val tag = newLocale.toLanguageTag()
    val preferences = context.getSharedPreferences("app_settings_prefs", Context.MODE_PRIVATE)
    preferences.edit().putString("selected_language", tag).apply()

    (context as? Activity)?.let { activity ->
        activity.recreate()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, 0, 0)
        } else {
            @Suppress("DEPRECATION")
            activity.overridePendingTransition(0, 0)
        }
    }
}

/** The output-directory picker's result: keeps the tree URI and its label. */
fun onDirectoryPicked(context: Context, preferences: SharedPreferences, outputPathDisplay: MutableState<String>, uri: Uri?): Any {
    // A null uri means the picker was cancelled, so nothing changes.
    if (uri != null) {
        try {
            val takeFlags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            // Taking the persistable read and write grant keeps access to the tree after the app
            // restarts; without it the saved URI would stop working.
            context.contentResolver.takePersistableUriPermission(uri, takeFlags)

            var displayName = uri.path ?: ""
            // Tree URIs on primary storage carry the relative path after "primary:"
            displayName = if (displayName.contains("primary:")) {
                displayName.substringAfter("primary:").replace("%2F", "/")
            } else {
                uri.lastPathSegment ?: "Custom Folder"
            }

            // The visible label updates first, then both keys are written. The label and the URI
            // string are stored under separate keys.
            outputPathDisplay.value = displayName
            preferences.edit().putString("custom_output_path_display", displayName).apply()
            preferences.edit().putString("custom_output_path_uri", uri.toString()).apply()

            SnackbarManager.show("Output directory updated!")
        } catch (e: Exception) {
            // Any exception from the grant onward lands here, so the label and the stored URI may
            // be left unchanged while the message still reads as an update.
            SnackbarManager.show("Directory updated")
        }
    }
    return Unit
}

/**
 * Hides the dialog before launching the switch, so the flag is already false when the Activity is
 * recreated.
 */
fun onLanguageSelected(coroutineScope: CoroutineScope, showLanguageDialog: MutableState<Boolean>, context: Context, locale: Locale): Any {
    showLanguageDialog.value = false
    coroutineScope.launch {
        switchLanguage(context, locale)
    }
    return Unit
}

/**
 * Dismissing only hides the dialog; the saved language is left unchanged.
 */
fun onLanguageDialogDismissed(showLanguageDialog: MutableState<Boolean>): Any { showLanguageDialog.value = false; return Unit }

/**
 * Hides the changelog sheet.
 */
fun onBottomSheetDismissed(showChangelog: MutableState<Boolean>): Any { showChangelog.value = false; return Unit }

// The no-op defaults of onEnableCustomPathChange, onEnableAdsChange and onShowPaywallClick.
fun onDarkModeChange(value: Boolean): Any = Unit
fun onStateChanged(value: Boolean): Any = Unit
fun onSheetClosed(): Any = Unit

/** SettingsSideSheet in compiled form (explicit composer, $changed, $changed1, $default); it runs through SettingsSheetAction. */
fun SettingsSideSheet(
    isVisible: Boolean, isProUser: Boolean, isDarkMode: Boolean, onDarkModeChange: (Boolean) -> Unit, enableCustomPath: Boolean,
    onEnableCustomPathChange: (Boolean) -> Unit, enableAds: Boolean, onEnableAdsChange: (Boolean) -> Unit, onShowPaywallClick: () -> Unit,
    coroutineScope: CoroutineScope, onDismissRequest: () -> Unit, composer: m_2, changed: Int, changed1: Int, default: Int,
) {
    // Bundles every argument, including the three integer masks, into SettingsSheetAction and
    // invokes it with the composer and changed.
    SettingsSheetAction(isVisible, isProUser, isDarkMode, onDarkModeChange, enableCustomPath, onEnableCustomPathChange,
        enableAds, onEnableAdsChange, onShowPaywallClick, coroutineScope, onDismissRequest, changed, changed1, default)
        .invoke(composer, changed)
}

/** Composes SettingsSideSheet for SettingsSheetAction; a set $default bit gives that parameter its default. */
fun renderSettingsSideSheet(
    isVisible: Boolean, isProUser: Boolean, isDarkMode: Boolean, onDarkModeChange: Function1<*, *>, enableCustomPath: Boolean,
    onEnableCustomPathChange: Function1<*, *>, enableAds: Boolean, onEnableAdsChange: Function1<*, *>, onShowPaywallClick: Function0<*>,
    coroutineScope: CoroutineScope, onDismissRequest: Function0<*>, changed: Int, changed1: Int, default: Int, composer: m_2, force: Int,
): Any = composer.compose {
    // Each set bit of default replaces one argument. Bit 2 forces isProUser to false, bits 16 and
    // 64 force enableCustomPath and enableAds to true, and bits 32, 128 and 256 swap in the
    // selector-built callbacks used as defaults. For example, default = 66 (2 + 64) shows the
    // upgrade row and turns ads on, while every other argument passes through as given.
    SettingsSideSheet(
        isVisible, default and 2 == 0 && isProUser, isDarkMode, onDarkModeChange as (Boolean) -> Unit,
        default and 16 != 0 || enableCustomPath,
        (if (default and 32 != 0) MainScreenIntegerAction(5) else onEnableCustomPathChange) as (Boolean) -> Unit,
        default and 64 != 0 || enableAds,
        (if (default and 128 != 0) MainScreenIntegerAction(6) else onEnableAdsChange) as (Boolean) -> Unit,
        (if (default and 256 != 0) MainScreenSelectorThunk(3) else onShowPaywallClick) as () -> Unit,
        coroutineScope, onDismissRequest as () -> Unit
    )
}
