// Stands in for a CameraX listener registry under the invented name app.preview.ListenerSet:
// listeners, with the executor of each.
package app.preview;

import android.util.ArrayMap;

import java.util.HashSet;

public class ListenerSet {
    public final HashSet listeners = new HashSet();
    public final ArrayMap executors = new ArrayMap();
}
