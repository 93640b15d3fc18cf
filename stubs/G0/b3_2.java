// Stand-in: androidx.compose.material3.Shapes under its short name.
package G0;

public class b3_2 extends androidx.compose.material3.Shapes {
    public b3_2(androidx.compose.ui.graphics.Shape extraSmall, androidx.compose.ui.graphics.Shape small, androidx.compose.ui.graphics.Shape medium, androidx.compose.ui.graphics.Shape large, androidx.compose.ui.graphics.Shape extraLarge) { super(extraSmall, small, medium, large, extraLarge); }
}
