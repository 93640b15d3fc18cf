package app.ui;

import app.sync.ChatDetails;
import app.sync.PasscodeController;
import im.amika.core.Store;

/** Runs AppScreens.ScreenContent again with the arguments and the three flag words of the pass that made it. */
public final class ScreenContentLambda implements m4.e_2 {
    public final Section where;
    public final Store.Me me;
    public final String usage;
    public final ChatDetails details;
    public final m4.c_2 sizeFormatter;
    public final int count;
    public final int uiPrefs;
    public final m4.c_2 onGo;
    public final m4.a_2 onBack;
    public final m4.a_2 onChange;
    public final m4.a_2 onWipe;
    public final m4.c_2 onClearMedia;
    public final m4.a_2 downloadSelected;
    public final m4.a_2 selectionCleared;
    public final PasscodeController storageController;
    public final m4.c_2 onDownloadPathChanged;
    public final float speed;
    public final m4.c_2 onSpeedChanged;
    public final m4.c_2 onAutoMicChanged;
    public final m4.c_2 onKeepChanged;
    public final m4.c_2 onBubbleColor;
    public final int changed;
    public final int changed2;
    public final int changed3;

    public ScreenContentLambda(Section where, Store.Me me, String usage, ChatDetails details, m4.c_2 sizeFormatter, int count, int uiPrefs, m4.c_2 onGo, m4.a_2 onBack, m4.a_2 onChange, m4.a_2 onWipe, m4.c_2 onClearMedia, m4.a_2 downloadSelected, m4.a_2 selectionCleared, PasscodeController storageController, m4.c_2 onDownloadPathChanged, float speed, m4.c_2 onSpeedChanged, m4.c_2 onAutoMicChanged, m4.c_2 onKeepChanged, m4.c_2 onBubbleColor, int changed, int changed2, int changed3) {
        this.where = where;
        this.me = me;
        this.usage = usage;
        this.details = details;
        this.sizeFormatter = sizeFormatter;
        this.count = count;
        this.uiPrefs = uiPrefs;
        this.onGo = onGo;
        this.onBack = onBack;
        this.onChange = onChange;
        this.onWipe = onWipe;
        this.onClearMedia = onClearMedia;
        this.downloadSelected = downloadSelected;
        this.selectionCleared = selectionCleared;
        this.storageController = storageController;
        this.onDownloadPathChanged = onDownloadPathChanged;
        this.speed = speed;
        this.onSpeedChanged = onSpeedChanged;
        this.onAutoMicChanged = onAutoMicChanged;
        this.onKeepChanged = onKeepChanged;
        this.onBubbleColor = onBubbleColor;
        this.changed = changed;
        this.changed2 = changed2;
        this.changed3 = changed3;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        AppScreens.ScreenContent(this.where, this.me, this.usage, this.details, this.sizeFormatter, this.count, this.uiPrefs, this.onGo, this.onBack, this.onChange, this.onWipe, this.onClearMedia, this.downloadSelected, this.selectionCleared, this.storageController, this.onDownloadPathChanged, this.speed, this.onSpeedChanged, this.onAutoMicChanged, this.onKeepChanged, this.onBubbleColor,
                (J0.p_2) composer, J0.d_2.d0(this.changed | 1), J0.d_2.d0(this.changed2), J0.d_2.d0(this.changed3));
        return Z3.p_2.a;
    }
}
