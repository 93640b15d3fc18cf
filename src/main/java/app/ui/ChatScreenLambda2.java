/*
 * Deferred call to AppScreens.ScreenContent: the constructor captures every argument that screen
 * needs, and each invoke replays the call with the composer it is given as the first argument.
 * Each Function field is handed over as a bound ::invoke reference, and each of the three int
 * masks passes through Composables.updateChangedFlags before the call. The second invoke argument
 * is never read.
 */
package app.ui;

import kotlin.Unit;
import app.sync.ChatDetails;
import app.sync.PasscodeController;
import compose.Composables;
import compose.Composer;
import im.amika.core.Store;

public final class ChatScreenLambda2 implements kotlin.jvm.functions.Function2 {
    public final Section state;
    public final Store.Me me;
    public final String text;
    public final ChatDetails details;
    public final kotlin.jvm.functions.Function1 onOpen;
    public final int mode;
    public final int count;
    public final kotlin.jvm.functions.Function1 onAction;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final kotlin.jvm.functions.Function1 onChange;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final PasscodeController passcode;
    public final kotlin.jvm.functions.Function1 onToggle;
    public final float scale;
    public final kotlin.jvm.functions.Function1 onTap;
    public final kotlin.jvm.functions.Function1 onLongPress;
    public final kotlin.jvm.functions.Function1 onCopy;
    public final kotlin.jvm.functions.Function1 onShare;
    /**
     * Three masks are kept apart: changedFlags gets extra handling in invoke, while flags and
     * bitmask go through updateChangedFlags untouched.
     */
    public final int changedFlags;
    public final int flags;
    public final int bitmask;

    public ChatScreenLambda2(Section state, Store.Me me, String text, ChatDetails details, kotlin.jvm.functions.Function1 onOpen, int mode, int count, kotlin.jvm.functions.Function1 onAction, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onCancel, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function1 onChange, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onRetry, PasscodeController passcode, kotlin.jvm.functions.Function1 onToggle, float scale, kotlin.jvm.functions.Function1 onTap, kotlin.jvm.functions.Function1 onLongPress, kotlin.jvm.functions.Function1 onCopy, kotlin.jvm.functions.Function1 onShare, int changedFlags, int flags, int bitmask) {
        this.state = state;
        this.me = me;
        this.text = text;
        this.details = details;
        this.onOpen = onOpen;
        this.mode = mode;
        this.count = count;
        this.onAction = onAction;
        this.onBack = onBack;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.passcode = passcode;
        this.onToggle = onToggle;
        this.scale = scale;
        this.onTap = onTap;
        this.onLongPress = onLongPress;
        this.onCopy = onCopy;
        this.onShare = onShare;
        this.changedFlags = changedFlags;
        this.flags = flags;
        this.bitmask = bitmask;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        J0.p_2 composer = (J0.p_2) arg0;
        // Only the first mask has its lowest bit forced on; for example changedFlags 6 is passed
        // as 7, while flags 6 would be passed as 6.
        int changed = Composables.updateChangedFlags(changedFlags | 1);
        int changed1 = Composables.updateChangedFlags(flags);
        int changed2 = Composables.updateChangedFlags(bitmask);
        // Arguments are matched by position, and many share a type (several Function0 and
        // Function1 values), so a swapped pair would still compile; keep this order aligned with
        // ScreenContent's parameter list. Every Function field must be non-null here, because a
        // bound method reference on a null target throws NullPointerException when it is
        // evaluated.
        AppScreens.ScreenContent(this.state, this.me, this.text, this.details, this.onOpen::invoke, this.mode, this.count, this.onAction::invoke, this.onBack::invoke, this.onCancel::invoke, this.onConfirm::invoke, this.onChange::invoke, this.onDismiss::invoke, this.onRetry::invoke, this.passcode, this.onToggle::invoke, this.scale, this.onTap::invoke, this.onLongPress::invoke, this.onCopy::invoke, this.onShare::invoke, composer, changed, changed1, changed2);
        return Unit.INSTANCE;
    }
}
