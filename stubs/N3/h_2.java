// Stands in for an R8 merged lambda group of Firebase remote config under the short name N3.h_2:
// kind 1 (a Callable) sets the config settings.
package N3;

import java.util.concurrent.Callable;

public class h_2 implements Callable {
    public final Q3.b_2 remoteConfig;
    public final int kind;
    public final Q3.g_2 settings;

    public h_2(Q3.b_2 remoteConfig, int kind, Q3.g_2 settings) {
        this.remoteConfig = remoteConfig;
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public Object call() {
        remoteConfig.setConfigSettings(settings);
        return null;
    }
}
