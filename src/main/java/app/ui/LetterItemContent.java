/*
 * Turns a captured letter, its talk and a long list of callbacks and state holders into one call
 * to AttachmentFieldKt.Letter. When g is not skipped, it first reads plain values from the letter,
 * the talk and the state holders, then builds ten callback objects and one seen flag, each in its
 * own keyed group on the composer. Each of these is created anew only when an input compared for
 * its group changes or the stored slot holds the J0.l_2.a marker; otherwise the object returned by
 * L is used. The last step passes all of it to Letter in a fixed argument order.
 */
package app.ui;

import app.sync.ActionRunnable;
import app.sync.ActionTask;
import app.sync.ActionWrapper;
import app.sync.AudioEntry;
import app.sync.ChatLambda;
import app.sync.ChatLambda2;
import im.amika.core.Store;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Composable content of one letter row: reads the letter's state, remembers
 * the per-letter callbacks and hands everything to
 * {@link AttachmentFieldKt#Letter}.
 */
public final class LetterItemContent implements m4.e_2 {

    public final Store.Letter letter;

    public final Store.Talk talk;

    /**
     * Keyed by letter id; the entry for this letter is cast to b1.d_2 and may be absent, which
     * gives null.
     */
    public final Map reactions;

    /**
     * Not passed on as flags: g checks whether the Set held by sortState contains this value,
     * boxed as an Integer.
     */
    public final int flags;

    public final m4.c_2 onReply;

    public final m4.c_2 onReact;

    public final boolean isSelected;

    public final byte[] avatar;

    public final String title;

    public final m4.c_2 onOpen;

    public final m4.c_2 onLongPress;

    public final m4.c_2 onCopy;

    public final m4.c_2 onDelete;

    public final m4.c_2 onForward;

    public final m4.c_2 onSave;

    public final m4.c_2 onShare;

    public final boolean showTime;

    public final String subtitle;

    public final float alpha;

    public final float scale;

    public final m4.c_2 onImage;

    public final m4.a_2 onVideo;

    public final m4.c_2 onTap;

    public final m4.e_2 content;

    public final m4.c_2 onStar;

    public final m4.c_2 onPin;

    public final m4.f_2 onPoll;

    public final m4.e_2 rowContent;

    public final m4.c_2 onAudio;

    public final m4.c_2 onFile;

    public final J0.b0_2 reactionState;

    public final List voiceList;

    public final kotlinx.coroutines.CoroutineScope scope;

    public final m4.e_2 footer;

    public final m4.c_2 onRetry;

    public final m4.c_2 onMore;

    public final m4.c_2 onEdit;

    public final J0.b0_2 linkState;

    public final m4.a_2 onLink;

    public final Map linkMap;

    public final J0.b0_2 sortState;

    public final J0.b0_2 selectedId;

    /**
     * Written by g through add; once an id is in it, later first-time checks for that id yield
     * false.
     */
    public final HashSet seenIds;

    public final J0.b0_2 replyState;

    public final J0.b0_2 highlightState;

    public final J0.b0_2 pinState;

    public final J0.b0_2 starState;

    public final J0.b0_2 draftState;

    public LetterItemContent(final Store.Letter letter, final Store.Talk talk, final Map reactions,
                             final int flags, final m4.c_2 onReply, final m4.c_2 onReact,
                             final boolean isSelected, final byte[] avatar, final String title,
                             final m4.c_2 onOpen, final m4.c_2 onLongPress,
                             final m4.c_2 onCopy, final m4.c_2 onDelete,
                             final m4.c_2 onForward, final m4.c_2 onSave,
                             final m4.c_2 onShare, final boolean showTime,
                             final String subtitle, final float alpha, final float scale,
                             final m4.c_2 onImage, final m4.a_2 onVideo,
                             final m4.c_2 onTap, final m4.e_2 content,
                             final m4.c_2 onStar, final m4.c_2 onPin,
                             final m4.f_2 onPoll, final m4.e_2 rowContent,
                             final m4.c_2 onAudio, final m4.c_2 onFile,
                             final J0.b0_2 reactionState, final List voiceList,
                             final kotlinx.coroutines.CoroutineScope scope, final m4.e_2 footer,
                             final m4.c_2 onRetry, final m4.c_2 onMore,
                             final m4.c_2 onEdit, final J0.b0_2 linkState,
                             final m4.a_2 onLink, final Map linkMap,
                             final J0.b0_2 sortState, final J0.b0_2 selectedId,
                             final HashSet seenIds, final J0.b0_2 replyState,
                             final J0.b0_2 highlightState, final J0.b0_2 pinState,
                             final J0.b0_2 starState, final J0.b0_2 draftState) {
        this.letter = letter;
        this.talk = talk;
        this.reactions = reactions;
        this.flags = flags;
        this.onReply = onReply;
        this.onReact = onReact;
        this.isSelected = isSelected;
        this.avatar = avatar;
        this.title = title;
        this.onOpen = onOpen;
        this.onLongPress = onLongPress;
        this.onCopy = onCopy;
        this.onDelete = onDelete;
        this.onForward = onForward;
        this.onSave = onSave;
        this.onShare = onShare;
        this.showTime = showTime;
        this.subtitle = subtitle;
        this.alpha = alpha;
        this.scale = scale;
        this.onImage = onImage;
        this.onVideo = onVideo;
        this.onTap = onTap;
        this.content = content;
        this.onStar = onStar;
        this.onPin = onPin;
        this.onPoll = onPoll;
        this.rowContent = rowContent;
        this.onAudio = onAudio;
        this.onFile = onFile;
        this.reactionState = reactionState;
        this.voiceList = voiceList;
        this.scope = scope;
        this.footer = footer;
        this.onRetry = onRetry;
        this.onMore = onMore;
        this.onEdit = onEdit;
        this.linkState = linkState;
        this.onLink = onLink;
        this.linkMap = linkMap;
        this.sortState = sortState;
        this.selectedId = selectedId;
        this.seenIds = seenIds;
        this.replyState = replyState;
        this.highlightState = highlightState;
        this.pinState = pinState;
        this.starState = starState;
        this.draftState = draftState;
    }

    /**
     * composerArg must be a J0.p_2 and changedArg a Number; when the changed value's low two bits
     * equal 2 and C() returns true, only Q() runs and no field is read.
     */
    @Override
    public final Object g(final Object composerArg, final Object changedArg) {
        final J0.p_2 $composer = (J0.p_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && $composer.C()) {
            $composer.Q();
        } else {
            final Store.Letter it = this.letter;
            // mark, emoji and key are read once per pass and passed straight to Letter, together
            // with the talk's thumb and display name.
            final int mark = it.getMark();
            final String emoji = it.getMyReaction();
            final String key = it.getTheirReaction();
            final Store.Talk chat = this.talk;
            final byte[] thumb = chat.getThumb();
            final String name = TalkNameKt.displayName(chat);
            final String letterId = it.getId();
            final Map reactions = this.reactions;
            // Looked up by the letter's id, not by the letter object, so a missing id yields a
            // null offset that Letter receives as is.
            final b1.d_2 offset = (b1.d_2) reactions.get(letterId);
            final List quick = Reactions.QUICK_REACTIONS;
            // this.flags is boxed to an Integer for contains, so a set holding another number type
            // such as Long would not match it.
            final boolean selected = ((Set) this.sortState.getValue()).contains(this.flags);
            final boolean active = n4.j_2.b((String) this.selectedId.getValue(), it.getId());
            // onReply must return a Boolean for this id; a null result throws NullPointerException
            // when it is unboxed.
            final boolean star = (Boolean) this.onReply.invoke(it.getId());

            // Remembered per letter id: true only the first time this letter is shown.
            final String seenKey = it.getId();
            $composer.W(-1179589451);
            final boolean seenKeyChanged = $composer.g(seenKey);
            Object seen = $composer.L();
            final J0.V_2 empty = J0.l_2.a;
            if (seenKeyChanged || seen == empty) {
                final String seenId = it.getId();
                // HashSet.add returns true only when the id was absent, so a letter whose id
                // entered seenIds earlier gets false; the result is stored with g0 and read back
                // through L when the key check and marker test both fail.
                seen = this.seenIds.add(seenId);
                $composer.g0(seen);
            }
            final boolean firstSeen = (Boolean) seen;
            $composer.q(false);

            // onReact receives the whole letter, unlike onReply, and its result must be a Float or
            // null.
            final Float pulse = (Float) this.onReact.invoke(it);
            final J0.b0_2 reactionState = this.reactionState;
            final String reaction = (String) reactionState.getValue();
            // replyState holds a Z3.h_2 pair whose a field is compared with this letter's id;
            // draft takes the pair's b only when n4.j_2.b returns true for a and the id, and is
            // null otherwise or when the state holds null.
            Z3.h_2 rawDraft = (Z3.h_2) this.replyState.getValue();
            final Boolean draft;
            if (rawDraft != null) {
                final String draftId = it.getId();
                if (!n4.j_2.b(rawDraft.a, draftId)) {
                    rawDraft = null;
                }
                if (rawDraft != null) {
                    draft = (Boolean) rawDraft.b;
                } else {
                    draft = null;
                }
            } else {
                draft = null;
            }

            // Every block below follows one pattern: W opens a group with a fixed key, g or i
            // checks the inputs, L fetches the stored slot, a new object is built and stored with
            // g0 when any check is true or the slot equals the J0.l_2.a marker, and q(false)
            // closes the group.
            $composer.W(-1179608551);
            final m4.c_2 onClick = this.onTap;
            // The single | evaluates both checks every time, so neither call is skipped when the
            // first one already returned true.
            final boolean tapChanged = $composer.g(onClick) | $composer.i(it);
            Object tapCached = $composer.L();
            if (tapChanged || tapCached == empty) {
                // Built from onTap and the letter only; the same LetterActionCallback type serves
                // star and pin below, with 11 and 12 in place of 10.
                tapCached = new LetterActionCallback(onClick, it, 10);
                $composer.g0(tapCached);
            }
            final m4.a_2 tapAction = (m4.a_2) tapCached;
            $composer.q(false);

            $composer.W(-1179606501);
            final m4.e_2 selector = this.content;
            // contentAction depends on three inputs, so a new reactions map alone is enough to
            // rebuild it.
            final boolean contentChanged = $composer.g(selector) | $composer.i(it) | $composer.i(reactions);
            Object contentCached = $composer.L();
            if (contentChanged || contentCached == empty) {
                contentCached = new ActionRunnable(selector, it, reactions, 22);
                $composer.g0(contentCached);
            }
            final m4.a_2 contentAction = (m4.a_2) contentCached;
            $composer.q(false);

            $composer.W(-1179603523);
            final m4.c_2 onStar = this.onStar;
            final boolean starChanged = $composer.g(onStar) | $composer.i(it);
            Object starCached = $composer.L();
            if (starChanged || starCached == empty) {
                starCached = new LetterActionCallback(onStar, it, 11);
                $composer.g0(starCached);
            }
            final m4.a_2 starAction = (m4.a_2) starCached;
            $composer.q(false);

            $composer.W(-1179601574);
            final m4.c_2 onPin = this.onPin;
            final boolean pinChanged = $composer.g(onPin) | $composer.i(it);
            Object pinCached = $composer.L();
            if (pinChanged || pinCached == empty) {
                pinCached = new LetterActionCallback(onPin, it, 12);
                $composer.g0(pinCached);
            }
            final m4.a_2 pinAction = (m4.a_2) pinCached;
            $composer.q(false);

            $composer.W(-1179599749);
            final boolean letterChanged = $composer.i(it);
            Object selectCached = $composer.L();
            if (letterChanged || selectCached == empty) {
                // Only the letter is compared here; highlightState is captured when the object is
                // built, and a new state holder with the same letter keeps the earlier object.
                selectCached = new LetterSelectAction(it, this.highlightState, 1);
                $composer.g0(selectCached);
            }
            final m4.a_2 selectAction = (m4.a_2) selectCached;
            $composer.q(false);

            $composer.W(-1179574755);
            // reactionState is checked with g while voiceList, scope and footer use i; a change in
            // any of the four rebuilds the AudioEntry.
            final boolean reactionStateChanged = $composer.g(reactionState);
            final List voiceList = this.voiceList;
            final boolean voiceListChanged = reactionStateChanged | $composer.i(voiceList);
            final kotlinx.coroutines.CoroutineScope scope = this.scope;
            final boolean scopeChanged = voiceListChanged | $composer.i(scope);
            final m4.e_2 footer = this.footer;
            final boolean audioChanged = scopeChanged | $composer.i(footer);
            Object audioCached = $composer.L();
            if (audioChanged || audioCached == empty) {
                audioCached = new AudioEntry(voiceList, scope, reactionState, footer);
                $composer.g0(audioCached);
            }
            final m4.c_2 audioAction = (m4.c_2) audioCached;
            $composer.q(false);

            $composer.W(-1179543970);
            final m4.c_2 onRetry = this.onRetry;
            final boolean retryChanged = $composer.g(onRetry);
            Object retryCached = $composer.L();
            if (retryChanged || retryCached == empty) {
                // The stored object is later cast to kotlin.jvm.functions.Function1, so
                // ActionWrapper must implement it or that cast throws.
                retryCached = new ActionWrapper(7, onRetry);
                $composer.g0(retryCached);
            }
            final kotlin.jvm.functions.Function1 retryAction = (kotlin.jvm.functions.Function1) retryCached;
            $composer.q(false);

            $composer.W(-1179541942);
            // Keyed on linkState and the letter; pinState, starState and draftState are captured
            // at build time and are not compared.
            final boolean linkStateChanged = $composer.g(this.linkState) | $composer.i(it);
            Object draftCached = $composer.L();
            if (linkStateChanged || draftCached == empty) {
                // Here the object is stored with g0 before being assigned to draftCached, the
                // reverse of the other blocks; both orders leave the same object in each place.
                final ActionTask task = new ActionTask(
                        it, this.pinState, this.starState, this.linkState, this.draftState, 7
                );
                $composer.g0(task);
                draftCached = task;
            }
            final m4.a_2 draftAction = (m4.a_2) draftCached;
            $composer.q(false);

            $composer.W(-1179535351);
            // Rebuilt when either the reactions map or the letter changes, the same inputs
            // linkAction uses with linkMap in place of reactions.
            final boolean reactionsChanged = $composer.i(reactions) | $composer.i(it);
            Object pollCached = $composer.L();
            if (reactionsChanged || pollCached == empty) {
                pollCached = new ChatLambda(reactions, 27, it);
                $composer.g0(pollCached);
            }
            final m4.c_2 pollAction = (m4.c_2) pollCached;
            $composer.q(false);

            $composer.W(-1179532876);
            final Map linkMap = this.linkMap;
            final boolean linkMapChanged = $composer.i(linkMap) | $composer.i(it);
            Object linkCached = $composer.L();
            if (linkMapChanged || linkCached == empty) {
                linkCached = new ChatLambda2(linkMap, 3, it);
                $composer.g0(linkCached);
            }
            final m4.e_2 linkAction = (m4.e_2) linkCached;
            $composer.q(false);

            // Receives fields passed through unchanged next to the values and cached callbacks
            // derived above, so their order must match Letter's parameter list exactly; many
            // adjacent parameters share types such as m4.c_2, and swapping two would still
            // compile.
            AttachmentFieldKt.Letter(
                    it, this.isSelected, mark, emoji, key, this.avatar,
                    thumb, this.title, name, this.onOpen,
                    this.onLongPress, this.onCopy, this.onDelete,
                    this.onForward, this.onSave, this.onShare,
                    this.showTime, this.subtitle, this.alpha,
                    this.scale, this.onImage, this.onVideo, tapAction, contentAction,
                    starAction, pinAction, selectAction,
                    this.onPoll, this.rowContent,
                    this.onAudio, this.onFile,
                    reaction, audioAction,
                    retryAction, pulse,
                    this.onMore, this.onEdit, selected, active, star,
                    firstSeen, offset, draftAction, this.onLink,
                    draft, pollAction, linkAction,
                    $composer, 0, 0, 0, 0, 0
            );
        }
        return Z3.p_2.a;
    }
}
