// Stand-in for an R8-merged holder: the cached Icons.Filled.Person (a) / Icons.Outlined.Info (b) vectors, under its
// R8 name.
package a;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class a_2 {
    public static ImageVector a;
    public static ImageVector b;
}
