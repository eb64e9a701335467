package io.android.xapkextractor.ui.components;

import B.x_2;


import android.content.Context;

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
        // An argument that is not an x_2 throws ClassCastException here.
        x_2 scope = (x_2) obj;
        return LanguageListContent.buildLanguageList(context, currentLocale, onLanguageSelected, scope);
    }
}
