/*
 * Holds every argument of AttachmentFieldKt.TalkScreen in final fields, and g calls that function
 * again with a new J0.p_2. The constructor copies each parameter into the same-named field in
 * order, and g forwards them positionally, then appends the composer and eight int words, each run
 * through J0.d_2.d0. Only the first word, from kind, has its lowest bit forced on; rank, depth,
 * index, limit, offset, stride and slot pass to d0 unchanged. Nothing is checked, so null
 * callbacks or byte arrays reach TalkScreen as given.
 */
package app.ui;

import im.amika.core.Store;

// Recomposition callback that re-invokes AttachmentFieldKt.TalkScreen with updated change flags.
public final class TalkScreenState implements m4.e_2 {
    /**
     * The fields from talk to onUnread map one-to-one onto TalkScreen's leading parameters; g must
     * list them in that signature's order, since many neighbours share a type such as m4.c_2 or
     * m4.a_2 and a swap would still compile.
     */
    public final Store.Talk talk;
    public final int mode;
    public final Standing extra;
    public final byte[] payload;
    public final String text;
    public final String title;
    public final Long timestamp;
    public final m4.c_2 onTap;
    public final m4.a_2 onLongPress;
    public final m4.a_2 onDismiss;
    public final m4.c_2 onSwipe;
    public final m4.e_2 onCommit;
    public final m4.a_2 onCancel;
    public final m4.c_2 onRetry;
    public final m4.c_2 onCopy;
    public final m4.c_2 onShare;
    public final m4.c_2 onReply;
    public final m4.c_2 onDelete;
    public final m4.c_2 onEdit;
    public final m4.c_2 onPin;
    public final m4.c_2 onMute;
    public final m4.e_2 onConfirm;
    public final m4.e_2 onSelect;
    public final m4.c_2 icon;
    /**
     * colors and leading share the type Z3.h_2, so the compiler cannot catch the two being swapped
     * in g.
     */
    public final Z3.h_2 colors;
    public final m4.a_2 onHeader;
    public final m4.c_2 onFooter;
    public final m4.c_2 onStart;
    public final m4.c_2 onEnd;
    public final m4.c_2 onPrefix;
    public final m4.e_2 onSuffix;
    public final m4.a_2 content;
    public final m4.a_2 trailing;
    public final Z3.h_2 leading;
    public final m4.a_2 onItem;
    public final m4.c_2 onBackground;
    public final m4.e_2 onOverlay;
    public final m4.c_2 onForeground;
    public final m4.e_2 onScroll;
    public final m4.c_2 onResize;
    public final m4.a_2 onLayout;
    public final m4.a_2 onPrimary;
    public final m4.a_2 onSecondary;
    public final m4.a_2 onTertiary;
    public final m4.a_2 onQuaternary;
    public final boolean selected;
    /**
     * payload and rawBytes are separate byte arrays stored by reference, so changes made to those
     * arrays elsewhere are seen on the next g call.
     */
    public final byte[] rawBytes;
    public final double progress;
    public final boolean visible;
    public final m4.c_2 onClose;
    public final m4.f_2 transition;
    public final m4.a_2 onExpand;
    public final boolean enabled;
    public final m4.a_2 onCollapse;
    public final boolean pinned;
    public final boolean muted;
    public final m4.a_2 onHover;
    public final m4.a_2 onFocus;
    public final m4.a_2 onBlur;
    public final m4.a_2 onDrag;
    public final String label;
    public final float width;
    public final float height;
    public final m4.c_2 onMeasure;
    public final m4.f_2 gesture;
    public final m4.e_2 onGesture;
    public final m4.c_2 onKey;
    public final m4.c_2 onPointer;
    public final m4.c_2 onWheel;
    public final m4.c_2 onTouch;
    public final boolean highlighted;
    /**
     * count and timestamp are boxed and may hold null; g forwards them without unboxing, so a null
     * causes no exception here.
     */
    public final Integer count;
    public final m4.a_2 onSend;
    public final m4.a_2 onReceive;
    public final m4.c_2 onRead;
    public final m4.a_2 onUnread;
    /**
     * The eight ints from kind to slot are not among TalkScreen's leading arguments; g passes each
     * through J0.d_2.d0 and appends them after the composer.
     */
    public final int kind;
    public final int rank;
    public final int depth;
    public final int index;
    public final int limit;
    public final int offset;
    public final int stride;
    public final int slot;

    /**
     * Assigns each parameter to its field in declaration order, without copying arrays or checking
     * values; adding a TalkScreen parameter means changing this constructor, the field list and
     * the call in g together.
     */
    public TalkScreenState(Store.Talk talk, int mode, Standing extra, byte[] payload, String text, String title, Long timestamp, m4.c_2 onTap, m4.a_2 onLongPress, m4.a_2 onDismiss, m4.c_2 onSwipe, m4.e_2 onCommit, m4.a_2 onCancel, m4.c_2 onRetry, m4.c_2 onCopy, m4.c_2 onShare, m4.c_2 onReply, m4.c_2 onDelete, m4.c_2 onEdit, m4.c_2 onPin, m4.c_2 onMute, m4.e_2 onConfirm, m4.e_2 onSelect, m4.c_2 icon, Z3.h_2 colors, m4.a_2 onHeader, m4.c_2 onFooter, m4.c_2 onStart, m4.c_2 onEnd, m4.c_2 onPrefix, m4.e_2 onSuffix, m4.a_2 content, m4.a_2 trailing, Z3.h_2 leading, m4.a_2 onItem, m4.c_2 onBackground, m4.e_2 onOverlay, m4.c_2 onForeground, m4.e_2 onScroll, m4.c_2 onResize, m4.a_2 onLayout, m4.a_2 onPrimary, m4.a_2 onSecondary, m4.a_2 onTertiary, m4.a_2 onQuaternary, boolean selected, byte[] rawBytes, double progress, boolean visible, m4.c_2 onClose, m4.f_2 transition, m4.a_2 onExpand, boolean enabled, m4.a_2 onCollapse, boolean pinned, boolean muted, m4.a_2 onHover, m4.a_2 onFocus, m4.a_2 onBlur, m4.a_2 onDrag, String label, float width, float height, m4.c_2 onMeasure, m4.f_2 gesture, m4.e_2 onGesture, m4.c_2 onKey, m4.c_2 onPointer, m4.c_2 onWheel, m4.c_2 onTouch, boolean highlighted, Integer count, m4.a_2 onSend, m4.a_2 onReceive, m4.c_2 onRead, m4.a_2 onUnread, int kind, int rank, int depth, int index, int limit, int offset, int stride, int slot) { this.talk = talk; this.mode = mode; this.extra = extra; this.payload = payload; this.text = text; this.title = title; this.timestamp = timestamp; this.onTap = onTap; this.onLongPress = onLongPress; this.onDismiss = onDismiss; this.onSwipe = onSwipe; this.onCommit = onCommit; this.onCancel = onCancel; this.onRetry = onRetry; this.onCopy = onCopy; this.onShare = onShare; this.onReply = onReply; this.onDelete = onDelete; this.onEdit = onEdit; this.onPin = onPin; this.onMute = onMute; this.onConfirm = onConfirm; this.onSelect = onSelect; this.icon = icon; this.colors = colors; this.onHeader = onHeader; this.onFooter = onFooter; this.onStart = onStart; this.onEnd = onEnd; this.onPrefix = onPrefix; this.onSuffix = onSuffix; this.content = content; this.trailing = trailing; this.leading = leading; this.onItem = onItem; this.onBackground = onBackground; this.onOverlay = onOverlay; this.onForeground = onForeground; this.onScroll = onScroll; this.onResize = onResize; this.onLayout = onLayout; this.onPrimary = onPrimary; this.onSecondary = onSecondary; this.onTertiary = onTertiary; this.onQuaternary = onQuaternary; this.selected = selected; this.rawBytes = rawBytes; this.progress = progress; this.visible = visible; this.onClose = onClose; this.transition = transition; this.onExpand = onExpand; this.enabled = enabled; this.onCollapse = onCollapse; this.pinned = pinned; this.muted = muted; this.onHover = onHover; this.onFocus = onFocus; this.onBlur = onBlur; this.onDrag = onDrag; this.label = label; this.width = width; this.height = height; this.onMeasure = onMeasure; this.gesture = gesture; this.onGesture = onGesture; this.onKey = onKey; this.onPointer = onPointer; this.onWheel = onWheel; this.onTouch = onTouch; this.highlighted = highlighted; this.count = count; this.onSend = onSend; this.onReceive = onReceive; this.onRead = onRead; this.onUnread = onUnread; this.kind = kind; this.rank = rank; this.depth = depth; this.index = index; this.limit = limit; this.offset = offset; this.stride = stride; this.slot = slot; }

    /**
     * kind | 1 sets bit 0 before d0, so kind 4 becomes 5 while kind 5 stays 5; the other seven
     * ints reach d0 exactly as stored.
     */
    @Override
    public final Object g(Object p1, Object p2) { J0.p_2 c = (J0.p_2) p1; ((Integer) p2).intValue(); int b = J0.d_2.d0(kind | 1); int b2 = J0.d_2.d0(rank); int b3 = J0.d_2.d0(depth); int b4 = J0.d_2.d0(index); int b5 = J0.d_2.d0(limit); int b6 = J0.d_2.d0(offset); int b7 = J0.d_2.d0(stride); int b8 = J0.d_2.d0(slot); AttachmentFieldKt.TalkScreen(talk, mode, extra, payload, text, title, timestamp, onTap, onLongPress, onDismiss, onSwipe, onCommit, onCancel, onRetry, onCopy, onShare, onReply, onDelete, onEdit, onPin, onMute, onConfirm, onSelect, icon, colors, onHeader, onFooter, onStart, onEnd, onPrefix, onSuffix, content, trailing, leading, onItem, onBackground, onOverlay, onForeground, onScroll, onResize, onLayout, onPrimary, onSecondary, onTertiary, onQuaternary, selected, rawBytes, progress, visible, onClose, transition, onExpand, enabled, onCollapse, pinned, muted, onHover, onFocus, onBlur, onDrag, label, width, height, onMeasure, gesture, onGesture, onKey, onPointer, onWheel, onTouch, highlighted, count, onSend, onReceive, onRead, onUnread, c, b, b2, b3, b4, b5, b6, b7, b8); return Z3.p_2.a; }
}
