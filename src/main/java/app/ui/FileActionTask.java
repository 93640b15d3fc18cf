/*
 * Puts two different click actions behind one b() entry point; which one runs depends on the
 * constructor used. Kind 0 resolves a tap on a file tile. Kind 1 flips a hidden state and a shown
 * state, then launches a loader coroutine. Both constructors fill the same eight fields with
 * different meanings, so each branch of b() casts the fields back to the types its own constructor
 * stored.
 */
package app.ui;

import android.content.Context;

import im.amika.core.Album;
import im.amika.core.Store;

public final class FileActionTask implements m4.a_2 {
    public final int kind;
    public final Object value;
    public final Object onSuccess;
    public final Object file;
    public final m4.c_2 onTileSelected;
    public final Object tile;
    public final Object checkFile;
    public final Object onFileFound;
    public final Object onFileMissing;

    public FileActionTask(Float value, m4.a_2 onSuccess, Store.File file, m4.c_2 onTileSelected, Album.Tile tile, m4.c_2 checkFile, m4.c_2 onFileFound, m4.c_2 onFileMissing) {
        kind = 0;
        this.value = value;
        this.onSuccess = onSuccess;
        this.file = file;
        this.onTileSelected = onTileSelected;
        this.tile = tile;
        this.checkFile = checkFile;
        this.onFileFound = onFileFound;
        this.onFileMissing = onFileMissing;
    }

    /**
     * Fields are reused by position: value holds the scope, onSuccess and file hold the hidden and
     * shown states, checkFile holds the context, onFileFound the text, onFileMissing the pending
     * state, and tile the done state.
     */
    public FileActionTask(kotlinx.coroutines.CoroutineScope scope, J0.b0_2 hiddenState, J0.b0_2 shownState, m4.c_2 callback, Context context, String text, J0.b0_2 pendingState, J0.b0_2 doneState) {
        kind = 1;
        value = scope;
        onSuccess = hiddenState;
        file = shownState;
        onTileSelected = callback;
        checkFile = context;
        onFileFound = text;
        onFileMissing = pendingState;
        tile = doneState;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0: {
                // A non-null value takes priority: onSuccess runs and the file is never inspected.
                if (((Float) value) != null) {
                    ((m4.a_2) onSuccess).b();
                } else {
                    Store.File file = (Store.File) this.file;
                    // A file that is here selects its tile by index. Otherwise the result of
                    // checkFile decides the path: non-null sends the file to onFileFound, and null
                    // sends it to onFileMissing.
                    if (file.getHere()) {
                        Integer index = ((Album.Tile) tile).getIndex();
                        onTileSelected.invoke(index);
                    } else {
                        Object videoExists = ((m4.c_2) checkFile).invoke(file);
                        if (videoExists != null) {
                            ((m4.c_2) onFileFound).invoke(file);
                        } else {
                            ((m4.c_2) onFileMissing).invoke(file);
                        }
                    }
                }
                return Z3.p_2.a;
            }

            default: {
                ((J0.b0_2) onSuccess).setValue(Boolean.FALSE);
                ((J0.b0_2) this.file).setValue(Boolean.TRUE);
                J0.b0_2 doneState = (J0.b0_2) tile;
                m4.c_2 callback = onTileSelected;
                Context context = (Context) checkFile;
                String text = (String) onFileFound;
                J0.b0_2 pendingState = (J0.b0_2) onFileMissing;
                kotlin.jvm.functions.Function2 loader = (s, c) -> SafeLoaderKt.safeLoader((kotlin.jvm.functions.Function1) callback, context, text, pendingState, doneState, (J0.b0_2) file, (kotlin.coroutines.Continuation) c);
                w4.x_2.r((kotlinx.coroutines.CoroutineScope) value, null, 0, loader, 3);
                return Z3.p_2.a;
            }
        }
    }
}
