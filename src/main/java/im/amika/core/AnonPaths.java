package im.amika.core;

import a4.CollectionsKt__CollectionsKt;
import a4.CollectionsKt___CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.TreeSet;

import org.jetbrains.annotations.NotNull;

/**
 * The uin block ranges for a proof lookup, pure logic.
 */
public final class AnonPaths {

    public static final AnonPaths INSTANCE = new AnonPaths();

    private AnonPaths() {
    }

    /**
     * The distinct 1000-wide blocks holding the positive [uins], ascending, each
     * as `[start, start + 999]`, in pages of at most 8.
     */
    @NotNull
    public final List<List<List<Long>>> proofRanges(@NotNull final Collection<Integer> uins) {
        final List<Long> blocks = new ArrayList<Long>();
        for (final Integer uin : uins) {
            if (uin > 0) {
                // Integer division floors each uin to its 1000-wide block, e.g. uin 12345 gives
                // start 12000 and range [12000, 12999].
                blocks.add(1_000L * (uin.longValue() / 1_000L));
            }
        }
        // The TreeSet drops duplicate starts and sorts them ascending, so uins in one block yield
        // a single range.
        final TreeSet<Long> sorted = new TreeSet<Long>();
        CollectionsKt___CollectionsKt.toCollection(blocks, sorted);
        final List<List<Long>> ranges = new ArrayList<List<Long>>();
        for (final Long start : CollectionsKt___CollectionsKt.toList(sorted)) {
            ranges.add(CollectionsKt__CollectionsKt.listOf(new Long[]{start, start + 999L}));
        }
        // Pages hold at most 8 ranges and the last may be shorter. No positive uins gives an empty
        // list.
        return CollectionsKt___CollectionsKt.chunked(ranges, 8);
    }
}
