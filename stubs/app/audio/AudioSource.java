// Stands in for CameraX video's AudioSource under the invented name app.audio.AudioSource: state (an
// unboxed enum, see app.core.Ordinals), callbackExecutor and callback.
package app.audio;

public class AudioSource {
    public int state = 1;
    public app.exec.TaskExecutor callbackExecutor;
    public app.common.Holder callback;
}
