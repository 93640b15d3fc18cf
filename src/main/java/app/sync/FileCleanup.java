/*
 * A no-argument callback that deletes a file and then clears a state holder; both values of kind
 * run the same two steps.
 */
package app.sync;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.io.File;

public final class FileCleanup implements Function0 {
    public final int kind;
    public final File wavFile;
    public final J0.b0_2 recordState;

    public FileCleanup(File wavFile, J0.b0_2 recordState, int kind) {
        this.kind = kind;
        this.wavFile = wavFile;
        this.recordState = recordState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The boolean from File.delete is not checked, so the state is cleared whether or
                // not the file was removed.
                this.wavFile.delete();
                this.recordState.setValue(null);
                return Unit.INSTANCE;
            default:
                this.wavFile.delete();
                this.recordState.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
