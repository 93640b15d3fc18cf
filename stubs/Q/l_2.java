package Q;

import java.io.File;

/** Stands in for CameraX video's {@code FileOutputOptions} (an AAR) under the short name: the file a recording goes to. */
public class l_2 {
    public final File file;

    public l_2(File file) {
        this.file = file;
    }
}
