// Stands in for CameraX's ViewPort under the short name A.k0_2: a scale type, b aspect ratio, c
// rotation, d layout direction.
package A;

import android.util.Rational;

public class k0_2 {
    public int a;
    public Rational b;
    public int c;
    public int d;
}
