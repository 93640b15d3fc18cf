package app.sync;

import java.util.List;

/**
 * What the photo viewer opens on: the letter's files (GIFs as videos), the one tapped, and a slot
 * per file for its picture once loaded (null until then).
 */
public final class ImageViewerState {
    public final List files;
    public final int index;
    public final List loaded;

    public ImageViewerState(List files, int index, List loaded) {
        this.files = files;
        this.index = index;
        this.loaded = loaded;
    }
}
