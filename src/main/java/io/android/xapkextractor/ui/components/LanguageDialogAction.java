package io.android.xapkextractor.ui.components;

import B.x_2;

import Z3.c_2;

import android.content.Context;

import java.util.Locale;

/**
 * Captures context, locale and the selection callback so invoke only needs the scope to build the
 * language list.
 */
public final class LanguageDialogAction implements c_2 {
    public final Context context;
    public final Locale locale;
    public final c_2 onLanguageSelected;

    public LanguageDialogAction(Context context, Locale locale, c_2 onLanguageSelected) {
        this.context = context;
        this.locale = locale;
        this.onLanguageSelected = onLanguageSelected;
    }

    @Override
    public final Object invoke(Object obj) {
        c_2 onLanguageSelected = this.onLanguageSelected;
        // An argument that is not an x_2 throws ClassCastException here.
        x_2 scope = (x_2) obj;
        return LanguageListContent.buildLanguageList(context, locale, onLanguageSelected, scope);
    }
}
