/*
 * Runs a backup upload as a coroutine body. a() builds a fresh copy bound to a new continuation
 * and scope, and g() builds that copy and immediately runs its l(). In l(), presence is applied,
 * the bytes go to the primary server under $backupKey, and the backup name is remembered. The same
 * bytes are then pushed to each account in $extraTargets. A throw from the primary upload skips
 * rememberBackup but does not stop the extra uploads.
 */
package app.sync;

import java.util.ArrayList;

public final class BackupWriter extends f4.i_2 implements m4.e_2 {
    public Object scope;
    public final ChatSync chat;
    public final byte[] $backupBytes;
    public final String $backupKey;
    public final String $backupName;
    public final BackupEntry $source;
    public final ArrayList $extraTargets;

    public BackupWriter(ChatSync chatSync, byte[] bArr, String str, String str2, BackupEntry backupEntry, ArrayList arrayList, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.chat = chatSync;
        this.$backupBytes = bArr;
        this.$backupKey = str;
        this.$backupName = str2;
        this.$source = backupEntry;
        this.$extraTargets = arrayList;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object scope) {
        // Every field is copied into the new instance, so each run carries its own bytes, key,
        // name, source and target list.
        BackupWriter backupWriter = new BackupWriter(this.chat, this.$backupBytes, this.$backupKey, this.$backupName, this.$source, this.$extraTargets, continuation);
        backupWriter.scope = scope;
        return backupWriter;
    }

    @Override
    public final Object g(Object first, Object second) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) first;
        BackupWriter backupWriter = (BackupWriter) a((kotlin.coroutines.Continuation) second, coroutineScope);
        kotlin.Unit unit = Z3.p_2.a;
        backupWriter.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N4.d_2.z(result);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        // Presence is applied before any upload is attempted, and this call sits outside the try
        // block.
        this.chat.chainSync.applyPresence();
        try {
            this.chat.server.putBackup(this.$backupBytes, this.$backupKey);
            // Runs only when putBackup above returns without throwing, so a failed primary upload
            // leaves the name unrecorded.
            this.chat.storage.rememberBackup(this.$backupName);
            this.$source.contacts.size();
            int length = this.$backupBytes.length;
        } catch (Throwable th) {
            th.toString();
        }
        // mirror the backup to every extra account, ignoring failures
        for (ServerAccount serverAccount : (ArrayList<ServerAccount>) this.$extraTargets) {
            try {
                // Each extra target gets its own server and its own token instead of $backupKey,
                // and one failed target does not stop the rest.
                serverAccount.server.putBackup(this.$backupBytes, serverAccount.token);
            } catch (Throwable th2) {
                N4.d_2.g(th2);
            }
        }
        return Z3.p_2.a;
    }
}
