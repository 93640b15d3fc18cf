/*
 * Bundles five callbacks and a label as final fields; the constructor passes every callback with
 * its parameter name to n4.j_2.f before assigning it, while label is stored without that call.
 */
package app.ui;

// Callbacks for loading media bytes and opening media, files, playback and links.
public final class MediaActions {
    public final m4.c_2 bytesOf;
    public final m4.e_2 onOpenMedia;
    public final m4.c_2 onOpenFile;
    public final m4.e_2 onPlay;
    public final String label;
    public final m4.c_2 onLink;

    public MediaActions(m4.c_2 bytesOf, m4.e_2 onOpenMedia, m4.c_2 onOpenFile, m4.e_2 onPlay, String label, m4.c_2 onLink) { n4.j_2.f(bytesOf, "bytesOf"); n4.j_2.f(onOpenMedia, "onOpenMedia"); n4.j_2.f(onOpenFile, "onOpenFile"); n4.j_2.f(onPlay, "onPlay"); n4.j_2.f(onLink, "onLink"); this.bytesOf = bytesOf; this.onOpenMedia = onOpenMedia; this.onOpenFile = onOpenFile; this.onPlay = onPlay; this.label = label; this.onLink = onLink; }
}
