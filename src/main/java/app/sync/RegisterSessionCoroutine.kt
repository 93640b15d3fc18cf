/*
 * Registers a new account from the recovery words. It derives a recovery key, obtains an optional
 * initialization payload and calls the server's register. It then stores the phrase, key, uin and
 * new book locally and posts chat iteration to the main thread. The payload comes from
 * createNameless, or from a newly signed identity transaction built from callState2 when
 * createNameless gives null. Empty words give false; any throw is shown as a message and also
 * gives false.
 */
package app.sync

import im.amika.core.Chain
import im.amika.core.Crypto
import im.amika.core.Store

/** registerSession */
suspend fun registerSessionCoroutine(viewModel: ChatSync): Boolean {
    val words = viewModel.getHomeList()
    if (words.isEmpty()) return false
    try {
        val recoveryKey = Crypto.seed(words)
        if (viewModel.chainSync.reservation == null) {
            val vouch = viewModel.vouch
            if (vouch != null) {
                viewModel.server.reserveWithVouch(Crypto.signingPublicKey(recoveryKey), vouch)
            }
        }
        viewModel.chainSync.load()
        var initialization = viewModel.chainSync.createNameless(viewModel.server, recoveryKey)
        if (initialization == null) {
            viewModel.callState2?.let { state ->
                val keyBytes = state.first as ByteArray
                val epoch = (state.second as Number).toLong()
                val name = state.third as String
                // If fetching the current chain epoch throws, the epoch stored in callState2 is
                // used instead.
                val epochFinal = try { viewModel.server.chainEpoch() } catch (expected: Throwable) { epoch }
                val tx = Chain.createIdentity(epochFinal, keyBytes, name, Crypto.signingPublicKey(recoveryKey))
                tx.sign(Crypto.branch(recoveryKey, "amika/identity/v1"))
                initialization = tx.encoded
            }
        }
        val reg = viewModel.server.register(recoveryKey, initialization = initialization)
        // This is reached only after register returns, so a failed attempt leaves callState2 in
        // place.
        viewModel.callState2 = null
        viewModel.storage.savePhrase(words, recoveryKey)
        viewModel.identityKey = recoveryKey
        viewModel.storage.encryptAndPut("uin", false, reg.uin.toString().toByteArray(Charsets.UTF_8))
        val newBook = Store.Book(reg.uin, reg.token, reg.signedPrekeyPrivate, reg.oneTimePrivate)
        viewModel.ensureSelfTalk(newBook)
        viewModel.chainSync.takeSeat(newBook, recoveryKey)
        viewModel.book = newBook
        viewModel.persist()
        viewModel.chainSync.resetIfNoBook()
        viewModel.chatCache2.value = emptyList()
        viewModel.mainHandler.post { viewModel.iterateChats(6, reg) }
        return true
    } catch (t: Throwable) {
        viewModel.showMessage(viewModel.describeError(t))
        return false
    }
}
