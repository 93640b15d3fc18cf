package app.sync

import im.amika.core.Store

/** Delivers a letter that already stands in its talk (LetterSender: a letter sent again). */
internal fun ShowLetterTask(chat: ChatSync, letter: Store.Letter, talk: Store.Talk) {
    chat.sendMessage(talk, letter)
}
