/*
 * Holds one contact's id, nickname, avatar bytes, optional rank and member list; avatarBytes is
 * the only field that can be reassigned after construction.
 */
package app.sync;

import java.util.List;

public final class Contact {
    public final int id;
    public final String nickname;
    public byte[] avatarBytes;
    public final Integer rank;
    public final List members;

    public Contact(int id, String nickname, byte[] avatarBytes, Integer rank, List memberIds) {
        n4.j_2.f(nickname, "nickname");
        this.id = id;
        this.nickname = nickname;
        this.avatarBytes = avatarBytes;
        this.rank = rank;
        this.members = memberIds;
    }
}
