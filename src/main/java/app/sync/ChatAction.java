/*
 * Runs one of thirty operations on a shared ChatSync, chosen by the kind fixed at construction,
 * and is called with a single argument. invoke casts the argument to the type that kind expects
 * and forwards it to ChatSync or to its call manager, storage, book or media shelves, returning a
 * value or Unit.INSTANCE. Several kinds reach the same method: decryptFile for 0, 15, 18, 20 and
 * 28, getCachedFile for 1 and 24, and getPresence for 2 and 11. An argument of the wrong type for
 * the kind fails with ClassCastException, and any throwable from a branch is rethrown without
 * wrapping.
 */
package app.sync;

import app.ui.BitmapCache;

import im.amika.core.Store;

import java.io.File;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.webrtc.MediaStreamTrack;

public final class ChatAction implements m4.c_2 {
    /**
     * Branch selector; values 0 to 28 have their own branches and every other value, negatives
     * included, reaches the default branch, which treats the argument as a message.
     */
    public final int kind;
    public final ChatSync store;

    public ChatAction(ChatSync chatStore, int i) {
        this.kind = i;
        this.store = chatStore;
    }

    @Override
    public final Object invoke(Object obj) {
        // The try spans every branch so checked exceptions, such as NoSuchAlgorithmException from
        // MessageDigest.getInstance in kind 16, can leave invoke without being declared.
        try {
            switch (this.kind) {
                case 0:
                    Store.File file = (Store.File) obj;
                    // Fails on a null file before the store is touched; the other non-null checks
                    // below work the same way.
                    Intrinsics.checkNotNullParameter(file, "file");
                    return this.store.decryptFile(file);
                case 1:
                    Store.File file2 = (Store.File) obj;
                    Intrinsics.checkNotNullParameter(file2, "file");
                    return this.store.getCachedFile(file2);
                case 2:
                    // Unboxing a null Integer here throws NullPointerException, as do the other
                    // primitive unboxings below.
                    return this.store.getPresence(((Integer) obj).intValue());
                case 3:
                    boolean booleanValue = ((Boolean) obj).booleanValue();
                    CallManager callSession = this.store.callSession;
                    // The flag is published to videoEnabledFlow first and then posted to the mic
                    // gate's handler; with no audio sender only the flow changes.
                    callSession.videoEnabledFlow.setValue(Boolean.valueOf(booleanValue));
                    MicGate micGate = callSession.audioSender;
                    if (micGate != null) {
                        micGate.handler.post(new VoiceGateTask(micGate, booleanValue, 0));
                    }
                    return Unit.INSTANCE;
                case 4:
                    ChatSync chatStore = this.store;
                    AutoMicMode autoMicMode = (AutoMicMode) obj;
                    Intrinsics.checkNotNullParameter(autoMicMode, "mode");
                    CallManager callSession2 = chatStore.callSession;
                    callSession2.getClass();
                    AutoMicMode autoMicMode2 = AutoMicMode.Off;
                    // Off sets the video flag to true and posts a mode-0 gate task with true.
                    if (autoMicMode == autoMicMode2) {
                        callSession2.videoEnabledFlow.setValue(Boolean.TRUE);
                        MicGate micGate2 = callSession2.audioSender;
                        if (micGate2 != null) {
                            micGate2.handler.post(new VoiceGateTask(micGate2, true, 0));
                        }
                    } else {
                        // True only for Voice; any other non-Off mode stores false.
                        boolean z = (autoMicMode == AutoMicMode.Voice ? 1 : 0) != 0;
                        // The flow and the preference are written only when the stored value
                        // differs, so choosing the same mode again causes no preference write.
                        if (z != ((Boolean) callSession2.autoMicFlow.getValue()).booleanValue()) {
                            callSession2.autoMicFlow.setValue(Boolean.valueOf(z));
                            callSession2.context.getSharedPreferences("amika.calls", 0).edit().putBoolean("autoMic", z).apply();
                        }
                        MicGate micGate3 = callSession2.audioSender;
                        if (micGate3 != null) {
                            // shouldRouteToVoice is evaluated when the task is built, which is
                            // after autoMicFlow was updated above.
                            micGate3.handler.post(new VoiceGateTask(micGate3, callSession2.shouldRouteToVoice(), 1));
                        }
                        // Every non-Off mode then clears the video flag and posts a mode-0 task
                        // with false, after the mode-1 task.
                        callSession2.videoEnabledFlow.setValue(Boolean.FALSE);
                        MicGate micGate4 = callSession2.audioSender;
                        if (micGate4 != null) {
                            micGate4.handler.post(new VoiceGateTask(micGate4, false, 0));
                        }
                    }
                    return Unit.INSTANCE;
                case 5:
                    Boolean enabled = (Boolean) obj;
                    boolean booleanValue2 = enabled.booleanValue();
                    CallManager callSession3 = this.store.callSession;
                    // The camera toggle applies the flag to the mic state, the local video track
                    // and the signalling channel in that order; the track and signalling steps are
                    // skipped when their object is null.
                    callSession3.setMicActive(booleanValue2);
                    MediaStreamTrack mediaStreamTrack = callSession3.localVideoTrack;
                    if (mediaStreamTrack != null) {
                        mediaStreamTrack.setEnabled(booleanValue2);
                    }
                    SignalSender signalSender = callSession3.signaling;
                    if (signalSender != null) {
                        signalSender.send("camera", null, enabled, null);
                    }
                    return Unit.INSTANCE;
                case 6:
                    Integer pinId = (Integer) obj;
                    Store.Book book = this.store.book;
                    List<Integer> pins;
                    // False when there is no book or no pins list; otherwise list membership of
                    // the boxed id.
                    return Boolean.valueOf((book == null || (pins = book.getPins()) == null) ? false : pins.contains(pinId));
                case 7:
                    int intValue2 = ((Integer) obj).intValue();
                    ChatSync chatStore2 = this.store;
                    Store.Book book2 = chatStore2.book;
                    List<Integer> blocked;
                    if (book2 != null && (blocked = book2.getBlocked()) != null) {
                        // Boxing with Integer.valueOf selects List.remove(Object), so id 5 is
                        // removed by value instead of the element at index 5 being dropped.
                        blocked.remove(Integer.valueOf(intValue2));
                    }
                    // Persisting and notifying run even when there is no book or the id was not in
                    // the list.
                    chatStore2.persist();
                    chatStore2.notifyServers(intValue2, false);
                    return Unit.INSTANCE;
                case 8:
                    String str = (String) obj;
                    Intrinsics.checkNotNullParameter(str, "site");
                    this.store.addTrustedSite(str);
                    return Unit.INSTANCE;
                case 9:
                    String str2 = (String) obj;
                    Intrinsics.checkNotNullParameter(str2, "site");
                    this.store.removeTrustedSite(str2);
                    return Unit.INSTANCE;
                case 10:
                    String str3 = (String) obj;
                    Intrinsics.checkNotNullParameter(str3, "it");
                    BookStore treeSync2 = this.store.chainSync;
                    treeSync2.getClass();
                    // The invite is queued before the TreeSync task is dispatched to the host.
                    treeSync2.enqueueInvite(str3, (kotlin.jvm.functions.Function1) new ChatMediaMapper(13));
                    TreeSync task = new TreeSync(0, treeSync2, 0);
                    treeSync2.host.dispatch(task);
                    return Unit.INSTANCE;
                case 11:
                    return this.store.getPresence(((Integer) obj).intValue());
                case 12:
                    return this.store.formatSize(((Long) obj).longValue());
                case 13:
                    // Null when nothing is cached for the id.
                    return (app.model.Verification) this.store.cache2.get((Integer) obj);
                case 14:
                    // Drops downloaded media: everything except stickers and GIFs when no kind is given,
                    // otherwise only the files of that kind.
                    String str4 = (String) obj;
                    ChatSync chatStore4 = this.store;
                    // Bitmap memory is trimmed before any files are touched, in both branches.
                    BitmapCache.trimMemory(-1);
                    SecureStore secureStore = chatStore4.storage;
                    if (str4 == null) {
                        // listFiles returns null when the directory cannot be read; deletion is
                        // then skipped but the cache clear and flag reset below still run.
                        File[] listFiles = secureStore.filesDir.listFiles();
                        if (listFiles != null) {
                            // Matching files are collected first and deleted afterwards; delete
                            // results are ignored, so a file that cannot be deleted stays without
                            // any error.
                            ArrayList arrayList = new ArrayList();
                            for (File localFile : listFiles) {
                                String name = localFile.getName();
                                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                                if (!v4.s_2.S(name, "sticker-", false) && !v4.s_2.S(name, "gif-", false)) {
                                    arrayList.add(localFile);
                                }
                            }
                            Iterator it = arrayList.iterator();
                            while (it.hasNext()) {
                                ((File) it.next()).delete();
                            }
                        }
                        // After the cache is cleared, every attached and packed file of every
                        // letter in every talk is marked as not present.
                        chatStore4.clearCache();
                        Store.Book book3 = chatStore4.book;
                        Iterable talks;
                        if (book3 != null && (talks = book3.getTalks()) != null) {
                            Iterator it3 = talks.iterator();
                            while (it3.hasNext()) {
                                Iterator it4 = ((Store.Talk) it3.next()).getLetters().iterator();
                                while (it4.hasNext()) {
                                    Store.Letter letter = (Store.Letter) it4.next();
                                    Store.File attached = letter.getFile();
                                    if (attached != null) {
                                        attached.setHere(false);
                                    }
                                    Iterator it5 = letter.getPack().iterator();
                                    while (it5.hasNext()) {
                                        ((Store.File) it5.next()).setHere(false);
                                    }
                                }
                            }
                        }
                    } else {
                        Store.Book book4 = chatStore4.book;
                        Iterable talks2;
                        if (book4 != null && (talks2 = book4.getTalks()) != null) {
                            Iterator it6 = talks2.iterator();
                            while (it6.hasNext()) {
                                for (Store.Letter letter : ((Store.Talk) it6.next()).getLetters()) {
                                    for (Store.File file3 : (ArrayList<Store.File>) a4.m_2.w0(a4.n_2.M(letter.getFile()),
                                            letter.getPack())) {
                                        // Only files currently marked as present are considered.
                                        if (file3.getHere()) {
                                            // Kind filter: with "file", any kind outside image,
                                            // video, voice, circle, gif and sticker matches; with
                                            // "video", circle and gif also match; with "image",
                                            // stickers also match; any other value must equal the
                                            // kind exactly, so "voice" matches only voice files.
                                            boolean matches = true;
                                            if (str4.equals("file")) {
                                                if (a4.n_2.L(new String[]{"image", "video", "voice", "circle", "gif", "sticker"}).contains(file3.getKind())) {
                                                    matches = false;
                                                }
                                            } else if (str4.equals("video")) {
                                                matches = a4.n_2.L(new String[]{"video", "circle", "gif"}).contains(file3.getKind());
                                            } else if (str4.equals("image")) {
                                                if (!Intrinsics.areEqual(file3.getKind(), "image") && !Intrinsics.areEqual(file3.getKind(), "sticker")) {
                                                    matches = false;
                                                }
                                            } else {
                                                matches = Intrinsics.areEqual(file3.getKind(), str4);
                                            }
                                            if (matches) {
                                                // A matching file's stored copy and its video files
                                                // are deleted before it is marked as not present.
                                                secureStore.deleteFile(file3.getId());
                                                chatStore4.deleteVideoFiles(file3.getId());
                                                file3.setHere(false);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Both branches end by persisting the book and re-measuring storage.
                    chatStore4.persist();
                    chatStore4.measureStorage();
                    return Unit.INSTANCE;
                case 15:
                    Store.File file4 = (Store.File) obj;
                    Intrinsics.checkNotNullParameter(file4, "file");
                    return this.store.decryptFile(file4);
                case 16:
                    // Whether a downloaded sticker or GIF is already on its shelf, matched by content hash.
                    Store.File file5 = (Store.File) obj;
                    Intrinsics.checkNotNullParameter(file5, "file");
                    ChatSync chatStore5 = this.store;
                    // Only stickers and GIFs have a shelf; any other kind, or a file not yet
                    // downloaded, returns null rather than false.
                    MediaShelf mediaShelf = Intrinsics.areEqual(file5.getKind(), "sticker") ? chatStore5.imageCache : Intrinsics.areEqual(file5.getKind(), "gif") ? chatStore5.gifCache : null;
                    Boolean onShelf = null;
                    if (mediaShelf != null && file5.getHere()) {
                        String fileId = file5.getId();
                        Intrinsics.checkNotNullParameter(fileId, "fileId");
                        // The shelf is loaded before its hash cache is read.
                        mediaShelf.load();
                        HashMap hashes = mediaShelf.cache;
                        String hash = (String) hashes.get(fileId);
                        boolean found = false;
                        search: {
                            // The content hash is computed once per file id and stored in the
                            // cache, so later checks skip decryption and hashing.
                            if (hash == null) {
                                byte[] key = (byte[]) mediaShelf.keyProvider.b();
                                if (key == null) {
                                    // Without a key, or below without readable content, the search
                                    // is skipped and the result is FALSE.
                                    break search;
                                }
                                byte[] content = mediaShelf.storage.openFile(fileId, key);
                                if (content == null) {
                                    break search;
                                }
                                // The hash is built from the SHA-256 digest of the decrypted bytes
                                // and stored under the file id.
                                byte[] digest = MessageDigest.getInstance("SHA-256").digest(content);
                                Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
                                hash = a4.m_2.q0(a4.l_2.R(12, digest), "", null, null, new ElementFormatter(6), 30);
                                hashes.put(fileId, hash);
                            }
                            // Favorites are searched before recents; the result is true as soon as
                            // an ImageKey id equals the hash.
                            List entries = a4.m_2.w0(mediaShelf.getFavorites(), mediaShelf.getRecents());
                            // An empty combined list leaves the result false.
                            if (entries == null || !entries.isEmpty()) {
                                Iterator entryIterator = entries.iterator();
                                do {
                                    if (!entryIterator.hasNext()) {
                                        break search;
                                    }
                                } while (!((ImageKey) entryIterator.next()).id.equals(hash));
                                found = true;
                            }
                        }
                        onShelf = Boolean.valueOf(found);
                    }
                    return onShelf;
                case 17:
                    return this.store.isMuted(((Integer) obj).intValue());
                case 18:
                    return this.store.decryptFile((Store.File) obj);
                case 19:
                    Store.Letter letter2 = (Store.Letter) obj;
                    Intrinsics.checkNotNullParameter(letter2, "letter");
                    ChatSync chatStore6 = this.store;
                    chatStore6.getClass();
                    // Null when the letter has no progress entry; kind 21 does the same per file.
                    return (Float) chatStore6.letterProgress.get(letter2.getId());
                case 20:
                    Store.File file6 = (Store.File) obj;
                    Intrinsics.checkNotNullParameter(file6, "file");
                    return this.store.decryptFile(file6);
                case 21:
                    Store.File file7 = (Store.File) obj;
                    Intrinsics.checkNotNullParameter(file7, "file");
                    ChatSync chatStore7 = this.store;
                    chatStore7.getClass();
                    return (Float) chatStore7.fileProgress.get(file7.getId());
                case 22:
                    Store.File file8 = (Store.File) obj;
                    Intrinsics.checkNotNullParameter(file8, "one");
                    ChatSync chatStore8 = this.store;
                    chatStore8.getClass();
                    String id = file8.getId();
                    T0.v_2 fileProgress = chatStore8.fileProgress;
                    // Only a file with a progress entry counts as downloading; for any other file
                    // nothing changes and no notification is sent.
                    if (fileProgress.containsKey(id)) {
                        // The id is recorded as cancelled before its progress entry is dropped and
                        // its stored cancel callback, if any, is run, and listeners are notified
                        // last.
                        chatStore8.cancelledDownloads.add(file8.getId());
                        fileProgress.remove(file8.getId());
                        m4.a_2 cancel = (m4.a_2) chatStore8.downloadCancels.remove(file8.getId());
                        if (cancel != null) {
                            cancel.b();
                        }
                        chatStore8.notifyChanged();
                    }
                    return Unit.INSTANCE;
                case 23:
                    String str5 = (String) obj;
                    Intrinsics.checkNotNullParameter(str5, "id");
                    return Boolean.valueOf(this.store.deletedIds.contains(str5));
                case 24:
                    Store.File file9 = (Store.File) obj;
                    Intrinsics.checkNotNullParameter(file9, "file");
                    return this.store.getCachedFile(file9);
                case 25:
                    Store.File file10 = (Store.File) obj;
                    Intrinsics.checkNotNullParameter(file10, "file");
                    ChatSync chatStore9 = this.store;
                    chatStore9.getClass();
                    Integer failures = (Integer) chatStore9.failureCounts.get(file10.getId());
                    // A missing count counts as 0; for example 2 recorded failures give false and
                    // 3 give true.
                    return Boolean.valueOf((failures != null ? failures.intValue() : 0) >= 3);
                case 26:
                    Store.File file11 = (Store.File) obj;
                    Intrinsics.checkNotNullParameter(file11, "file");
                    ChatSync chatStore10 = this.store;
                    boolean isSticker = Intrinsics.areEqual(file11.getKind(), "sticker");
                    boolean wanted = true;
                    int limit = chatStore10.autoDownloadLimit;
                    // With limit 1000: a sticker of 800 bytes is wanted; a 1200-byte sticker or a
                    // "file" of any size is not; an image of 800 bytes is wanted unless the user's
                    // auto-download setting is off, and counts as on when there is no book or no
                    // Me; an image over 1000 bytes is not.
                    if (!isSticker || file11.getByteCount() > limit) {
                        if (!Intrinsics.areEqual(file11.getKind(), "file") && file11.getByteCount() <= limit) {
                            Store.Book book5 = chatStore10.book;
                            Store.Me me;
                            boolean autoDownloadMedia;
                            if (book5 != null && (me = book5.getMe()) != null) {
                                autoDownloadMedia = me.getAutoDownloadMedia();
                            } else {
                                autoDownloadMedia = true;
                            }
                            if (!autoDownloadMedia) {
                                wanted = false;
                            }
                        } else {
                            wanted = false;
                        }
                    }
                    return Boolean.valueOf(wanted);
                case 27:
                    Store.File file12 = (Store.File) obj;
                    Intrinsics.checkNotNullParameter(file12, "file");
                    ChatSync chatStore11 = this.store;
                    chatStore11.getClass();
                    // Dropping the failure count makes kind 25 report false again for this file.
                    chatStore11.failureCounts.remove(file12.getId());
                    chatStore11.notifyChanged();
                    return Unit.INSTANCE;
                case 28:
                    Store.File file13 = (Store.File) obj;
                    return this.store.decryptFile(file13);
                default:
                    String str6 = (String) obj;
                    // Default for every kind outside 0 to 28; the argument must be a non-null
                    // String.
                    Intrinsics.checkNotNullParameter(str6, "why");
                    this.store.showMessage(str6);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // sneakyThrow itself always throws, so this throw only satisfies the compiler; the
            // original throwable reaches the caller unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from MessageDigest) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked under erasure, so it never fails and the thrown object keeps its
        // runtime type.
        throw (T) thrown;
    }
}
