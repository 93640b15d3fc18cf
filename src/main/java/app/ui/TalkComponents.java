package app.ui;

import app.sync.CheckedDigits;
import im.amika.core.Known;

/**
 * The talk details' pieces in the form the Java screens call them (their composer and change bits
 * last, which a pass that composes every call in full does not read), handed on to the composables
 * of TalkComponents_androidKt.
 */
public final class TalkComponents {
    private TalkComponents() {
    }

    public static void chainStatus(CheckedDigits checked, Known.Chain chain, kotlin.jvm.functions.Function0 onClick,
            androidx.compose.runtime.Composer composer, int changed) {
        TalkComponents_androidKt.chainStatus(checked, chain, () -> {
            onClick.invoke();
            return kotlin.Unit.INSTANCE;
        });
    }

    public static void summaryCard(String title, String subtitle, float progress, kotlin.jvm.functions.Function0 onClick,
            kotlin.jvm.functions.Function0 onLongClick, R0.a_2 content, androidx.compose.runtime.Composer composer, int changed) {
        TalkComponents_androidKt.summaryCard(title, subtitle, progress, () -> {
            onClick.invoke();
            return kotlin.Unit.INSTANCE;
        }, () -> {
            onLongClick.invoke();
            return kotlin.Unit.INSTANCE;
        }, () -> {
            androidx.compose.runtime.internal.Composables.callComposable(content);
            return kotlin.Unit.INSTANCE;
        });
    }

    public static void selectableCard(boolean selected, m4.a_2 onClick, boolean enabled, boolean visible, boolean pressed,
            boolean focusable, boolean active, m4.c_2 onLongClick, m4.a_2 onValue, m4.a_2 onDismiss, m4.c_2 content,
            m4.a_2 extra, androidx.compose.runtime.Composer composer, int changed, int changed1) {
        TalkComponents_androidKt.selectableCard(selected, () -> {
            onClick.b();
            return kotlin.Unit.INSTANCE;
        }, enabled, visible, pressed, focusable, active, value -> {
            onLongClick.invoke(value);
            return kotlin.Unit.INSTANCE;
        }, () -> {
            onValue.b();
            return kotlin.Unit.INSTANCE;
        }, () -> {
            onDismiss.b();
            return kotlin.Unit.INSTANCE;
        }, (kotlin.jvm.functions.Function1) (Object value) -> {
            // The menu hands on the pending action it picked, whatever the declared type says.
            content.invoke(value);
            return kotlin.Unit.INSTANCE;
        }, () -> {
            extra.b();
            return kotlin.Unit.INSTANCE;
        });
    }
}
