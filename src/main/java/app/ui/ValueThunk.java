/*
 * Holds one no-argument action whose behaviour, and the types expected in source and payload,
 * depend on kind.
 */
package app.ui;

import java.util.List;
import java.util.Map;

/**
 * Zero-argument lambda whose body is chosen by {@link #kind}.
 */
public final class ValueThunk implements m4.a_2 {

    public final int kind;

    public final Object source;

    public final Object payload;

    public ValueThunk(final Object source, final int kind, final Object payload) {
        this.kind = kind;
        this.source = source;
        this.payload = payload;
    }

    @Override
    public final Object b() {
        switch (this.kind) {

            case 0 -> {
                // True when the first visible item is the last one, or there is nothing to show.
                final n0.p_2 firstItem = (n0.p_2) a4.m_2.s0(
                        (List) ((n0.x_2) this.source).h().j
                );
                // With five thumbnails, page 4 returns true and page 2 false; an empty list
                // returns true before size is read.
                final int currentPage = firstItem != null ? firstItem.a : 0;
                final List thumbnails = (List) this.payload;
                return thumbnails.isEmpty()
                        || currentPage >= thumbnails.size() - 1;
            }
            case 1 -> {
                final Map perTalkDrafts = (Map) this.source;
                final Z3.h_2 pair = (Z3.h_2) this.payload;
                // The lookup key pairs the payload's a with FALSE, so the payload's b never
                // affects the result; a missing entry gives null instead of a b1.c_2.
                final b1.d_2 bounds = (b1.d_2) perTalkDrafts.get(
                        new Z3.h_2(pair.a, Boolean.FALSE)
                );
                return bounds != null ? new b1.c_2(bounds.a()) : null;
            }
            // Any kind other than 0 or 1 lands here; payload must be an Integer and source an
            // m4.c_2, or the casts throw.
            default -> {
                final m4.c_2 callback = (m4.c_2) this.source;
                callback.invoke((Integer) this.payload);
                return Z3.p_2.a;
            }
        }
    }
}
