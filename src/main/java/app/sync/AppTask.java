/*
 * Runnable that applies a JSON profile to a ChatSync. Its id decides what happens to the loading
 * flag and to related flows along with it.
 */
package app.sync;

import org.json.JSONObject;

public final class AppTask implements Runnable {
    public final int id;
    public final ChatSync app;
    public final JSONObject payload;

    public AppTask(ChatSync chatStore, JSONObject jSONObject, int i) {
        this.id = i;
        this.app = chatStore;
        this.payload = jSONObject;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                this.app.setProfile(this.payload);
                break;
            // Only the first profile is kept here: if a profile is already set, the payload is
            // dropped and loading is not touched.
            case 1:
                if (this.app.getProfile() == null) {
                    this.app.setProfile(this.payload);
                    this.app.setLoading(true);
                    break;
                }
                break;
            // Case 2 also clears addressFlow and sets fallbackEnabled to false. Every id other
            // than 0, 1 and 2 only sets the profile and stops loading.
            case 2:
                this.app.setProfile(this.payload);
                this.app.setLoading(false);
                this.app.addressFlow.setValue(null);
                this.app.fallbackEnabled.setValue(Boolean.FALSE);
                break;
            default:
                this.app.setProfile(this.payload);
                this.app.setLoading(false);
                break;
        }
    }
}
