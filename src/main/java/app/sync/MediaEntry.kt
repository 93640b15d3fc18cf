package app.sync

/** One media item listed in a row (AttachmentFieldContent kind 0): the name it is shown by. */
class MediaEntry(@JvmField val title: String)
