/*
 * Tries to sign in with the stored identity on each listener server in turn. The first acceptance
 * saves the token, selects that node and posts dialog 5. If no server accepts, it fetches a chain
 * proof of the account and verifies it. SessionGuard then decides from the word parameter, the
 * collected words and the chain word whether to stay, erase or lock, and the matching UI step is
 * posted to the main handler. A call made while started is set returns at once; finally clears the
 * flag, including after the early return.
 */
package app.sync

import im.amika.core.Chain
import im.amika.core.ChainProof
import im.amika.core.Crypto
import im.amika.core.SessionGuard
import org.json.JSONObject

/** verdictProcess */
fun verdictProcessCoroutine(viewModel: ChatSync, word: SessionGuard.Word) {
    if (viewModel.started) return
    val identity = viewModel.identityKey ?: return
    val book = viewModel.book ?: return
    viewModel.started = true
    try {
        viewModel.mainHandler.post { viewModel.RedirectDialog(4) }
        val checked = arrayListOf<SessionGuard.Word>()
        for (candidate in viewModel.listeners) {
            val word = try {
                val entry = candidate.server.signIn(
                    identity,
                    viewModel.trust.genesis,
                    runCatching { Chain.unhex(candidate.key) }.getOrNull(),
                    book.uin
                )
                candidate.token = entry.token
                viewModel.saveNodes()
                viewModel.requestFromServers(candidate.server, entry.token)
                SessionGuard.Word.ACCEPTED
            } catch (t: Throwable) {
                SessionGuard.INSTANCE.word(t)
            }
            if (word == SessionGuard.Word.ACCEPTED) {
                viewModel.mainHandler.post { viewModel.RedirectDialog(5) }
                viewModel.selectNode(candidate, false)
                return
            }
            checked.add(word)
        }
        // no server accepted us: ask the chain for a proof of this account
        val proof = runCatching { viewModel.sendWithFallback(ServerCallLambda(0, book)) as String }.getOrNull()
        var verdict: ChainProof.Verdict? = null
        if (proof != null) {
            val answer = runCatching { ChatSync.parseAnswer(JSONObject(proof)) }.getOrNull()
            if (answer != null) {
                verdict = viewModel.verifyAnswer(answer, book.uin)
            }
        }
        val chainWord = SessionGuard.INSTANCE.chain(verdict, Crypto.signingPublicKey(identity))
        // word here is the function's parameter; the loop's word exists only inside the loop.
        when (SessionGuard.INSTANCE.exit(word, checked, chainWord)) {
            SessionGuard.Exit.STAY -> {
                val homeAlone = SessionGuard.INSTANCE.homeAlone(word, checked, chainWord)
                viewModel.mainHandler.post(app.sync.ToggleRunnable(homeAlone, viewModel))
            }
            SessionGuard.Exit.ERASE -> viewModel.mainHandler.post { viewModel.RedirectDialog(6) }
            SessionGuard.Exit.LOCK -> viewModel.mainHandler.post { viewModel.RedirectDialog(7) }
        }
    } finally {
        viewModel.started = false
    }
}
