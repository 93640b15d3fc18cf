package app.ui;

import java.util.Arrays;
import java.util.List;

/**
 * The voice playback speeds the settings offer, and a speed as its row shows it ("1.5×").
 */
public final class FileEditorHelper {
    public static final List<Float> defaults = Arrays.asList(1.0f, 1.5f, 2.0f);

    private FileEditorHelper() {
    }

    public static String format(float speed) {
        return (speed == (int) speed ? String.valueOf((int) speed) : String.valueOf(speed)) + "×";
    }
}
