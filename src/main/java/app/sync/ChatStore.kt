package app.sync

/** ChatStore is the controller's other name: one class, ChatSync (Java callers name ChatSync). */
typealias ChatStore = ChatSync
