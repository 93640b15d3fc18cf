package app.sync;

import java.util.List;

/**
 * What the photo viewer opens on: the letter's files (GIFs as videos), the one tapped, and per file
 * the rectangle its thumbnail had on screen, which the viewer zooms from (null when not known).
 */
public final class ImageViewerState {
    public final List files;
    public final int index;
    public final List sources;

    public ImageViewerState(List files, int index, List sources) {
        this.files = files;
        this.index = index;
        this.sources = sources;
    }
}
