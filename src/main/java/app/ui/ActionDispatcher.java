/*
 * Holds a kind, a target object and an int amount, and invoke casts the incoming value and the
 * target to the types that kind expects before acting on them. Kind 0 lays items out in a row, 1
 * adds one LazyBitmapItem entry per page aspect ratio, 2 forwards text to ChatSync, 3 draws a set
 * of moving arch shapes, and every other kind hands a string to T0.s_2.set. A kind paired with the
 * wrong target type fails inside invoke with ClassCastException, not at construction.
 */
package app.ui;

import app.sync.ChatSync;
import java.util.ArrayList;

// Single-argument callback whose behavior is selected by kind.
public final class ActionDispatcher implements m4.c_2 {
    /**
     * Cast per kind in invoke: an ArrayList of r1.O_2 for 0, PdfPageRenderer for 1, ChatSync for
     * 2, J0.b0_2 for 3 and T0.s_2 for any other kind.
     */
    public final Object target;
    /**
     * Meaning varies by kind: the extent items are centred within for 0, the LazyBitmapItem
     * argument for 1, the first argument to sendWhat, stopTyping or set for 2 and the default, and
     * the number of shapes drawn for 3.
     */
    public final int amount;
    public final int kind;

    public ActionDispatcher(Object target,
                            int                           amount,
                            int                           kind) {
        this.kind = kind;
        this.target = target;
        this.amount = amount;
    }
    /**
     * Always sets kind 3, so target must be a J0.b0_2 whose value is a Number.
     */
    public ActionDispatcher(
            int                           amount,
            J0.b0_2                       target) {
        this.kind   = 3;
        this.target = target;
        this.amount = amount;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0: {
                r1.N_2 receiver               = (r1.N_2) value;
                ArrayList<r1.O_2> target      = (ArrayList<r1.O_2>) this.target;
                int amount                    = this.amount;
                n4.j_2.f(receiver, "$this$layout");
                // aCross starts at 0 and grows by each item's a, so items sit end to end; the
                // other offset is (amount - b) / 2 in integer division, so amount 41 with b 10
                // gives 15, and b above amount gives a negative offset.
                int aCross      = 0;
                for (r1.O_2 p : target) {
                    int cWithin = p.b;
                    r1.N_2.d(receiver, p, aCross, (amount - cWithin) / 2);
                    aCross += p.a;
                }

                return Z3.p_2.a;
            }
            case 1: {
                n0.h_2 $this$LazyColumn            = (n0.h_2) value;
                PdfPageRenderer pdf                = (PdfPageRenderer) this.target;
                int             amount             = this.amount;
                n4.j_2.f($this$LazyColumn, "$this$LazyColumn");
                int           count                = pdf.pageAspectRatios.length;
                LazyBitmapItem tag                 = new LazyBitmapItem(pdf, amount);
                n0.h_2.q($this$LazyColumn, count, null, new R0.a_2(513896171, tag, true), 6);
                n0.h_2.o($this$LazyColumn, null, ComposableSingletons3.lambda75098978, 3);
                return Z3.p_2.a;
            }
            case 2: {
                String it            = (String) value;
                ChatSync sys         = (ChatSync) this.target;
                int amount           = this.amount;
                // A null string routes to stopTyping; any non-null string, even an empty one, goes
                // to sendWhat with the same amount.
                if (it == null) sys.stopTyping(amount); else sys.sendWhat(amount,  it);

                return Z3.p_2.a;
            }
            case 3: {
                e1.d_2 $this$Canvas = (e1.d_2) value;
                J0.b0_2 time                                  = (J0.b0_2) this.target;
                n4.j_2.f($this$Canvas, "$this$Canvas");
                for (int i = 0; i < this.amount; i++) {
                    double t = ((Number) time.getValue()).doubleValue();
                    // The constant is 2π, so each unit of t/11 is a whole turn and neighbouring
                    // shapes sit a fifth of a turn apart; t 0 and i 0 give a 0, so sin is 0 and x
                    // lands at half of b1.f_2.d(d()).
                    double a = ((t / 11.0 + 0.2 * i) * 6.283185307179586);
                    int j = i % 2 == 0 ? 2 : 3;
                    double sx = Math.sin(a);
                    double sy = Math.cos(((double) j) * a);
                    // The ratio is clamped to [1, 2.4]: a ratio of 3 gives 2.4 and a ratio of 0.5
                    // gives 1.
                    float amb = Math.min(2.4f, Math.max(1.0f, b1.f_2.b(
                            $this$Canvas.d()) / ($this$Canvas.a() * 60f)));
                    // barHeights, barAlphas and minorFactors are indexed by i % 7, so the pattern
                    // repeats every seven shapes and each table needs at least seven entries.
                    float baseH = IconsKt.barHeights[i % 7] * amb;
                    float w = baseH * $this$Canvas.a();
                    float x = b1.f_2.d($this$Canvas.d()) * ((float)(0.5 + sx * 0.42));
                    float y = b1.f_2.b($this$Canvas.d()) * (IconsKt.barAlphas[i % 7] + ((float) sy) * 0.14f);
                    float left = x - w / 2;
                    float top = y - w / 2;
                    ((R3.p_2) $this$Canvas.H().b).H(left, top);
                    try {
                        float angle = (float) Math.sin(a + i) * 24.0f;
                        long pivot = p4.a_2.c(w / 2f, w / 2f);
                        A.d0_2 $this$draw$iv = $this$Canvas.H();
                        // The value from w() is handed back to M(), and j().p() is matched by
                        // j().l() in the inner finally, so both pairs complete even when drawing
                        // throws.
                        long savedSize = $this$draw$iv.w();
                        $this$draw$iv.j().p();
                        try {
                            ((R3.p_2) $this$draw$iv.b).B(angle, pivot);
                            c1.i_2 path = IconsKt.buildArchPath(w, w);
                            long minor = c1.M_2.d(0xFFFFD24AL);
                            e1.d_2.F($this$Canvas, path, c1.u_2.c(IconsKt.minorFactors[i % 7], minor), 0.0f, null, 60);
                        }  finally {
                            $this$draw$iv.j().l();
                            $this$draw$iv.M(savedSize);
                        }
                    }  finally {
                        ((R3.p_2) $this$Canvas.H().b).H(-left, -top);
                    }
                }

                return Z3.p_2.a;
            }
            // Reached by kind 4 and by any value outside 0 to 3, negatives included.
            default: {
                String it                  = (String) value;
                T0.s_2      session        = (T0.s_2) this.target;
                int         amount         = this.amount;
                n4.j_2.f(it, "it");
                session.set(amount, it);

                return Z3.p_2.a;
            }
        }
    }
}
