// Stands in for CameraX video's encoder input observer under the invented name
// app.tasks2.InputObserver; the code only names the type.
package app.tasks2;

public class InputObserver {
}
