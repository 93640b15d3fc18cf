/*
 * Handles two-argument callbacks for chat talks, where kind picks one of four behaviours: mute or
 * unmute, pin or unpin, encrypt a payload for a talk, or find a letter's location. Each branch
 * casts its arguments and null-checks the required ones before touching the shared ChatSync.
 */
package app.sync;

import im.amika.core.ChatMutes;
import im.amika.core.Store;
import java.util.Iterator;

public final class ChatCallbacks implements m4.e_2 {
    /**
     * 0 is mute, 1 is pin, 2 is encrypt, and any other value is letter lookup.
     */
    public final int kind;
    public final ChatSync chat;

    public ChatCallbacks(ChatSync chatSync, int i) {
        this.kind = i;
        this.chat = chatSync;
    }

    @Override
    public final Object g(Object first, Object second) {
        Store.Letter findLetter;
        Iterable letters;
        switch (this.kind) {
            case 0:
                Store.Talk talk = (Store.Talk) first;
                ChatMutes.Span span = (ChatMutes.Span) second;
                n4.j_2.f(talk, "talk");
                ChatSync chatSync = chat;
                // Both the mute and the pin branches tick haptics before changing any state.
                chatSync.haptics.tick();
                int uin = talk.getUin();
                // A null span removes the mute for this uin, and a non-null span applies that
                // span.
                if (span == null) {
                    chatSync.unmute(uin);
                } else {
                    chatSync.applyMute(uin, span);
                }
                return Z3.p_2.a;
            case 1:
                Store.Talk talk2 = (Store.Talk) first;
                boolean booleanValue = ((Boolean) second).booleanValue();
                n4.j_2.f(talk2, "talk");
                ChatSync chatSync2 = chat;
                chatSync2.haptics.tick();
                int uin2 = talk2.getUin();
                // Pinning returns whatever togglePin reports, while unpinning always answers TRUE.
                if (booleanValue) {
                    return Boolean.valueOf(chatSync2.togglePin(uin2));
                }
                chatSync2.unpin(uin2);
                return Boolean.TRUE;
            case 2:
                Store.Talk talk3 = (Store.Talk) first;
                byte[] inside = (byte[]) second;
                n4.j_2.f(talk3, "talk");
                n4.j_2.f(inside, "inside");
                return chat.encryptFor(talk3, inside, false);
            // First is a talk uin as an Integer and second is a letter id. The result is null when
            // there is no book, no talk for the uin, no letter list, or no letter passing the id
            // check.
            default:
                int intValue = ((Integer) first).intValue();
                String id = (String) second;
                n4.j_2.f(id, "id");
                Store.Book book = chat.book;
                if (book == null) {
                    return null;
                }
                Store.Talk talk4 = book.talk(intValue);
                if (talk4 == null || (letters = talk4.getLetters()) == null) {
                    findLetter = null;
                } else {
                    Iterator it = letters.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            Object next = it.next();
                            // The scan stops at the first letter that passes the id check, so
                            // later letters with the same id are never reached.
                            if (n4.j_2.b(((Store.Letter) next).getId(), id)) {
                                findLetter = (Store.Letter) next;
                                break;
                            }
                        } else {
                            findLetter = null;
                            break;
                        }
                    }
                }
                if (findLetter == null) {
                    return null;
                }
                return findLetter.getLocation();
        }
    }
}
