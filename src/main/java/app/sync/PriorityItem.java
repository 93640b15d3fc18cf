/*
 * A value object pairing an AudioRoute with an optional name and an int id. Equality, hashing and
 * text form are all built from these three fields.
 */
package app.sync;

import kotlin.jvm.internal.Intrinsics;

public final class PriorityItem {
    public final int id;

    public final String name;

    public final AudioRoute out;

    public PriorityItem(AudioRoute out, String name, int id) {
        this.out = out;
        this.name = name;
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PriorityItem)) {
            return false;
        }
        PriorityItem priorityItem = (PriorityItem) other;
        // out is compared by reference, while name goes through Intrinsics.areEqual, so two null
        // names count as equal.
        return this.out == priorityItem.out && Intrinsics.areEqual(this.name, priorityItem.name) && this.id == priorityItem.id;
    }

    @Override
    public final int hashCode() {
        // The hash is (out hash × 31 + name hash) × 31 + id, where a null name contributes 0.
        int hashCode = this.out.hashCode() * 31;
        String name = this.name;
        return Integer.hashCode(this.id) + ((hashCode + (name == null ? 0 : name.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        // The text form starts with "Choice(" rather than the class name.
        StringBuilder sb = new StringBuilder("Choice(out=");
        sb.append(this.out);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", id=");
        return t.p_2.e(sb, this.id, ")");
    }
}
