package app.sync;

import im.amika.core.TreeBook;

import java.util.ArrayList;

/**
 * Plain holder. The arrays are kept as passed, not copied, so later changes to them show through.
 */
public final class BackupEntry {
    public final String nickname;
    public final String email;
    public final byte[] publicKey;
    public final byte[] privateKey;
    public final byte[] salt;
    public final Integer version;
    public final TreeBook.Backup backup;
    public final ArrayList items;

    /**
     * Parameters map to fields by position: pass to publicKey, accountKey to privateKey, vaultKey
     * to salt. Only nickname is null-checked.
     */
    public BackupEntry(ArrayList recipientIds, String nickname, String email, byte[] pass, byte[] accountKey, byte[] vaultKey, Integer version, TreeBook.Backup backup) {
        n4.j_2.f(nickname, "nickname");
        this.items = recipientIds;
        this.nickname = nickname;
        this.email = email;
        this.publicKey = pass;
        this.privateKey = accountKey;
        this.salt = vaultKey;
        this.version = version;
        this.backup = backup;
    }
}
