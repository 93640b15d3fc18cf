package im.amika.core;

import a4.CollectionsKt__IterablesKt;
import a4.CollectionsKt___CollectionsKt;
import a4.EmptyList;
import a4.MapsKt__MapsJVMKt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The chat-list pin ordering — pure. A pinned chat rides to the top in pin
 * order, the rest keep the store's order.
 */
public final class ChatPins {

    /** The most chats that can be pinned. */
    public static final int LIMIT = 10;

    public static final ChatPins INSTANCE = new ChatPins();

    private ChatPins() {
    }

    /** No pins. */
    @NotNull public final List<Integer> getInitial() {
        return initial;
    }

    /**
     * The list reordered for [pins]: each pinned chat (in [rest] by uin) first,
     * in the order pinned, then the unpinned chats in the store's order. A pinned
     * uin with no chat in [rest] is skipped; a pinned talk is never listed twice.
     */
    @NotNull
    public final List<Store.Talk> ordered(@NotNull final List<Store.Talk> rest, @NotNull final List<Integer> pins) {
        final int capacity = MapsKt__MapsJVMKt.mapCapacity(CollectionsKt__IterablesKt.collectionSizeOrDefault(rest, 10));
        final LinkedHashMap<Integer, Store.Talk> byUin = new LinkedHashMap<Integer, Store.Talk>(capacity < 16 ? 16 : capacity);
        for (final Store.Talk talk : rest) {
            // When rest has several talks with one uin, the last one wins here, so a pin resolves
            // to that talk.
            byUin.put(talk.getUin(), talk);
        }
        final ArrayList<Store.Talk> pinnedOrdered = new ArrayList<Store.Talk>();
        for (final Integer uin : pins) {
            final Store.Talk talk = byUin.get(uin);
            // A pinned uin with no talk in rest is skipped silently.
            if (talk != null) {
                pinnedOrdered.add(talk);
            }
        }
        final HashSet<Integer> seen = new HashSet<Integer>();
        final ArrayList<Store.Talk> distinct = new ArrayList<Store.Talk>();
        for (final Store.Talk talk : pinnedOrdered) {
            // A uin pinned twice keeps only its first position.
            if (seen.add(talk.getUin())) {
                distinct.add(talk);
            }
        }
        final ArrayList<Integer> pinnedUins = new ArrayList<Integer>(CollectionsKt__IterablesKt.collectionSizeOrDefault(distinct, 10));
        for (final Store.Talk talk : distinct) {
            pinnedUins.add(Integer.valueOf(talk.getUin()));
        }
        final Set<Integer> pinnedSet = CollectionsKt___CollectionsKt.toSet(pinnedUins);
        final ArrayList<Store.Talk> unpinned = new ArrayList<Store.Talk>();
        for (final Store.Talk talk : rest) {
            // Every talk whose uin is pinned is dropped from the unpinned part, including earlier
            // duplicates that lost in the map.
            if (!pinnedSet.contains(talk.getUin())) {
                unpinned.add(talk);
            }
        }
        final ArrayList<Store.Talk> arrayList = new ArrayList<Store.Talk>();
        arrayList.addAll(distinct);
        arrayList.addAll(unpinned);
        return arrayList;
    }

    /**
     * [pins] with [uin] PINNED (last), the pins as-is when [uin] is already
     * pinned, or null when already at the [LIMIT] cap.
     */
    @Nullable
    public final List<Integer> pinning(final int uin, @NotNull final List<Integer> pins) {
        // The containment check comes before the cap check: with 10 pins, an already pinned uin
        // returns the list unchanged, while a new one gets null. The literal 10 equals LIMIT.
        return pins.contains(uin) ? pins : (pins.size() >= 10 ? null : CollectionsKt___CollectionsKt.plus(pins, Integer.valueOf(uin)));
    }

    /** [pins] with [uin] UNPINNED (removed), order preserved. */
    @NotNull
    public final List<Integer> unpinning(final int uin, @NotNull final List<Integer> pins) {
        final ArrayList<Integer> arrayList = new ArrayList<Integer>();
        for (final Integer pin : pins) {
            // Removes every occurrence of the uin, not just the first.
            if (pin.intValue() != uin) {
                arrayList.add(pin);
            }
        }
        return arrayList;
    }

    @NotNull
    private static final List<Integer> initial = (List<Integer>) (List<?>) EmptyList.INSTANCE;
}
