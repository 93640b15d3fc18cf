package app.sync;

/**
 * One sticker or GIF on a shelf: its id, its size in pixels and the sealed file that holds its
 * bytes. MediaShelf writes and reads these four fields by the names "id", "w", "h" and "file".
 */
public final class ImageKey {
    public final String id;
    public final int width;
    public final int height;
    public final String file;

    public ImageKey(String id, int width, int height, String file) {
        this.id = id;
        this.width = width;
        this.height = height;
        this.file = file;
    }
}
