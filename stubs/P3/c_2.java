package P3;

import java.io.File;

/** Stands in for CameraX video's {@code FileOutputOptions.Builder} (an AAR) under the short name: {@code B()} = build. */
public class c_2 {
    private final File file;

    public c_2(File file) {
        this.file = file;
    }

    public Q.l_2 B() {
        return new Q.l_2(file);
    }
}
