/*
 * Holds the eight arguments of one InviteScreensKt.showNodeSection call; g casts its first
 * argument to J0.p_2 and calls showNodeSection with the stored fields and changedBits | 1,
 * ignoring flagsArg.
 */
package app.ui;

import org.json.JSONObject;

public final class JsonScreenContent implements m4.e_2 {
    public final JSONObject json;
    public final String text;
    public final boolean enabled;
    public final m4.c_2 onAction;
    /**
     * talkId is a boxed Long and is passed on as it is, null included.
     */
    public final Long talkId;
    public final boolean visible;
    public final m4.a_2 onBack;
    public final int changedBits;

    public JsonScreenContent(JSONObject json, String text, boolean enabled, m4.c_2 onAction, Long talkId, boolean visible, m4.a_2 onBack, int changedBits) { this.json = json; this.text = text; this.enabled = enabled; this.onAction = onAction; this.talkId = talkId; this.visible = visible; this.onBack = onBack; this.changedBits = changedBits; }

    @Override
    public final Object g(Object composerArg, Object flagsArg) { InviteScreensKt.showNodeSection(json, text, enabled, onAction, talkId, visible, onBack, (J0.p_2) composerArg, J0.d_2.d0(changedBits | 1)); return Z3.p_2.a; }
}
