package im.amika.core

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.zip.ZipInputStream
import javax.xml.parsers.SAXParserFactory
import org.xml.sax.Attributes
import org.xml.sax.helpers.DefaultHandler

/** Чтение офисных форматов DOCX, XLSX и PPTX: структура читается напрямую
 *  из OOXML.
 *
 *  Документ — это ZIP со стандартизированными XML-частями и папкой _rels
 *  с картой связей. Из этого мы строим модель ридера:
 *
 *   • DOCX: жирный/курсив/подчёркивание, размер шрифта, заголовки,
 *     списки, таблицы;
 *   • XLSX: все листы подряд, имена листов, не больше [ROW_LIMIT] строк
 *     и [COL_LIMIT] колонок;
 *   • PPTX: слайды в порядке колоды, заголовок отдельно от тела.
 *
 *  Картинки в DOCX заменяются пустой серией-отметкой.
 *
 *  Бюджет распаковки [UNZIP_LIMIT] отсекает zip-бомбу с маленьким входом и
 *  гигантским выходом. */
object Office {

  class Word(val blocks: List<Block>)
  sealed interface Block
  /**
   * heading 0 means body text and 1..3 is a heading level. list -1 means no list; otherwise it
   * holds the level from w:ilvl.
   */
  class Para(val runs: List<Run>, val heading: Int = 0, val list: Int = -1) : Block {
    val text: String get() = runs.joinToString("") { runText(it) }

    companion object {
      @JvmStatic
      fun runText(run: Run): CharSequence = run.text
    }
  }
  class Table(val rows: List<List<List<Para>>>) : Block
  class Run(
    val text: String,
    val bold: Boolean = false,
    val italic: Boolean = false,
    val underline: Boolean = false,
    val size: Float? = null,
    val picture: Boolean = false,
  )

  class Book(val sheets: List<Sheet>)
  class Sheet(
    val name: String,
    val cells: List<Array<String?>>,
    val cols: Int,
    val cut: Boolean,
  ) {
    val rows: Int get() = cells.size
  }

  class Deck(val slides: List<Slide>)
  class Slide(val title: String?, val paras: List<String>)

  // Бюджет распаковки всех частей вместе, в байтах.
  private const val UNZIP_LIMIT = 64L * 1024 * 1024

  const val ROW_LIMIT = 2000
  const val COL_LIMIT = 100
  // ── Распаковка ──────────────────────────────────────────────────────────────

  /** Части архива, отобранные [keep], по имени без ведущего "/". */
  private fun unzip(bytes: ByteArray, keep: (String) -> Boolean): Map<String, ByteArray> {
    val out = HashMap<String, ByteArray>()
    var total = 0L
    ZipInputStream(ByteArrayInputStream(bytes)).use { zip ->
      while (true) {
        val entry = zip.nextEntry ?: break
        val name = entry.name.trimStart('/')
        if (!entry.isDirectory && keep(name)) {
          val buf = ByteArrayOutputStream()
          val chunk = ByteArray(16384)
          while (true) {
            val n = zip.read(chunk)
            if (n < 0) break
            total += n
            // The budget is summed over the kept parts only. The exception is caught by
            // runCatching in the callers, which then return null.
            if (total > UNZIP_LIMIT) throw IllegalArgumentException("слишком большой документ")
            buf.write(chunk, 0, n)
          }
          // When two entries share a name, the later one wins.
          out[name] = buf.toByteArray()
        }
      }
    }
    return out
  }

  /** Уровень заголовка по имени стиля: 0 — обычный текст, 1–3 — крупный. */
  fun headingOf(style: String?): Int {
    val s = style?.lowercase()?.replace(" ", "") ?: return 0
    if (s == "title") return 1
    if (s == "subtitle") return 3
    if (!s.startsWith("heading")) return 0
    val n = s.substringAfter("heading").toIntOrNull() ?: return 0
    // "Heading 2" gives 2 and "Heading 7" is capped at 3. A bare "Heading" or "Heading 0" gives 0.
    return if (n <= 0) 0 else minOf(n, 3)
  }

  /** styleId стиля → уровень заголовка по имени стиля: document.xml
   *  ссылается на стиль через w:pStyle по его styleId. */
  private fun headingStyles(xml: ByteArray): Map<String, Int> {
    val out = HashMap<String, Int>()
    var styleId: String? = null
    parse(xml, object : DefaultHandler() {
      override fun startElement(uri: String?, lcl: String?, qName: String?, a: Attributes) {
        when (local(qName, lcl)) {
          "style" -> styleId = short(a, "styleId")
          "name" -> {
            val level = headingOf(short(a, "val"))
            val id = styleId
            // Only the w:name inside the current style is mapped, and styles that are not headings
            // are left out.
            if (id != null && level > 0) out[id] = level
          }
        }
      }
    })
    return out
  }

  // ── Разбор ──────────────────────────────────────────────────────────────────

  /** Локальное имя тега без префикса (w:p → p): разбор идёт без учёта
   *  пространств имён. */
  fun local(qName: String?, local: String?): String {
    val name = if (qName.isNullOrEmpty()) local ?: "" else qName
    return name.substringAfter(':')
  }

  /** Значение атрибута по локальному имени, с префиксом или без. */
  fun short(a: Attributes, name: String): String? {
    for (i in 0 until a.length) {
      val qn = a.getQName(i).ifEmpty { a.getLocalName(i) }
      if (qn == name || qn.substringAfter(':') == name) return a.getValue(i)
    }
    return null
  }

  private fun parse(xml: ByteArray, handler: DefaultHandler) {
    SAXParserFactory.newInstance().apply {
      // Prefixes stay in qName, and local() strips them.
      isNamespaceAware = false
      // Документ внешний: ни DOCTYPE, ни внешних сущностей.
      runCatching { setFeature("http://apache.org/xml/features/disallow-doctype-decl", true) }
      runCatching { setFeature("http://xml.org/sax/features/external-general-entities", false) }
      runCatching { setFeature("http://xml.org/sax/features/external-parameter-entities", false) }
    }.newSAXParser().parse(ByteArrayInputStream(xml), handler)
  }

  // ── DOCX ────────────────────────────────────────────────────────────────────

  /** Только основной текст и стили заголовков. */
  @JvmStatic
  fun isWordPart(name: String): Boolean = name == "word/document.xml" || name == "word/styles.xml"

  @JvmStatic
  fun isBookPart(name: String): Boolean = name.startsWith("xl/") && (name.endsWith(".xml") || name.endsWith(".rels"))

  // Layouts and masters are never read, and leaving them out keeps them off the unzip budget.
  @JvmStatic
  fun isDeckPart(name: String): Boolean = name.startsWith("ppt/") && (name.endsWith(".xml") || name.endsWith(".rels")) &&
    !name.startsWith("ppt/slideLayouts") && !name.startsWith("ppt/slideMasters")

  fun word(bytes: ByteArray): Word? = runCatching {
    // Только основной текст и стили заголовков.
    val parts = unzip(bytes, ::isWordPart)
    val doc = parts["word/document.xml"] ?: return null
    val stylesXml = parts["word/styles.xml"]
    val styles = if (stylesXml == null) emptyMap() else headingStyles(stylesXml)
    val reader = WordReader(styles)
    parse(doc, reader)
    Word(reader.blocks)
  }.getOrNull()

  /** Разбор document.xml в блоки: абзацы и таблицы. */
  class WordReader(val styles: Map<String, Int>) : DefaultHandler() {
    val blocks = ArrayList<Block>()

    class Building {
      val runs = ArrayList<Run>()
      var heading = 0
      var list = -1
    }

    private val paras = ArrayList<Building>()   // стек собираемых абзацев
    private var cell: ArrayList<Para>? = null
    private var row: ArrayList<List<Para>>? = null
    private var rows: ArrayList<List<List<Para>>>? = null
    private var depth = 0 // уровень вложенности таблиц: собираем только внешнюю

    // Свойства растущей серии, пока она копится между тегами.
    private var bold = false
    private var italic = false
    private var underline = false
    private var size: Float? = null
    private var text = StringBuilder()
    private val path = ArrayList<String>()

    /** Родитель от текущего тега: через один — это дедушка. */
    private fun parent(up: Int = 1): String? = path.getOrNull(path.size - up - 1)

    /** w:b val="0" и тому подобное выключают свойство: "0"/"false" — это off. */
    private fun on(a: Attributes): Boolean =
      short(a, "val")?.lowercase() !in listOf("0", "false", "none", "off")

    // Only w:rPr directly under w:r counts. The paragraph mark's rPr sits under pPr and is
    // ignored.
    private fun inRunProps() = parent() == "rPr" && parent(2) == "r"

    private fun flush() {
      val b = paras.lastOrNull() ?: return
      // Text outside any paragraph is discarded, and empty text makes no run.
      if (text.isNotEmpty()) b.runs += Run(text.toString(), bold, italic, underline, size)
      text = StringBuilder()
    }

    override fun startElement(uri: String?, lcl: String?, qName: String?, a: Attributes) {
      val name = local(qName, lcl)
      path += name
      val b = paras.lastOrNull()
      when (name) {
        "p" -> paras += Building()
        "r" -> { bold = false; italic = false; underline = false; size = null; text = StringBuilder() }
        "b" -> if (inRunProps()) bold = on(a)
        "i" -> if (inRunProps()) italic = on(a)
        "u" -> if (inRunProps()) underline = on(a)
        "sz" -> if (inRunProps())
          // w:sz — полупункты: 24 = 12pt.
          size = short(a, "val")?.let { v ->
            v.toFloatOrNull()
              ?.let { it / 2f }
          }
        "tbl" -> {
          if (depth == 0) rows = ArrayList()
          depth++
        }
        "tr" -> if (depth == 1) row = ArrayList()
        "tc" -> if (depth == 1) cell = ArrayList()
        "br", "cr" -> if (parent() == "r") text.append('\n')
        "tab" -> if (parent() == "r") text.append('\t')
        "numPr" -> if (parent() == "pPr" && b != null) b.list = maxOf(b.list, 0)
        "ilvl" -> if (parent() == "numPr" && b != null) {
          // A numPr without ilvl stays at level 0, set by the numPr branch.
          b.list = short(a, "val")?.toIntOrNull() ?: 0
        }
        "outlineLvl" -> if (parent() == "pPr" && b != null && b.heading == 0) {
          // outlineLvl 0..8 maps to heading 1..3, so 0 gives 1 and 5 gives 3. It applies only when
          // no heading is set yet, while pStyle always overwrites.
          short(a, "val")?.toIntOrNull()?.takeIf { it in 0..8 }?.let { b.heading = minOf(it + 1, 3) }
        }
        "pStyle" -> if (parent() == "pPr" && b != null) {
          val id = short(a, "val") ?: ""
          // Пользовательский стиль сначала по карте, встроенный — по имени.
          b.heading = styles[id] ?: headingOf(id)
        }
        "pict", "drawing" -> if ("r" in path && b != null) {
          // Пустая серия-отметка на месте картинки.
          flush()
          b.runs += Run("", picture = true)
        }
      }
    }

    override fun characters(ch: CharArray, start: Int, length: Int) {
      // Текст серии лежит в w:t внутри w:r.
      if (path.lastOrNull() == "t" && "r" in path) text.append(ch, start, length)
    }

    override fun endElement(uri: String?, lcl: String?, qName: String?) {
      val name = local(qName, lcl)
      if (path.isNotEmpty()) path.removeAt(path.lastIndex)
      when (name) {
        "r" -> flush()
        "p" -> {
          flush()
          // Paragraphs can nest, as in a text box inside a run. The inner paragraph is finished
          // and emitted before the outer one.
          val b = paras.removeLastOrNull() ?: return
          val p = Para(b.runs, b.heading, b.list)
          val c = cell
          // Paragraphs of nested tables land in the outer cell, because cell still holds it while
          // depth is above one. A paragraph inside a table but outside any cell goes to blocks.
          if (depth > 0 && c != null) c += p else blocks += p
        }
        "tc" -> if (depth == 1) {
          cell?.let { row?.add(it) }
          cell = null
        }
        "tr" -> if (depth == 1) {
          row?.let { rows?.add(it) }
          row = null
        }
        "tbl" -> {
          depth--
          if (depth == 0) {
            rows?.let { if (it.isNotEmpty()) blocks += Table(it) }
            rows = null
          }
        }
      }
    }
  }

  // ── XLSX ────────────────────────────────────────────────────────────────────

  fun book(bytes: ByteArray): Book? = runCatching {
    val parts = unzip(bytes, ::isBookPart)
    val strings = parts["xl/sharedStrings.xml"]?.let { sharedStrings(it) } ?: emptyList()
    val rels = parts["xl/_rels/workbook.xml.rels"]?.let { relations(it) } ?: emptyMap()
    // Имя листа и rId — в workbook.xml, путь к листу — в rels по rId;
    // соединяем, чтобы листы шли под своими именами в порядке книги.
    val named = parts["xl/workbook.xml"]?.let { sheetList(it) } ?: emptyList()
    // Sheets whose rId is missing from the rels are skipped.
    var order = named.mapNotNull { (name, rid) ->
      rels[rid]?.let { name to resolve("xl/", it) }
    }
    if (order.isEmpty()) {
      // Без списка листов — листы по номерам из имён файлов.
      order = parts.keys
        .mapNotNull { k -> Regex("""xl/worksheets/sheet(\d+)\.xml""").matchEntire(k)?.let { it.groupValues[1].toInt() to k } }
        .sortedBy { it.first }.map { "Sheet${it.first}" to it.second }
    }
    val sheets = order.mapNotNull { (name, path) ->
      parts[path]?.let { sheet(name, it, strings) }
    }
    Book(sheets)
  }.getOrNull()

  /** "A" → 0, "Z" → 25, "AA" → 26: колонка буквенная, а не число. */
  fun column(letters: String): Int {
    var c = 0
    for (ch in letters) {
      if (ch !in 'A'..'Z') break
      // This is bijective base 26 with digits 1..26. "AB" gives 1*26 + 2 = 28, and minus one that
      // is 27. Parsing stops at the first character that is not a letter.
      c = c * 26 + (ch.code - 'A'.code + 1)
    }
    return c - 1
  }

  /** 0 → "A", 25 → "Z", 26 → "AA" — обратное к тому, чем адресуют ячейки. */
  fun letters(index: Int): String {
    val s = StringBuilder()
    // Starting from index + 1 and decrementing before each digit covers the missing zero digit. 27
    // becomes 28, giving 'B', then 1 gives 'A', and the reverse is "AB".
    var n = index + 1
    while (n > 0) {
      n--
      s.append('A' + n % 26)
      n /= 26
    }
    return s.reverse().toString()
  }

  /** sharedStrings.xml: массив строк, на который ссылаются ячейки своим
   *  номером. Строка может состоять из серий (да ещё с фонетикой `rPh`,
   *  которую учитывать не нужно). */
  private fun sharedStrings(xml: ByteArray): List<String> {
    val out = ArrayList<String>()
    var si = StringBuilder()
    val path = ArrayList<String>()
    parse(xml, object : DefaultHandler() {
      override fun startElement(uri: String?, lcl: String?, qName: String?, a: Attributes) {
        val name = local(qName, lcl)
        path += name
        if (name == "si") si = StringBuilder()
      }

      override fun characters(ch: CharArray, start: Int, length: Int) {
        // Текст строки — в t; фонетику rPh пропускаем.
        if (path.lastOrNull() == "t" && "rPh" !in path) si.append(ch, start, length)
      }

      override fun endElement(uri: String?, lcl: String?, qName: String?) {
        val name = local(qName, lcl)
        if (path.isNotEmpty()) path.removeAt(path.lastIndex)
        if (name == "si") out += si.toString()
      }
    })
    return out
  }

  /** Число без хвоста ".0": целое число читателю выглядит целым, а не как 42.0. */
  fun number(raw: String): String? {
    val n = raw.trim()
    if (n.isEmpty()) return null
    // "42.0" becomes "42", while "1.50" and "1e5" stay as written. Blank input gives null, and the
    // cell is skipped.
    return if (n.endsWith(".0")) n.dropLast(2) else n
  }

  private fun sheet(name: String, xml: ByteArray, strings: List<String>): Sheet {
    val cells = ArrayList<Array<String?>>()
    var cut = false
    var row = -1
    var col = -1
    var type: String? = null
    var body = StringBuilder()
    var inline = StringBuilder()
    var cols = 0
    val path = ArrayList<String>()
    parse(xml, object : DefaultHandler() {
      override fun startElement(uri: String?, lcl: String?, qName: String?, a: Attributes) {
        val t = local(qName, lcl)
        path += t
        when (t) {
          "row" -> {
            // r — 1-based номер строки; без него строка идёт следом.
            val r = short(a, "r")?.toIntOrNull()
            // "r" is 1-based, so r="5" goes to index 4.
            row = if (r != null) r - 1 else row + 1
            col = -1
          }
          "c" -> {
            col = short(a, "r")?.let {
              // The reference "AB12" keeps its letters "AB", which gives column 27. A reference
              // without letters yields -1, and the cell is dropped below.
              column(it.takeWhile { ch -> ch.isLetter() }.uppercase())
            } ?: (col + 1)
            type = short(a, "t")
            body = StringBuilder()
            inline = StringBuilder()
          }
        }
      }

      override fun characters(ch: CharArray, start: Int, length: Int) {
        when (path.lastOrNull()) {
          "v" -> body.append(ch, start, length)
          // Текст inlineStr лежит в самой ячейке; фонетику rPh пропускаем,
          // как в sharedStrings.
          "t" -> if ("is" in path && "rPh" !in path) inline.append(ch, start, length)
        }
      }

      override fun endElement(uri: String?, lcl: String?, qName: String?) {
        val name = local(qName, lcl)
        if (path.isNotEmpty()) path.removeAt(path.lastIndex)
        if (name != "c") return
        val raw = body.toString()
        // Значение по типу ячейки: s — номер общей строки, b — логическое,
        // inlineStr — строка в самой ячейке, e и str — как есть.
        val value = when (type) {
          "s" -> raw.trim().toIntOrNull()?.let { strings.getOrNull(it) }
          "b" -> if (raw.trim() == "1") "TRUE" else "FALSE"
          "inlineStr" -> inline.toString()
          "e", "str" -> raw
          else -> number(raw)
        } ?: return
        // Empty values are skipped, so they never widen cols or add rows.
        if (value.isEmpty()) return
        if (row < 0 || col < 0) return
        // Cells past ROW_LIMIT or COL_LIMIT are dropped, and cut records that the sheet was
        // truncated.
        if (row >= ROW_LIMIT || col >= COL_LIMIT) {
          cut = true
          return
        }
        // Rows are created up to the highest row seen, so a gap between rows 3 and 10 leaves empty
        // rows between them. Each row is COL_LIMIT wide until it is trimmed on return.
        while (cells.size <= row) cells += arrayOfNulls(COL_LIMIT)
        cells[row][col] = value
        if (col + 1 > cols) cols = col + 1
      }
    })
    // Every row is cut to the widest filled column. Cells in A and C only give cols = 3, with B
    // left null.
    return Sheet(name, cells.map { it.copyOf(cols) }, cols, cut)
  }

  // ── XLSX: книга и общие строки ──────────────────────────────────────────────

  /** workbook.xml: листы по порядку — имя и r:id. */
  private fun sheetList(xml: ByteArray): List<Pair<String, String>> {
    val out = ArrayList<Pair<String, String>>()
    parse(xml, object : DefaultHandler() {
      override fun startElement(uri: String?, lcl: String?, qName: String?, a: Attributes) {
        if (local(qName, lcl) == "sheet") {
          val name = short(a, "name")
          // This matches the prefixed r:id. sheetId never matches "id", because only the part
          // after ':' is compared.
          val rid = short(a, "id")
          if (name != null && rid != null) out += name to rid
        }
      }
    })
    return out
  }

  /** file.xml.rels: rId → цель связи ("worksheets/sheet3.xml").
   *  Цели — относительно папки части. */
  private fun relations(xml: ByteArray): Map<String, String> {
    val out = HashMap<String, String>()
    parse(xml, object : DefaultHandler() {
      override fun startElement(uri: String?, lcl: String?, qName: String?, a: Attributes) {
        if (local(qName, lcl) != "Relationship") return
        val id = short(a, "Id")
        val target = short(a, "Target")
        if (id != null && target != null) out[id] = target
      }
    })
    return out
  }

  /** Путь цели связи от папки base с разрешением "." и "..";
   *  цель с ведущим "/" — от корня архива. */
  private fun resolve(base: String, rel: String): String {
    // "worksheets/sheet1.xml" under "xl/" gives "xl/worksheets/sheet1.xml", while
    // "/ppt/slides/slide2.xml" drops the base. A ".." above the root is ignored.
    val full = if (rel.startsWith("/")) rel.trimStart('/') else base + rel
    val out = ArrayList<String>()
    for (seg in full.split('/')) when (seg) {
      "", "." -> Unit
      ".." -> if (out.isNotEmpty()) out.removeAt(out.lastIndex)
      else -> out += seg
    }
    return out.joinToString("/")
  }
  // ── PPTX ────────────────────────────────────────────────────────────────────

  fun deck(bytes: ByteArray): Deck? = runCatching {
    val parts = unzip(bytes, ::isDeckPart)
    // Порядок колоды — из presentation.xml, а не по номерам файлов.
    val rels = parts["ppt/_rels/presentation.xml.rels"]?.let { relations(it) } ?: emptyMap()
    val ids = parts["ppt/presentation.xml"]?.let { slideIds(it) } ?: emptyList()
    var order = ids.mapNotNull { rid ->
      rels[rid]?.let { resolve("ppt/", it) }
    }
    if (order.isEmpty()) {
      order = parts.keys
        .mapNotNull { k -> Regex("""ppt/slides/slide(\d+)\.xml""").matchEntire(k)?.let { it.groupValues[1].toInt() to k } }
        .sortedBy { it.first }.map { it.second }
    }
    Deck(order.mapNotNull { path -> parts[path]?.let { slide(it) } })
  }.getOrNull()

  /** rId в порядке слайдов: presentation.xml `<p:sldIdLst><p:sldId r:id="..."/>`. */
  private fun slideIds(xml: ByteArray): List<String> {
    val out = ArrayList<String>()
    parse(xml, object : DefaultHandler() {
      override fun startElement(uri: String?, lcl: String?, qName: String?, a: Attributes) {
        if (local(qName, lcl) != "sldId") return
        // У sldId есть id (номер слайда) и r:id (ссылка на часть):
        // берём атрибут id с префиксом.
        if (short(a, "id") == null) return
        (0 until a.length).firstOrNull { i -> a.getQName(i).endsWith(":id") }
          ?.let { out += a.getValue(it) }
      }
    })
    return out
  }

  /** Абзацы — из тел фигур (txBody) и ячеек таблиц (tc). */
  private fun slide(xml: ByteArray): Slide {
    val paras = ArrayList<String>()
    var title: String? = null
    var para = StringBuilder()
    val path = ArrayList<String>()
    // Заголовок слайда читается из placeholder'а с типом title/ctrTitle,
    // а не из первого абзаца.
    var shapeParas = ArrayList<String>()
    var shapeTitle = false
    parse(xml, object : DefaultHandler() {
      override fun startElement(uri: String?, lcl: String?, qName: String?, a: Attributes) {
        val name = local(qName, lcl)
        path += name
        when (name) {
          "p" -> para = StringBuilder()
          "br" -> para.append('\n')
          "sp" -> { shapeTitle = false; shapeParas = ArrayList() }
          "ph" -> if (short(a, "type") in listOf("title", "ctrTitle")) shapeTitle = true
        }
      }

      override fun characters(ch: CharArray, start: Int, length: Int) {
        if (path.lastOrNull() == "t") para.append(ch, start, length)
      }

      override fun endElement(uri: String?, lcl: String?, qName: String?) {
        val name = local(qName, lcl)
        // The element is popped first, so the path checks below see only its ancestors.
        if (path.isNotEmpty()) path.removeAt(path.lastIndex)
        when (name) {
          "p" -> {
            // a:p есть и в txBody фигуры, и в ячейках таблицы — текст ячеек
            // тоже входит в тело.
            if (path.lastOrNull() == "txBody" || "txBody" in path || "tc" in path) {
              val text = para.toString()
              // Shape paragraphs wait in shapeParas until the shape ends, when it is known whether
              // the shape is a title. Table paragraphs go straight to the body.
              if (text.isNotBlank()) (if ("sp" in path) shapeParas else paras).add(text)
            }
          }
          "sp" -> if (shapeTitle && title == null) title = shapeParas.joinToString(" ")
          else paras.addAll(shapeParas)
        }
      }
    })
    // A blank title becomes null.
    return Slide(title?.takeIf { it.isNotBlank() }, paras)
  }
}
