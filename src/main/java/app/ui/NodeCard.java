/*
 * Renders a card for one ChainProof.NodeRecord. An outer column shows the node's name, host and
 * shortened key, and a nested column holds a label and one line of capabilities. Both columns are
 * emitted by the same sequence: a0, then m or j0 chosen by composer.O, then the measure policy,
 * locals, hash and modifier setters. Capability names are mapped to labels inside a W group, empty
 * labels are dropped, and the rest are passed with " · " to a4.m_2.q0.
 */
package app.ui;

import im.amika.core.Chain;
import im.amika.core.ChainProof;

import java.util.ArrayList;

public final class NodeCard implements m4.e_2 {
    public final ChainProof.NodeRecord node;
    public final AppColors colors;

    public NodeCard(ChainProof.NodeRecord node, AppColors colors) {
        this.node = node;
        this.colors = colors;
    }

    @Override
    public final Object g(Object p0, Object p1) {
        J0.p_2 composer = (J0.p_2) p0;
        if ((((Number) p1).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            V0.n_2 modifierCompanion = V0.n_2.a;
            V0.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.l(modifierCompanion, 16);
            m0.i_2 spacing = m0.l_2.h(8);
            V0.g_2 alignment = V0.b_2.n;
            m0.v_2 columnPolicy = m0.u_2.a(spacing, alignment, composer, 6);
            // hash, locals and modifier are read before composer.a0(), and the setters that follow
            // apply them.
            int hash = composer.P;
            J0.m0_2 locals = composer.n();
            V0.q_2 modifier = V0.a_2.d(composer, paddedModifier);
            t1.n_2 nodeFactory = t1.i_2.b;
            composer.a0();
            // composer.O picks m(nodeFactory) or j0(), and the setter calls after it run in both
            // cases.
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            t1.h_2 setMeasurePolicy = t1.i_2.e;
            J0.d_2.Z(composer, columnPolicy, setMeasurePolicy);
            t1.h_2 setLocals = t1.i_2.d;
            J0.d_2.Z(composer, locals, setLocals);
            t1.h_2 setHash = t1.i_2.f;
            // The hash setter runs when composer.O is true or n4.j_2.b(composer.L(), hash) is
            // false. Otherwise it is skipped.
            if (composer.O || !n4.j_2.b(composer.L(), Integer.valueOf(hash))) {
                Q.J_2.s(hash, composer, hash, setHash);
            }
            t1.h_2 setModifier = t1.i_2.c;
            J0.d_2.Z(composer, modifier, setModifier);
            ChainProof.NodeRecord nodeRecord = this.node;
            String name = nodeRecord.getName();
            H1.r_2 fontFamily = Typography.tabularFamily;
            C1.L_2 nameStyle = Typography.textStyle(17, H1.z_2.g);
            AppColors appColors = this.colors;
            G0.P3_2.b(name, null, appColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, composer, 0, 0, 65530);
            InviteScreensKt.showKeyValue(N4.l_2.w(2131821373, composer), nodeRecord.getHost(), composer, 0);
            // The key is hex-encoded by Chain.INSTANCE.hex and passed with 16 to v4.l_2.y0, and
            // "…" is appended to the result.
            InviteScreensKt.showKeyValue(N4.l_2.w(2131821368, composer), v4.l_2.y0(16, Chain.INSTANCE.hex(nodeRecord.getKey())).concat("…"), composer, 0);
            // The inner column reuses the outer alignment and the nodeFactory and setter objects
            // fetched above, with spacing 2 instead of 8.
            m0.v_2 columnPolicy2 = m0.u_2.a(m0.l_2.h(2), alignment, composer, 6);
            int hash2 = composer.P;
            J0.m0_2 locals2 = composer.n();
            V0.q_2 modifier2 = V0.a_2.d(composer, modifierCompanion);
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            J0.d_2.Z(composer, columnPolicy2, setMeasurePolicy);
            J0.d_2.Z(composer, locals2, setLocals);
            if (composer.O || !n4.j_2.b(composer.L(), Integer.valueOf(hash2))) {
                Q.J_2.s(hash2, composer, hash2, setHash);
            }
            J0.d_2.Z(composer, modifier2, setModifier);
            String str = N4.l_2.w(2131821367, composer);
            C1.L_2 labelStyle = Typography.textStyle(14, H1.z_2.e);
            G0.P3_2.b(str, null, appColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65530);
            Iterable capabilities = nodeRecord.getCapabilities();
            // This group wraps the whole capability loop and the join. It is closed by the
            // q(false) right after joined is built.
            composer.W(847473440);
            // The capacity comes from a4.o_2.a0(capabilities, 10). The loop adds exactly one label
            // per capability, blanks included.
            ArrayList<String> labels = new ArrayList<>(a4.o_2.a0(capabilities, 10));
            for (String capability : (Iterable<String>) capabilities) {
                // Every iteration opens this group and closes it with the q(false) after the
                // switch, whichever case ran. A null capability would throw NullPointerException
                // in the string switch.
                composer.W(-1635565713);
                // Known capabilities get a localized label, "store" is hidden, others are shown as-is.
                String label = capability;
                // The five known names go through Q.J_2.i, each with its own key and number.
                // "store" and unknown names open and close an empty W group instead.
                switch (capability) {
                    case "finality":
                        label = Q.J_2.i(composer, 1514360577, 2131821375, composer, false);
                        break;
                    case "turn":
                        label = Q.J_2.i(composer, 1514356349, 2131821377, composer, false);
                        break;
                    case "wake":
                        label = Q.J_2.i(composer, 1514354333, 2131821378, composer, false);
                        break;
                    case "chain":
                        label = Q.J_2.i(composer, 1514358398, 2131821374, composer, false);
                        break;
                    case "relay":
                        label = Q.J_2.i(composer, 1514349630, 2131821376, composer, false);
                        break;
                    case "store":
                        composer.W(-299738703);
                        composer.q(false);
                        // The empty string marks the entry for removal in the filter below.
                        label = "";
                        break;
                    default:
                        composer.W(1514362609);
                        composer.q(false);
                        break;
                }
                composer.q(false);
                labels.add(label);
            }
            ArrayList<String> shownLabels = new ArrayList<>();
            for (String label : labels) {
                // Removes every empty label. This covers "store", and also any capability whose
                // own name is empty.
                if (label.length() > 0) {
                    shownLabels.add(label);
                }
            }
            // If no label survives, a4.n_2.K("—") is passed in place of the empty list. For
            // example, capabilities ["store"] leave shownLabels empty and take that fallback.
            String joined = a4.m_2.q0(shownLabels.isEmpty() ? a4.n_2.K("—") : shownLabels, " · ", null, null, null, 62);
            composer.q(false);
            H1.r_2 fontFamily2 = Typography.tabularFamily;
            C1.L_2 valueStyle = Typography.textStyle(14, H1.z_2.e);
            G0.P3_2.b(joined, null, appColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle, composer, 0, 0, 65530);
            // These two q(true) calls match the two columns opened above, inner first.
            composer.q(true);
            composer.q(true);
        }
        return Z3.p_2.a;
    }
}
