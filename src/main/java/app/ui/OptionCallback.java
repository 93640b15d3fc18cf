package app.ui;

import kotlin.Unit;

/**
 * The talk options' call buttons, by kind: kind 2 chooses a voice call, kind 3 a video call;
 * onSelected is told whether video was chosen.
 */
public final class OptionCallback implements m4.a_2 {
    public final int kind;
    public final m4.c_2 onSelected;

    public OptionCallback(int kind, m4.c_2 onSelected) {
        this.kind = kind;
        this.onSelected = onSelected;
    }

    @Override
    public final Object b() {
        onSelected.invoke(kind == 3);
        return Unit.INSTANCE;
    }
}
