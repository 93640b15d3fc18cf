// Stands in for kotlin.io.FilesKt where it is named fileio.FileUtils.
package fileio;

public final class FileUtils {
    private FileUtils() {
    }

    public static byte[] readBytes(java.io.File file) {
        return kotlin.io.FilesKt.readBytes(file);
    }
}
