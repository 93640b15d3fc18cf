/*
 * A composable body with two modes. Kind 0 calls CallScreenKt.ActionButton with content as a
 * ComposableLambdaImpl, and any other kind calls ScheduleUi.showDateTimePicker with content as a
 * Function1. Both modes get the stored text, color, click handler and flags with the lowest bit
 * set.
 */
package app.ui;

public final class WrapperContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final String text;
    public final long color;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int flags;
    /**
     * Typed as kotlin.Function so either mode can hold it; its real type must match the kind, or
     * the cast throws ClassCastException.
     */
    public final kotlin.Function content;

    /**
     * kind is the last parameter, after flags, even though it is the first field.
     */
    public WrapperContent(String text, long color, kotlin.jvm.functions.Function0 onClick, kotlin.Function content, int flags, int kind) {
        this.kind = kind;
        this.text = text;
        this.color = color;
        this.onClick = onClick;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        switch (kind) {
            case 0:
                {
                    compose.Composer composer = (compose.Composer) composerObj;
                    ((Integer) changed).getClass();
                    int changed0 = compose.Composables.updateChangedFlags(flags | 1);
                    Rendering.ComposableLambdaImpl rememberLambda = (Rendering.ComposableLambdaImpl) content;
                    CallScreenKt.ActionButton(text, color, onClick, rememberLambda, composer, changed0);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    compose.Composer composer = (compose.Composer) composerObj;
                    ((Integer) changed).intValue();
                    int changed0 = compose.Composables.updateChangedFlags(flags | 1);
                    kotlin.jvm.functions.Function1 function = (kotlin.jvm.functions.Function1) content;
                    ScheduleUi.showDateTimePicker(text, color, onClick, function, composer, changed0);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
