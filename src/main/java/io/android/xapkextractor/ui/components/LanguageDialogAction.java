package io.android.xapkextractor.ui.components;

import B.x_2;


import android.content.Context;

import java.util.Locale;
import kotlin.jvm.functions.Function1;

/**
 * Captures context, locale and the selection callback so invoke only needs the scope to build the
 * language list.
 */
public final class LanguageDialogAction implements Function1 {
    public final Context context;
    public final Locale locale;
    public final Function1 onLanguageSelected;

    public LanguageDialogAction(Context context, Locale locale, Function1 onLanguageSelected) {
        this.context = context;
        this.locale = locale;
        this.onLanguageSelected = onLanguageSelected;
    }

    @Override
    public final Object invoke(Object obj) {
        Function1 onLanguageSelected = this.onLanguageSelected;
        // An argument that is not an x_2 throws ClassCastException here.
        x_2 scope = (x_2) obj;
        return LanguageListContent.buildLanguageList(context, locale, onLanguageSelected, scope);
    }
}
