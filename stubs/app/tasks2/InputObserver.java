// Stands in for CameraX video's encoder input observer under the invented name
// app.tasks2.InputObserver; it is told the input's state as it changes.
package app.tasks2;

public class InputObserver {
    public Object lastState;

    public void onNewData(Object state) {
        this.lastState = state;
    }
}
