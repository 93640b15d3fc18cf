// Plain stand-in for Google Play services' GoogleApiManager under the short name X2.d_2: its handler
// (m) and the connections it keeps per API key (j).
package X2;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class d_2 {
    public final Handler m = new Handler(Looper.getMainLooper());
    public final Map<a_2, k_2> j = new ConcurrentHashMap<>();
}
