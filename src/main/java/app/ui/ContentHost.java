/*
 * Wraps one call to the talk screen as a two-argument function. The constructor captures every
 * screen input plus three int flag words, and invoke replays the call against the composer it
 * receives. Invoke casts its first argument to a composer and ignores the second. It forwards the
 * captured values in the order the screen takes them and always returns Unit. Bit 1 is ORed into
 * the first flag word before normalisation, while the second and third words are normalised
 * unchanged.
 */
package app.ui;

import app.sync.CheckedDigits;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import compose.Composables;
import compose.Composer;
import im.amika.core.ChatMutes;
import im.amika.core.Known;
import im.amika.core.Store;

public final class ContentHost implements Function2 {
    /**
     * The three flag words are kept exactly as the caller supplied them; they pass through
     * updateChangedFlags only when invoke runs.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$changed2;
    public final byte[] $avatar;
    public final Long $avatarStamp;
    public final int $count;
    public final CheckedDigits $digits;
    public final boolean $expanded;
    public final Known.Chain $nextChain;
    public final Function1 $onDelete;
    public final Function1 $onEdit;
    public final Function1 $onLink;
    public final Function1 $onMute;
    public final Function1 $onOpen;
    public final Function1 $onPin;
    public final Function1 $onTap;
    public final Function0 $onHold;
    public final Function0 $onSelect;
    public final Function0 $onShare;
    public final ChatMutes.Mute $muteState;
    public final Standing $standing;
    public final Store.Talk $talk;
    public final MediaActions $tabs;

    /**
     * Argument order differs from field declaration order and matches the screen's parameter
     * order. A new input must go in the same position in the constructor, in the reads inside
     * invoke and in the talkScreen call.
     */
    public ContentHost(Store.Talk talk, Standing standing, byte[] bArr, Long l, int i, Function0 function0, Function1 function1, Function0 function02, Function1 function12, Function1 function13, Function0 function03, Function1 function14, CheckedDigits checkedDigits, Function1 function15, Known.Chain chain, ChatMutes.Mute mute, Function1 function16, boolean z, Function1 function17, MediaActions talkTabs, int i2, int i3, int i4) {
        this.$talk = talk;
        this.$standing = standing;
        this.$avatar = bArr;
        this.$avatarStamp = l;
        this.$count = i;
        this.$onSelect = function0;
        this.$onOpen = function1;
        this.$onHold = function02;
        this.$onEdit = function12;
        this.$onDelete = function13;
        this.$onShare = function03;
        this.$onLink = function14;
        this.$digits = checkedDigits;
        this.$onPin = function15;
        this.$nextChain = chain;
        this.$muteState = mute;
        this.$onMute = function16;
        this.$expanded = z;
        this.$onTap = function17;
        this.$tabs = talkTabs;
        this.$$changed = i2;
        this.$$changed1 = i3;
        this.$$changed2 = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // ORing in 1 always sets the lowest bit of the first word, so a stored 0x10 becomes 0x11
        // before normalisation. The other two words get no such bit.
        int iD0 = Composables.updateChangedFlags(this.$$changed | 1);
        int iD02 = Composables.updateChangedFlags(this.$$changed1);
        int iD03 = Composables.updateChangedFlags(this.$$changed2);
        Store.Talk talk = this.$talk;
        Standing standing = this.$standing;
        byte[] bArr = this.$avatar;
        Long l = this.$avatarStamp;
        int i = this.$count;
        Function0 function0 = this.$onSelect;
        Function1 function1 = this.$onOpen;
        Function0 function02 = this.$onHold;
        Function1 function12 = this.$onEdit;
        Function1 function13 = this.$onDelete;
        Function0 function03 = this.$onShare;
        Function1 function14 = this.$onLink;
        CheckedDigits checkedDigits = this.$digits;
        Function1 function15 = this.$onPin;
        Known.Chain chain = this.$nextChain;
        ChatMutes.Mute mute = this.$muteState;
        Function1 function16 = this.$onMute;
        boolean z2 = this.$expanded;
        Function1 function17 = this.$onTap;
        MediaActions talkTabs = this.$tabs;
        // Arguments are positional, so swapping two callbacks of the same type, such as onEdit and
        // onDelete (both Function1), would still compile and would wire the screen to the wrong
        // handler.
        TalkComponents_androidKt.talkScreen(talk, standing, bArr, l, i, function0, function1, function02, function12, function13, function03, function14, checkedDigits, function15, chain, mute, function16, z2, function17, talkTabs, composer, iD0, iD02, iD03);
        // The return value carries nothing; the only effect of invoking is what talkScreen emits
        // into the composer.
        return Unit.INSTANCE;
    }
}
