/*
 * Holds twelve references, passed at construction, in final fields and has no further behaviour.
 * The two MediaShelf arguments are the only ones passed to n4.j_2.f, and those calls happen before
 * any field is assigned.
 */
package app.ui;

import app.sync.ActionDispatcher2;
import app.sync.AppActions;
import app.sync.MediaShelf;

public final class StickerPanelState {

    public final ServerConnector gifSource;

    public final ServerConnector stickerSource;

    public final ServerResolver client;

    public final ExportStepLambda tabs;

    public final ActionLambda3 footer;

    public final MediaShelf stickerShelf;

    public final MediaShelf gifShelf;

    public final ActionLambda3 secondaryFooter;

    public final ExportStepLambda secondaryTabs;

    public final ActionDispatcher2 attachments;

    public final ActionDispatcher extras;

    public final AppActions keyboard;

    public StickerPanelState(
        ServerConnector gifSource,
		ServerConnector stickerSource,
		ServerResolver client,
		ExportStepLambda tabs,
		ActionLambda3 footer,
		MediaShelf stickerShelf,
		MediaShelf gifShelf,
		ActionLambda3 secondaryFooter,
		ExportStepLambda secondaryTabs,
		ActionDispatcher2 attachments,
		ActionDispatcher extras,
		AppActions keyboard
    ) {
        // Both calls run with the parameter names before any assignment, so a failure here leaves
        // no field set. The other ten arguments get no such call and are stored exactly as passed.
        n4.j_2.f(stickerShelf, "stickerShelf");
        n4.j_2.f(gifShelf, "gifShelf");
        this.gifSource = gifSource;
        this.stickerSource = stickerSource;
        this.client = client;
        this.tabs = tabs;
        this.footer = footer;
        this.stickerShelf = stickerShelf;
        this.gifShelf = gifShelf;
        this.secondaryFooter = secondaryFooter;
        this.secondaryTabs = secondaryTabs;
        this.attachments = attachments;
        this.extras = extras;
        this.keyboard = keyboard;
    }

}
