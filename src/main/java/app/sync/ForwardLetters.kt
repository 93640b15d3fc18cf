package app.sync

import app.tasks.ColorMath
import im.amika.core.Envelope
import im.amika.core.Store

/*
 * Sends the optional text and a copy of each letter to every given talk. The files of each copy are
 * stored again under new ids from the bytes read beforehand.
 */
internal class ForwardLetters(private val talks: List<Store.Talk>, private val text: String, private val service: ChatSync, private val letters: List<Store.Letter>, private val fileGroupsSource: List<List<Store.File>>, private val pendingBytes: List<List<ByteArray?>>, private val bytesSource: ByteArray) {

    suspend fun run(){
        for(talk in talks){
            if(text.length > 0) service.sendLetterTo(talk, text)
            for((index, letter) in letters.withIndex()){
                val files = ArrayList<Store.File>()
                for((i, file) in fileGroupsSource[index].withIndex()){
                    // pendingBytes must match fileGroupsSource letter by letter and file by file;
                    // a null slot throws here.
                    val bytes = pendingBytes[index][i]!!
                    // A fresh local id for every talk, so each forwarded copy owns its own stored file
                    // and is uploaded before the copy is delivered.
                    val newId = ColorMath.compose(service.localPrefix, Envelope.fresh())
                    service.storage.write(newId, bytes, bytesSource)
                    // The size comes from the bytes actually read, and the file counts as here
                    // because it was just written.
                    files.add(Store.File(newId, ByteArray(0), ByteArray(0), file.kind, file.name, bytes.size, file.preview, file.duration, file.waveform, here = true))
                }
                // The first file goes in the letter's file slot and the rest into pack, mirroring
                // how the groups were built.
                val copy = Store.Letter(Envelope.fresh(), true, System.currentTimeMillis(), letter.text, 0, file = files.firstOrNull())
                for(file in files.drop(1)) copy.pack.add(file)
                copy.linkAddress = letter.linkAddress
                copy.linkSite = letter.linkSite
                copy.linkTitle = letter.linkTitle
                copy.linkSummary = letter.linkSummary
                copy.forwarded = true
                copy.location = letter.location
                talk.letters.add(copy)
                talk.seen = talk.letters.size
                // Persisted before sending, so the copy stays in the talk even if sendLetter
                // throws.
                service.persist()
                service.sendLetter(talk, copy)
            }
        }
    }
}
