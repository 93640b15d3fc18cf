/*
 * Coroutine body that checks whether the signed-in account and each linked account that is up are
 * still accepted by their servers, then posts one combined result to chatStore.mainHandler. Each
 * token is checked with chainMeRaw, and its outcome is reduced to TRUE, FALSE for code 401, or
 * null for any other failure. If any outcome is TRUE, a ListUpdateTask is posted. Otherwise any
 * FALSE posts an ActionRunner. With no book, or with only null outcomes, nothing is posted.
 */
package app.sync;

import im.amika.core.Server;
import im.amika.core.Store;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ChainCheckTask extends f4.i_2 implements m4.e_2 {
    public final ChatSync this$0;

    public ChainCheckTask(ChatSync chatStore, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.this$0 = chatStore;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation completion, Object value) {
        // Each start gets a fresh task that shares only the ChatSync; the value argument is not
        // kept.
        return new ChainCheckTask(this$0, completion);
    }

    @Override
    public final Object g(Object scopeObject, Object completionObject) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeObject;
        // g builds a new task for the given completion and runs its body once, and l returns only
        // after every server call has finished, so the caller of g waits out all the checks.
        ChainCheckTask task = (ChainCheckTask) a((kotlin.coroutines.Continuation) completionObject, scope);
        kotlin.Unit unit = Z3.p_2.a;
        task.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N4.d_2.z(result);
        ChatSync chatStore = this.this$0;
        Store.Book book = chatStore.book;
        // Without a book there is no primary token, so no server is contacted and nothing is
        // posted.
        if (book != null) {
            Server server = chatStore.server;
            String token = book.getToken();
            // TRUE: accepted, FALSE: rejected with 401, null: any other failure
            Boolean primaryOk;
            try {
                server.chainMeRaw(token);
                primaryOk = Boolean.TRUE;
            } catch (Server.Trouble trouble) {
                if (trouble.getCode() == 401) {
                    primaryOk = Boolean.FALSE;
                } else {
                    primaryOk = null;
                }
            } catch (Throwable error) {
                primaryOk = null;
            }
            List list = a4.n_2.K(primaryOk);
            // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed
            // meanwhile neither throw nor join this check. Each element is cast to ServerAccount.
            CopyOnWriteArrayList listeners = chatStore.listeners;
            ArrayList active = new ArrayList<>();
            for (Object item : listeners) {
                if (((ServerAccount) item).isUp()) {
                    active.add(item);
                }
            }
            ArrayList linkedResults = new ArrayList<>(a4.o_2.a0(active, 10));
            // Accounts are checked one after another on this coroutine, so a slow server delays
            // every check after it and the final report.
            for (ServerAccount account : (ArrayList<ServerAccount>) active) {
                Server accountServer = account.server;
                String accountToken = account.token;
                Boolean accountOk;
                try {
                    accountServer.chainMeRaw(accountToken);
                    accountOk = Boolean.TRUE;
                } catch (Server.Trouble trouble) {
                    if (trouble.getCode() == 401) {
                        accountOk = Boolean.FALSE;
                    } else {
                        accountOk = null;
                    }
                } catch (Throwable error) {
                    accountOk = null;
                }
                linkedResults.add(accountOk);
            }
            List results = a4.m_2.w0(list, linkedResults);
            // any accepted token wins
            anyAccepted: {
                // Example: a primary FALSE with accounts [null, TRUE] matches TRUE here, so only
                // the list update is posted and the rejection goes unreported.
                if (!results.isEmpty()) {
                    Iterator iterator = results.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            break anyAccepted;
                        }
                    } while (!n4.j_2.b((Boolean) iterator.next(), Boolean.TRUE));
                    chatStore.mainHandler.post(new ListUpdateTask(chatStore, 2, book));
                    return Z3.p_2.a;
                }
            }
            // otherwise report if any token was rejected
            if (!results.isEmpty()) {
                Iterator iterator = results.iterator();
                // This point is reached only when no TRUE exists. For example, [null, FALSE] posts
                // ActionRunner(chatStore, 20), while [null, null] returns without posting.
                do {
                    if (!iterator.hasNext()) {
                        return Z3.p_2.a;
                    }
                } while (!n4.j_2.b((Boolean) iterator.next(), Boolean.FALSE));
                chatStore.mainHandler.post(new ActionRunner(chatStore, 20));
            }
        }
        return Z3.p_2.a;
    }
}
