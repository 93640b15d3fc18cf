package im.amika.core;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Решение аудита запаса одноразовых ключей: только чистая математика по статусу и телу ответа
 * и по времени прошлого аудита.
 */
public final class KeyAudit {
    public static final KeyAudit INSTANCE = new KeyAudit();

    /** Возможные решения по ответу аудита. */
    public enum Verdict {
        /** Запаса хватает — не трогать. */
        Enough,
        /** Пора (пере)опубликовать раздачу. */
        Publish,
        /** Аудит не дал результата — ничего не менять этим запросом. */
        Unknown
    }

    /** Обычный интервал между плановыми аудитами (6 ч в мс). */
    public static final long EVERY = 6 * 3600_000L;

    /** Короткий интервал пере-аудита, когда одноразовых мало (5 мин). */
    public static final long RETRY = 5 * 60_000L;

    /** Порог «одноразовых мало»: ниже него просим публикацию. */
    public static final int LOW = 20;

    /** Пора ли делать аудит: сразу, если прежнего не было (0), часы ушли назад или прошлый аудит
     *  дал сбой/unknown; когда одноразовых мало — через [RETRY], иначе — через [EVERY]. */
    public final boolean due(long last, long now, boolean unknownOrFailed, boolean keysLow) {
        // Zero means no audit has happened yet.
        if (last == 0L) return true;
        long since = now - last;
        // A negative gap means the clock moved back, so audit now.
        if (since < 0L) return true;
        if (unknownOrFailed) return true;
        // With few keys the wait is 300000 ms. Otherwise it is 21600000 ms.
        return keysLow ? since >= RETRY : since >= EVERY;
    }

    /** Решение по уже полученному ответу (status + тело): 2xx разбирается по флагам запаса;
     *  404 с not_found → [Verdict.Publish]; остальное → [Verdict.Unknown]. */
    public final Verdict verdict(int status, String body) {
        // A null body is treated as empty, so a 2xx reply with no body gives Unknown.
        String s = (body != null) ? body : "";
        if (200 <= status && status < 300) {
            // This is a regex scan, not a parse: the first match anywhere in the body counts,
            // including one inside a nested object.
            Matcher needsMatcher = Pattern.compile("\"needs_refill\"\\s*:\\s*(true|false)").matcher(s);
            String needsRaw = needsMatcher.find() ? needsMatcher.group(1) : null;
            Matcher remainingMatcher = Pattern.compile("\"one_time_remaining\"\\s*:\\s*(-?\\d+)").matcher(s);
            String remainingRaw = remainingMatcher.find() ? remainingMatcher.group(1) : null;
            Integer remaining = null;
            if (remainingRaw != null) {
                try {
                    // Digits beyond int range are treated as a missing count.
                    remaining = Integer.parseInt(remainingRaw);
                } catch (NumberFormatException e) {
                    remaining = null;
                }
            }
            // needs_refill=true — просим непременно; иначе по счётчику (< минимума) — тоже просим;
            // флаг не false и счётчика нет — неясно, ничего не решаем.
            if ("true".equals(needsRaw) || (remaining != null && remaining < LOW)) return Verdict.Publish;
            // A false flag with no count, or no flag with a count of at least 20, gives Enough.
            if (!"false".equals(needsRaw) && remaining == null) return Verdict.Unknown;
            return Verdict.Enough;
        }
        if (status == 404) {
            // A 404 without not_found gives Unknown.
            return Pattern.compile("\"error\"\\s*:\\s*\"not_found\"").matcher(s).find() ? Verdict.Publish : Verdict.Unknown;
        }
        return Verdict.Unknown;
    }

    private KeyAudit() {
    }
}
