/*
 * Stateless adapter that casts its three arguments to Integer, Integer and String and passes them
 * to FloatingToolbarActions.onAppNameUpdate.
 */
package io.android.xapkextractor.ui.screens.main;

import kotlin.jvm.functions.Function3;

public final class MainScreenTripleAction implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return FloatingToolbarActions.onAppNameUpdate((Integer) obj, (Integer) obj2, (String) obj3);
    }
}
