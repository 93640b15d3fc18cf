package app.map

/** A look of the maps: its tile source's name and addresses, and whether it is the dark one. */
class MapStyle(@JvmField val name: String, @JvmField val tileUrls: List<String>, @JvmField val dark: Boolean)
