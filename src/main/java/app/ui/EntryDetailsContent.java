/*
 * Renders an entry's detail panel from a JSON object. It shows a title, then key/value rows for
 * born, seen, nonce and descendants, a depth row when positive, and a name note for nameless
 * entries. A status line comes last. Missing JSON keys fall back to the org.json defaults of false
 * and 0. For nameless entries, the counts come from the captured pair instead of the JSON. The
 * palette supplies the text colours, and the TreeBook.State picks the name note.
 */
package app.ui;

import im.amika.core.TreeBook;
import org.json.JSONObject;

public final class EntryDetailsContent implements m4.e_2 {
    public final AppColors $palette;
    public final JSONObject $entryJson;
    /**
     * Holds depth in a and descendants in b. It is read only for nameless entries and may be null,
     * which gives 0 for both.
     */
    public final Z3.h_2 $counts;
    /**
     * May be null, in which case no name note is shown.
     */
    public final TreeBook.State $state;

    public EntryDetailsContent(AppColors appColors, JSONObject jSONObject, Z3.h_2 pair, TreeBook.State state) {
        this.$palette = appColors;
        this.$entryJson = jSONObject;
        this.$counts = pair;
        this.$state = state;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        J0.p_2 composer = (J0.p_2) obj;
        // When the low two bits of obj2 equal 2 and composer.C() returns true, only composer.Q()
        // runs and nothing below is drawn. For example, 6 & 3 gives 2.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            V0.q_2 padding = androidx.compose.foundation.layout.a_2.l(V0.n_2.a, 16);
            m0.v_2 measurePolicy = m0.u_2.a(m0.l_2.h(10), V0.b_2.n, composer, 6);
            int i = composer.P;
            J0.m0_2 locals = composer.n();
            V0.q_2 modifier = V0.a_2.d(composer, padding);
            t1.j_2.y0.getClass();
            t1.n_2 composeNodeFactory = t1.i_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(composeNodeFactory);
            } else {
                composer.j0();
            }
            J0.d_2.Z(composer, measurePolicy, t1.i_2.e);
            J0.d_2.Z(composer, locals, t1.i_2.d);
            t1.h_2 composeNodeSetter = t1.i_2.f;
            // Q.J_2.s runs when composer.O is true or when composer.L() no longer equals the value
            // read from composer.P before the node was set up.
            if (composer.O || !n4.j_2.b(composer.L(), i)) {
                Q.J_2.s(i, composer, i, composeNodeSetter);
            }
            J0.d_2.Z(composer, modifier, t1.i_2.c);

            // Title
            G0.P3_2.b(N4.l_2.w(R.string.entry_details_title, composer),
                    null, this.$palette.textSecondary, 0, null, null, null, 0, null, null, 0,
                    0, false, 0, 0, null, Typography.textStyle(13, H1.z_2.g), composer, 0, 0, 65530);

            JSONObject entryJson = this.$entryJson;

            // Born
            String bornLabel = N4.l_2.w(R.string.entry_details_born_label, composer);
            String bornStr;
            // optBoolean yields false for a missing key. So an entry without a genesis flag shows
            // the formatted born_epoch, which is 0 if that key is absent too.
            if (entryJson.optBoolean("genesis")) {
                bornStr = Q.J_2.z(composer, -11569980, R.string.entry_details_genesis, composer, false);
            } else {
                composer.W(-11567542);
                bornStr = N4.l_2.x(R.string.entry_details_born,
                        new Object[]{String.valueOf(entryJson.optLong("born_epoch"))}, composer);
                composer.q(false);
            }
            InviteScreensKt.showKeyValue(bornLabel, bornStr, composer, 0);

            // Seen
            String seenLabel = N4.l_2.w(R.string.entry_details_seen_label, composer);
            String seenStr;
            // optLong returns 0 for missing keys. An entry lacking both seen_epoch and epoch
            // therefore compares 0 == 0 and shows the seen-self text.
            if (entryJson.optLong("seen_epoch") == entryJson.optLong("epoch")) {
                seenStr = Q.J_2.z(composer, -11560223, R.string.entry_details_seen_self, composer, false);
            } else {
                composer.W(-11557881);
                seenStr = N4.l_2.x(R.string.entry_details_seen,
                        new Object[]{String.valueOf(entryJson.optLong("seen_epoch"))}, composer);
                composer.q(false);
            }
            InviteScreensKt.showKeyValue(seenLabel, seenStr, composer, 0);

            // Nonce
            InviteScreensKt.showKeyValue(N4.l_2.w(R.string.entry_details_nonce, composer),
                    String.valueOf(entryJson.optLong("nonce")), composer, 0);

            // Descendants & Depth
            boolean isAnon = entryJson.optBoolean("nameless");
            Z3.h_2 pair = this.$counts;
            // For nameless entries, both counts come from the pair, with b as descendants and a as
            // depth, and fall back to 0 when the pair is null. Otherwise they come from the JSON
            // keys, also 0 when absent.
            long descValue = isAnon ? ((pair != null) ? ((Number) pair.b).longValue() : 0L) : entryJson.optLong("descendants");
            long depthValue = isAnon ? ((pair != null) ? ((Number) pair.a).longValue() : 0L) : entryJson.optLong("depth");
            InviteScreensKt.showKeyValue(N4.l_2.w(R.string.entry_details_descendants, composer),
                    String.valueOf(descValue), composer, 0);

            composer.W(-11536733);
            // Depth is listed only when positive. A nameless entry with no pair therefore shows
            // descendants 0 and no depth row.
            if (depthValue > 0) {
                InviteScreensKt.showKeyValue(N4.l_2.w(R.string.entry_details_depth, composer),
                        String.valueOf(depthValue), composer, 0);
            }
            composer.q(false);

            // Anon details
            composer.W(-11533639);
            // The first match picks the note. Node lost or entry lost gives hidden; handed or
            // handoverRotateAt set gives handed-over; an unplaced entry gives being-finished. Then
            // entry number 1, redeemed and entry number 2 are tried in that order. Anything else,
            // a null state or a null entry leaves no note.
            if (isAnon) {
                String lostStr = null;
                // On every path through this chain, the explicit W calls are matched by the same
                // number of q(false) calls. A new branch must keep that balance.
                composer.W(-1427257780);
                TreeBook.State state = this.$state;
                if (state == null) {
                    composer.q(false);
                } else {
                    composer.W(-786215675);
                    if (state.getNodeLost()) {
                        lostStr = N4.l_2.w(R.string.entry_details_name_hidden, composer);
                        composer.q(false);
                        composer.q(false);
                    } else {
                        TreeBook.Entry entry = state.getEntry();
                        if (entry != null && entry.getLost()) {
                            lostStr = N4.l_2.w(R.string.entry_details_name_hidden, composer);
                            composer.q(false);
                            composer.q(false);
                        } else {
                            composer.q(false);
                            composer.W(-786212428);
                            if (state.getHanded() != null || state.getHandoverRotateAt() != null) {
                                lostStr = N4.l_2.w(R.string.entry_details_name_handed_over, composer);
                                composer.q(false);
                                composer.q(false);
                            } else {
                                composer.q(false);
                                TreeBook.Entry entry2 = state.getEntry();
                                if (entry2 == null) {
                                    composer.q(false);
                                } else {
                                    if (!entry2.getPlaced()) {
                                        lostStr = Q.J_2.i(composer, -786206183,
                                                R.string.entry_details_name_being_finished, composer, false);
                                    } else {
                                        long entryNum = entryJson.optLong("entry");
                                        // Entry number 1 is tested before the redeemed flag. A
                                        // redeemed entry numbered 1 still shows the first-entry
                                        // text, while a redeemed entry numbered 2 shows finished.
                                        if (entryNum == 1) {
                                            lostStr = Q.J_2.i(composer, -786203210,
                                                    R.string.entry_details_name_first, composer, false);
                                        } else if (entry2.getRedeemed()) {
                                            lostStr = Q.J_2.i(composer, -786200779,
                                                    R.string.entry_details_name_finished, composer, false);
                                        } else if (entryNum == 2) {
                                            lostStr = Q.J_2.i(composer, -786197929,
                                                    R.string.entry_details_name_second, composer, false);
                                        } else {
                                            composer.W(1397733016);
                                            composer.q(false);
                                        }
                                    }
                                    composer.q(false);
                                }
                            }
                        }
                    }
                }
                // The note is drawn in textSecondary, the same colour as the title, and only when
                // one of the branches above chose a string.
                if (lostStr != null) {
                    G0.P3_2.b(lostStr, null, this.$palette.textSecondary, 0, null, null, null, 0, null, null, 0,
                            0, false, 0, 0, null, Typography.textStyle(13, H1.z_2.e), composer, 0, 0, 65530);
                }
            }
            composer.q(false);

            // Status
            String statusStr = n4.j_2.b(entryJson.optString("status"), "alive")
                    ? Q.J_2.z(composer, -11528415, R.string.entry_details_status_alive, composer, false)
                    : Q.J_2.z(composer, -11526110, R.string.entry_details_status_used, composer, false);
            // Status uses the palette highlight colour, unlike the title and the name note.
            G0.P3_2.b(statusStr, null, this.$palette.highlight, 0, null, null, null, 0, null, null, 0,
                    0, false, 0, 0, null, Typography.textStyle(13, H1.z_2.e), composer, 0, 0, 65530);

            // q(true) runs last, so rows added to this panel belong before it.
            composer.q(true);
        }
        return Z3.p_2.a;
    }
}
