// Stands in for a library's deferred state switch under the invented name observers.DeferredAction:
// cancelled, and the session (isActive, and its controller: state, activate, deactivate) it
// switches.
package observers;

public class DeferredAction {
    public static class Controller {
        public int state;
        public boolean active;

        public void activate(boolean notify) {
            active = true;
        }

        public void deactivate(boolean notify) {
            active = false;
        }
    }

    public static class Session {
        public final Controller controller = new Controller();
        public volatile boolean wanted;

        public boolean isActive() {
            return wanted;
        }
    }

    public final Session session;
    public volatile boolean cancelled;

    public DeferredAction(Session session) {
        this.session = session;
    }
}
