package io.android.xapkextractor.ui.components;



import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;
import java.util.Locale;
import kotlin.jvm.functions.Function1;

/**
 * Captures context, currentLocale and the selection callback so invoke only needs the scope to build the
 * language list.
 */
public final class LanguageDialogAction implements Function1 {
    public final Context context;
    public final Locale currentLocale;
    public final Function1 onLanguageSelected;

    public LanguageDialogAction(Context context, Locale currentLocale, Function1 onLanguageSelected) {
        this.context = context;
        this.currentLocale = currentLocale;
        this.onLanguageSelected = onLanguageSelected;
    }

    @Override
    public final Object invoke(Object obj) {
        Function1 onLanguageSelected = this.onLanguageSelected;
        // An argument that is not a LazyListScope throws ClassCastException here.
        LazyListScope scope = (LazyListScope) obj;
        return LanguageListContent.buildLanguageList(context, currentLocale, onLanguageSelected, scope);
    }
}
