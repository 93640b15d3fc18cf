// Stands in for CameraX video's encoder input (an observable of its state) under the invented name
// app.encoder.ObservableInput: observers with their executors, currentState.
package app.encoder;

import java.util.LinkedHashMap;
import java.util.Map;

public class ObservableInput {
    public final Map observers = new LinkedHashMap();
    public app.signal.InputState currentState;
}
