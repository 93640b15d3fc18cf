package app.ui

/**
 * What the emoji board shows: the emoji grid, GIF search or sticker search. The picker chooses
 * the search kind by ordinal (1 GIF, 2 stickers), so the order is the declaration order.
 */
enum class MediaType { EMOJI, GIF, STICKERS }
