/*
 * Runs one of four content bodies chosen by kind, each receiving a J0.p_2 object and a flag
 * number. Kind 0 shows EmojiPickerUi.MediaTypeSelector with a cached BranchFunction action. Kind 1
 * builds two ActionItem entries for CommonComposables.actionList. Kind 2 draws one tappable text
 * wired to a cached ActionRunnable. Any other kind builds a card that lists JSON key entries with
 * per-row revoke buttons and ends with an invite button. The four Object slots change meaning with
 * kind, so the caller must supply the types that kind casts them to.
 */
package app.ui;

import app.sync.ActionRunnable;
import app.sync.BranchFunction;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class KeyListSection implements m4.e_2 {
    /**
     * Values 0, 1 and 2 have their own branches; every other value, negative ones included, falls
     * to the key list card.
     */
    public final int kind;
    /**
     * Slot types by kind. state is a MediaType, a String label, AppColors, or for the card a
     * JSONArray that may be null. data is an EmojiBoardState, AppColors, a G0.p1_2, or AppColors.
     */
    public final Object state;
    public final Object data;
    /**
     * callback is an a1.h_2, the first item's m4.a_2, a J0.b0_2, or the card's invite m4.a_2.
     * handler is a SwipeState, the second item's m4.a_2, a J0.b0_2, or the card's m4.c_2, which is
     * wrapped with each row's key in a StringActionRunnable.
     */
    public final Object callback;
    public final Object handler;

    public KeyListSection(Object state, Object data, Object callback, Object handler, int kind) {
        this.kind = kind;
        this.state = state;
        this.data = data;
        this.callback = callback;
        this.handler = handler;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // The catch-all lets g declare no checked exceptions even though the card loop calls
        // getJSONObject, which can throw JSONException.
        try {
            switch (this.kind) {
                case 0: {
                    J0.p_2 $this$EmojiPaneView = (J0.p_2) obj;
                    // When the low two bits of the flag number equal 2 and C() returns true, only
                    // Q() is called and nothing is built; any other combination builds the
                    // content. The same test opens every branch.
                    if ((((Number) obj2).intValue() & 3) == 2 && $this$EmojiPaneView.C()) {
                        $this$EmojiPaneView.Q();
                    } else {
                        MediaType viewState = (MediaType) this.state;
                        EmojiBoardState state = (EmojiBoardState) this.data;
                        // W(-102365924) and the q(false) after the cache lookup bracket that
                        // lookup. Each cached lookup in this class follows the same pairing, with
                        // its own key.
                        $this$EmojiPaneView.W(-102365924);
                        boolean changedViewState = $this$EmojiPaneView.i(state);
                        boolean changedViewState2 = $this$EmojiPaneView.i((a1.h_2) this.callback);
                        // Results are merged with non-short-circuit | so all three i() calls run
                        // on every pass, whatever the earlier ones returned.
                        boolean changedViewState3 = changedViewState | changedViewState2;
                        boolean changedViewState4 = $this$EmojiPaneView.i((SwipeState) this.handler);
                        boolean changedViewState5 = changedViewState3 | changedViewState4;
                        Object promptViewState = $this$EmojiPaneView.L();
                        // The stored BranchFunction is reused unless an i() check reported true or
                        // L() returned the J0.l_2.a marker. In those cases a new one is built from
                        // the current state, callback and handler and stored through g0().
                        if ((changedViewState5) || (promptViewState == J0.l_2.a)) {
                            promptViewState = new BranchFunction(state, (a1.h_2) this.callback, (SwipeState) this.handler, 7);
                            $this$EmojiPaneView.g0(promptViewState);
                        }
                        m4.c_2 onAction = (m4.c_2) promptViewState;
                        $this$EmojiPaneView.q(false);
                        EmojiPickerUi.MediaTypeSelector(viewState, onAction, $this$EmojiPaneView, 0);
                    }
                    return Z3.p_2.a;
                }
                case 1: {
                    J0.p_2 $this$ActionItemsList = (J0.p_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && $this$ActionItemsList.C()) {
                        $this$ActionItemsList.Q();
                    } else {
                        AppColors colors = (AppColors) this.data;
                        ActionItem[] actionItemArr = new ActionItem[2];
                        String str = (String) this.state;
                        // The first item carries the caller's label, accent paired with
                        // c1.u_2.c(0.1f, accent), and true. The second carries a resource string,
                        // secondaryText on surface, and false. Array order is the order the list
                        // receives.
                        actionItemArr[0] = new ActionItem(str, colors.accent, c1.u_2.c(0.1f, colors.accent), true, (m4.a_2) this.callback);
                        actionItemArr[1] = new ActionItem(N4.l_2.w(2131820960, $this$ActionItemsList), colors.secondaryText, colors.surface, false, (m4.a_2) this.handler);
                        List actionItems = a4.n_2.L(actionItemArr);
                        CommonComposables.actionList(actionItems, $this$ActionItemsList, 0);
                    }
                    return Z3.p_2.a;
                }
                case 2: {
                    J0.p_2 $this$SubtleActionRow = (J0.p_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && $this$SubtleActionRow.C()) {
                        $this$SubtleActionRow.Q();
                    } else {
                        String text = N4.l_2.w(2131820963, $this$SubtleActionRow);
                        C1.L_2 style = Typography.textStyle(15, H1.z_2.g);
                        AppColors colors = (AppColors) this.state;
                        long textColor = colors.accent;
                        V0.q_2 clippedModifier = c5.e_2.g(V0.n_2.a, u0.e_2.a);
                        $this$SubtleActionRow.W(-559615627);
                        boolean changedViewState6 = $this$SubtleActionRow.g((G0.p1_2) this.data);
                        Object promptViewState2 = $this$SubtleActionRow.L();
                        if (changedViewState6 || promptViewState2 == J0.l_2.a) {
                            // Only data is checked here. A change to callback or handler alone
                            // therefore keeps the earlier ActionRunnable, unless L() returns the
                            // J0.l_2.a marker.
                            promptViewState2 = new ActionRunnable((G0.p1_2) this.data, (J0.b0_2) this.callback, (J0.b0_2) this.handler, 12);
                            $this$SubtleActionRow.g0(promptViewState2);
                        }
                        m4.a_2 internalSend = (m4.a_2) promptViewState2;
                        $this$SubtleActionRow.q(false);
                        V0.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.f(clippedModifier, false, null, internalSend, 7), 16, 10);
                        G0.P3_2.b(text, paddedModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, $this$SubtleActionRow, 0, 0, 65528);
                    }
                    return Z3.p_2.a;
                }
                default: {
                    J0.p_2 $this$run = (J0.p_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && $this$run.C()) {
                        $this$run.Q();
                    } else {
                        V0.n_2 modifier = V0.n_2.a;
                        // smallPadding (6) is shared by the outer column and the invite row, so
                        // both take the same value.
                        float smallPadding = 6;
                        V0.q_2 columnModifier = androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, smallPadding, 1);
                        m0.f_2 verticalArrangement = m0.l_2.c;
                        V0.g_2 horizontalAlignment = V0.b_2.n;
                        m0.v_2 columnMeasurePolicy = m0.u_2.a(verticalArrangement, horizontalAlignment, $this$run, 0);
                        int currentCompositeKeyHash = $this$run.P;
                        J0.m0_2 currentCompositionLocalMap = $this$run.n();
                        V0.q_2 $this$cardFill = V0.a_2.d($this$run, columnModifier);
                        t1.j_2.y0.getClass();
                        t1.n_2 constructor = t1.i_2.b;
                        $this$run.a0();
                        // O chooses m(constructor) over j0() for this node. The column started by
                        // a0() here is paired with the final q(true) of this branch, and the row
                        // and inner column in the loop repeat the same setup.
                        if ($this$run.O) {
                            $this$run.m(constructor);
                        } else {
                            $this$run.j0();
                        }
                        J0.d_2.Z($this$run, columnMeasurePolicy, t1.i_2.e);
                        J0.d_2.Z($this$run, currentCompositionLocalMap, t1.i_2.d);
                        t1.h_2 setCompositeKeyHash = t1.i_2.f;
                        // The key hash is written through Q.J_2.s only when O is true or L() holds
                        // a value unequal to the current hash boxed as an Integer.
                        if (($this$run.O) || !n4.j_2.b($this$run.L(), (Integer) currentCompositeKeyHash)) {
                            Q.J_2.s(currentCompositeKeyHash, $this$run, currentCompositeKeyHash, setCompositeKeyHash);
                        }
                        J0.d_2.Z($this$run, $this$cardFill, t1.i_2.c);
                        EmojiPickerUi.SectionTitle(N4.l_2.w(2131821462, $this$run), $this$run, 0);

                        JSONArray sources = (JSONArray) this.state;
                        // A null or empty JSONArray picks resource 2131821453 for the summary; an
                        // array with at least one entry picks 2131821456.
                        String summaryText = (sources != null && sources.length() != 0)
                                ? Q.J_2.z($this$run, -1817595941, 2131821456, $this$run, false)
                                : Q.J_2.z($this$run, -1817598148, 2131821453, $this$run, false);
                        C1.L_2 style2 = Typography.textStyle(13, H1.z_2.e);
                        AppColors colors = (AppColors) this.data;
                        long color = colors.hintText;
                        float sidePadding = 16;
                        V0.q_2 padded = androidx.compose.foundation.layout.a_2.p(modifier, sidePadding, 0.0f, sidePadding, 4, 2);
                        G0.P3_2.b(summaryText, padded, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style2, $this$run, 48, 0, 65528);
                        // W(-1817587925) brackets the whole loop and is paired with the q(false)
                        // after it, so the groups of every entry sit inside one bracket however
                        // many entries there are.
                        $this$run.W(-1817587925);

                        // A null array gives length 0. The loop body, including its non-null check
                        // on sources, therefore runs only for a non-null array.
                        int length2 = (sources != null) ? sources.length() : 0;
                        for (int i = 0; i < length2; i++) {
                            n4.j_2.c(sources);
                            // getJSONObject throws JSONException when an element is not an object.
                            // The outer catch passes it on unchanged, so one such entry ends the
                            // whole card.
                            JSONObject entry = sources.getJSONObject(i);
                            // optString returns an empty string for a missing key, and optBoolean
                            // returns false for a missing revoked field, so such entries show as
                            // active rows.
                            String keyValue = entry.optString("key");
                            boolean isRevoked = entry.optBoolean("revoked");
                            V0.q_2 rowModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), sidePadding, 8);
                            V0.h_2 verticalAlignment = V0.b_2.l;
                            m0.U_2 rowMeasurePolicy = m0.T_2.a(m0.l_2.a, verticalAlignment, $this$run, 48);
                            int currentCompositionKeyHash2 = $this$run.P;
                            J0.m0_2 rowMap = $this$run.n();
                            V0.q_2 keyRowBase = V0.a_2.d($this$run, rowModifier);
                            t1.j_2.y0.getClass();
                            t1.n_2 constructor2 = t1.i_2.b;
                            // The row node uses the same O check as the outer column. A nested
                            // column for the two text lines follows inside it, and both reuse
                            // constructor2 and the setter fields read here.
                            $this$run.a0();
                            if ($this$run.O) {
                                $this$run.m(constructor2);
                            } else {
                                $this$run.j0();
                            }
                            t1.h_2 setMap2 = t1.i_2.e;
                            J0.d_2.Z($this$run, rowMeasurePolicy, setMap2);
                            t1.h_2 setComposeNode2 = t1.i_2.d;
                            J0.d_2.Z($this$run, rowMap, setComposeNode2);
                            t1.h_2 setCompositeKeyHash2 = t1.i_2.f;
                            if (($this$run.O) || !n4.j_2.b($this$run.L(), (Integer) currentCompositionKeyHash2)) {
                                Q.J_2.s(currentCompositionKeyHash2, $this$run, currentCompositionKeyHash2, setCompositeKeyHash2);
                            }
                            t1.h_2 setModifier2 = t1.i_2.c;
                            J0.d_2.Z($this$run, keyRowBase, setModifier2);
                            V0.q_2 fillModifier = m0.V_2.a();
                            m0.v_2 columnMeasure2 = m0.u_2.a(m0.l_2.c, horizontalAlignment, $this$run, 0);
                            int currentCompositionKeyHash3 = $this$run.P;
                            J0.m0_2 rowMap2 = $this$run.n();
                            V0.q_2 keyRowBase2 = V0.a_2.d($this$run, fillModifier);
                            $this$run.a0();
                            if ($this$run.O) {
                                $this$run.m(constructor2);
                            } else {
                                $this$run.j0();
                            }
                            J0.d_2.Z($this$run, columnMeasure2, setMap2);
                            J0.d_2.Z($this$run, rowMap2, setComposeNode2);
                            if (($this$run.O) || !n4.j_2.b($this$run.L(), (Integer) currentCompositionKeyHash3)) {
                                Q.J_2.s(currentCompositionKeyHash3, $this$run, currentCompositionKeyHash3, setCompositeKeyHash2);
                            }
                            J0.d_2.Z($this$run, keyRowBase2, setModifier2);

                            String labelText;
                            // An entry whose this field is true shows resource 2131821461.
                            // Otherwise keyValue is passed through v4.l_2.y0 with 8, and the
                            // result is formatted into resource 2131821457.
                            if (entry.optBoolean("this")) {
                                labelText = Q.J_2.z($this$run, 405150137, 2131821461, $this$run, false);
                            } else {
                                $this$run.W(405152710);
                                // keyValue comes from optString, which yields an empty string
                                // rather than null for a missing key, so entries without a key
                                // still pass this check.
                                n4.j_2.c(keyValue);
                                labelText = N4.l_2.x(2131821457, new Object[]{v4.l_2.y0(8, keyValue)}, $this$run);
                                $this$run.q(false);
                            }

                            C1.L_2 style3 = Typography.textStyle(15, H1.z_2.f);
                            // Revoked keys use secondaryText for the label; active ones use
                            // primaryText.
                            long color2 = isRevoked ? colors.secondaryText : colors.primaryText;
                            G0.P3_2.b(labelText, null, color2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style3, $this$run, 0, 0, 65530);

                            String servedText;
                            // Revoked entries show resource 2131821460 instead of a count. Active
                            // ones read served, where a missing field gives 0.
                            if (isRevoked) {
                                servedText = Q.J_2.z($this$run, 405160988, 2131821460, $this$run, false);
                            } else {
                                $this$run.W(405162702);
                                long served = entry.optLong("served");
                                $this$run.W(390596565);
                                // A served count of 0 or below shows resource 2131821455. A
                                // positive count, say 3, goes to InviteScreensKt.quantityString as
                                // 3 with resource 2131689488.
                                if (served <= 0L) {
                                    servedText = Q.J_2.i($this$run, 867655755, 2131821455, $this$run, false);
                                } else {
                                    $this$run.W(867657517);
                                    servedText = InviteScreensKt.quantityString(2131689488, 0, served, $this$run);
                                    $this$run.q(false);
                                }
                                // These two q(false) calls pair with the W(405162702) and
                                // W(390596565) calls above.
                                $this$run.q(false);
                                $this$run.q(false);
                            }
                            C1.L_2 labelStyle = Typography.textStyle(13, H1.z_2.e);
                            G0.P3_2.b(servedText, null, colors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, $this$run, 0, 0, 65530);

                            // Pairs with the inner column's a0(). The revoke bracket that follows
                            // belongs to the row itself.
                            $this$run.q(true);
                            $this$run.W(-1737516953);

                            // Only entries not yet revoked get a revoke button, drawn in
                            // colors.danger.
                            if (!isRevoked) {
                                String str3 = N4.l_2.w(2131821485, $this$run);
                                c1.u_2 revokeColor = new c1.u_2(colors.danger);
                                $this$run.W(-1737514690);
                                m4.c_2 function1 = (m4.c_2) this.handler;
                                // Non-short-circuit | makes both g() checks run. Because keyValue
                                // is part of the check, each row keeps a StringActionRunnable
                                // bound to its own key rather than one shared by all rows.
                                boolean changedViewState7 = $this$run.g(function1) | $this$run.g(keyValue);
                                Object promptViewState3 = $this$run.L();
                                if (changedViewState7 || promptViewState3 == J0.l_2.a) {
                                    promptViewState3 = new StringActionRunnable(1, keyValue, function1);
                                    $this$run.g0(promptViewState3);
                                }
                                m4.a_2 action = (m4.a_2) promptViewState3;
                                $this$run.q(false);
                                IconsKt.textButton(str3, revokeColor, action, $this$run, 0);
                            }
                            $this$run.q(false);
                            // Pairs with the row's a0() at the top of the iteration, so each entry
                            // closes what it opened.
                            $this$run.q(true);
                        }
                        $this$run.q(false);

                        String inviteText = N4.l_2.w(2131821463, $this$run);
                        C1.L_2 style4 = Typography.textStyle(15, H1.z_2.g);
                        V0.q_2 rowModifier2 = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.m(modifier, sidePadding, smallPadding), 1.0f);
                        // cornerRadius (12) sets the rounding passed to u0.e_2.a and is also
                        // reused as the second argument of n on the same row.
                        float cornerRadius = 12;
                        rowModifier2 = c5.e_2.g(rowModifier2, u0.e_2.a(cornerRadius));
                        rowModifier2 = androidx.compose.foundation.a_2.b(rowModifier2, colors.buttonBackground, c1.M_2.a);
                        $this$run.W(-1817539975);
                        m4.a_2 onInvite = (m4.a_2) this.callback;
                        // Only onInvite is checked. The DelegatingAction built with it and 9 is
                        // replaced only when a different onInvite arrives or L() returns the
                        // J0.l_2.a marker.
                        boolean changedViewState9 = $this$run.g(onInvite);
                        Object promptViewState5 = $this$run.L();
                        if (changedViewState9 || promptViewState5 == J0.l_2.a) {
                            promptViewState5 = new DelegatingAction(onInvite, 9);
                            $this$run.g0(promptViewState5);
                        }
                        m4.a_2 inviteLabel = (m4.a_2) promptViewState5;
                        $this$run.q(false);
                        V0.q_2 invitePadStyle = androidx.compose.foundation.a_2.f(rowModifier2, false, null, inviteLabel, 7);
                        V0.q_2 invitePadStyle2 = androidx.compose.foundation.layout.a_2.n(invitePadStyle, 0.0f, cornerRadius, 1);
                        N1.i_2 style5 = new N1.i_2(3);
                        G0.P3_2.b(inviteText, invitePadStyle2, colors.accent, 0L, null, null, null, 0L, null, style5, 0L, 0, false, 0, 0, null, style4, $this$run, 0, 0, 65016);
                        m0.e_2.b($this$run, androidx.compose.foundation.layout.c_2.f(modifier, 10));
                        // Pairs with the outer column's a0(); the branch returns after it.
                        $this$run.q(true);
                    }
                    return Z3.p_2.a;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached. It only lets javac see
            // the catch block end without falling through.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
