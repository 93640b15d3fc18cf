/*
 * Holds one backup: profile text, avatar and portrait bytes, an optional saved PIN, a
 * TreeBook.Backup and the contact list, all set by position in the constructor.
 */
package app.sync;

import im.amika.core.TreeBook;

import java.util.ArrayList;

public final class BackupEntry {
    public final String nickname;
    public final String about;
    public final byte[] avatar;
    public final byte[] portraitKey;
    public final byte[] portraitDigest;
    public final Integer savedPin;
    public final TreeBook.Backup tree;
    public final ArrayList<BackupContact> contacts;

    /**
     * Parameters map to fields by position. Only nickname is null-checked.
     */
    public BackupEntry(ArrayList<BackupContact> contacts, String nickname, String about, byte[] avatar, byte[] portraitKey, byte[] portraitDigest, Integer savedPin, TreeBook.Backup tree) {
        n4.j_2.f(nickname, "nickname");
        // The list and byte arrays are assigned as passed, not copied, so later changes made by
        // the caller show through this entry.
        this.contacts = contacts;
        this.nickname = nickname;
        this.about = about;
        this.avatar = avatar;
        this.portraitKey = portraitKey;
        this.portraitDigest = portraitDigest;
        this.savedPin = savedPin;
        this.tree = tree;
    }
}
