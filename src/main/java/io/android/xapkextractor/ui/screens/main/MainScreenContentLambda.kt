/*
 * Builds the main screen's content inside one root box. The content is a layout call holding a top
 * bar, a category bottom bar and the app grid, followed by an animated bottom toolbar, a snackbar
 * host, an animated export history panel, a log sheet for extraction and two dialogs. Every piece
 * of screen state comes in through the constructor as State or MutableState holders. invoke reads
 * their current values on each call and passes the holders on to slot objects that draw each part.
 * The root node is set up first, the children are emitted in the order they appear, and the final
 * p(true) closes the root.
 */
package io.android.xapkextractor.ui.screens.main

import T.l3_2
import T.q2_2
import X.m_2
import X.r_2
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material3.DrawerState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.ads.Kp
import io.android.xapkextractor.data.model.AppInfo
import kotlinx.coroutines.CoroutineScope
import r.a0_2
import r.c0_2
import z.y0_2

/**
 * Holds the screen's state holders, launchers and callbacks so that invoke can read them. Most
 * fields are passed straight into the slot objects rather than being read here.
 */
@OptIn(ExperimentalMaterialApi::class)
internal class MainScreenContentLambda(
  private val scrollBehavior: TopAppBarScrollBehavior,
  private val highlightedApp: AppInfo?,
  private val snackbarHostState: SnackbarHostState,
  private val prefs: SharedPreferences,
  private val context: Context,
  private val isSearching: MutableState<Boolean>,
  private val isMultiSelectMode: State<Boolean>,
  private val viewModel: MainViewModel,
  private val searchQuery: State<String>,
  private val coroutineScope: CoroutineScope,
  private val drawerState: DrawerState,
  private val showSortMenu: MutableState<Boolean>,
  private val sortOption: MutableState<Int>,
  private val isAscending: MutableState<Boolean>,
  private val selectedPackages: State<Set<String>>,
  private val filteredList: State<List<AppInfo>>,
  private val categoryFilter: MutableState<Int>,
  private val toolbarNestedScrollConnection: ToolbarNestedScrollConnection,
  private val pullRefreshState: PullRefreshState,
  private val columnCount: Int,
  private val extractingPackages: State<Set<String>>,
  private val extractProgressMap: State<Map<String, Int>>,
  private val extractLogMap: State<Map<String, String>>,
  private val isLoading: State<Boolean>,
  private val highlightedPackage: MutableState<String?>,
  private val showTerminal: MutableState<Boolean>,
  private val isToolbarVisible: MutableState<Boolean>,
  private val longPressTipCount: MutableIntState,
  private val activeTerminalPkg: MutableState<String?>,
  private val isRefreshing: State<Boolean>,
  private val obbSafLauncher: ManagedActivityResultLauncher<Uri?, Uri?>,
  private val onExtractSingleApp: Function1<AppInfo, Unit>,
  private val currentScreen: MutableState<String>,
  private val showMoreMenu: MutableState<Boolean>,
  private val appList: State<List<AppInfo>>,
  private val showCancelExtractDialog: MutableState<Boolean>,
  private val exportHistory: State<*>,
  private val showDevLetter: MutableState<Boolean>,
  private val isProUser: MutableState<Boolean>,
  private val showPaywallSheet: MutableState<Boolean>,
  private val showCrossPromoDialog: MutableState<Boolean>
) : Function2<m_2, Int, Unit> {
  // Invoked with the composer and a changed bitmask. All UI is emitted from this single call.
  override operator fun invoke(composer: m_2, changed: Int) {
    // The body runs unless the low two bits of changed equal 2 and C() also returns true; in that
    // case only composer.T() is called in the else branch.
    if ((changed and 3) != 2 || !(composer as r_2).C()) {
      val fillMaxSize = androidx.compose.foundation.layout.d_2.c

      // Root box layout node filling the screen
      val measurePolicy = z.o_2.d(Alignment.TopStart, false)
      val compositeKeyHash = X.b_2.o(composer)
      val composerImpl = composer as r_2
      val localMap = composerImpl.l()
      val boxModifier = j0.a_2.c(composer, fillMaxSize)
      val nodeFactory = I0.j_2.b
      composerImpl.d0()
      // Depending on R, the node is created from nodeFactory with k or reused through n0(); either
      // way the same measure policy, local map and modifier are then applied.
      if (composerImpl.R) {
        composerImpl.k(nodeFactory)
      } else {
        composerImpl.n0()
      }
      X.b_2.v(composer, I0.j_2.f, measurePolicy)
      X.b_2.v(composer, I0.j_2.e, localMap)
      val setCompositeKeyHash = I0.j_2.g
      if (composerImpl.R || composerImpl.N() != compositeKeyHash) {
        Kp.t(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
      }
      X.b_2.v(composer, I0.j_2.d, boxModifier)

      // The nested scroll connection from scrollBehavior is attached to the full-size modifier, so
      // scrolling the content drives the top bar's behavior. The top bar slot, the bottom bar slot
      // (which only receives categoryFilter) and the grid slot each get exactly the holders they
      // read.
      l3_2.a(
        androidx.compose.ui.input.nestedscroll.a_2.a(fillMaxSize, scrollBehavior.nestedScrollConnection, null),
        f0.d_2.d(
          -429557486,
          MainScreenTopBarSlot(
            isSearching, isMultiSelectMode, scrollBehavior, viewModel, searchQuery, coroutineScope,
            drawerState, showSortMenu, sortOption, isAscending, context, selectedPackages, filteredList
          ),
          composer
        ),
        f0.d_2.d(-1885970541, MainScreenBottomBarSlot(categoryFilter), composer),
        null,
        null, 0, 0L, 0L, null,
        f0.d_2.d(
          6145373,
          MainScreenGridSlot(
            toolbarNestedScrollConnection, pullRefreshState, columnCount, filteredList, isMultiSelectMode,
            selectedPackages, extractingPackages, extractProgressMap, extractLogMap, viewModel, context,
            prefs, isLoading, searchQuery, highlightedPackage, showTerminal, isToolbarVisible,
            longPressTipCount, activeTerminalPkg, isRefreshing
          ),
          composer
        ),
        composer, 805306800, 504
      )

      // Example: with the toolbar hidden, multi-select off, no highlighted app and no extractions,
      // the result is false; one package extracting is enough to make it true.
      val showBottomBar = isToolbarVisible.value || isMultiSelectMode.value ||
        highlightedApp != null || !extractingPackages.value.isEmpty()

      // Bottom bar slides in from below by its full height
      composerImpl.Z(-2041951023)
      // A stored value equal to Composer.Empty means nothing is kept yet, so a new
      // MainScreenIntegerAction(1) is built and handed to k0. The same check-then-store pattern
      // recurs for every callback below.
      var slideInOffset: Any? = composerImpl.N()
      val empty = Composer.Empty
      if (slideInOffset === empty) {
        slideInOffset = MainScreenIntegerAction(1)
        composerImpl.k0(slideInOffset)
      }
      @Suppress("UNCHECKED_CAST")
      val slideInOffsetFn = slideInOffset as (Int) -> Int
      composerImpl.p(false)
      val defaultOffsetSpec = r.H_2.a
      // offsetStep 1 fills both 32-bit halves, so visibilityThreshold is 4294967297.
      val offsetStep = 1L
      // IntOffset(1, 1) packed into a Long
      val visibilityThreshold = (offsetStep and 0xffffffffL) or (offsetStep shl 32)
      val enterTransition = r.H_2.h(slideInOffsetFn, s.d_2.r(0.0f, 400.0f, f1.j_2(visibilityThreshold), 1))
        .a(r.H_2.c(null, 3))

      // ...and slides back out downwards by its full height
      composerImpl.Z(-2041946351)
      var slideOutOffset: Any? = composerImpl.N()
      if (slideOutOffset === empty) {
        slideOutOffset = MainScreenIntegerAction(2)
        composerImpl.k0(slideOutOffset)
      }
      @Suppress("UNCHECKED_CAST")
      val slideOutOffsetFn = slideOutOffset as (Int) -> Int
      composerImpl.p(false)
      val slideOutSpec = s.d_2.r(0.0f, 400.0f, f1.j_2(visibilityThreshold), 1)
      // The slide-out wraps MainScreenIntegerAction(2), while the slide-in uses variant 1.
      val slideOut = r.G_2(slideOutOffsetFn, 1)
      val exitTransition = r.N(c0_2(null, a0_2(slideOut, slideOutSpec), null, null, null, 61))
        .a(r.H_2.d(null, 3))

      val fillWidth = androidx.compose.foundation.layout.d_2.a
      val bottomAlignment = Alignment.BottomCenter
      val boxScope = androidx.compose.foundation.layout.b_2.a
      val bottomBarModifier = boxScope.align(fillWidth, bottomAlignment)
      // This one value is the last padding argument for both the bottom toolbar and the snackbar
      // host, so the two stay spaced alike.
      val bottomInset = 80f
      // Visibility follows showBottomBar, recomputed on each invoke from the four conditions
      // above.
      androidx.compose.animation.b_2.b(
        showBottomBar,
        androidx.compose.foundation.layout.a_2.n(bottomBarModifier, 0.0f, 0.0f, 0.0f, bottomInset, 7),
        enterTransition,
        exitTransition, null,
        f0.d_2.d(
          1266037542,
          HighlightedAppToolbarSlot(
            highlightedApp, selectedPackages, isMultiSelectMode, context, obbSafLauncher, viewModel,
            coroutineScope, onExtractSingleApp, extractingPackages, highlightedPackage, currentScreen,
            showMoreMenu, appList, showCancelExtractDialog, isToolbarVisible
          ),
          composer
        ),
        composer, 200064, 16
      )

      // The snackbar is aligned to the bottom center like the toolbar, and 520f is passed to d_2.p
      // before the padding is applied.
      T.E_2.n(
        snackbarHostState,
        j0.a_2.a(
          androidx.compose.foundation.layout.a_2.n(
            androidx.compose.foundation.layout.d_2.p(boxScope.align(Modifier, bottomAlignment), 520f),
            0.0f, 0.0f, 0.0f, bottomInset, 7
          ),
          y0_2(3, 1)
        ),
        f0.d_2.d(1966636891, SnackbarSlot(snackbarHostState), composer),
        composer, 390
      )

      // The export history panel is visible only while currentScreen holds "history". Entering
      // uses 220 and exiting uses 180 as the first s.d_2.s argument, and each side pairs its
      // transition with a 0.95f argument.
      androidx.compose.animation.b_2.b(
        currentScreen.value == "history",
        null,
        r.H_2.c(s.d_2.s(220, 6, null), 2).a(r.H_2.e(null, 0.95f, 5)),
        r.H_2.d(s.d_2.s(180, 6, null), 2).a(r.H_2.f(null, 0.95f, 5)), null,
        f0.d_2.d(-793792931, ExportHistorySlot(viewModel, exportHistory, currentScreen), composer),
        composer, 200064, 18
      )

      // Terminal follows the active package, else the first extracting one, else the last one shown
      var terminalPkg = activeTerminalPkg.value
      // Example: with no active package and extractingPackages {"a","b"}, the first element of the
      // set is chosen, so the pick depends on the set's iteration order.
      if (terminalPkg == null) {
        terminalPkg = extractingPackages.value.firstOrNull()
      }
      composerImpl.Z(-2040921483)
      // lastTerminalPkg keeps the most recent non-null choice, so after every extraction ends and
      // the set is empty, the sheet still points at the package it last showed.
      var lastTerminalPkgState: Any? = composerImpl.N()
      if (lastTerminalPkgState === empty) {
        lastTerminalPkgState = X.b_2.r(null)
        composerImpl.k0(lastTerminalPkgState)
      }
      @Suppress("UNCHECKED_CAST")
      val lastTerminalPkg = lastTerminalPkgState as MutableState<String?>
      composerImpl.p(false)
      if (terminalPkg != null) {
        lastTerminalPkg.value = terminalPkg
      }
      // The fallback runs only after the store above, so a null choice never overwrites the
      // remembered package.
      if (terminalPkg == null) {
        terminalPkg = lastTerminalPkg.value
      }
      // This is false once the shown package has left extractingPackages, even though its log
      // stays on screen.
      val isTerminalActive = terminalPkg != null && extractingPackages.value.contains(terminalPkg)
      val log = extractLogMap.value[terminalPkg]
      // A missing log becomes "", which splits into [""] and filters to an empty list. "x\n\ny\n"
      // yields ["x","y"].
      val logLines = (log ?: "").split("\n").filter { !it.isBlank() }

      composerImpl.Z(-2040899349)
      if (showTerminal.value) {
        composerImpl.Z(-2040902845)
        var dismissTerminal: Any? = composerImpl.N()
        if (dismissTerminal === empty) {
          // The dismiss callback depends only on showTerminal, so it is built once and never
          // rebuilt.
          dismissTerminal = MainScreenStateAction(showTerminal, 4)
          composerImpl.k0(dismissTerminal)
        }
        @Suppress("UNCHECKED_CAST")
        val onDismissTerminal = dismissTerminal as () -> Unit
        composerImpl.p(false)
        q2_2.a(
          onDismissTerminal, null, q2_2.f(true, composer, 6, 2), 0.0f, false, null, q0.I_2.d(4280163886L),
          0L, 0.0f, 0L,
          MainScreenSharedLambdas.INSTANCE.getSheetDragHandle(), null, null,
          f0.d_2.d(-1891765122, TerminalSheetSlot(logLines, isTerminalActive, showTerminal), composer),
          composer, 1572870,
          7098
        )
      }
      composerImpl.p(false)

      composerImpl.Z(-2040687370)
      // The letter appears only when showDevLetter is true and isProUser is false.
      if (showDevLetter.value && !isProUser.value) {
        composerImpl.Z(-2040684194)
        val prefsChangedForRemind = composerImpl.h(prefs)
        var remindLater: Any? = composerImpl.N()
        if (prefsChangedForRemind || remindLater === empty) {
          remindLater = MainScreenFactoryThunk(prefs, 2, showDevLetter)
          composerImpl.k0(remindLater)
        }
        @Suppress("UNCHECKED_CAST")
        val onRemindLater = remindLater as () -> Unit
        composerImpl.p(false)
        composerImpl.Z(-2040666082)
        val prefsChangedForDismiss = composerImpl.h(prefs)
        var dismissForever: Any? = composerImpl.N()
        if (prefsChangedForDismiss || dismissForever === empty) {
          // Unlike the remind-later callback, this one also receives showPaywallSheet, which it
          // can act on when the letter is closed for good.
          dismissForever = MainScreenPairThunk(prefs, showDevLetter, showPaywallSheet, 2)
          composerImpl.k0(dismissForever)
        }
        @Suppress("UNCHECKED_CAST")
        val onDismissForever = dismissForever as () -> Unit
        composerImpl.p(false)
        DeveloperLetterDialog(onRemindLater, onDismissForever, composer, 0)
      }
      composerImpl.p(false)

      composerImpl.Z(-2040654460)
      if (showCrossPromoDialog.value) {
        composerImpl.Z(-2040650005)
        var dismissCrossPromo: Any? = composerImpl.N()
        if (dismissCrossPromo === empty) {
          dismissCrossPromo = MainScreenStateAction(showCrossPromoDialog, 5)
          composerImpl.k0(dismissCrossPromo)
        }
        @Suppress("UNCHECKED_CAST")
        val onDismissCrossPromo = dismissCrossPromo as () -> Unit
        composerImpl.p(false)
        // The dialog gets context together with a dismiss callback built once from
        // showCrossPromoDialog.
        CrossPromoDialog(context, onDismissCrossPromo, composer, 48)
      }
      composerImpl.p(false)
      // This closes the root node opened near the top, after all children have been emitted.
      composerImpl.p(true)
    } else {
      composer.T()
    }
  }
}
