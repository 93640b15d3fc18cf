package app.sync

/** After a chain sync, the book is written out with what the sync changed. */
internal fun FlushStoreTask(service: ChatSync) = service.persist()
