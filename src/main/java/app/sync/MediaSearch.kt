package app.sync

/** The sticker and GIF search; ServerRequest builds its paths (search or trending, by page). */
object MediaSearch
