/*
 * Stores the arguments of one composable call and repeats that call when invoked with a composer.
 * Kind 0 casts item to MediaEntry and calls MediaRowKt.mediaRow. Any other kind casts item to
 * R0.a_2 and calls AttachmentFieldKt.attachmentField. Both paths pass chat, nowPlaying and toggle
 * on as stored and return Unit.
 */
package app.ui;

import app.sync.MediaEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AttachmentFieldContent implements Function2 {
    /**
     * Chooses the branch in invoke. Only 0 is singled out, so every other value reaches the
     * attachment field.
     */
    public final int kind;
    public final Object item;
    public final boolean chat;
    public final boolean nowPlaying;
    public final Function0 toggle;
    public final int changed;

    public AttachmentFieldContent(Object item, boolean chat, boolean nowPlaying, Function0 toggle, int changed, int kind) {
        this.kind = kind;
        this.item = item;
        this.chat = chat;
        this.nowPlaying = nowPlaying;
        this.toggle = toggle;
        // invoke sets bit 0 of changed and passes the result through J0.d_2.d0 before forwarding
        // it.
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        switch (kind) {
            case 0:
                {
                    J0.p_2 composer = (J0.p_2) composerArg;
                    int updatedFlags = J0.d_2.d0(changed | 1);
                    // This cast throws ClassCastException if item's type does not match the kind
                    // given at construction.
                    MediaEntry entry = (MediaEntry) this.item;
                    boolean nowPlaying = this.nowPlaying;
                    Function0 toggle = this.toggle;
                    MediaRowKt.mediaRow(entry, chat, nowPlaying, toggle, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    J0.p_2 composer = (J0.p_2) composerArg;
                    int updatedFlags = J0.d_2.d0(changed | 1);
                    R0.a_2 content = (R0.a_2) this.item;
                    boolean nowPlaying = this.nowPlaying;
                    Function0 toggle = this.toggle;
                    AttachmentFieldKt.attachmentField(content, chat, nowPlaying, toggle, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
