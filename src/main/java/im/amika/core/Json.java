/*
 * Turns value trees into compact JSON text and parses JSON text back into Map, List, String, Long,
 * Double, Boolean and null. Writing walks the tree recursively into one shared StringBuilder and
 * picks the output form from each value's runtime type. Reading creates a Parser whose cursor
 * moves forward through the text; value() recurses into nested objects and arrays, and parse then
 * requires that only whitespace is left. obj() wraps parse so that any failure becomes null, and
 * the field getters read typed values from the maps it produces.
 */
package im.amika.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Минимальный JSON клиента. Пишет компактный текст; порядок ключей берётся из переданной Map.
 * Парсит в Map/List/String/Long/Double/Boolean/null: целые числа остаются Long, объекты — LinkedHashMap.
 * Точечные геттеры возвращают null, если поля нет или у него другой тип.
 */
public final class Json {
    /**
     * The class has no state and its constructor is private, so this single instance is shared by
     * all callers.
     */
    public static final Json INSTANCE = new Json();

    /** Разобрать объект; не объект или битый текст — null. */
    public final Map<String, Object> obj(String text) {
        if (text == null) return null;
        try {
            // parse throws on malformed text, and that includes index exceptions when the text
            // ends early. The catch turns every such failure into null. Valid JSON whose top level
            // is an array or a scalar also gives null.
            Object parsed = parse(text);
            return (parsed instanceof Map) ? (Map<String, Object>) parsed : null;
        } catch (Throwable e) {
            return null;
        }
    }

    // ============== точечный доступ: null при отсутствии или чужом типе ==============
    public final String text(Map<String, ? extends Object> obj, String name) {
        // The map must not be null, because get on a null map throws NullPointerException; only
        // the missing-key and wrong-type cases return null.
        Object v = obj.get(name);
        return (v instanceof String) ? (String) v : null;
    }

    public final Map<String, Object> obj(Map<String, ? extends Object> obj, String name) {
        Object v = obj.get(name);
        return (v instanceof Map) ? (Map<String, Object>) v : null;
    }

    public final Boolean bool(Map<String, ? extends Object> obj, String name) {
        Object v = obj.get(name);
        return (v instanceof Boolean) ? (Boolean) v : null;
    }

    /**
     * The parser produces Long for integers, so Long is the usual case. A Double is truncated
     * toward zero, so -2.7 becomes -2. Integer only appears in maps built by hand.
     */
    public final Long long_(Map<String, ? extends Object> obj, String name) {
        Object v = obj.get(name);
        if (v instanceof Long) return (Long) v;
        if (v instanceof Double) return (long) ((Double) v).doubleValue(); // дробную часть отбрасываем
        if (v instanceof Integer) return (long) (int) (Integer) v;
        return null;
    }

    public final List<Object> list(Map<String, ? extends Object> obj, String name) {
        Object v = obj.get(name);
        return (v instanceof List) ? (List<Object>) v : null;
    }

    private Json() {
    }

    /** Маркер «сырой» JSON-вставки — пишется как есть, без кавычек. */
    public static final class Raw {
        /**
         * write appends this text verbatim with no checks, so it must already be a valid JSON
         * fragment.
         */
        private final String text;

        public Raw(String text) {
            this.text = text;
        }

        public final String getText() {
            return text;
        }
    }

    // ============== писатель ==============

    /** Записать любое JSON-дерево в компактный текст; null → `null`, неизвестное — кавычками. */
    public final String write(Object value) {
        // Every recursive call appends to this one builder, so nested values are emitted in a
        // single pass without building intermediate strings.
        StringBuilder b = new StringBuilder();
        write(value, b);
        return b.toString();
    }

    private void write(Object value, StringBuilder b) {
        if (value == null) {
            b.append("null");
            return;
        }
        if (value instanceof String) {
            string((String) value, b);
            return;
        }
        if (value instanceof Boolean) {
            b.append(((Boolean) value).booleanValue());
            return;
        }
        // Integral boxed types are written with toString, so their exact digits are kept.
        if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            b.append(value.toString());
            return;
        }
        if (value instanceof Double) {
            double d = ((Number) value).doubleValue();
            // A whole double whose magnitude is below 1e15 is written without a fraction, so 2.0
            // becomes "2" and -7.0 becomes "-7". Any other double uses String.valueOf, so 1.5
            // stays "1.5" and 1e20 becomes "1.0E20".
            b.append(d == Math.floor(d) && !Double.isInfinite(d) && Math.abs(d) < 1e15
                ? String.valueOf((long) d)
                : String.valueOf(d));
            return;
        }
        if (value instanceof Float) {
            // A Float is widened to double and then goes through the Double branch. Because of the
            // widening, 0.1f is written as 0.10000000149011612.
            write(((Number) value).doubleValue(), b);
            return;
        }
        if (value instanceof Map) {
            b.append('{');
            boolean first = true;
            // Entries come out in the map's own iteration order, and a LinkedHashMap keeps
            // insertion order. Keys pass through String.valueOf, so a null key is written as
            // "null".
            for (Map.Entry<?, Object> e : ((Map<?, Object>) value).entrySet()) {
                if (!first) b.append(',');
                string(String.valueOf(e.getKey()), b);
                b.append(':');
                write(e.getValue(), b);
                first = false;
            }
            b.append('}');
            return;
        }
        // Map is tested before this branch, so maps never reach it; Lists and Sets become JSON
        // arrays here.
        if (value instanceof Iterable) {
            b.append('[');
            boolean first = true;
            for (Object e : (Iterable<?>) value) {
                if (!first) b.append(',');
                write(e, b);
                first = false;
            }
            b.append(']');
            return;
        }
        if (value instanceof Raw) {
            b.append(((Raw) value).getText());
            return;
        }
        string(value.toString(), b); // запасной путь: что-то неизвестное — в кавычках
    }

    private void string(String value, StringBuilder b) {
        b.append('"');
        final int n = value.length();
        for (int i = 0; i < n; i++) {
            char c = value.charAt(i);
            switch (c) {
                case '"': b.append("\\\""); break;
                case '\\': b.append("\\\\"); break;
                case '\n': b.append("\\n"); break;
                case '\r': b.append("\\r"); break;
                case '\t': b.append("\\t"); break;
                default:
                    if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
                    else b.append(c);
            }
        }
        b.append('"');
    }

    // ============== читатель: парсит в Map/List/String/Long/Double/Boolean/null ==============

    /** Разобрать JSON в дерево. Бросает на битом тексте. */
    public final Object parse(String text) {
        // The parser starts at index 0. Once the root value is read, trailing whitespace is
        // skipped, and any leftover text throws; "{}x", for example, is rejected.
        Parser p = new Parser(text);
        Object v = p.value();
        p.space();
        if (p.getAt() != text.length()) throw new IllegalArgumentException("лишнее после JSON");
        return v;
    }

    public static final class Parser {
        private final String text;
        /**
         * Index of the next unread char. Each method advances it past exactly what it consumed,
         * and the caller continues from there.
         */
        private int at;

        public Parser(String text) {
            this.text = text;
        }

        public final String getText() {
            return text;
        }

        public final int getAt() {
            return at;
        }

        public final void setAt(int at) {
            this.at = at;
        }

        /** Пропустить пробельные символы, включая неразрывные пробелы. */
        public final void space() {
            // isWhitespace does not match no-break spaces such as U+00A0, but isSpaceChar does, so
            // both checks are needed to skip them.
            while (at < text.length()
                    && (Character.isWhitespace(text.charAt(at)) || Character.isSpaceChar(text.charAt(at)))) at++;
        }

        public final String string() {
            // Precondition: at points at the opening quote. On return, at sits just after the
            // closing quote. If the text ends before a closing quote, charAt throws
            // StringIndexOutOfBoundsException.
            if (text.charAt(at) != '"') throw new IllegalArgumentException("ждали строку");
            at++;
            StringBuilder s = new StringBuilder();
            while (true) {
                char c = text.charAt(at++);
                if (c == '"') break;
                if (c == '\\') {
                    char e = text.charAt(at++);
                    switch (e) {
                        case '"': s.append('"'); break;
                        case '\\': s.append('\\'); break;
                        case '/': s.append('/'); break;
                        case 'b': s.append('\b'); break;
                        case 'f': s.append('\f'); break;
                        case 'n': s.append('\n'); break;
                        case 'r': s.append('\r'); break;
                        case 't': s.append('\t'); break;
                        case 'u':
                            // Exactly four hex digits become one UTF-16 char. A surrogate pair
                            // arrives as two escapes and is appended as two chars. Non-hex digits
                            // throw NumberFormatException.
                            String hex = text.substring(at, at + 4);
                            s.append((char) Integer.parseInt(hex, 16));
                            at += 4;
                            break;
                        // An unknown escape keeps only the escaped char, so \q becomes q.
                        default: s.append(e);
                    }
                } else {
                    s.append(c);
                }
            }
            return s.toString();
        }

        public final Object value() {
            space();
            if (at >= text.length()) throw new IllegalArgumentException("JSON оборвался");
            char c = text.charAt(at);
            if (c == '{') {
                at++;
                Map<String, Object> map = new LinkedHashMap<>();
                space();
                // An empty object has to be handled here, because the loop below requires a key
                // first.
                if (text.charAt(at) == '}') { at++; return map; }
                while (true) {
                    space();
                    String key = string();
                    space();
                    if (text.charAt(at) != ':') throw new IllegalArgumentException("нет двоеточия");
                    at++;
                    // With a duplicate key, the later value replaces the earlier one, and
                    // LinkedHashMap keeps the key in its first position.
                    map.put(key, value());
                    space();
                    // This reads the separator and advances past it. A trailing comma, as in
                    // {"a":1,}, then fails in string() because a key is expected.
                    char sep = text.charAt(at++);
                    if (sep == ',') continue;
                    if (sep == '}') return map;
                    throw new IllegalStateException("ждали , или }");
                }
            }
            if (c == '[') {
                at++;
                List<Object> arr = new ArrayList<>();
                space();
                // An empty array has to be handled here, because the loop below requires a value
                // first.
                if (text.charAt(at) == ']') { at++; return arr; }
                while (true) {
                    arr.add(value());
                    space();
                    char sep = text.charAt(at++);
                    if (sep == ',') continue;
                    if (sep == ']') return arr;
                    throw new IllegalStateException("ждали , или ]");
                }
            }
            if (c == '"') return string();
            if (c == 't') {
                // Only the prefix is checked. In "trueX" the extra X is left for the caller, and
                // at the top level parse rejects it as trailing text.
                if (!text.startsWith("true", at)) throw new IllegalArgumentException("Failed requirement.");
                at += 4;
                return Boolean.TRUE;
            }
            if (c == 'f') {
                if (!text.startsWith("false", at)) throw new IllegalArgumentException("Failed requirement.");
                at += 5;
                return Boolean.FALSE;
            }
            if (c == 'n') {
                if (!text.startsWith("null", at)) throw new IllegalArgumentException("Failed requirement.");
                at += 4;
                return null;
            }
            int s0 = at;
            while (at < text.length() && "-+.eE0123456789".indexOf(text.charAt(at)) >= 0) at++;
            String num = text.substring(s0, at);
            if (num.isEmpty()) throw new IllegalArgumentException("непонятный знак");
            Long asLong;
            try {
                asLong = Long.parseLong(num);
            } catch (NumberFormatException e) {
                asLong = null;
            }
            // Long is tried first, so "42" gives Long 42, while "4.2", "1e3" and
            // "9223372036854775808", which is beyond the long range, give Double. A run like "1-2"
            // fails both parsers, and Double.parseDouble throws NumberFormatException.
            return asLong != null ? (Object) asLong : (Object) Double.parseDouble(num);
        }
    }
}
