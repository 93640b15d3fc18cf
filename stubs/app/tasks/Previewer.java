// Stands in for CameraX's Preview as the view sees it, under the invented name app.tasks.Previewer:
// attach = setSurfaceProvider. A.T_2 is one.
package app.tasks;

public interface Previewer {
    void attach(A.S_2 provider);
}
