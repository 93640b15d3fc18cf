/*
 * Renders one entry of a lazy list of Store.Letter values for a given index. It reads the letter
 * and its two neighbours and decides whether the letter opens or closes a run of same-side letters
 * at most five minutes apart. It may show an animated panel when the index matches highlightIndex
 * or the index held in showTime. Non-notice letters get a date label when the day differs from the
 * previous letter or there is no previous letter. After a size call of 13 or 3, notice or
 * retracted letters go to LetterContent2, and all others go to LetterItemContent, which receives
 * every stored callback and state plus the index, the run-end flag and the whole list.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import im.amika.core.Store;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

// Item content of the letters list: highlight panels, date labels, spacing and the letter row.
public final class LetterListItems implements m4.g_2 {
    /**
     * Indexed directly by the list index; every element must be a Store.Letter, and the index must
     * be in range or get throws.
     */
    public final List letters;
    /**
     * The entry at this index shows a panel driven by showName, but only while showAvatar holds
     * true; null turns that case off.
     */
    public final Integer highlightIndex;
    public final ToggleState scope;
    public final J0.b0_2 showAvatar;
    public final J0.b0_2 showName;
    /**
     * Holds an Integer index or null, not a boolean; the entry at that index shows a panel driven
     * by showMenu.
     */
    public final J0.b0_2 showTime;
    public final J0.b0_2 showMenu;
    /**
     * Handed to LetterContent2 for notice and retracted letters and to LetterItemContent for all
     * others.
     */
    public final J0.b0_2 expanded;
    public final Store.Talk talk;
    public final Map selections;
    public final m4.c_2 onSelectLetter;
    public final m4.c_2 onRemoveLetter;
    public final byte[] avatar;
    public final String nickname;
    public final m4.c_2 onReact;
    public final m4.c_2 onReplyTo;
    public final m4.c_2 onForward;
    public final m4.c_2 onCopyText;
    public final m4.c_2 onEditText;
    public final m4.c_2 onPinLetter;
    public final m4.c_2 onDeleteLetter;
    public final boolean isGroup;
    public final String status;
    public final float fontSize;
    public final float lineHeight;
    public final m4.c_2 onTextLayout;
    public final m4.a_2 onTimeClick;
    public final m4.c_2 onAvatarClick;
    public final m4.e_2 onItemClick;
    public final m4.c_2 onTitleClick;
    public final m4.c_2 onSubtitleClick;
    public final m4.f_2 transform;
    public final m4.e_2 onDoubleTap;
    public final m4.c_2 onHoverEnter;
    public final m4.c_2 onHoverExit;
    public final J0.b0_2 isSelected;
    public final kotlinx.coroutines.CoroutineScope scrollState;
    public final m4.e_2 onScrollEnd;
    public final m4.c_2 onScrollStart;
    public final m4.c_2 onDragStart;
    public final m4.c_2 onDragEnd;
    public final J0.b0_2 isHovered;
    public final m4.a_2 onAction;
    public final Map reactions;
    public final J0.b0_2 isFocused;
    public final J0.b0_2 isPressed;
    public final HashSet readers;
    public final J0.b0_2 isLoading;
    public final J0.b0_2 isError;
    public final J0.b0_2 isEmpty;
    public final J0.b0_2 isDisabled;

    /**
     * Stores every argument unchanged; many parameters share a type, such as the many m4.c_2
     * callbacks, so callers must keep this exact positional order, because a swap still compiles.
     */
    public LetterListItems(List letters, Integer highlightIndex, ToggleState scope, J0.b0_2 showAvatar, J0.b0_2 showName, J0.b0_2 showTime, J0.b0_2 showMenu, J0.b0_2 expanded, Store.Talk talk, Map selections, m4.c_2 onSelectLetter, m4.c_2 onRemoveLetter, byte[] avatar, String nickname, m4.c_2 onReact, m4.c_2 onReplyTo, m4.c_2 onForward, m4.c_2 onCopyText, m4.c_2 onEditText, m4.c_2 onPinLetter, m4.c_2 onDeleteLetter, boolean isGroup, String status, float fontSize, float lineHeight, m4.c_2 onTextLayout, m4.a_2 onTimeClick, m4.c_2 onAvatarClick, m4.e_2 onItemClick, m4.c_2 onTitleClick, m4.c_2 onSubtitleClick, m4.f_2 transform, m4.e_2 onDoubleTap, m4.c_2 onHoverEnter, m4.c_2 onHoverExit, J0.b0_2 isSelected, kotlinx.coroutines.CoroutineScope scrollState, m4.e_2 onScrollEnd, m4.c_2 onScrollStart, m4.c_2 onDragStart, m4.c_2 onDragEnd, J0.b0_2 isHovered, m4.a_2 onAction, Map reactions, J0.b0_2 isFocused, J0.b0_2 isPressed, HashSet readers, J0.b0_2 isLoading, J0.b0_2 isError, J0.b0_2 isEmpty, J0.b0_2 isDisabled) { this.letters = letters; this.highlightIndex = highlightIndex; this.scope = scope; this.showAvatar = showAvatar; this.showName = showName; this.showTime = showTime; this.showMenu = showMenu; this.expanded = expanded; this.talk = talk; this.selections = selections; this.onSelectLetter = onSelectLetter; this.onRemoveLetter = onRemoveLetter; this.avatar = avatar; this.nickname = nickname; this.onReact = onReact; this.onReplyTo = onReplyTo; this.onForward = onForward; this.onCopyText = onCopyText; this.onEditText = onEditText; this.onPinLetter = onPinLetter; this.onDeleteLetter = onDeleteLetter; this.isGroup = isGroup; this.status = status; this.fontSize = fontSize; this.lineHeight = lineHeight; this.onTextLayout = onTextLayout; this.onTimeClick = onTimeClick; this.onAvatarClick = onAvatarClick; this.onItemClick = onItemClick; this.onTitleClick = onTitleClick; this.onSubtitleClick = onSubtitleClick; this.transform = transform; this.onDoubleTap = onDoubleTap; this.onHoverEnter = onHoverEnter; this.onHoverExit = onHoverExit; this.isSelected = isSelected; this.scrollState = scrollState; this.onScrollEnd = onScrollEnd; this.onScrollStart = onScrollStart; this.onDragStart = onDragStart; this.onDragEnd = onDragEnd; this.isHovered = isHovered; this.onAction = onAction; this.reactions = reactions; this.isFocused = isFocused; this.isPressed = isPressed; this.readers = readers; this.isLoading = isLoading; this.isError = isError; this.isEmpty = isEmpty; this.isDisabled = isDisabled; }

    @Override
    public final Object i(Object itemScope, Object idx, Object composer, Object changed) {
        LazyItemScope lazyItemScope = (LazyItemScope) itemScope;
        int index = ((Number) idx).intValue();
        J0.p_2 c = (J0.p_2) composer;
        int changed2 = ((Number) changed).intValue();
        n4.j_2.f(lazyItemScope, "$this$items");
        // When the 0x30 bits of changed are clear, c.e(index) merges in 32 or 16; the body is
        // skipped through c.Q() only if the result masked with 0x91 equals 144 and c.C() is true.
        // Example: changed 0x80 with c.e false gives 0x90, which is 144, so it skips when c.C()
        // holds; changed 0 gives 16 and always renders.
        if ((((0x30 & changed2) == 0 ? changed2 | (c.e(index) ? 32 : 16) : changed2) & 0x91) == 144 && c.C()) { c.Q(); return Z3.p_2.a; }
        List history = letters;
        Store.Letter letter = (Store.Letter) ((Store.Letter) history.get(index));
        // The neighbours at index - 1 and index + 1 may come back null, which the checks below
        // treat as having no neighbour on that side.
        Store.Letter previousLetter = (Store.Letter) a4.m_2.n0(index - 1, history);
        Store.Letter nextLetter = (Store.Letter) a4.m_2.n0(index + 1, history);
        boolean mine = ((Boolean) letter.getMine()).booleanValue();
        long at = ((Number) letter.getAt()).longValue();
        Boolean prevMine = previousLetter != null ? ((Boolean) previousLetter.getMine()) : null;
        Number prevAt = previousLetter != null ? ((Number) previousLetter.getAt()) : null;
        // Letters from the same side within five minutes are grouped together.
        boolean isFirstInGroup = !(prevMine != null && prevAt != null && Boolean.valueOf(mine).equals(prevMine) && at - prevAt.longValue() <= 5L * 60 * 1000);
        // Mirrors the first-in-group test against the next letter; with no next letter, the letter
        // always ends its run.
        boolean isLastInGroup = true;
        if (nextLetter != null) {
            boolean nextMine = ((Boolean) nextLetter.getMine()).booleanValue();
            long nextAt = ((Number) nextLetter.getAt()).longValue();
            Boolean mine2 = (Boolean) letter.getMine();
            long at2 = ((Number) letter.getAt()).longValue();
            if (Boolean.valueOf(nextMine).equals(mine2) && nextAt - at2 <= (long) 5 * 60 * 1000) {
                isLastInGroup = false;
            }
        }
        // The highlightIndex entry with showAvatar true uses showName. Otherwise the entry at
        // showTime's index uses showMenu, unless the n4.j_2.b check on highlightIndex and
        // showTime's value passes and showAvatar holds. Every other entry makes only the empty c.W
        // and c.q pair.
        Integer idx2 = highlightIndex;
        if (idx2 == null || index != idx2.intValue() || !((Boolean) showAvatar.getValue()).booleanValue()) {
            Integer timeIdx = (Integer) showTime.getValue();
            if (timeIdx != null && index == timeIdx.intValue() && !(n4.j_2.b(idx2, (Integer) showTime.getValue()) && ((Boolean) showAvatar.getValue()).booleanValue())) {
                c.W(953157306);
                AttachmentFieldKt.animatedPanel(0, c, ((Boolean) showMenu.getValue()).booleanValue());
                c.q(false);
            } else {
                c.W(953218810);
                c.q(false);
            }
        } else {
            c.W(-1908919011);
            AttachmentFieldKt.animatedPanel(0, c, ((Boolean) showName.getValue()).booleanValue());
            c.q(false);
        }
        c.W(-1908898803);
        // Notice letters never get a date label. Others get one when there is no previous letter
        // or when IconsKt.startOfDay gives different values for the two timestamps; the previous
        // letter counts even when it is itself a notice.
        if (!((Boolean) letter.getNotice()).booleanValue()) {
            long letterDate = ((Number) letter.getAt()).longValue();
            Number prevDate = previousLetter != null ? ((Number) previousLetter.getAt()) : null;
            if (prevDate != null) {
                if (IconsKt.startOfDay(letterDate) != IconsKt.startOfDay(prevDate.longValue())) {
                    AttachmentFieldKt.showDateLabel(((Number) letter.getAt()).longValue(), c, 0);
                }
            } else {
                AttachmentFieldKt.showDateLabel(((Number) letter.getAt()).longValue(), c, 0);
            }
        }
        c.q(false);
        // The value is 13 only when the letter opens a new run and has a predecessor; the first
        // entry and letters that continue a run get 3.
        m0.e_2.b(c, androidx.compose.foundation.layout.c_2.f(V0.n_2.a, isFirstInGroup && previousLetter != null ? 13 : 3));
        c.W(-1908866644);
        boolean notice = ((Boolean) ((Store.Letter) letter).getNotice()).booleanValue();
        ToggleState toggleState = scope;
        // Notice and retracted letters get the two-field LetterContent2 instead of the full item,
        // so none of the stored callbacks reach them.
        if (notice || ((Boolean) ((Store.Letter) letter).getRetracted()).booleanValue()) {
            J0.b0_2 mutableState = expanded;
            OutboxKt.SelectableLetter(toggleState, letter, R0.f_2.b(-349563186, new LetterContent2(letter, mutableState), c), c, 384);
            c.q(false);
        } else {
            // In this branch c.q(false) answers c.W(-1908866644) before SelectableLetter, whereas
            // the notice branch calls it after.
            c.q(false);
            // The locals below only copy fields for the LetterItemContent constructor; its
            // positional order, not these names, decides which value lands in which parameter.
            J0.b0_2 isErrorState = isError;
            Store.Talk talkState = talk;
            J0.b0_2 isPressedState = isPressed;
            J0.b0_2 isEmptyState = isEmpty;
            J0.b0_2 isDisabledState = isDisabled;
            Map selectionsMap = selections;
            m4.c_2 onSelectHandler = onSelectLetter;
            m4.c_2 onRemoveHandler = onRemoveLetter;
            byte[] avatarBytes = avatar;
            String userNickname = nickname;
            m4.c_2 onReactHandler = onReact;
            m4.c_2 onReplyHandler = onReplyTo;
            m4.c_2 onForwardHandler = onForward;
            m4.c_2 onCopyHandler = onCopyText;
            m4.c_2 onEditHandler = onEditText;
            m4.c_2 onPinHandler = onPinLetter;
            m4.c_2 onDeleteHandler = onDeleteLetter;
            boolean groupChat = isGroup;
            String readStatus = status;
            float textFontScale = fontSize;
            float textLineHeight = lineHeight;
            m4.c_2 onLayoutMeasure = onTextLayout;
            m4.a_2 onTimeDisplayClick = onTimeClick;
            m4.c_2 onAvatarClickHandler = onAvatarClick;
            m4.e_2 onItemClickHandler = onItemClick;
            m4.c_2 onTitleClickHandler = onTitleClick;
            m4.c_2 onSubtitleClickHandler = onSubtitleClick;
            m4.f_2 contentTransformFn = transform;
            m4.e_2 onDoubleTapHandler = onDoubleTap;
            m4.c_2 onHoverEnterHandler = onHoverEnter;
            m4.c_2 onHoverExitHandler = onHoverExit;
            J0.b0_2 selectedState = isSelected;
            kotlinx.coroutines.CoroutineScope scrollTrackingState = scrollState;
            m4.e_2 onScrollEndCallback = onScrollEnd;
            m4.c_2 onScrollStartCallback = onScrollStart;
            m4.c_2 onDragStartHandler = onDragStart;
            m4.c_2 onDragEndHandler = onDragEnd;
            J0.b0_2 hoverState = isHovered;
            m4.a_2 onToggleAction = onAction;
            Map reactionsState = reactions;
            J0.b0_2 focusedState = isFocused;
            HashSet readersSet = readers;
            J0.b0_2 loadingState = isLoading;
            J0.b0_2 expandedState = expanded;
            // Besides the stored fields, LetterItemContent receives index, isLastInGroup and
            // history; the flag 384 matches the value used in the notice branch.
            OutboxKt.SelectableLetter(toggleState, letter, R0.f_2.b(-564959877, new LetterItemContent(letter, talkState, selectionsMap, index, onSelectHandler, onRemoveHandler, isLastInGroup, avatarBytes, userNickname, onReactHandler, onReplyHandler, onForwardHandler, onCopyHandler, onEditHandler, onPinHandler, onDeleteHandler, groupChat, readStatus, textFontScale, textLineHeight, onLayoutMeasure, onTimeDisplayClick, onAvatarClickHandler, onItemClickHandler, onTitleClickHandler, onSubtitleClickHandler, contentTransformFn, onDoubleTapHandler, onHoverEnterHandler, onHoverExitHandler, selectedState, (List) history, scrollTrackingState, onScrollEndCallback, onScrollStartCallback, onDragStartHandler, onDragEndHandler, hoverState, onToggleAction, reactionsState, focusedState, isPressedState, readersSet, loadingState, expandedState, isErrorState, isEmptyState, isDisabledState), c), c, 384);
        }
        return Z3.p_2.a;
    }
}
