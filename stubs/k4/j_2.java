// Stands in for kotlin.io.FilesKt under the short name k4.j_2: E is deleteRecursively, F readBytes,
// G writeBytes.
package k4;

import java.io.File;

import kotlin.io.FilesKt;

public final class j_2 {
    private j_2() {
    }

    public static boolean E(File file) {
        return FilesKt.deleteRecursively(file);
    }

    public static byte[] F(File file) {
        return FilesKt.readBytes(file);
    }

    public static void G(File file, byte[] bytes) {
        FilesKt.writeBytes(file, bytes);
    }
}
