// Stands in for CameraX video's encoder input state under the invented name app.signal.InputState;
// the code only names the type.
package app.signal;

public class InputState {
}
