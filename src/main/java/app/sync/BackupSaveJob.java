/*
 * Coroutine job that uploads a backup byte array to the account's server with the account token,
 * and finishes with Unit whether or not the upload succeeds. a(...) builds a fresh copy bound to a
 * new continuation and stores the scope argument on it. g(...) makes that copy and runs its l(...)
 * at once.
 */
package app.sync;

public final class BackupSaveJob extends f4.i_2 implements m4.e_2 {
    public Object scope;
    public final ServerAccount account;
    public final byte[] backup;

    public BackupSaveJob(ServerAccount serverAccount, byte[] bArr, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.account = serverAccount;
        this.backup = bArr;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object obj) {
        BackupSaveJob backupSaveJob = new BackupSaveJob(this.account, this.backup, continuation);
        backupSaveJob.scope = obj;
        return backupSaveJob;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        BackupSaveJob backupSaveJob = (BackupSaveJob) a((kotlin.coroutines.Continuation) obj2, obj);
        kotlin.Unit unit = Z3.p_2.a;
        backupSaveJob.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object obj) {
        kotlin.Unit unit = Z3.p_2.a;
        ServerAccount serverAccount = this.account;
        byte[] backup = this.backup;
        Object outcome;
        try {
            // Any Throwable from putBackup is caught and wrapped as a failed result, so the job
            // still returns Unit instead of throwing.
            serverAccount.server.putBackup(backup, serverAccount.token);
            outcome = unit;
        } catch (Throwable th) {
            outcome = N4.d_2.g(th);
        }
        Throwable failure = Z3.k_2.a(outcome);
        if (failure != null) {
            failure.toString();
        }
        return unit;
    }
}
