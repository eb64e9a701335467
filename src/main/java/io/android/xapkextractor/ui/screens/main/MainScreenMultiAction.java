/*
 * Serves three one-argument callbacks chosen by the constructor used: building a history list
 * inside a LazyListScope (kind 0), handling a picked directory Uri (kind 1), and applying a
 * selected Locale (kind 2). value and callback are typed Object because each constructor stores
 * different types in them. context is the only field every kind uses with the same type.
 */
package io.android.xapkextractor.ui.screens.main;



import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class MainScreenMultiAction implements Function1 {
    // Selects which callback invoke() runs.
    public final int kind;
    public final Context context;
    public final Object value;
    public final Object callback;
    public MainScreenMultiAction(List list, Context context, Function1 callback) {
        this.kind = 0;
        this.value = list;
        this.context = context;
        this.callback = callback;
    }
    public MainScreenMultiAction(Context context, SharedPreferences sharedPreferences, MutableState callback) {
        this.kind = 1;
        this.context = context;
        this.value = sharedPreferences;
        this.callback = callback;
    }
    /**
     * Takes Context last, unlike the other two constructors; kind is set to 2 regardless of
     * argument order.
     */
    public MainScreenMultiAction(CoroutineScope value, MutableState callback, Context context) {
        super();
        this.kind = 2;
        this.value = value;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch's casts rely on the constructor that set kind: List and Function1 for 0,
        // SharedPreferences and MutableState for 1, CoroutineScope and MutableState for 2.
        switch (this.kind) {
            case 0:
                List list = (List) value;
                Function1 callback = (Function1) this.callback;
                // A non-LazyListScope argument throws ClassCastException before the list builder
                // runs.
                LazyListScope scope = (LazyListScope) obj;
                return HistoryListItems.buildLazyColumn(list, context, callback, scope);
            case 1:
                final SharedPreferences prefs = (SharedPreferences) this.value;
                final MutableState langTag = (MutableState) this.callback;
                // A null Uri passes the cast and is handed to onDirectoryPicked as is.
                Uri uri = (Uri) obj;
                return SettingsSideSheetKt.onDirectoryPicked(context, prefs, langTag, uri);
            default:
                CoroutineScope coroutineScope = (CoroutineScope) this.value;
                MutableState mutableState = (MutableState) this.callback;
                final Context context2 = this.context;
                // A non-Locale argument throws ClassCastException; a null passes the cast and
                // reaches onLanguageSelected.
                Locale targetLocale = (Locale) obj;
                return SettingsSideSheetKt.onLanguageSelected(coroutineScope, mutableState, context2, targetLocale);
        }
    }
}
