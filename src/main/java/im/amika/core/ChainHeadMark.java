package im.amika.core;

import B4.IllegalVerdictException;

import Z3.Pair;

import im.amika.core.ChainProof.Head;
import im.amika.core.ChainProof.Verdict;

import java.util.List;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import v4.StringsKt__StringNumberConversionsKt;
import v4.StringsKt__StringsKt;

/**
 * The highest chain head already seen for a chat, stored as `epoch:seq`.
 * {@link #newer} keeps the check monotonic — a head strictly behind the mark is
 * stale — and {@link #fresh} applies it to a {@link ChainProof.Verdict}.
 */
public final class ChainHeadMark {

    /** The persisted mark, `epoch:seq`, or `null` without one or when malformed. */
    @Nullable
    public final Z3.Pair<Long, Long> decode(@Nullable final String stored) {
        // Exactly two parts are required, so "1:2:3" and "7" decode to null, as does any
        // non-numeric part.
        final List<String> e = stored == null ? null : StringsKt__StringsKt.split$default(stored, new String[]{":"}, 0, 6);
        final List<String> parts = e != null && e.size() == 2 ? e : null;
        final Long epoch = parts == null ? null : StringsKt__StringNumberConversionsKt.toLongOrNull(parts.get(0));
        final Long seq = parts == null ? null : StringsKt__StringNumberConversionsKt.toLongOrNull(parts.get(1));
        // For example, "5:7" decodes to (5, 7). Negative numbers survive the round trip with
        // encode.
        return epoch == null || seq == null ? null : new Z3.Pair<Long, Long>(epoch, seq);
    }

    /** The persisted form of [mark]. */
    @NotNull
    public final String encode(@NotNull final Z3.Pair<Long, Long> mark) {
        return mark.first + ":" + mark.second;
    }

    /**
     * [verdict] checked against [stored]: a proven or absent head older than the
     * mark turns into an unverified verdict; otherwise a head that differs from
     * the mark is handed to [remember].
     */
    @NotNull
    public final Verdict fresh(
            @NotNull final Verdict verdict,
            @Nullable final Z3.Pair<Long, Long> stored,
            @NotNull final Function1<? super Z3.Pair<Long, Long>, ?> remember) {
        // Any verdict type other than these three throws.
        if (!(verdict instanceof Verdict.Proven) && !(verdict instanceof Verdict.Absent)
                && !(verdict instanceof Verdict.Unverified)) {
            throw new IllegalVerdictException(0);
        }
        final Head head = verdict instanceof Verdict.Proven
                ? ((Verdict.Proven) verdict).getHead()
                : verdict instanceof Verdict.Absent
                ? ((Verdict.Absent) verdict).getHead()
                : null;
        // An Unverified verdict carries no head and passes through unchanged, with nothing
        // remembered.
        final Verdict gated = head == null
                ? verdict
                : !newer(head, stored)
                ? new Verdict.Unverified("stale head")
                : verdict;
        // The reference check means only a head that was not downgraded to stale is remembered,
        // and a head equal to the mark is not rewritten. Together these keep the stored mark
        // moving only forward.
        if (head != null
                && gated == verdict
                && (stored == null || head.getEpoch() != stored.first || head.getSeq() != stored.second)) {
            remember.invoke(new Z3.Pair<Long, Long>(head.getEpoch(), head.getSeq()));
        }
        return gated;
    }

    /** `true` iff [head] is at least as new as [stored] ([stored] null → first head accepted). */
    public final boolean newer(@NotNull final Head head, @Nullable final Z3.Pair<Long, Long> stored) {
        // This compares epoch first, then seq, and an equal head counts as newer. With stored (3,
        // 10): (3, 10) and (4, 0) pass, (3, 9) does not.
        return stored == null || !(head.getEpoch() < stored.first || head.getEpoch() == stored.first && head.getSeq() < stored.second);
    }

    public static final ChainHeadMark INSTANCE = new ChainHeadMark();

    private ChainHeadMark() {
    }
}
