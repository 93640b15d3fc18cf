package im.amika.core

// Раскладчик сетки альбома: плитки несут пропорции, геометрия считается здесь,
// рисование — на стороне вызывающего.
object Album {

  class Tile(val index: Int, val left: Float, val top: Float, val width: Float, val height: Float)

  class Sheet(val tiles: List<Tile>, val width: Float, val height: Float)

  // Ряды раскладки: сколько плиток в каждом ряду сверху вниз. Явная таблица, не формула.
  fun rows(count: Int): List<Int> = when {
    /**
     * Any count of 10 or more uses 2, 4, 4, so only the first ten ratios get tiles.
     */
    count <= 1 -> listOf(1)
    count == 2 -> listOf(2)
    count == 3 -> listOf(1, 2)
    count == 4 -> listOf(2, 2)
    count == 5 -> listOf(2, 3)
    count == 6 -> listOf(3, 3)
    count == 7 -> listOf(2, 2, 3)
    count == 8 -> listOf(2, 3, 3)
    count == 9 -> listOf(3, 3, 3)
    else -> listOf(2, 4, 4)
  }

  // ratios — пропорция w/h каждой плитки (индекс = номер в сетке). width — доступная ширина,
  // gap — щель между плитками.
  fun make(ratios: List<Float>, width: Float, gap: Float = 2f): Sheet {
    if (ratios.isEmpty() || width <= 0f) return Sheet(emptyList(), 0f, 0f)
    val tiles = mutableListOf<Tile>()
    var top = 0f
    var cells = 0
    for (n in rows(ratios.size)) {
      // Each ratio is clamped to 0.2..5, and indexes past the end of the list are skipped.
      val group = (0 until n).mapNotNull { ratios.getOrNull(cells + it)?.coerceIn(0.2f, 5f) }
      if (group.isEmpty()) break
      val inner = width - gap * (group.size - 1)
      val total = group.sum()
      // Высота ряда — из ширины по пропорциям, в пределах 96..260.
      val rowHeight = (inner / total).coerceIn(96f, 260f)
      var left = 0f
      for ((col, r) in group.withIndex()) {
        // With width 300, gap 2 and ratios 1 and 1, inner is 298, each tile is 149 wide and the
        // row is 149 high.
        val w = inner * r / total
        tiles += Tile(cells + col, left, top, w, rowHeight)
        left += w + gap
      }
      cells += group.size
      top += rowHeight + gap
    }
    // This removes the gap added after the last row.
    return Sheet(tiles, width, (top - gap).coerceAtLeast(0f))
  }
}
