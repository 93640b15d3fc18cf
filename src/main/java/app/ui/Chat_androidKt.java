package app.ui;

import java.util.Collections;
import java.util.List;

/** The chat file's shared entries, read by the click handlers before they act; none are held. */
public final class Chat_androidKt {
    public static final List entries = Collections.emptyList();
}
