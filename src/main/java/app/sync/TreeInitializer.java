/*
 * Coroutine body that joins a tree under name and returns a boolean success flag. It first clears
 * the device id and BookStore's pending invite and reserve time. It then checks whether the node's
 * tree keys parse. If they do, it accepts the invite with a seed from the home list. If they do
 * not, it asks for a vouch. When the node answers not found, it reserves with the signing public
 * key and records name as the device id. Every failure shows a message through showMessage and
 * returns false.
 */
package app.sync;

import im.amika.core.Crypto;
import im.amika.core.Mnemonic;
import im.amika.core.Server;
import im.amika.core.Tree;
import im.amika.core.TreeKeys;

/**
 * Вход в дерево по имени: при необходимости создаёт мнемонику; если узел отдаёт ключи дерева — принимает
 * приглашение, иначе запрашивает поручительство, а при его отсутствии резервирует узел с поручительством.
 */
public final class TreeInitializer extends f4.i_2 implements m4.e_2 {
    public final ChatSync app;

    public final String name;

    public TreeInitializer(ChatSync chatStore, kotlin.coroutines.Continuation continuation, String name) {
        super(2, continuation);
        this.app = chatStore;
        this.name = name;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object scope) {
        return new TreeInitializer(this.app, continuation, this.name);
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        return ((TreeInitializer) a((kotlin.coroutines.Continuation) continuation, (kotlinx.coroutines.CoroutineScope) scope)).l(Z3.p_2.a);
    }

    @Override
    public final Object l(Object result) {
            boolean z;
            kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            N4.d_2.z(result);
            if (this.app.getHomeList().isEmpty()) {
                // A fresh mnemonic is made only when the home list is empty; a home list that
                // already has entries is left as it is for the seed steps below.
                this.app.chatCache2.setValue(Mnemonic.INSTANCE.fresh());
            }
            this.app.deviceId = null;
            BookStore bookStore = this.app.chainSync;
            // The pending invite and reserve time are cleared both in memory and in host under
            // tree.pending and tree.reserve_at, so no earlier invite carries over into this
            // attempt.
            bookStore.pendingInvite = null;
            bookStore.reserveAt = 0L;
            bookStore.host.put("tree.pending", null);
            bookStore.host.put("tree.reserve_at", null);
            BookStore bookStore2 = this.app.chainSync;
            final Server server = this.app.server;
            bookStore2.getClass();
            n4.j_2.f(server, "server");
            try {
                // A fetch that throws, or keys that parse to null, both count as no tree keys and
                // send the flow to the vouch branch.
                z = TreeKeys.Companion.parse(server.treeKeysRaw()) != null;
            } catch (Throwable th) {
                N4.d_2.g(th);
                z = false;
            }
            boolean z2 = true;
            if (z) {
                try {
                    this.app.chainSync.acceptInvite(this.name, Crypto.INSTANCE.seed(this.app.getHomeList()));
                    this.app.callState2 = null;
                    final Tree.Invite invite = this.app.chainSync.pendingInvite;
                    byte[] secret;
                    // The flag passed to ToggleRunnable is true only when a pending invite exists
                    // and has a non-empty secret.
                    boolean z3 = invite != null && (secret = invite.getSecret()) != null && secret.length != 0;
                    this.app.mainHandler.post(new ToggleRunnable(this.app, z3));
                } catch (Throwable th2) {
                    ChatSync chatStore = this.app;
                    // Three known exception types each map to their own string resource; any other
                    // error is shown through describeError, and false is returned.
                    chatStore.showMessage(th2 instanceof AppException ? chatStore.getText(2131820671) : th2 instanceof ConvertFailedException ? chatStore.getText(2131820585) : th2 instanceof NoPathException ? chatStore.getText(2131820670) : chatStore.describeError(th2));
                    z2 = false;
                }
                return z2;
            }
            try {
                final Server.VouchInfo vouchInfo = this.app.server.chainVouch(this.name);
                // callState2 records the vouch id, epoch and name; ListUpdateTask kind 3 is then
                // posted with the vouch info, and true is returned.
                this.app.callState2 = new kotlin.Triple(vouchInfo.getId(), new Long(vouchInfo.getEpoch()), this.name);
                this.app.mainHandler.post(new ListUpdateTask(this.app, 3, vouchInfo));
            } catch (Throwable th3) {
                // A not-found answer switches to reserving. The node gets the signing public key
                // derived from the home-list seed, and deviceId is set to name only after that
                // call succeeds; any error there shows a message and returns false.
                if (ChatSync.isNotFound(this.app, th3)) {
                    this.app.callState2 = null;
                    try {
                        Server server2 = this.app.server;
                        Crypto crypto = Crypto.INSTANCE;
                        server2.reserveWithVouch(crypto.signingPublicKey(crypto.seed(this.app.getHomeList())), this.name);
                        this.app.deviceId = this.name;
                    } catch (Throwable ignored) {
                        this.app.showMessage(this.app.getText(2131820585));
                        z2 = false;
                    }
                    return z2;
                }
                ChatSync chatStore2 = this.app;
                boolean notFound = false;
                // For other failures, a Server.Trouble with code 404 shows the same string as a
                // failed reservation; anything else goes through describeError.
                if (th3 instanceof Server.Trouble) {
                    Integer numCode = ((Server.Trouble) th3).getCode();
                    notFound = numCode != null && numCode.intValue() == 404;
                }
                chatStore2.showMessage(notFound ? this.app.getText(2131820585) : this.app.describeError(th3));
                z2 = false;
            }
            return z2;
    }

}
