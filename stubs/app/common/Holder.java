// Stands in for a CameraX holder of observable data under the invented name app.common.Holder: data
// the LiveData it observes.
package app.common;

public class Holder {
    public final Object data;

    public Holder(Object data) {
        this.data = data;
    }
}
