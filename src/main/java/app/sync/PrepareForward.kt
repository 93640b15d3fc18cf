package app.sync

import app.R
import im.amika.core.LocationRules
import im.amika.core.Store
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/*
 * Forwards the selected letters of the talk, in their order there, with the optional text to every
 * accepted talk that is not waiting. Files not here yet are fetched first. Returns false when nothing
 * can be forwarded.
 */
internal class PrepareForward(
    private val service: ChatSync,
    private val talk: Store.Talk,
    private val letters: List<Store.Letter>,
    private val talks: List<Store.Talk>,
    private val text: String
) {

    suspend fun run(): Boolean {
        val bytes = service.identityKey ?: return false
        // For duplicate ids in the talk, associate keeps the last position.
        val positions = talk.letters.withIndex().associate { it.value.id to it.index }
        // Drops letters not in this talk or with an unforwardable location, then duplicates, then
        // orders them as in the talk.
        val picked = letters.filter { it.id in positions && LocationRules.forwardable(it.location) }
            .distinctBy { it.id }
            .sortedBy { positions[it.id] }
        if (picked.isEmpty()) return false
        val fileGroupsSource = picked.map { listOfNotNull(it.file) + it.pack }
        // Fetch the files that are not here yet and wait until none of them is still loading.
        for (files in fileGroupsSource) {
            for (file in files) {
                if (!file.here) {
                    service.failedFiles.remove(file.id)
                    service.cacheFile(file)
                }
                // Polls every 150 ms with no time limit, also for files that were already here.
                while (file.id in service.cachedAccepted) delay(150L)
            }
        }
        val fileGroupsSource2 = fileGroupsSource
        val bytesSource = bytes
        // Read only after the waits, so a fetch that did not succeed leaves a null slot.
        val pendingBytes = fileGroupsSource2.map { files ->
            files.map { file ->
                if (file.here) service.storage.read(file.id, bytesSource) else null
            }
        }
        for (groups in pendingBytes) {
            if (groups.isEmpty()) continue
            for (slot in groups) {
                if (slot == null) {
                    // One missing file stops the whole forward before anything is sent.
                    service.showMessage(service.getText(R.string.forward_copy_failed))
                    return false
                }
            }
        }
        val fileGroupsSource3 = pendingBytes
        val talksSource = talks.filter { it.accepted && !it.waiting }
        // Runs on the service scope after this returns; true means started, not delivered, even
        // when no talk qualifies.
        service.scope.launch(Dispatchers.IO) {
            ForwardLetters(talksSource, text, service, picked, fileGroupsSource, fileGroupsSource3, bytesSource).run()
        }
        return true
    }
}
