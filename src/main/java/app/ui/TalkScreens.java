/*
 * Builds the talk-picking screens as composable functions that share one shape. Each function
 * folds argument changes into a dirty bit set and may skip when all arguments are unchanged.
 * Otherwise it emits nested layout nodes, and it always ends by handing a recompose object to the
 * current scope. TalkPicker holds the query, message and selection state, filters the talks by the
 * query, shows them through TalkListContent and passes hasSelection to the animated send panel;
 * SearchField edits that query. MessageField draws an input with a send button, TalkRow one
 * selectable talk, and ForwardIcon a vector cached in a static field. Two plain predicates decide
 * whether a letter can be forwarded and whether it offers a private reply.
 */
package app.ui;

import app.sync.ActionLambda;
import app.sync.LocalDefault;
import app.sync.RowRecompose;
import app.sync.StateUpdateLambda;
import app.sync.TalkListContent;
import im.amika.core.Store;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class TalkScreens {
    /**
     * Created once in the static block from a LocalDefault built with 8; since it is static and
     * public, every user of TalkScreens reads the same instance.
     */
    public static final J0.T0_2 local;

    static {
        LocalDefault localDefault = new LocalDefault(8);
        local = new J0.T0_2(localDefault);
    }

    /**
     * Draws a full-width row with a rounded text box and a 40-size accent button. text and
     * onValueChange go straight to the text field, and onSubmit runs when the button is clicked.
     * In changed, text owns the 0xe slot, onValueChange 0x70 and onSubmit 0x380.
     */
    public static final void MessageField(int changed, J0.p_2 composer, String text, m4.a_2 onSubmit, m4.c_2 onValueChange) {
        composer.Y(-1291168402);
        // Bits of dirty tell which arguments changed since the last composition
        int dirty;
        // A slot the caller left at zero is filled here from composer.g or composer.i: text gets 4
        // or 2, onValueChange 32 or 16, and onSubmit 256 or 128. A slot the caller already set is
        // kept as given.
        if ((changed & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onValueChange) ? 32 : 16;
        }
        int flags = (changed & 0x180) == 0 ? dirty | (composer.i(onSubmit) ? 256 : 128) : dirty;
        // Nothing changed and the composer may skip this group
        if ((flags & 0x93) == 146 && composer.C()) {
            composer.Q();
        } else {
            AppColors colors = (AppColors) composer.l(AppLocals.COLORS);
            // label comes from N4.l_2.w with a fixed id and feeds only the button's ActionLambda
            // below, so a new label string rebuilds that object.
            String label = N4.l_2.w(2131821158, composer);
            V0.n_2 modifier = V0.n_2.a;
            V0.q_2 fillWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            long background = colors.background;
            c1.L_2 rectangle = c1.M_2.a;
            V0.q_2 withBackground = androidx.compose.foundation.a_2.b(fillWidth, background, rectangle);
            float vertical = 10;
            V0.q_2 padded = androidx.compose.foundation.layout.a_2.m(withBackground, 12, vertical);
            V0.h_2 alignment = V0.b_2.m;
            // vertical, 10, is used twice: as the row's vertical padding next to 12 and as the
            // argument to m0.l_2.h for the row policy, so changing it moves both.
            m0.U_2 rowPolicy = m0.T_2.a(m0.l_2.h(vertical), alignment, composer, 54);
            int rowKey = composer.P;
            J0.m0_2 rowLocals = composer.n();
            V0.q_2 rowModifier = V0.a_2.d(composer, padded);
            t1.n_2 factory = t1.i_2.b;
            // This node sequence repeats for every layout node in the file: a0, then m(factory)
            // when composer.O is true or j0 otherwise, then policy, locals, key and modifier are
            // applied through the t1.i_2 setters in that order. The same factory and setters are
            // reused below for the box and the button.
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            t1.h_2 setPolicy = t1.i_2.e;
            J0.d_2.Z(composer, rowPolicy, setPolicy);
            t1.h_2 setLocals = t1.i_2.d;
            J0.d_2.Z(composer, rowLocals, setLocals);
            t1.h_2 setKey = t1.i_2.f;
            // The key setter runs only when composer.O is true or n4.j_2.b(composer.L(), rowKey)
            // is false, so a matching stored key is not written again.
            if (composer.O || !n4.j_2.b(composer.L(), rowKey)) {
                Q.J_2.s(rowKey, composer, rowKey, setKey);
            }
            t1.h_2 setModifier = t1.i_2.c;
            J0.d_2.Z(composer, rowModifier, setModifier);
            // fieldBox chains m0.V_2.a, a u0.e_2.a shape of 20, the surface color and 14 by 10
            // padding, on the same rectangle shape used for the row background.
            V0.q_2 fieldBox = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.b(c5.e_2.g(m0.V_2.a(),
                    u0.e_2.a(20)), colors.surface, rectangle), 14, vertical);
            r1.F_2 boxPolicy = m0.q_2.e(V0.b_2.a, false);
            int boxKey = composer.P;
            J0.m0_2 boxLocals = composer.n();
            V0.q_2 boxModifier = V0.a_2.d(composer, fieldBox);
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            J0.d_2.Z(composer, boxPolicy, setPolicy);
            J0.d_2.Z(composer, boxLocals, setLocals);
            if (composer.O || !n4.j_2.b(composer.L(), boxKey)) {
                Q.J_2.s(boxKey, composer, boxKey, setKey);
            }
            J0.d_2.Z(composer, boxModifier, setModifier);
            H1.r_2 family = Typography.tabularFamily;
            C1.L_2 style = C1.L_2.a(Typography.textStyle(16, H1.z_2.e), colors.text, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            long accent;
            // accent is kept in a local so the same colors.accent value drives both the cursor
            // brush and the button background below.
            c1.W_2 cursorBrush = new c1.W_2(accent = colors.accent);
            // text and onValueChange are the first two arguments, and 0xe & flags | flags & 0x70
            // forwards their dirty bits in the same slots, so the text field receives exactly
            // which of them changed. FieldDecoration is built with 2, the colors and the current
            // text.
            v0.i_2.b(text, onValueChange, androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), false, false, style, null, null, false, 4,
                    0, null, null, null, cursorBrush, R0.f_2.b(227164437, new FieldDecoration(2, colors, text), composer), composer,
                    0xe & flags | 0x30000180 | flags & 0x70, 196608, 15832);
            composer.q(true);
            V0.q_2 button = androidx.compose.foundation.a_2.b(c5.e_2.g(androidx.compose.foundation.layout.c_2.m(modifier, 40),
                    u0.e_2.a), accent, rectangle);
            composer.W(-982902725);
            // True only when onSubmit's bits say changed (256). Otherwise the stored DelegatingCallback
            // is reused, so the clickable modifier keeps receiving the same object.
            int submitChanged = (flags & 0x380) == 256 ? 1 : 0;
            Object remembered = composer.L();
            J0.V_2 empty = J0.l_2.a;
            // The stored object is also replaced when it equals the empty sentinel J0.l_2.a, which
            // covers the case where nothing has been stored yet.
            if (submitChanged != 0 || remembered == empty) {
                remembered = new DelegatingCallback(onSubmit, 19);
                composer.g0(remembered);
            }
            m4.a_2 clickAction = (m4.a_2) remembered;
            composer.q(false);
            V0.q_2 clickable = androidx.compose.foundation.a_2.f(button, false, null, clickAction, 7);
            composer.W(-982901424);
            // Unlike the click callback, the semantics object depends only on label: a label that
            // composer.g reports as changed, or the empty sentinel, rebuilds ActionLambda(label,
            // 4).
            boolean labelChanged = composer.g(label);
            Object rememberedSemantics = composer.L();
            if (labelChanged || rememberedSemantics == empty) {
                rememberedSemantics = new ActionLambda(label, 4);
                composer.g0(rememberedSemantics);
            }
            m4.c_2 semantics = (m4.c_2) rememberedSemantics;
            composer.q(false);
            V0.q_2 labeled = A1.m_2.b(clickable, false, semantics);
            r1.F_2 buttonPolicy = m0.q_2.e(V0.b_2.e, false);
            int buttonKey = composer.P;
            J0.m0_2 buttonLocals = composer.n();
            V0.q_2 buttonModifier = V0.a_2.d(composer, labeled);
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            J0.d_2.Z(composer, buttonPolicy, setPolicy);
            J0.d_2.Z(composer, buttonLocals, setLocals);
            if (composer.O || !n4.j_2.b(composer.L(), buttonKey)) {
                Q.J_2.s(buttonKey, composer, buttonKey, setKey);
            }
            J0.d_2.Z(composer, buttonModifier, setModifier);
            IconsKt.drawButtonIcon(18, 6, colors.onAccent, composer);
            // These two q(true) calls, together with the one after the text field, match the three
            // a0 calls made for the row, the box and the button.
            composer.q(true);
            composer.q(true);
        }
        // Runs on both branches, including the skip. When composer.u() returns a scope, its d
        // field gets a FieldRecompose holding the original changed value (not flags) and all three
        // arguments. SearchField uses FieldRecompose with 3 in place of 2.
        J0.s0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new FieldRecompose(changed, 2, text, onSubmit, onValueChange);
        }
    }

    /**
     * Builds the picker screen: a title, a SearchField bound to a stored query, the filtered list
     * and a send panel. talks, onSend, onSelectionChange and onClose take the dirty values 4/2,
     * 32/16, 256/128 and 2048/1024.
     */
    public static final void TalkPicker(List talks, m4.e_2 onSend, m4.a_2 onSelectionChange, m4.a_2 onClose, J0.p_2 composer, int changed) {
        composer.Y(1026294825);
        // Bits of dirty tell which arguments changed since the last composition
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(talks) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onSend) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onSelectionChange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onClose) ? 2048 : 1024;
        }
        // Nothing changed and the composer may skip this group
        if ((dirty & 0x493) == 1170 && composer.C()) {
            composer.Q();
        } else {
            J0.V_2 empty = J0.l_2.a;
            AppColors colors = (AppColors) composer.l(AppLocals.COLORS);
            composer.W(1388462446);
            // queryState, messageState and selection are created only when the stored slot holds
            // the empty sentinel. They therefore keep their values across recompositions, and
            // nothing here resets them when talks changes.
            Object rememberedQuery = composer.L();
            J0.V_2 policy = J0.V_2.f;
            if (rememberedQuery == empty) {
                rememberedQuery = J0.d_2.O("", policy);
                composer.g0(rememberedQuery);
            }
            J0.b0_2 queryState = (J0.b0_2) rememberedQuery;
            // A.r_2.c takes a group key, the composer and false, and its result is tested against
            // the sentinel the same way composer.L() is tested above.
            Object rememberedMessage = A.r_2.c(1388464078, composer, false);
            if (rememberedMessage == empty) {
                rememberedMessage = J0.d_2.O("", policy);
                composer.g0(rememberedMessage);
            }
            J0.b0_2 messageState = (J0.b0_2) rememberedMessage;
            Object rememberedSelection = A.r_2.c(1388469973, composer, false);
            if (rememberedSelection == empty) {
                rememberedSelection = new T0.s_2();
                composer.g0(rememberedSelection);
            }
            T0.s_2 selection = (T0.s_2) rememberedSelection;
            composer.q(false);
            // The query passes through v4.l_2.z0, is turned back into a String and is lowercased
            // with Locale.ROOT, the same locale used for names below, so matching does not depend
            // on the device language.
            String query = v4.l_2.z0((String) queryState.getValue()).toString().toLowerCase(Locale.ROOT);
            // shown starts as the result of a4.m_2.A0 over talks with a SavedTalkComparator. It is
            // replaced by a filtered list only for a non-empty query, so an empty query keeps
            // every talk.
            Iterable shown = a4.m_2.A0(talks, new SavedTalkComparator());
            // Keep only talks whose name or uin contains the query
            if (query.length() != 0) {
                ArrayList matches = new ArrayList<>();
                for (Object item : shown) {
                    Store.Talk talk = (Store.Talk) item;
                    String name = TalkNameKt.displayName(talk).toLowerCase(Locale.ROOT);
                    // The uin is matched as its decimal string, so a query of "12" matches uin
                    // 5120 as well as 12.
                    if (v4.l_2.X(name, query) || v4.l_2.X(String.valueOf(talk.getUin()), query)) {
                        matches.add(item);
                    }
                }
                shown = matches;
            }
            V0.n_2 modifier = V0.n_2.a;
            V0.q_2 screen = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c, colors.background, c1.M_2.a);
            m0.v_2 columnPolicy = m0.u_2.a(m0.l_2.c, V0.b_2.n, composer, 0);
            int columnKey = composer.P;
            J0.m0_2 columnLocals = composer.n();
            V0.q_2 columnModifier = V0.a_2.d(composer, screen);
            t1.n_2 factory = t1.i_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            J0.d_2.Z(composer, columnPolicy, t1.i_2.e);
            J0.d_2.Z(composer, columnLocals, t1.i_2.d);
            t1.h_2 setKey = t1.i_2.f;
            if (composer.O || !n4.j_2.b(composer.L(), columnKey)) {
                Q.J_2.s(columnKey, composer, columnKey, setKey);
            }
            J0.d_2.Z(composer, columnModifier, t1.i_2.c);
            m0.w_2 columnScope = m0.w_2.a;
            String title = N4.l_2.w(2131821160, composer);
            H1.r_2 family = Typography.tabularFamily;
            C1.L_2 titleStyle = Typography.textStyle(17, H1.z_2.g);
            G0.P3_2.b(title, androidx.compose.foundation.layout.a_2.p(columnScope.a(modifier, V0.b_2.p), 0.0F, 4, 0.0F, 10, 5), colors.text, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65528);
            String value = (String) queryState.getValue();
            composer.W(-996803428);
            Object rememberedChange = composer.L();
            if (rememberedChange == empty) {
                rememberedChange = new StateUpdateLambda(17, queryState);
                composer.g0(rememberedChange);
            }
            m4.c_2 onQueryChange = (m4.c_2) rememberedChange;
            Object rememberedClear = A.r_2.c(-996802596, composer, false);
            if (rememberedClear == empty) {
                rememberedClear = new ResetStateAction(10, queryState);
                composer.g0(rememberedClear);
            }
            m4.a_2 onClear = (m4.a_2) rememberedClear;
            composer.q(false);
            // 432 is 0x30 | 0x180, so both lambda slots arrive preset and SearchField does not
            // call composer.i for them. The lambdas themselves come from stored slots and stay the
            // same objects on every pass.
            SearchField(432, composer, value, onClear, onQueryChange);
            V0.q_2 listModifier = androidx.compose.foundation.layout.c_2.d(m0.w_2.c(modifier, 1.0F), 1.0F);
            composer.W(-996799963);
            // The bitwise | evaluates composer.i(shown) on every pass, even when onSelectionChange
            // is already marked changed. TalkListContent is rebuilt when shown is reported changed
            // or onSelectionChange sits at 256, and it receives shown, selection,
            // onSelectionChange and 8.
            boolean contentChanged = composer.i(shown) | (dirty & 0x380) == 256;
            Object rememberedContent = composer.L();
            if (contentChanged || rememberedContent == empty) {
                rememberedContent = new TalkListContent(shown, selection, onSelectionChange, 8);
                composer.g0(rememberedContent);
            }
            m4.c_2 content = (m4.c_2) rememberedContent;
            composer.q(false);
            F.g_2.a(listModifier, null, null, false, null, null, null, false, content, composer, 0, 254);
            // hasSelection is read from selection on every pass and becomes the first argument of
            // androidx.compose.animation.a_2.b, which also receives the SendPanelContent.
            boolean hasSelection = !selection.isEmpty();
            composer.W(-996781740);
            Object rememberedEnterOffset = composer.L();
            if (rememberedEnterOffset == empty) {
                // Enter and exit each get their own ValueMapper(13), and each one is built only
                // when its slot holds the sentinel.
                rememberedEnterOffset = new ValueMapper(13);
                composer.g0(rememberedEnterOffset);
            }
            m4.c_2 enterOffset = (m4.c_2) rememberedEnterOffset;
            composer.q(false);
            f0.H_2 enter = f0.C_2.e(enterOffset).a(f0.C_2.b(null, 0.0F, 3));
            composer.W(-996779916);
            Object rememberedExitOffset = composer.L();
            if (rememberedExitOffset == empty) {
                rememberedExitOffset = new ValueMapper(13);
                composer.g0(rememberedExitOffset);
            }
            m4.c_2 exitOffset = (m4.c_2) rememberedExitOffset;
            composer.q(false);
            // SendPanelContent gets the full talks list, not the filtered shown list, together
            // with messageState, selection and all three callbacks.
            androidx.compose.animation.a_2.b(hasSelection, null, enter, f0.C_2.f(exitOffset).a(f0.C_2.c(null, 3)), null,
                    R0.f_2.b(-72067209, new SendPanelContent(messageState, selection, talks, onSelectionChange, onClose, onSend), composer), composer, 1600518);
            composer.q(true);
        }
        J0.s0_2 scope = composer.u();
        if (scope != null) {
            // ListRecompose keeps the original changed value, not dirty, with the four arguments
            // and 5.
            scope.d = new ListRecompose(talks, onSend, onSelectionChange, onClose, changed, 5);
        }
    }

    /**
     * Draws a forward arrow vector at size in color through IconsKt.DrawIcon. size uses slot 0xe
     * with 4/2 from composer.e, and color uses slot 0x70 with 32/16 from composer.f; 0x13 against
     * 18 means both are unchanged.
     */
    public static final void ForwardIcon(int size, int changed, long color, J0.p_2 composer) {
        composer.Y(737494679);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.e(size) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(color) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.C()) {
            composer.Q();
        } else {
            // The vector is built once and cached
            i1.d_2 vector = G.h_2.b;
            // G.h_2.b is a static field, so the vector is shared by every caller and is built by
            // the first call that finds it null; the path list is given room for 32 entries up
            // front.
            if (vector == null) {
                i1.c_2 builder = new i1.c_2("AutoMirrored.Filled.Forward", true);
                int fillType = i1.A_2.a;
                c1.W_2 fill = new c1.W_2(c1.u_2.b);
                ArrayList path = new ArrayList<>(32);
                path.add(new i1.l_2(12.0F, 8.0F));
                path.add(new i1.u_2(4.0F));
                path.add(new i1.q_2(8.0F, 8.0F));
                path.add(new i1.q_2(-8.0F, 8.0F));
                path.add(new i1.t_2(-4.0F));
                path.add(new i1.j_2(4.0F));
                path.add(new i1.u_2(8.0F));
                path.add(i1.h_2.b);
                i1.c_2.a(builder, path, 0, fill);
                vector = builder.b();
                G.h_2.b = vector;
            }
            // dirty << 3 moves the size bits from 0xe to 0x70 and the color bits from 0x70 to
            // 0x380, matching their second and third positions in DrawIcon. A changed size (4)
            // arrives as 32, and & 0x3f0 drops every other bit.
            IconsKt.DrawIcon(vector, size, color, 0.0F, composer, dirty << 3 & 0x3f0, 8);
        }
        J0.s0_2 scope = composer.u();
        if (scope != null) {
            // DelegatingLambda stores size, color, the original changed and 1.
            scope.d = new DelegatingLambda(size, color, changed, 1);
        }
    }

    /**
     * Draws one clickable talk row: the talk's item view at 42, its display name, and a 24-size
     * mark box whose content depends on selected. talk, selected and onClick use the values 4/2,
     * 32/16 and 256/128, with selected checked through composer.h.
     */
    public static final void TalkRow(Store.Talk talk, boolean selected, m4.a_2 onClick, J0.p_2 composer, int changed) {
        composer.Y(1783773778);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(talk) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onClick) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.C()) {
            composer.Q();
        } else {
            AppColors colors = (AppColors) composer.l(AppLocals.COLORS);
            V0.n_2 modifier = V0.n_2.a;
            V0.q_2 fillWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            composer.W(-2126004063);
            // The DelegatingCallback is rebuilt only when onClick is marked changed (256).
            int clickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object remembered = composer.L();
            if (clickChanged != 0 || remembered == J0.l_2.a) {
                remembered = new DelegatingCallback(onClick, 18);
                composer.g0(remembered);
            }
            m4.a_2 clickAction = (m4.a_2) remembered;
            composer.q(false);
            V0.q_2 clickable = androidx.compose.foundation.a_2.f(fillWidth, false, null, clickAction, 7);
            float gap = 8;
            V0.q_2 padded = androidx.compose.foundation.layout.a_2.m(clickable, 16, gap);
            V0.h_2 alignment = V0.b_2.l;
            m0.U_2 rowPolicy = m0.T_2.a(m0.l_2.a, alignment, composer, 48);
            int rowKey = composer.P;
            J0.m0_2 rowLocals = composer.n();
            V0.q_2 rowModifier = V0.a_2.d(composer, padded);
            t1.n_2 factory = t1.i_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            t1.h_2 setPolicy = t1.i_2.e;
            J0.d_2.Z(composer, rowPolicy, setPolicy);
            t1.h_2 setLocals = t1.i_2.d;
            J0.d_2.Z(composer, rowLocals, setLocals);
            t1.h_2 setKey = t1.i_2.f;
            if (composer.O || !n4.j_2.b(composer.L(), rowKey)) {
                Q.J_2.s(rowKey, composer, rowKey, setKey);
            }
            t1.h_2 setModifier = t1.i_2.c;
            J0.d_2.Z(composer, rowModifier, setModifier);
            // dirty & 0xe forwards the talk's bits in talkItem's first slot, and 0x1b0 presets the
            // next two slots, whose arguments here are null and the constant 42.
            MediaComposables.talkItem(talk, null, 42, composer, dirty & 0xe | 0x1b0);
            m0.e_2.b(composer, androidx.compose.foundation.layout.c_2.q(modifier, 12));
            // displayName is the same text the picker lowercases and filters on, so the name a row
            // shows is what a query matches.
            String name = TalkNameKt.displayName(talk);
            H1.r_2 family = Typography.tabularFamily;
            C1.L_2 style = Typography.textStyle(16, H1.z_2.e);
            long textColor = colors.text;
            G0.P3_2.b(name, m0.V_2.a(), textColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, style, composer, 0,
                    3120, 55288);
            m0.e_2.b(composer, androidx.compose.foundation.layout.c_2.q(modifier, gap));
            V0.q_2 markSize = androidx.compose.foundation.layout.c_2.m(modifier, 24);
            r1.F_2 boxPolicy = m0.q_2.e(V0.b_2.e, false);
            int boxKey = composer.P;
            J0.m0_2 boxLocals = composer.n();
            V0.q_2 boxModifier = V0.a_2.d(composer, markSize);
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            J0.d_2.Z(composer, boxPolicy, setPolicy);
            J0.d_2.Z(composer, boxLocals, setLocals);
            if (composer.O || !n4.j_2.b(composer.L(), boxKey)) {
                Q.J_2.s(boxKey, composer, boxKey, setKey);
            }
            J0.d_2.Z(composer, boxModifier, setModifier);
            // Only the box content differs. Selected rows get checkCircleIcon in colors.accent.
            // Other rows get a 20-size modifier passed to a4.n_2.o with 1.5, colors.muted and the
            // circle shape. Each branch opens its own W key and closes it with q(false).
            if (selected) {
                composer.W(176122324);
                IconsKt.checkCircleIcon(24, 48, 0, colors.accent, composer);
                composer.q(false);
            } else {
                composer.W(176188788);
                V0.q_2 ring = androidx.compose.foundation.layout.c_2.m(modifier, 20);
                u0.d_2 circle = u0.e_2.a;
                m0.q_2.a(a4.n_2.o(ring, (float) 1.5, colors.muted, circle), composer, 0);
                composer.q(false);
            }
            composer.q(true);
            composer.q(true);
        }
        J0.s0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new RowRecompose(talk, selected, onClick, changed, 3);
        }
    }

    /**
     * Draws the rounded search input: a leading icon, the text field with FieldDecoration(3, ...)
     * and, only for a non-empty query, a clear button. query, onQueryChange and onClear fill their
     * slots with 4/2, 32/16 and 256/128 unless the caller presets them.
     */
    public static final void SearchField(int changed, J0.p_2 composer, String query, m4.a_2 onClear, m4.c_2 onQueryChange) {
        composer.Y(1679920513);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(query) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onQueryChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onClear) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.C()) {
            composer.Q();
        } else {
            AppColors colors = (AppColors) composer.l(AppLocals.COLORS);
            V0.n_2 modifier = V0.n_2.a;
            V0.q_2 fillWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            float horizontal = 14;
            float gap = 8;
            V0.q_2 padded = androidx.compose.foundation.layout.a_2.p(fillWidth, horizontal, 0.0F, horizontal, gap, 2);
            u0.d_2 circle = u0.e_2.a;
            // The field shape is u0.e_2.a, the same circle the clear button uses, filled with
            // colors.surface and padded 12 by 9.
            V0.q_2 field = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.b(c5.e_2.g(padded, circle),
                    colors.surface, c1.M_2.a), 12, 9);
            V0.h_2 alignment = V0.b_2.l;
            m0.U_2 rowPolicy = m0.T_2.a(m0.l_2.h(gap), alignment, composer, 54);
            int rowKey = composer.P;
            J0.m0_2 rowLocals = composer.n();
            V0.q_2 rowModifier = V0.a_2.d(composer, field);
            t1.n_2 factory = t1.i_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            t1.h_2 setPolicy = t1.i_2.e;
            J0.d_2.Z(composer, rowPolicy, setPolicy);
            t1.h_2 setLocals = t1.i_2.d;
            J0.d_2.Z(composer, rowLocals, setLocals);
            t1.h_2 setKey = t1.i_2.f;
            if (composer.O || !n4.j_2.b(composer.L(), rowKey)) {
                Q.J_2.s(rowKey, composer, rowKey, setKey);
            }
            t1.h_2 setModifier = t1.i_2.c;
            J0.d_2.Z(composer, rowModifier, setModifier);
            // muted is held in a local because it colors both the leading icon and the clear
            // button icon.
            long muted = colors.muted;
            IconsKt.drawFileIcon(14, 6, muted, composer);
            V0.q_2 fieldBox = m0.V_2.a();
            r1.F_2 boxPolicy = m0.q_2.e(V0.b_2.a, false);
            int boxKey = composer.P;
            J0.m0_2 boxLocals = composer.n();
            V0.q_2 boxModifier = V0.a_2.d(composer, fieldBox);
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            J0.d_2.Z(composer, boxPolicy, setPolicy);
            J0.d_2.Z(composer, boxLocals, setLocals);
            if (composer.O || !n4.j_2.b(composer.L(), boxKey)) {
                Q.J_2.s(boxKey, composer, boxKey, setKey);
            }
            J0.d_2.Z(composer, boxModifier, setModifier);
            H1.r_2 family = Typography.tabularFamily;
            C1.L_2 style = C1.L_2.a(Typography.textStyle(16, H1.z_2.e), colors.text, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            c1.W_2 cursorBrush = new c1.W_2(colors.accent);
            // As in MessageField, 0xe & dirty | dirty & 0x70 forwards the query and onQueryChange
            // bits in place; the remaining flag constants differ from that call.
            v0.i_2.b(query, onQueryChange, androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), false, false, style, null, null, true, 0, 0,
                    null, null, null, cursorBrush, R0.f_2.b(-1096713944, new FieldDecoration(3, colors, query), composer), composer,
                    0xe & dirty | 0x6000180 | dirty & 0x70, 196608, 16088);
            composer.q(true);
            // composer.W here and the q(false) after the if enclose it on both paths, whether or
            // not the clear button is drawn.
            composer.W(-655050607);
            // The clear button only shows while there is a query
            if (query.length() > 0) {
                V0.q_2 clearButton = c5.e_2.g(androidx.compose.foundation.layout.c_2.m(modifier, 18), circle);
                composer.W(-655045431);
                // Rebuilt only when onClear is marked changed (256). Otherwise the stored
                // DelegatingCallback is kept.
                int clearChanged = (dirty & 0x380) == 256 ? 1 : 0;
                Object remembered = composer.L();
                if (clearChanged != 0 || remembered == J0.l_2.a) {
                    remembered = new DelegatingCallback(onClear, 20);
                    composer.g0(remembered);
                }
                m4.a_2 clickAction = (m4.a_2) remembered;
                composer.q(false);
                V0.q_2 clickable = androidx.compose.foundation.a_2.f(clearButton, false, null, clickAction, 7);
                r1.F_2 buttonPolicy = m0.q_2.e(V0.b_2.e, false);
                int buttonKey = composer.P;
                J0.m0_2 buttonLocals = composer.n();
                V0.q_2 buttonModifier = V0.a_2.d(composer, clickable);
                composer.a0();
                if (composer.O) {
                    composer.m(factory);
                } else {
                    composer.j0();
                }
                J0.d_2.Z(composer, buttonPolicy, setPolicy);
                J0.d_2.Z(composer, buttonLocals, setLocals);
                if (composer.O || !n4.j_2.b(composer.L(), buttonKey)) {
                    Q.J_2.s(buttonKey, composer, buttonKey, setKey);
                }
                J0.d_2.Z(composer, buttonModifier, setModifier);
                IconsKt.drawIconRow(11, 6, muted, composer);
                composer.q(true);
            }
            composer.q(false);
            composer.q(true);
        }
        J0.s0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new FieldRecompose(changed, 3, query, onClear, onQueryChange);
        }
    }

    /**
     * True only when the letter is neither a notice nor retracted and carries something: non-empty
     * text, a file, or a non-empty pack. A retracted letter with text gives false; a plain letter
     * whose only content is a file gives true.
     */
    public static final boolean canForward(Store.Letter letter) {
        return !letter.getNotice() && !letter.getRetracted()
                && (letter.getText().length() > 0 || letter.getFile() != null || !letter.getPack().isEmpty());
    }

    /**
     * Whether a letter offers a private reply. A talk here is between two, so a reply is already
     * private and the row stays hidden.
     */
    public static final boolean allowsPrivate(Store.Letter letter) {
        // letter is never read, so every call returns false.
        return false;
    }
}
