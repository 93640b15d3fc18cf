/*
 * Three composable functions render link-related UI: a menu for one URL, a card with a title plus
 * optional description and caption, and a text block whose detected links become clickable styled
 * spans with an optional fading highlight. Each function first folds its parameters into a dirty
 * bitmask of three bits per parameter, and calls composer.Q instead of rebuilding when every
 * parameter reads as unchanged and composer.C() is true. Derived values such as the host, the
 * parsed link list, styles and click adapters sit in composer slots. They are recomputed only when
 * their source parameter's bits mark a change or the slot still holds the empty marker J0.l_2.a.
 * Each function ends by giving its scope a Recompose holder built from the same arguments.
 */
package app.ui;

import im.amika.core.Links;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class LinkComponents {
    /**
     * Builds a menu for url, with the host taken from Links.INSTANCE.host. onClose goes straight
     * to the outer G0.A2_2 call, while the other callbacks and the two held states go to
     * LinkMenuContent.
     */
    public static final void LinkMenu(String url, boolean trusted, m4.c_2 onTrust, m4.a_2 onOpen, m4.a_2 onCopy, m4.a_2 onClose, J0.p_2 composer, int changed) {
        n4.j_2.f(onTrust, "onTrust");
        n4.j_2.f(onOpen, "onOpen");
        n4.j_2.f(onCopy, "onCopy");
        n4.j_2.f(onClose, "onClose");
        composer.Y(-512951058);
        int dirty;
        // For each parameter whose bits in changed are zero, the composer compares it with its
        // previous value and sets 4 (changed) or 2 (same), shifted three bits per position. That
        // gives 4 or 2 for url, 32 or 16 for trusted, and so on up to 131072 or 65536 for onClose.
        // Nonzero caller bits are kept as given.
        if ((changed & 6) == 0) {
            dirty = (composer.g(url) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(trusted) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.i(onTrust) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.i(onOpen) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.i(onCopy) ? 16384 : 8192;
        }
        int dirtyAll;
        if ((changed & 196608) == 0) {
            dirtyAll = dirty | (composer.i(onClose) ? 131072 : 65536);
        } else {
            dirtyAll = dirty;
        }
        // 74898 is 2+16+128+1024+8192+65536, the "same" bit of all six parameters, and the mask
        // 74899 adds bit 0, which must be clear. So the skip happens only when all six parameters
        // are marked unchanged.
        if ((dirtyAll & 74899) == 74898 && composer.C()) {
            composer.Q();
        } else {
            AppColors colors = (AppColors) composer.l(AppLocals.COLORS);
            composer.W(-1106904663);
            int urlChanged = dirtyAll & 14;
            boolean urlDirty = urlChanged == 4;
            Object hostSlot = composer.L();
            J0.V_2 empty = J0.l_2.a;
            // urlDirty is true only when url's bits are exactly 4, so the host is parsed once per
            // distinct url or when the slot is still new.
            if (urlDirty || hostSlot == empty) {
                hostSlot = Links.INSTANCE.host(url);
                composer.g0(hostSlot);
            }
            String host = (String) hostSlot;
            Object toggledSlot = A.r_2.c(-1106902750, composer, false);
            J0.V_2 policy = J0.V_2.f;
            // Created once holding FALSE and never re-seeded here, so the toggle keeps its value
            // across url changes.
            if (toggledSlot == empty) {
                toggledSlot = J0.d_2.O(Boolean.FALSE, policy);
                composer.g0(toggledSlot);
            }
            J0.b0_2 toggledState = (J0.b0_2) toggledSlot;
            composer.q(false);
            composer.W(-1106890515);
            // trustedDirty is taken from url's bits, not from trusted's. The state is re-seeded
            // from trusted only when url changes or the slot is empty, so a new trusted value with
            // the same url leaves the held state as it was.
            boolean trustedDirty = urlChanged == 4;
            Object trustedSlot = composer.L();
            if (trustedDirty || trustedSlot == empty) {
                trustedSlot = J0.d_2.O(Boolean.valueOf(trusted), policy);
                composer.g0(trustedSlot);
            }
            J0.b0_2 trustedState = (J0.b0_2) trustedSlot;
            composer.q(false);
            // (dirtyAll >> 15) & 14 moves onClose's bits down to the callee's first-argument
            // position, matching onClose being its first argument. 805306368 is a fixed flag word
            // combined with them.
            G0.A2_2.a(onClose, null, G0.A2_2.f(6, 2, composer, true), 0.0f, null, colors.background, 0L, 0.0f, 0L,
                    R0.f_2.b(-898655375, new ScreenContent3(20, colors), composer), null, null,
                    R0.f_2.b(876134577, new LinkMenuContent(colors, trustedState, onTrust, host, url, onOpen, onCopy, toggledState), composer),
                    composer, ((dirtyAll >> 15) & 14) | 805306368, 384, 3546);
        }
        // Runs on both the skipped and the full path. The holder carries the caller's original
        // changed rather than dirtyAll, and nothing is registered when composer.u() returns null.
        J0.s0_2 scopeUpdateScope = composer.u();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new LinkMenuRecompose(url, trusted, onTrust, onOpen, onCopy, onClose, changed);
        }
    }

    /**
     * Draws a clickable row made of a thin accent bar followed by a column holding the title and,
     * when non-empty, the description and caption. fillWidth chooses between the full-width
     * modifier and the bare one.
     */
    public static final void LinkCard(String title, String description, String caption, boolean fillWidth, m4.a_2 onOpen, J0.p_2 composer, int changed) {
        n4.j_2.f(onOpen, "onOpen");
        composer.Y(1338535154);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.g(description) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.g(caption) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.h(fillWidth) ? 2048 : 1024;
        }
        int dirtyAll;
        if ((changed & 24576) == 0) {
            dirtyAll = dirty | (composer.i(onOpen) ? 16384 : 8192);
        } else {
            dirtyAll = dirty;
        }
        // Uses the same skip test for five parameters: 9362 is 2+16+128+1024+8192.
        if ((dirtyAll & 9363) == 9362 && composer.C()) {
            composer.Q();
        } else {
            AppColors colors = (AppColors) composer.l(AppLocals.COLORS);
            V0.n_2 modifier = V0.n_2.a;
            V0.q_2 sized = androidx.compose.foundation.layout.a_2.g(fillWidth ? androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    : modifier);
            // The single value 8 is reused for the clip corners, the row's gap between children
            // and the end padding, so changing it moves all three together.
            float spacing = 8;
            V0.q_2 clipped = c5.e_2.g(sized, u0.e_2.a(spacing));
            long tint = c1.u_2.c(0.07f, colors.surface);
            c1.L_2 shape = c1.M_2.a;
            V0.q_2 withBackground = androidx.compose.foundation.a_2.b(clipped, tint, shape);
            composer.W(1072888011);
            // 57344 covers onOpen's three bits, and equality with 16384 means onOpen was reported
            // changed, which rebuilds the click adapter. Otherwise the cached adapter keeps
            // calling the earlier onOpen.
            boolean openChanged = (dirtyAll & 57344) == 16384;
            Object clickSlot = composer.L();
            if (openChanged || clickSlot == J0.l_2.a) {
                clickSlot = new OnClickAdapter(onOpen, 3);
                composer.g0(clickSlot);
            }
            m4.a_2 onClick = (m4.a_2) clickSlot;
            composer.q(false);
            V0.q_2 rowModifier = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.a_2.f(withBackground,
                    false, null, onClick, 7), 0.0f, 6, 1), 0.0f, 0.0f, spacing, 0.0f, 11);
            m0.U_2 rowPolicy = m0.T_2.a(m0.l_2.h(spacing), V0.b_2.k, composer, 6);
            int rowHash = composer.P;
            J0.m0_2 rowLocals = composer.n();
            V0.q_2 rowMaterialized = V0.a_2.d(composer, rowModifier);
            t1.n_2 constructor = t1.i_2.b;
            // composer.O picks between creating a node through constructor and reusing the
            // existing one. The setters below then run in the same order for the row and again for
            // the column, and the hash is rewritten only when the node is new or the stored value
            // differs from rowHash.
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            t1.h_2 setMeasurePolicy = t1.i_2.e;
            J0.d_2.Z(composer, rowPolicy, setMeasurePolicy);
            t1.h_2 setLocals = t1.i_2.d;
            J0.d_2.Z(composer, rowLocals, setLocals);
            t1.h_2 setHash = t1.i_2.f;
            if (composer.O || !n4.j_2.b(composer.L(), Integer.valueOf(rowHash))) {
                Q.J_2.s(rowHash, composer, rowHash, setHash);
            }
            t1.h_2 setModifier = t1.i_2.c;
            J0.d_2.Z(composer, rowMaterialized, setModifier);
            // Accent bar on the leading edge of the card
            m0.q_2.a(androidx.compose.foundation.a_2.b(c5.e_2.g(androidx.compose.foundation.layout.c_2.q(modifier, 3)
                    .f(androidx.compose.foundation.layout.c_2.b), u0.e_2.a(1.5f)), colors.surface, shape), composer, 0);
            // The column nests inside the row opened above and puts a gap of 2 between its texts.
            m0.v_2 columnPolicy = m0.u_2.a(m0.l_2.h(2), V0.b_2.n, composer, 6);
            int columnHash = composer.P;
            J0.m0_2 columnLocals = composer.n();
            V0.q_2 columnMaterialized = V0.a_2.d(composer, modifier);
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            J0.d_2.Z(composer, columnPolicy, setMeasurePolicy);
            J0.d_2.Z(composer, columnLocals, setLocals);
            if (composer.O || !n4.j_2.b(composer.L(), Integer.valueOf(columnHash))) {
                Q.J_2.s(columnHash, composer, columnHash, setHash);
            }
            J0.d_2.Z(composer, columnMaterialized, setModifier);
            C1.L_2 titleStyle = Typography.textStyle(13, H1.z_2.g);
            // dirtyAll & 14 passes title's bits through unchanged, since title is the first
            // argument of both calls.
            G0.P3_2.b(title, null, colors.surface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, titleStyle, composer, dirtyAll & 14, 3072, 57338);
            composer.W(1585523973);
            // Null and empty descriptions are both skipped, so no empty line takes space. The
            // check sits inside its own W/q group, as the caption check does below.
            if (description != null && description.length() != 0) {
                C1.L_2 descriptionStyle = Typography.textStyle(14, H1.z_2.f);
                // (dirtyAll >> 3) & 14 shifts description's bits into the first-argument position,
                // and the caption call uses >> 6 the same way.
                G0.P3_2.b(description, null, colors.secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, descriptionStyle, composer, (dirtyAll >> 3) & 14, 3072, 57338);
            }
            composer.q(false);
            composer.W(1585529791);
            if (caption != null && caption.length() != 0) {
                C1.L_2 captionStyle = Typography.textStyle(13, H1.z_2.e);
                G0.P3_2.b(caption, null, colors.tertiary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 3, 0, null, captionStyle, composer, (dirtyAll >> 6) & 14, 3072, 57338);
            }
            A.r_2.m(composer, false, true, true);
        }
        J0.s0_2 scopeUpdateScope = composer.u();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new LinkCardRecompose(title, description, caption, fillWidth, onOpen, changed, 0);
        }
    }

    /**
     * Shows text with the links found by Links.INSTANCE.all turned into styled spans that call
     * onLink, and highlights the held ranges while highlightAlpha is above zero. Bit 8 of defaults
     * means the caller left modifier out.
     */
    public static final void LinkifiedText(String text, long color, m4.c_2 onLink, V0.q_2 modifier, long highlightKey, boolean highlight, J0.p_2 composer, int changed, int defaults) {
        n4.j_2.f(text, "text");
        n4.j_2.f(onLink, "onLink");
        composer.Y(857995092);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.f(color) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.i(onLink) ? 256 : 128;
        }
        // When defaults has bit 8 set, modifier's bits are forced to 3072 so it never counts as
        // changed. The passed value is then replaced by V0.n_2.a just before use, on the
        // non-skipped path only.
        int modifierDefault = defaults & 8;
        V0.q_2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 3072;
            actualModifier = modifier;
        } else if ((changed & 3072) == 0) {
            actualModifier = modifier;
            dirty |= composer.g(modifier) ? 2048 : 1024;
        } else {
            actualModifier = modifier;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.f(highlightKey) ? 16384 : 8192;
        }
        int dirtyAll = (changed & 196608) == 0 ? dirty | (composer.h(highlight) ? 131072 : 65536) : dirty;
        if ((dirtyAll & 74899) == 74898 && composer.C()) {
            composer.Q();
        } else {
            if (modifierDefault != 0) {
                actualModifier = V0.n_2.a;
            }
            AppColors colors = (AppColors) composer.l(AppLocals.COLORS);
            composer.W(-2047512704);
            int textChanged = dirtyAll & 14;
            boolean textDirty = textChanged == 4;
            Object linksSlot = composer.L();
            J0.V_2 empty = J0.l_2.a;
            // Links are re-parsed only when text's bits read as changed or the slot is new. An
            // empty result sends rendering down the link-free branch below.
            if (textDirty || linksSlot == empty) {
                linksSlot = Links.INSTANCE.all(text);
                composer.g0(linksSlot);
            }
            List links = (List) linksSlot;
            Object shownTextSlot = A.r_2.c(-2047505569, composer, false);
            J0.V_2 policy = J0.V_2.f;
            // shownText, shownKey, ranges and highlightAlpha are each created once, seeded from
            // the first text, the first highlightKey, a4.v_2.a and 0.0. Later they change only
            // through HighlightEffect, which receives all four.
            if (shownTextSlot == empty) {
                shownTextSlot = J0.d_2.O(text, policy);
                composer.g0(shownTextSlot);
            }
            J0.b0_2 shownTextState = (J0.b0_2) shownTextSlot;
            Object shownKeySlot = A.r_2.c(-2047503839, composer, false);
            if (shownKeySlot == empty) {
                shownKeySlot = J0.d_2.O(Long.valueOf(highlightKey), policy);
                composer.g0(shownKeySlot);
            }
            J0.b0_2 shownKeyState = (J0.b0_2) shownKeySlot;
            Object rangesSlot = A.r_2.c(-2047502058, composer, false);
            if (rangesSlot == empty) {
                rangesSlot = J0.d_2.O(a4.v_2.a, policy);
                composer.g0(rangesSlot);
            }
            J0.b0_2 rangesState = (J0.b0_2) rangesSlot;
            Object alphaSlot = A.r_2.c(-2047499623, composer, false);
            if (alphaSlot == empty) {
                alphaSlot = g0.f_2.a(0.0f);
                composer.g0(alphaSlot);
            }
            g0.e_2 highlightAlpha = (g0.e_2) alphaSlot;
            composer.q(false);
            Long key = Long.valueOf(highlightKey);
            composer.W(-2047496235);
            // The effect is rebuilt when highlight, highlightKey or text was reported changed, or
            // when composer.i(highlightAlpha) is true. 458752 and 57344 are the bit groups of
            // highlight and highlightKey.
            boolean effectChanged = (dirtyAll & 458752) == 131072 | (dirtyAll & 57344) == 16384 | textChanged == 4 | composer.i(highlightAlpha);
            Object effectSlot = composer.L();
            if (effectChanged || effectSlot == empty) {
                HighlightEffect effect = new HighlightEffect(highlight, highlightKey, text, highlightAlpha, shownTextState, shownKeyState, rangesState, null);
                composer.g0(effect);
                effectSlot = effect;
            }
            m4.e_2 effectBlock = (m4.e_2) effectSlot;
            composer.q(false);
            J0.d_2.h(text, key, effectBlock, composer);
            // fade is read on every pass. A highlight is drawn only while fade is above 0 and
            // ranges is non-empty, so a fade of 0 or below shows plain text.
            float fade = ((Number) highlightAlpha.d()).floatValue();
            V0.q_2 animatedModifier = androidx.compose.animation.b_2.a(actualModifier);
            composer.W(-2047478435);
            if (links.isEmpty()) {
                // When there are no links, highlighted ranges turn the text into an annotated
                // string; otherwise it is shown as a plain string.
                if (!((List) rangesState.getValue()).isEmpty() && !(fade <= 0.0f)) {
                    composer.W(952834910);
                    // The highlight strength scales with fade: a fade of 0.5 passes 0.16, and a
                    // full fade passes 0.32.
                    long highlightColor = c1.u_2.c(fade * 0.32f, colors.surface);
                    C1.C_2 highlightStyle = new C1.C_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, highlightColor, null, null,
                            63487);
                    C1.c_2 builder = new C1.c_2();
                    builder.c(text);
                    Iterator iterator = ((List) rangesState.getValue()).iterator();
                    while (iterator.hasNext()) {
                        kotlin.ranges.IntRange range = (kotlin.ranges.IntRange) iterator.next();
                        // last + 1 is passed as the exclusive end, so last acts as inclusive. A
                        // range whose last is not below text.length() is skipped. With a 10-char
                        // text, first=2 and last=4 styles positions 2 to 5, while last=10 is dropped.
                        if (range.getLast() < text.length()) {
                            int end = range.getLast() + 1;
                            builder.a(highlightStyle, range.getFirst(), end);
                        }
                    }
                    C1.f_2 annotated = builder.f();
                    G0.P3_2.c(annotated, animatedModifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            Typography.textStyle(16, H1.z_2.e), composer, (dirtyAll << 3) & 896, 0, 131064);
                    composer.q(false);
                } else {
                    composer.W(952730378);
                    G0.P3_2.b(text, animatedModifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            Typography.textStyle(16, H1.z_2.e), composer, textChanged | ((dirtyAll << 3) & 896), 0, 65528);
                    composer.q(false);
                }
                // Closes the group opened before the links check. This early return must balance
                // that group and register its own recompose holder, because the shared tail below
                // is never reached.
                composer.q(false);
                J0.s0_2 scopeUpdateScope = composer.u();
                if (scopeUpdateScope != null) {
                    scopeUpdateScope.d = new LinkifiedTextRecompose(text, color, onLink, actualModifier, highlightKey, highlight, changed, defaults, 0);
                }
                return;
            }
            composer.q(false);
            // The listener captures currentOnLink, and onLink's bits are not part of
            // annotatedChanged, so a new onLink on its own does not rebuild the annotated text.
            J0.b0_2 currentOnLink = J0.d_2.V(onLink, composer);
            long linkColor = colors.surface;
            composer.W(-2047452258);
            // The link style is cached per colors.surface value and rebuilt whenever that color
            // changes.
            boolean colorChanged = composer.f(linkColor);
            Object linkStylesSlot = composer.L();
            if (colorChanged || linkStylesSlot == empty) {
                N1.j_2 underline = N1.j_2.c;
                long surfaceColor = colors.surface;
                C1.C_2 linkStyle = new C1.C_2(surfaceColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, underline, null, 61438);
                linkStylesSlot = new C1.I_2(linkStyle, null, null, null);
                composer.g0(linkStylesSlot);
            }
            C1.I_2 linkStyles = (C1.I_2) linkStylesSlot;
            composer.q(false);
            composer.W(-2047446203);
            boolean annotatedChanged = textChanged == 4 | composer.g(linkStyles);
            Object annotatedSlot = composer.L();
            if (annotatedChanged || annotatedSlot == empty) {
                C1.c_2 builder = new C1.c_2();
                Iterator iterator = links.iterator();
                // position is the text index up to which output has been written. Links are
                // expected in ascending, non-overlapping order, and gap text is added only when a
                // link starts past position. For "see x.io now" with one link from 4 to 8, the
                // builder gets "see ", then a span starting at builder length 4 labelled "x.io",
                // then " now".
                int position = 0;
                while (iterator.hasNext()) {
                    Links.Found found = (Links.Found) iterator.next();
                    if (found.getFrom() > position) {
                        String before = text.substring(position, found.getFrom());
                        builder.c(before);
                    }
                    String address = found.getAddress();
                    A.t_2 listener = new A.t_2(currentOnLink, 18, found);
                    C1.k_2 link = new C1.k_2(address, linkStyles, listener);
                    // The span opens at the builder's current length, which is where the label
                    // will start in the output. It is pushed to both builder lists so
                    // builder.d(index) can later close it.
                    int length = builder.a.length();
                    C1.b_2 linkRange = new C1.b_2(link, length, 0, 12);
                    ArrayList annotations = builder.e;
                    annotations.add(linkRange);
                    builder.d.add(linkRange);
                    int index = annotations.size() - 1;
                    try {
                        String label = text.substring(found.getFrom(), found.getTo());
                        builder.c(label);
                    } finally {
                        builder.d(index);
                    }
                    position = found.getTo();
                }
                // Appends the text after the last link; nothing is added when the last link ends
                // at text.length().
                if (position < text.length()) {
                    String rest = text.substring(position);
                    builder.c(rest);
                }
                annotatedSlot = builder.f();
                composer.g0(annotatedSlot);
            }
            C1.f_2 annotated = (C1.f_2) annotatedSlot;
            composer.q(false);
            // The highlight layer is built on a copy of the cached annotated text on every pass
            // and is never cached, so the link spans stay as built. Range bounds follow the same
            // rule as in the link-free branch.
            if (!((List) rangesState.getValue()).isEmpty() && !(fade <= 0.0f)) {
                C1.c_2 builder = new C1.c_2();
                builder.b(annotated);
                long highlightColor = c1.u_2.c(fade * 0.32f, colors.surface);
                C1.C_2 highlightStyle = new C1.C_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, highlightColor, null, null,
                        63487);
                Iterator iterator = ((List) rangesState.getValue()).iterator();
                while (iterator.hasNext()) {
                    kotlin.ranges.IntRange range = (kotlin.ranges.IntRange) iterator.next();
                    if (range.getLast() < text.length()) {
                        int end = range.getLast() + 1;
                        builder.a(highlightStyle, range.getFirst(), end);
                    }
                }
                annotated = builder.f();
            }
            G0.P3_2.c(annotated, animatedModifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    Typography.textStyle(16, H1.z_2.e), composer, (dirtyAll << 3) & 896, 0, 131064);
        }
        // Reached by both the skipped path and the link path; the link-free path registers its own
        // holder before returning.
        J0.s0_2 scopeUpdateScope = composer.u();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new LinkifiedTextRecompose(text, color, onLink, actualModifier, highlightKey, highlight, changed, defaults, 1);
        }
    }
}
