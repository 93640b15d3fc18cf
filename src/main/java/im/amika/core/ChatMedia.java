/*
 * Drops retracted letters and notices, then walks the remaining letters from the end of the list
 * back to the start, so a list stored oldest-first comes out newest-first. media, files and voices
 * all go through items and differ only in the kind test they pass: image/video/gif, file, or
 * voice. Within one letter, attachments keep the order of its single file first, then its pack.
 * links finds addresses with Links.all and removes duplicates only inside each letter, so one
 * address sent in two letters is listed twice. No state is kept between calls.
 */
package im.amika.core;

import a4.CollectionsKt__CollectionsKt;
import a4.CollectionsKt__MutableCollectionsKt;
import a4.CollectionsKt___CollectionsKt;
import a4.ReversedListReadOnly;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A chat's media, files, voices and links, newest first, over its
 * [Store.Letter]s — pure logic. Retracted letters and notices never surface.
 */
public final class ChatMedia {

    public static final ChatMedia INSTANCE = new ChatMedia();

    private ChatMedia() {
    }

    /** One image/file/voice attachment, anchored to the letter that carried it. */
    public static final class Item {
        @NotNull private final String letterId;
        @NotNull private final Store.File file;
        private final long at;
        private final boolean mine;

        public Item(@NotNull final String letterId, @NotNull final Store.File file, final long at, final boolean mine) {
            this.letterId = letterId;
            this.file = file;
            this.at = at;
            this.mine = mine;
        }

        @NotNull public final String getLetterId() {
            return letterId;
        }

        @NotNull public final Store.File getFile() {
            return file;
        }

        public final long getAt() {
            return at;
        }

        public final boolean getMine() {
            return mine;
        }
    }

    /** One link found in a message text, anchored to its source message. */
    public static final class Link {
        @NotNull private final String letterId;
        @NotNull private final String address;
        private final long at;
        @NotNull private final String text;
        @Nullable private final String title;
        @Nullable private final String site;

        public Link(@NotNull final String letterId, @NotNull final String address, final long at, @NotNull final String text, @Nullable final String title, @Nullable final String site) {
            this.letterId = letterId;
            this.address = address;
            this.at = at;
            this.text = text;
            this.title = title;
            this.site = site;
        }

        @NotNull public final String getLetterId() {
            return letterId;
        }

        @NotNull public final String getAddress() {
            return address;
        }

        public final long getAt() {
            return at;
        }

        @NotNull public final String getText() {
            return text;
        }

        /** The stored link preview's title, or null. */
        @Nullable public final String getTitle() {
            return title;
        }

        /** The stored link preview's site label, or null. */
        @Nullable public final String getSite() {
            return site;
        }
    }

    @NotNull
    public final List<Item> media(@NotNull final List<Store.Letter> letters) {
        // The kind match is exact and case-sensitive, so a kind such as "Image" is not picked.
        return items(letters, ChatMedia::mediaLambda);
    }

    @NotNull
    public final List<Item> files(@NotNull final List<Store.Letter> letters) {
        return items(letters, ChatMedia::fileLambda);
    }

    @NotNull
    public final List<Item> voices(@NotNull final List<Store.Letter> letters) {
        return items(letters, ChatMedia::voiceLambda);
    }

    /**
     * The chat's links, newest message first: every distinct address in a
     * message's text once. The message's stored preview title/site goes to the
     * link matching its stored address, and to the message's first address.
     */
    @NotNull
    public final List<Link> links(@NotNull final List<Store.Letter> letters) {
        final List<Store.Letter> kept = usable(letters);
        final ArrayList<Link> result = new ArrayList<Link>();
        // Letters are taken last to first, but the links inside one letter stay in the order they
        // appear in its text.
        for (final Store.Letter l : new ReversedListReadOnly<Store.Letter>(kept)) {
            // The counter goes up for every match, repeated ones too, so position 0 is always the
            // first address in the text.
            int urlIndex = 0;
            // This set is made again for each letter, so a repeated address is dropped only within
            // the same letter.
            final HashSet<String> inThisLetter = new HashSet<String>();
            final ArrayList<Link> thisLetter = new ArrayList<Link>();
            for (final Links.Found found : Links.INSTANCE.all(l.getText())) {
                final int position = urlIndex;
                urlIndex += 1;
                if (!inThisLetter.add(found.getAddress())) {
                    continue; // the same URL twice in ONE message keeps its first occurrence
                }
                // Example: the stored address is "b" and the text holds "a" then "b". "a" gets the
                // preview because it is at position 0, and "b" gets it because it matches, so both
                // show the same title. When no address is stored, no link gets a preview.
                final boolean storedPreview = l.getLinkAddress() != null && (Intrinsics.areEqual(l.getLinkAddress(), found.getAddress()) || position == 0);
                final Link localLink = new Link(l.getId(), found.getAddress(), l.getAt(), l.getText(), storedPreview ? l.getLinkTitle() : null, storedPreview ? l.getLinkSite() : null);
                thisLetter.add(localLink);
            }
            // This letter's links are added as one block, so links from different letters never
            // mix.
            CollectionsKt__MutableCollectionsKt.addAll(result, thisLetter);
        }
        return result;
    }

    /**
     * Public static forms of the three kind tests, giving the same answers that media, files and
     * voices use.
     */
    public static boolean formatEntry(String kind) {
        return mediaLambda(kind);
    }

    public static boolean formatLine(String kind) {
        return fileLambda(kind);
    }

    public static boolean formatItem(String kind) {
        return voiceLambda(kind);
    }

    private static final boolean mediaLambda(String it) {
        // A null kind throws NullPointerException here, so one attachment with no kind stops the
        // whole listing.
        Intrinsics.checkNotNullParameter(it, "it");
        return it.equals("image") || it.equals("video") || it.equals("gif");
    }

    private static final boolean fileLambda(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.equals("file");
    }

    private static final boolean voiceLambda(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.equals("voice");
    }

    /** The attachments whose kind [pick] accepts, newest letter first. */
    @NotNull
    private final List<Item> items(@NotNull final List<Store.Letter> letters, @NotNull final Function1<? super String, Boolean> pick) {
        final ArrayList<Item> out = new ArrayList<Item>();
        Iterator<Store.Letter> it = new ReversedListReadOnly<Store.Letter>(usable(letters)).iterator();
        while (it.hasNext()) {
            final Store.Letter l = it.next();
            // listOfNotNull turns a missing main file into an empty list, so such a letter adds
            // only its pack entries.
            Iterator<Store.File> candidates = CollectionsKt___CollectionsKt.plus(CollectionsKt__CollectionsKt.listOfNotNull(l.getFile()), l.getPack()).iterator();
            final ArrayList<Store.File> list = new ArrayList<Store.File>();
            while (candidates.hasNext()) {
                Store.File file = candidates.next();
                if (pick.invoke(file.getKind())) {
                    list.add(file);
                }
            }
            Iterator<Store.File> picked = list.iterator();
            final ArrayList<Item> list2 = new ArrayList<Item>();
            while (picked.hasNext()) {
                Store.File pickedFile = picked.next();
                // Every Item takes its letter's id, time and mine flag, so several attachments
                // from one letter share the same anchor.
                list2.add(new Item(l.getId(), pickedFile, l.getAt(), l.getMine()));
            }
            CollectionsKt__MutableCollectionsKt.addAll(out, list2);
        }
        return out;
    }

    @NotNull
    private final List<Store.Letter> usable(@NotNull final List<Store.Letter> letters) {
        final ArrayList<Store.Letter> kept = new ArrayList<Store.Letter>();
        for (final Store.Letter letter : letters) {
            // Both filters are applied before attachments or links are read, so content from a
            // retracted letter or a notice never appears in any listing.
            if (!letter.getRetracted() && !letter.getNotice()) {
                kept.add(letter);
            }
        }
        return kept;
    }
}
