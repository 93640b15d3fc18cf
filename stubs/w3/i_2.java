package w3;

import java.util.concurrent.Executor;

/** Stands in for Firebase remote config's direct executor (an AAR) under the short name: {@code INSTANCE}. */
public enum i_2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
