// Stands in for an R8 merged lambda group of CameraX camera2 under the short name t.l_2: a
// Runnable that runs its action.
package t;

public class l_2 implements Runnable {
    public final Runnable action;

    public l_2(Runnable action) {
        this.action = action;
    }

    @Override
    public void run() {
        action.run();
    }
}
