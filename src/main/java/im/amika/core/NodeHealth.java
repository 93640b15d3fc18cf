package im.amika.core;

/**
 * Правило передачи роли анкора по надёжности доставки.
 */
public final class NodeHealth {
    public static final NodeHealth INSTANCE = new NodeHealth();

    /** «Хорошая» надёжность текущего анкора: начиная с неё роль не передаём. */
    public static final double GOOD_RELIABILITY = 0.95;

    /** Сколько наблюдений доставки нужно у кандидата до решения о передаче роли. */
    public static final int MIN_DELIVERY_SAMPLES = 10;

    /** На сколько надёжность кандидата должна превышать надёжность анкора (0.20 = на 20 п.п.). */
    public static final double DELIVERY_MARGIN = 0.20;

    /**
     * Передавать ли роль кандидату? Нет, если он исключён, если чья-то надёжность неизвестна (null),
     * если у кандидата меньше [MIN_DELIVERY_SAMPLES] наблюдений или анкор уже надёжен
     * ([GOOD_RELIABILITY]); иначе — только когда кандидат лучше хотя бы на [DELIVERY_MARGIN].
     */
    public final boolean betterDelivery(Double anchor, Double candidate, int candSamples, boolean excluded) {
        // The null check must come before the comparisons below, which unbox anchor and candidate.
        if (excluded) return false;
        if (anchor == null || candidate == null) return false;
        if (candSamples < MIN_DELIVERY_SAMPLES) return false;
        // An anchor at 0.95 or above keeps the role whatever the candidate scores.
        if (anchor >= GOOD_RELIABILITY) return false;
        // With the anchor at 0.60, a candidate at 0.85 takes the role but one at 0.75 does not.
        return (candidate - anchor) >= DELIVERY_MARGIN;
    }

    private NodeHealth() {
    }
}
