/*
 * Builds a media search panel in Jetpack Compose. SearchScreen checks its arguments, runs four
 * coroutine lambdas tied to the pager, and draws SearchBar and ShelfDivider. It then calls
 * ImageGrid or VideoGrid depending on imageMode, and each grid counts saved and recent shelf rows
 * ahead of the pager's entries. Most composables here share one scheme: each argument's comparison
 * result goes into a 3-bit slot of a dirty mask, callbacks sit in stored slots that are rebuilt
 * only when their captured inputs differ, and at the end an object holding all arguments is
 * written to the scope from composer.u(). createPlayerState wires a ChatSync into a
 * StickerPanelState, and launchShelfLoad hands a ShelfLoadTask to w4.x_2.r.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import androidx.compose.foundation.layout.FillElement;

import java.util.Iterator;
import java.util.List;

import app.sync.ActionTask2;
import app.sync.ActionWrapper;
import app.sync.ChatLambda;
import app.sync.ChatSync;
import app.sync.DispatchFunction;
import app.sync.ImageKey;
import app.sync.MediaShelf;
import app.sync.Settings2;
import app.sync.SwitchSupplier;
import app.sync.ViewBinder;

public abstract class PlayerComposables {
    /**
     * Static value built once at class initialisation around SwitchSupplier variant 11;
     * getPlaceholderTint returns this same field.
     */
    public static final J0.T0_2 firstLambda = new J0.T0_2(new SwitchSupplier(11));
    /**
     * Static value built once around SwitchSupplier variant 12; getShimmerTint returns this same
     * field.
     */
    public static final J0.T0_2 secondLambda = new J0.T0_2(new SwitchSupplier(12));

    /**
     * Draws one search result as a full-width rounded box whose shape comes from the item, with a
     * menu bound to menuExpanded and, once a Drawable has loaded, an embedded view showing it. The
     * dirty mask gives each argument a 3-bit slot: item in bits 1-3, pager 4-6, onItemLongClick
     * 7-9, square 10-12 and onMenuAction 13-15. A slot is filled here only when the caller left it
     * zero in changed. A value of 4 shifted into the slot means the comparison reported a
     * difference, and 2 means it did not.
     */
    public static final void SearchResultCard(Settings2 item, PagedListController pager, m4.c_2 onItemLongClick, boolean square, m4.c_2 onMenuAction, J0.p_2 composer, int changed, int defaults) {
        composer.Y(1416306006);
        int dirty;
        // (changed & 6) == 0 means the caller gave no verdict on item, so composer.g(item)
        // decides. For example, changed = 0 with a true result gives dirty = 4, and with a false
        // result gives dirty = 2.
        if ((changed & 6) == 0) {
            dirty = (composer.g(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(pager) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onItemLongClick) ? 256 : 128;
        }
        // Bit 8 of defaults stands for square, the argument at index 3. When it is set, the slot
        // is forced to 0xc00, square is never compared, and isSquare becomes false below whatever
        // value was passed.
        int squareDefault = defaults & 8;
        if (squareDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.h(square) ? 2048 : 1024;
        }
        // onMenuAction fills the last slot in one expression: 16384 on a reported difference, 8192
        // otherwise, or the caller's bits unchanged when they already cover 0x6000.
        int dirtyAll = (changed & 0x6000) == 0 ? dirty | (composer.i(onMenuAction) ? 16384 : 8192) : dirty;
        // Mask 0x2493 picks bit 0 and the low bit of each of the five slots. When all five
        // comparisons report no difference, dirty is 2 | 16 | 128 | 1024 | 8192 = 9362. The test
        // then matches, and if composer.C() also returns true only composer.Q() runs. Any slot
        // holding just 4 fails the test and the card is built.
        if ((dirtyAll & 0x2493) == 9362 && composer.C()) {
            composer.Q();
        } else {
            boolean isSquare = squareDefault != 0 ? false : square;
            J0.V_2 empty = J0.l_2.a;
            AppColors colors = AppTheme.currentColors(composer);
            composer.W(1793748537);
            // menuExpanded starts as Boolean.FALSE and is stored only when the slot reads
            // J0.l_2.a. No input is checked, so the same object backs the menu on every later
            // pass.
            Object cached = composer.L();
            if (cached == empty) {
                cached = J0.d_2.O(Boolean.FALSE, J0.V_2.f);
                composer.g0(cached);
            }
            J0.b0_2 menuExpanded = (J0.b0_2) cached;
            composer.q(false);
            String id = item.id;
            composer.W(1793758823);
            // The loader captures pager and item. It is rebuilt when composer.i(pager) reports a
            // difference or the item slot reads exactly 4; otherwise the stored
            // RetryingDrawableLoader is handed to rememberLoaded again.
            boolean pagerChanged = composer.i(pager);
            int itemBits = dirtyAll & 0xe;
            boolean loaderChanged = pagerChanged | itemBits == 4;
            Object cachedLoader = composer.L();
            if (loaderChanged || cachedLoader == empty) {
                cachedLoader = new RetryingDrawableLoader(pager, item, null);
                composer.g0(cachedLoader);
            }
            m4.c_2 loader = (m4.c_2) cachedLoader;
            composer.q(false);
            // The loaded value is keyed by item.id and may be null. A null drawable keeps the
            // placeholder background and skips the embedded view further down.
            Drawable drawable = (Drawable) IconsKt.rememberLoaded(id, null, loader, composer, 0, 2);
            V0.n_2 modifierBase = V0.n_2.a;
            float ratio = 1.0F;
            V0.q_2 fullWidth = androidx.compose.foundation.layout.c_2.d(modifierBase, 1.0F);
            // Square cards keep ratio 1.0. For other cards, width 1600 and height 900 give
            // 1.777..., while a zero or negative width or height leaves 1.0. The result then goes
            // to l1.c_2.m with 0.75 and 2.2, so a 400 by 100 item enters that call as 4.0.
            if (!isSquare) {
                // Aspect ratio from the item's size, clamped to a sane range
                int width = item.width;
                if (width > 0) {
                    int height = item.height;
                    if (height > 0) {
                        ratio = (float) width / height;
                    }
                }
                ratio = l1.c_2.m(ratio, 0.75F, 2.2F);
            }
            V0.q_2 clipped = c5.e_2.g(androidx.compose.foundation.layout.a_2.d(fullWidth, ratio), u0.e_2.a(12));
            long background;
            // The fixed c1.u_2.g colour is used only for a square card whose drawable has arrived.
            // A square card still loading, and every non-square card, gets colors.placeholder.
            if (isSquare && drawable != null) {
                background = c1.u_2.g;
            } else {
                background = colors.placeholder;
            }
            V0.q_2 withBackground = androidx.compose.foundation.a_2.b(clipped, background, c1.M_2.a);
            composer.W(1793797094);
            // ResetStateAction variant 17 captures only menuExpanded, which is itself created
            // once, so it is stored without any input check.
            Object cachedOpen = composer.L();
            if (cachedOpen == empty) {
                cachedOpen = new ResetStateAction(17, menuExpanded);
                composer.g0(cachedOpen);
            }
            m4.a_2 openMenu = (m4.a_2) cachedOpen;
            composer.q(false);
            composer.W(1793795110);
            // The click action captures onItemLongClick and item. It is rebuilt when the
            // onItemLongClick slot reads 256 or the item slot reads 4; otherwise the stored
            // ActionTask2 variant 19 is reused.
            int clickChanged = ((dirtyAll & 0x380) == 256 ? 1 : 0) | (itemBits == 4 ? 1 : 0);
            Object cachedClick = composer.L();
            if (clickChanged != 0 || cachedClick == empty) {
                cachedClick = new ActionTask2(onItemLongClick, 19, item);
                composer.g0(cachedClick);
            }
            m4.a_2 click = (m4.a_2) cachedClick;
            composer.q(false);
            V0.q_2 clickable = androidx.compose.foundation.a_2.i(withBackground, openMenu, null, click, 47);
            r1.F_2 boxPolicy = m0.q_2.e(V0.b_2.a, false);
            // The layout-node setup reads the hash from composer.P, the locals from composer.n()
            // and the materialized modifier before composer.a0(). It then writes them through the
            // t1.i_2 setters in a fixed order: policy, locals, hash, then modifier. The hash is
            // written only when composer.O is true or the stored value differs. The same sequence
            // repeats for every box, row and column in this file.
            int hash = composer.P;
            J0.m0_2 locals = composer.n();
            V0.q_2 materialized = V0.a_2.d(composer, clickable);
            t1.j_2.y0.getClass();
            t1.n_2 factory = t1.i_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            J0.d_2.Z(composer, boxPolicy, t1.i_2.e);
            J0.d_2.Z(composer, locals, t1.i_2.d);
            t1.h_2 setHash = t1.i_2.f;
            if (composer.O || !n4.j_2.b(composer.L(), hash)) {
                Q.J_2.s(hash, composer, hash, setHash);
            }
            J0.d_2.Z(composer, materialized, t1.i_2.c);
            // Menu visibility is read from menuExpanded on each pass. ResetStateAction variant 18,
            // created once, is passed beside it as the second argument.
            boolean expanded = (Boolean) menuExpanded.getValue();
            composer.W(-283737562);
            Object cachedDismiss = composer.L();
            if (cachedDismiss == empty) {
                cachedDismiss = new ResetStateAction(18, menuExpanded);
                composer.g0(cachedDismiss);
            }
            m4.a_2 dismissMenu = (m4.a_2) cachedDismiss;
            composer.q(false);
            // OverlayContent receives onMenuAction, item, colors and menuExpanded, so the menu
            // body shares the Boolean that decides the expanded argument here. colors.surface is
            // the menu colour.
            G0.u_2.a(expanded, dismissMenu, null, 0L, null, null, null, colors.surface, 0.0F, 0.0F, null,
                    R0.f_2.b(-684515775, new OverlayContent(onMenuAction, item, colors, menuExpanded), composer), composer, 48, 48, 1916);
            composer.W(-283725383);
            boolean resultSquare;
            // resultSquare equals isSquare on both branches. It exists so that square can be
            // overwritten with the resolved flag after the box closes.
            if (drawable == null) {
                resultSquare = isSquare;
            } else {
                FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                composer.W(881835134);
                // The view factory RendererAndLayoutCallback captures isSquare, so it is rebuilt
                // only when the square slot reads 2048. A defaulted square leaves the slot at
                // 0xc00, which never matches, so the factory is kept.
                int squareChanged = (dirtyAll & 0x1c00) == 2048 ? 1 : 0;
                Object cachedFactory = composer.L();
                if (squareChanged == 0 && cachedFactory != empty) {
                    resultSquare = isSquare;
                } else {
                    resultSquare = isSquare;
                    cachedFactory = new RendererAndLayoutCallback(isSquare, 1);
                    composer.g0(cachedFactory);
                }
                m4.c_2 viewFactory = (m4.c_2) cachedFactory;
                Object cachedReset = A.r_2.c(881874812, composer, false);
                if (cachedReset == empty) {
                    cachedReset = new ValueMapper(19);
                    composer.g0(cachedReset);
                }
                m4.c_2 onReset = (m4.c_2) cachedReset;
                composer.q(false);
                composer.W(881845655);
                boolean itemChanged = itemBits == 4;
                // ChatLambda variant 20 captures item and drawable, and a new drawable or an item
                // slot reading 4 rebuilds it. The reset callback, ValueMapper variant 19, is
                // created once because it captures nothing.
                boolean updateChanged = composer.i(drawable) | itemChanged;
                Object cachedUpdate = composer.L();
                if (updateChanged || cachedUpdate == empty) {
                    cachedUpdate = new ChatLambda(item, 20, drawable);
                    composer.g0(cachedUpdate);
                }
                m4.c_2 onUpdate = (m4.c_2) cachedUpdate;
                composer.q(false);
                // 3120 is 0xc30: it sets slot 1 (fillMaxSize) and slot 3 (onReset) to 3, the same
                // marker this file writes for arguments it does not compare. The final 4 is the
                // defaults value for that call.
                androidx.compose.ui.viewinterop.a_2.b(viewFactory, fillMaxSize, null, onReset, onUpdate, composer, 3120, 4);
            }
            composer.q(false);
            composer.q(true);
            // square is overwritten with the resolved value, so a restart after a defaulted call
            // carries false together with the caller's original defaults.
            square = resultSquare;
        }
        // When composer.u() returns a scope, its d field receives a ResultCardRestart. It holds
        // every argument plus the caller's changed and defaults, not the computed dirty mask.
        J0.s0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ResultCardRestart(item, pager, onItemLongClick, square, onMenuAction, changed, defaults);
        }
    }

    /**
     * Draws a full-width bar filled with colors.divider. With no arguments to compare, only
     * changed == 0 together with a true composer.C() takes the composer.Q() branch. The restart
     * object is DispatchFunction variant 7.
     */
    public static final void ShelfDivider(int changed, J0.p_2 composer) {
        composer.Y(-2040604570);
        if (changed == 0 && composer.C()) {
            composer.Q();
        } else {
            AppColors colors = AppTheme.currentColors(composer);
            m0.q_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(V0.n_2.a,
                    1.0F), 1), colors.divider, c1.M_2.a), composer, 0);
        }
        J0.s0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DispatchFunction(changed, 7);
        }
    }

    /**
     * Shows a horizontally centred column: the icon, the text in colors.textSecondary at style
     * size 15, and, when an action is present, a tappable label in colors.accent on
     * colors.accentContainer. The slots are text (bits 1-3), icon (4-6), topPadding (7-9) and
     * onAction (10-12). Defaults bit 8 marks onAction as left out and turns action into null
     * below.
     */
    public static final void StatusMessage(String text, R0.a_2 icon, int topPadding, m4.a_2 onAction, J0.p_2 composer, int changed, int defaults) {
        composer.Y(97114331);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(icon) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.e(topPadding) ? 256 : 128;
        }
        int actionDefault = defaults & 8;
        m4.a_2 action;
        if (actionDefault != 0) {
            dirty |= 0xc00;
            action = onAction;
        } else if ((changed & 0xc00) == 0) {
            action = onAction;
            dirty |= composer.i(onAction) ? 2048 : 1024;
        } else {
            action = onAction;
        }
        // 0x493 covers bit 0 and the low bit of the four slots. All four unchanged gives 2 | 16 |
        // 128 | 1024 = 1170.
        if ((dirty & 0x493) == 1170 && composer.C()) {
            composer.Q();
        } else {
            action = actionDefault != 0 ? null : action;
            AppColors colors = AppTheme.currentColors(composer);
            V0.n_2 modifierBase = V0.n_2.a;
            V0.q_2 fullWidth = androidx.compose.foundation.layout.c_2.d(modifierBase, 1.0F);
            float start;
            // Start and end padding are both 32, the bottom is 0, and the top comes from the
            // caller. SearchStatus passes 70, or 24 when compact.
            float end = start = 32;
            V0.q_2 padded = androidx.compose.foundation.layout.a_2.p(fullWidth, start, topPadding, end, 0.0F, 8);
            V0.g_2 centerHorizontally = V0.b_2.p;
            m0.v_2 columnPolicy = m0.u_2.a(m0.l_2.h(10), centerHorizontally, composer, 54);
            int hash = composer.P;
            J0.m0_2 locals = composer.n();
            V0.q_2 materialized = V0.a_2.d(composer, padded);
            t1.j_2.y0.getClass();
            t1.n_2 factory = t1.i_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            J0.d_2.Z(composer, columnPolicy, t1.i_2.e);
            J0.d_2.Z(composer, locals, t1.i_2.d);
            t1.h_2 setHash = t1.i_2.f;
            if (composer.O || !n4.j_2.b(composer.L(), hash)) {
                Q.J_2.s(hash, composer, hash, setHash);
            }
            J0.d_2.Z(composer, materialized, t1.i_2.c);
            // dirty >> 3 & 0xe moves the icon's slot (bits 4-6) down into the lowest slot before
            // the value reaches icon.g.
            icon.g(composer, dirty >> 3 & 0xe);
            H1.r_2 fontFamily = Typography.tabularFamily;
            C1.L_2 textStyle = Typography.textStyle(15, H1.z_2.e);
            G0.P3_2.b(text, null, colors.textSecondary, 0L, null, null, null, 0L, null, new N1.i_2(3), 0L, 0, false, 0, 0, null, textStyle, composer,
                    dirty & 0xe, 0, 65018);
            composer.W(-1997172805);
            // The label row exists only when action is non-null. A null action comes either from
            // defaults bit 8 or from a caller that passed null with defaults 0.
            if (action != null) {
                String label = N4.l_2.w(2131820861, composer);
                C1.L_2 labelStyle = Typography.textStyle(15, H1.z_2.f);
                float corner = 18;
                V0.q_2 clipped = c5.e_2.g(modifierBase, u0.e_2.a(corner));
                c1.L_2 shape = c1.M_2.a;
                V0.q_2 withBackground = androidx.compose.foundation.a_2.b(clipped, colors.accentContainer, shape);
                composer.W(-1997163902);
                // DelegatingAction variant 27 wraps action and is rebuilt only when the onAction
                // slot reads 2048. A defaulted action never reaches this point because it is null.
                int actionChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                Object cached = composer.L();
                if (actionChanged != 0 || cached == J0.l_2.a) {
                    cached = new DelegatingAction(action, 27);
                    composer.g0(cached);
                }
                m4.a_2 click = (m4.a_2) cached;
                composer.q(false);
                G0.P3_2.b(label,
                        androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.f(withBackground, false, null,
                        click, 7), corner, 8), colors.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer,
                        0, 0, 65528);
            }
            composer.q(false);
            composer.q(true);
        }
        J0.s0_2 scope = composer.u();
        if (scope != null) {
            // The restart object receives action after the default was applied, together with the
            // original changed and defaults. ActionLambda2 variant 0 is used.
            scope.d = new ActionLambda2(text, icon, topPadding, action, changed, defaults, 0);
        }
    }

    /**
     * Draws a padded row holding a rounded field that contains a search icon, the text field and,
     * while the query is non-empty, a clear button. There are five slots: query, hint,
     * onQueryChange, onClear and onFocusChange. query and hint are compared with composer.g, and
     * the three callbacks with composer.i.
     */
    public static final void SearchBar(String query, String hint, m4.c_2 onQueryChange, m4.a_2 onClear, m4.c_2 onFocusChange, J0.p_2 composer, int changed) {
        composer.Y(1500703181);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(query) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(hint) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onQueryChange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onClear) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(onFocusChange) ? 16384 : 8192;
        }
        // Same five-slot test as in SearchResultCard: 9362 is the value when every comparison
        // reports no difference.
        if ((dirty & 0x2493) == 9362 && composer.C()) {
            composer.Q();
        } else {
            AppColors colors = AppTheme.currentColors(composer);
            kotlin.Unit unit = Z3.p_2.a;
            composer.W(-1772510972);
            // focusBits holds the onFocusChange slot. Only the value 16384 marks a reported
            // difference, and it rebuilds both ActionWrapper objects that capture onFocusChange
            // (variants 1 and 2).
            int focusBits = 0xe000 & dirty;
            int focusChanged = focusBits == 16384 ? 1 : 0;
            Object cached = composer.L();
            J0.V_2 empty = J0.l_2.a;
            if (focusChanged != 0 || cached == empty) {
                cached = new ActionWrapper(1, onFocusChange);
                composer.g0(cached);
            }
            m4.c_2 disposeEffect = (m4.c_2) cached;
            composer.q(false);
            // Unit is the fixed first argument here, so what J0.d_2.d receives changes only
            // through a rebuilt ActionWrapper variant 1.
            J0.d_2.d(unit, disposeEffect, composer);
            V0.n_2 modifierBase = V0.n_2.a;
            V0.q_2 fullWidth = androidx.compose.foundation.layout.c_2.d(modifierBase, 1.0F);
            float horizontal = 12;
            float spacing = 8;
            // The side padding is 12, the top 4 and the bottom 8. The horizontal value is reused
            // as the inner padding of the field below.
            V0.q_2 padded = androidx.compose.foundation.layout.a_2.o(fullWidth, horizontal, 4, horizontal, spacing);
            V0.h_2 centerVertically = V0.b_2.l;
            m0.U_2 outerRow = m0.T_2.a(m0.l_2.a, centerVertically, composer, 48);
            int hash = composer.P;
            J0.m0_2 locals = composer.n();
            V0.q_2 materialized = V0.a_2.d(composer, padded);
            t1.j_2.y0.getClass();
            t1.n_2 factory = t1.i_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            t1.h_2 setPolicy = t1.i_2.e;
            J0.d_2.Z(composer, outerRow, setPolicy);
            t1.h_2 setLocals = t1.i_2.d;
            J0.d_2.Z(composer, locals, setLocals);
            t1.h_2 setHash = t1.i_2.f;
            if (composer.O || !n4.j_2.b(composer.L(), hash)) {
                Q.J_2.s(hash, composer, hash, setHash);
            }
            t1.h_2 setModifier = t1.i_2.c;
            J0.d_2.Z(composer, materialized, setModifier);
            V0.q_2 weighted = m0.V_2.a();
            u0.d_2 roundShape = u0.e_2.a;
            // The field combines the weight from m0.V_2.a(), the round shape, a colors.surface
            // background and an inner padding of 12. roundShape is reused for the clear button.
            V0.q_2 fieldModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.b(c5.e_2.g(weighted, roundShape),
                    colors.surface, c1.M_2.a), horizontal, 9);
            m0.U_2 innerRow = m0.T_2.a(m0.l_2.h(spacing), centerVertically, composer, 54);
            int innerHash = composer.P;
            J0.m0_2 innerLocals = composer.n();
            V0.q_2 innerMaterialized = V0.a_2.d(composer, fieldModifier);
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            J0.d_2.Z(composer, innerRow, setPolicy);
            J0.d_2.Z(composer, innerLocals, setLocals);
            if (composer.O || !n4.j_2.b(composer.L(), innerHash)) {
                Q.J_2.s(innerHash, composer, innerHash, setHash);
            }
            J0.d_2.Z(composer, innerMaterialized, setModifier);
            long iconTint = colors.iconTint;
            IconsKt.SearchIcon(14, 6, iconTint, composer);
            V0.q_2 fieldWeight = m0.V_2.a();
            r1.F_2 boxPolicy = m0.q_2.e(V0.b_2.a, false);
            int boxHash = composer.P;
            J0.m0_2 boxLocals = composer.n();
            V0.q_2 boxMaterialized = V0.a_2.d(composer, fieldWeight);
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            J0.d_2.Z(composer, boxPolicy, setPolicy);
            J0.d_2.Z(composer, boxLocals, setLocals);
            if (composer.O || !n4.j_2.b(composer.L(), boxHash)) {
                Q.J_2.s(boxHash, composer, boxHash, setHash);
            }
            J0.d_2.Z(composer, boxMaterialized, setModifier);
            H1.r_2 fontFamily = Typography.tabularFamily;
            // The text style starts from size 16 in Typography.textStyle and is recoloured to
            // colors.textPrimary through C1.L_2.a. The cursor brush uses colors.accent.
            C1.L_2 textStyle = C1.L_2.a(Typography.textStyle(16, H1.z_2.e), colors.textPrimary, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            c1.W_2 cursorBrush = new c1.W_2(colors.accent);
            V0.q_2 fieldFill = androidx.compose.foundation.layout.c_2.d(modifierBase, 1.0F);
            composer.W(-1430915398);
            int focusListenerChanged = focusBits == 16384 ? 1 : 0;
            Object cachedFocus = composer.L();
            if (focusListenerChanged != 0 || cachedFocus == empty) {
                cachedFocus = new ActionWrapper(2, onFocusChange);
                composer.g0(cachedFocus);
            }
            m4.c_2 focusListener = (m4.c_2) cachedFocus;
            composer.q(false);
            // For the flags, dirty & 0xe keeps the query slot in place, and dirty >> 3 & 0x70
            // moves the onQueryChange slot (bits 7-9) into slot 1, matching the order query,
            // onQueryChange in this call. LabelContent2 variant 2 receives query, colors and hint.
            v0.i_2.b(query, onQueryChange, androidx.compose.ui.focus.a_2.b(fieldFill, focusListener), false, false, textStyle, null, null, true, 0, 0, null,
                    null, null, cursorBrush, R0.f_2.b(-1231128542, new LabelContent2(query, colors, hint, 2), composer), composer,
                    dirty & 0xe | 0x6000000 | dirty >> 3 & 0x70, 196608, 16088);
            composer.q(true);
            composer.W(258723420);
            // The clear button exists only while query has at least one character.
            // DelegatingAction variant 28 wraps onClear and is rebuilt when the onClear slot reads
            // 2048.
            if (query.length() > 0) {
                V0.q_2 clearBox = c5.e_2.g(androidx.compose.foundation.layout.c_2.m(modifierBase, 18), roundShape);
                composer.W(258729200);
                int clearChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                Object cachedClear = composer.L();
                if (clearChanged != 0 || cachedClear == empty) {
                    cachedClear = new DelegatingAction(onClear, 28);
                    composer.g0(cachedClear);
                }
                m4.a_2 clear = (m4.a_2) cachedClear;
                composer.q(false);
                V0.q_2 clearClickable = androidx.compose.foundation.a_2.f(clearBox, false, null, clear, 7);
                r1.F_2 centerPolicy = m0.q_2.e(V0.b_2.e, false);
                int clearHash = composer.P;
                J0.m0_2 clearLocals = composer.n();
                V0.q_2 clearMaterialized = V0.a_2.d(composer, clearClickable);
                composer.a0();
                if (composer.O) {
                    composer.m(factory);
                } else {
                    composer.j0();
                }
                J0.d_2.Z(composer, centerPolicy, setPolicy);
                J0.d_2.Z(composer, clearLocals, setLocals);
                if (composer.O || !n4.j_2.b(composer.L(), clearHash)) {
                    Q.J_2.s(clearHash, composer, clearHash, setHash);
                }
                J0.d_2.Z(composer, clearMaterialized, setModifier);
                IconsKt.CloseIcon(11, 6, iconTint, composer);
                composer.q(true);
            }
            A.r_2.m(composer, false, true, true);
        }
        J0.s0_2 scope = composer.u();
        if (scope != null) {
            // StoreLambda variant 2 keeps all five arguments and the original changed for the
            // restart.
            scope.d = new StoreLambda(query, hint, onQueryChange, onClear, onFocusChange, changed, 2);
        }
    }

    /**
     * Entry point of the search panel. typed, onType, onSeek and onDone are each handed with their
     * names to n4.j_2.f before anything else runs. There are seven slots: actions, pager,
     * imageMode, typed, onType, onSeek and onDone, from bits 1-3 up to bits 19-21.
     */
    public static final void SearchScreen(StickerPanelState actions, PagedListController pager, boolean imageMode, String typed, m4.c_2 onType, m4.c_2 onSeek, m4.a_2 onDone, J0.p_2 composer, int changed) {
        n4.j_2.f(typed, "typed");
        n4.j_2.f(onType, "onType");
        n4.j_2.f(onSeek, "onSeek");
        n4.j_2.f(onDone, "onDone");
        composer.Y(-424669540);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(actions) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(pager) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(imageMode) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(typed) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(onType) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.i(onSeek) ? 131072 : 65536;
        }
        int dirtyAll = (0x180000 & changed) == 0 ? dirty | (composer.i(onDone) ? 1048576 : 524288) : dirty;
        // 0x92493 checks bit 0 and the low bit of all seven slots. All unchanged gives 2 + 16 +
        // 128 + 1024 + 8192 + 65536 + 524288 = 599186.
        if ((0x92493 & dirtyAll) == 599186 && composer.C()) {
            composer.Q();
        } else {
            composer.W(-296857881);
            boolean pagerChanged = composer.i(pager);
            Object cached = composer.L();
            J0.V_2 empty = J0.l_2.a;
            // The ConditionalRefresh lambda captures pager, is rebuilt when composer.i(pager)
            // reports a difference, and is passed with pager to J0.d_2.f.
            if (pagerChanged || cached == empty) {
                cached = (m4.e_2) (s, c) -> ConditionalRefreshKt.ConditionalRefresh(pager, (kotlin.coroutines.Continuation) c);
                composer.g0(cached);
            }
            m4.e_2 initEffect = (m4.e_2) cached;
            composer.q(false);
            int shifted = dirtyAll >> 3;
            int pagerBits = shifted & 0xe;
            J0.d_2.f(composer, pager, initEffect);
            composer.W(-296848636);
            // ObserveSuggestionsTask captures both pager and actions, so a difference in either
            // one rebuilds it.
            boolean bindChanged = composer.i(actions) | composer.i(pager);
            Object cachedBind = composer.L();
            if (bindChanged || cachedBind == empty) {
                cachedBind = (m4.e_2) (s, c) -> ObserveSuggestionsTaskKt.ObserveSuggestionsTask(pager, actions, (kotlin.coroutines.Continuation) c);
                composer.g0(cachedBind);
            }
            m4.e_2 bindEffect = (m4.e_2) cachedBind;
            composer.q(false);
            J0.d_2.f(composer, pager, bindEffect);
            // errorRes is read before the lambda is chosen and goes with pager to J0.d_2.h, so the
            // BackoffPoller lambda is paired with the current getTrouble() value.
            Integer errorRes = pager.getTrouble();
            composer.W(-296841771);
            boolean errorChanged = composer.i(pager) | composer.i(actions);
            Object cachedError = composer.L();
            if (errorChanged || cachedError == empty) {
                cachedError = (m4.e_2) (s, c) -> BackoffPollerKt.BackoffPoller(pager, actions, (kotlin.coroutines.Continuation) c);
                composer.g0(cachedError);
            }
            m4.e_2 errorEffect = (m4.e_2) cachedError;
            composer.q(false);
            J0.d_2.h(pager, errorRes, errorEffect, composer);
            composer.W(-296833501);
            // The query lambda captures typed and pager. A typed slot reading 2048, or
            // composer.i(pager) reporting a difference, rebuilds it, and typed and pager go to
            // J0.d_2.h beside it.
            boolean queryChanged = (dirtyAll & 0x1c00) == 2048 | composer.i(pager);
            Object cachedQuery = composer.L();
            if (queryChanged || cachedQuery == empty) {
                cachedQuery = (m4.e_2) (s, c) -> SearchQueryUpdateKt.SearchQueryUpdate(typed, pager, (kotlin.coroutines.Continuation) c);
                composer.g0(cachedQuery);
            }
            m4.e_2 queryEffect = (m4.e_2) cachedQuery;
            composer.q(false);
            int typedBits = dirtyAll >> 9 & 0xe;
            J0.d_2.h(typed, pager, queryEffect, composer);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            m0.v_2 columnPolicy = m0.u_2.a(m0.l_2.c, V0.b_2.n, composer, 0);
            int hash = composer.P;
            J0.m0_2 locals = composer.n();
            V0.q_2 materialized = V0.a_2.d(composer, fillMaxSize);
            t1.j_2.y0.getClass();
            t1.n_2 factory = t1.i_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            J0.d_2.Z(composer, columnPolicy, t1.i_2.e);
            J0.d_2.Z(composer, locals, t1.i_2.d);
            t1.h_2 setHash = t1.i_2.f;
            if (composer.O || !n4.j_2.b(composer.L(), hash)) {
                Q.J_2.s(hash, composer, hash, setHash);
            }
            J0.d_2.Z(composer, materialized, t1.i_2.c);
            // imageMode selects which of two string resources becomes the hint. Each branch passes
            // its own first number to Q.J_2.i.
            String hint = imageMode ? Q.J_2.i(composer, 1607857991, 2131820863, composer, false)
                    : Q.J_2.i(composer, 1607860419, 2131820862, composer, false);
            composer.W(1607863204);
            // The clear action (CallbackAction2 kind 5) captures onType, so it is rebuilt when the onType slot reads 16384.
            int typeChanged = (dirtyAll & 0xe000) == 16384 ? 1 : 0;
            Object cachedClear = composer.L();
            if (typeChanged != 0 || cachedClear == empty) {
                cachedClear = new CallbackAction2(5, onType);
                composer.g0(cachedClear);
            }
            m4.a_2 clear = (m4.a_2) cachedClear;
            composer.q(false);
            // The slots are remapped for SearchBar. typed (slot 3) shifted right by 9 lands in
            // slot 0; onType (bits 13-15) shifted right by 6 lands in 0x380, which is SearchBar's
            // onQueryChange slot; onSeek (bits 16-18) shifted right by 3 lands in 0xe000, its
            // onFocusChange slot. The hint and clear slots stay 0 because both values are computed
            // here, so SearchBar compares them itself.
            SearchBar(typed, hint, onType, clear, onSeek, composer, typedBits | dirtyAll >> 6 & 0x380 | shifted & 0xe000);
            ShelfDivider(0, composer);
            // The v4.l_2.f0(typed) result is what reaches each grid's showShelf parameter, so
            // whether shelf rows are counted depends on the typed text, not on imageMode.
            boolean blank = v4.l_2.f0(typed);
            // Image mode pairs ImageGrid with actions.stickerShelf, ItemSelectionHandler variants
            // 0 and 1, and FlagSetter 0. The other branch uses VideoGrid, actions.gifShelf,
            // variants 2 and 3, and FlagSetter 1. Each branch stores its objects behind different
            // composer.W numbers.
            if (imageMode) {
                composer.W(-1695629180);
                composer.W(1607872792);
                boolean actionsChanged = composer.i(actions);
                int doneBits = dirtyAll & 0x380000;
                // Both handlers capture actions and onDone. 1048576 is the marker 4 shifted into
                // slot 6, so a difference in either actions or onDone rebuilds them, while
                // FlagSetter captures only actions.
                boolean openChanged = actionsChanged | doneBits == 1048576;
                Object cachedOpen = composer.L();
                if (openChanged || cachedOpen == empty) {
                    cachedOpen = new ItemSelectionHandler(actions, onDone, 0);
                    composer.g0(cachedOpen);
                }
                m4.c_2 onOpen = (m4.c_2) cachedOpen;
                composer.q(false);
                composer.W(1607874941);
                boolean sendChanged = doneBits == 1048576 | composer.i(actions);
                Object cachedSend = composer.L();
                if (sendChanged || cachedSend == empty) {
                    cachedSend = new ItemSelectionHandler(actions, onDone, 1);
                    composer.g0(cachedSend);
                }
                m4.c_2 onSend = (m4.c_2) cachedSend;
                composer.q(false);
                composer.W(1607877234);
                boolean longPressChanged = composer.i(actions);
                Object cachedLongPress = composer.L();
                if (longPressChanged || cachedLongPress == empty) {
                    cachedLongPress = new FlagSetter(actions, 0);
                    composer.g0(cachedLongPress);
                }
                m4.c_2 onLongPress = (m4.c_2) cachedLongPress;
                composer.q(false);
                // pagerBits moves the pager slot into slot 0. 0x40 sets bit 6, which makes
                // ImageGrid compare shelf with composer.i instead of composer.g.
                ImageGrid(pager, actions.stickerShelf, blank, onOpen, onSend, onLongPress, composer, pagerBits | 0x40);
                composer.q(false);
            } else {
                composer.W(-1695362146);
                composer.W(1607881045);
                boolean actionsChanged = composer.i(actions);
                int doneBits = dirtyAll & 0x380000;
                boolean openChanged = actionsChanged | doneBits == 1048576;
                Object cachedOpen = composer.L();
                if (openChanged || cachedOpen == empty) {
                    cachedOpen = new ItemSelectionHandler(actions, onDone, 2);
                    composer.g0(cachedOpen);
                }
                m4.c_2 onOpen = (m4.c_2) cachedOpen;
                composer.q(false);
                composer.W(1607882969);
                boolean sendChanged = doneBits == 1048576 | composer.i(actions);
                Object cachedSend = composer.L();
                if (sendChanged || cachedSend == empty) {
                    cachedSend = new ItemSelectionHandler(actions, onDone, 3);
                    composer.g0(cachedSend);
                }
                m4.c_2 onSend = (m4.c_2) cachedSend;
                composer.q(false);
                composer.W(1607885011);
                boolean longPressChanged = composer.i(actions);
                Object cachedLongPress = composer.L();
                if (longPressChanged || cachedLongPress == empty) {
                    cachedLongPress = new FlagSetter(actions, 1);
                    composer.g0(cachedLongPress);
                }
                m4.c_2 onLongPress = (m4.c_2) cachedLongPress;
                composer.q(false);
                // Same flag layout as the ImageGrid call: the pager slot in slot 0, plus bit 0x40
                // so that VideoGrid compares gifShelf with composer.i.
                VideoGrid(pager, actions.gifShelf, blank, onOpen, onSend, onLongPress, composer, pagerBits | 0x40);
                composer.q(false);
            }
            composer.q(true);
        }
        J0.s0_2 scope = composer.u();
        if (scope != null) {
            // ScreenContentBuilder keeps all seven arguments and the original changed for the
            // restart.
            scope.d = new ScreenContentBuilder(actions, pager, imageMode, typed, onType, onSeek, onDone, changed);
        }
    }

    /**
     * Builds a staggered grid for video results, with the saved and recent shelf rows counted
     * ahead of the pager's entries. There are six slots: pager, shelf, showShelf, onOpen, onSend
     * and onLongPress. Bit 0x40 of changed switches the shelf comparison from composer.g to
     * composer.i.
     */
    public static final void VideoGrid(PagedListController pager, MediaShelf shelf, boolean showShelf, m4.c_2 onOpen, m4.c_2 onSend, m4.c_2 onLongPress, J0.p_2 composer, int changed) {
        J0.V_2 empty = J0.l_2.a;
        composer.Y(-112802337);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(pager) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.g(shelf) : composer.i(shelf)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(showShelf) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onOpen) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(onSend) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.i(onLongPress) ? 131072 : 65536;
        }
        // 0x12493 checks six slots; all unchanged gives 2 + 16 + 128 + 1024 + 8192 + 65536 =
        // 74898.
        if ((dirty & 0x12493) == 74898 && composer.C()) {
            composer.Q();
        } else {
            Object[] noInputs = new Object[0];
            x0.t_2 saver = q0.w_2.u;
            // The initializer n0.z_2(0, 0, 2) is stored and rebuilt only when either composer.e(0)
            // call reports a difference. c5.e_2.C receives it with saver q0.w_2.u and an empty
            // inputs array.
            boolean initChanged = composer.e(0) | composer.e(0);
            Object cached = composer.L();
            if (initChanged || cached == empty) {
                cached = new n0.z_2(0, 0, 2);
                composer.g0(cached);
            }
            q0.w_2 gridState = (q0.w_2) c5.e_2.C(noInputs, saver, null, (m4.a_2) cached, composer, 0, 4);
            List emptyList = a4.v_2.a;
            List saved;
            // With showShelf false, both lists are the shared a4.v_2.a list, so hasShelf is 0 and
            // no shelf rows are counted.
            if (showShelf) {
                saved = shelf.getFavorites();
            } else {
                saved = emptyList;
            }
            List recent = showShelf ? shelf.getRecents() : emptyList;
            int hasShelf;
            if (saved.isEmpty() && recent.isEmpty()) {
                hasShelf = 0;
            } else {
                hasShelf = 1;
            }
            // Shelf rows (each non-empty list plus its header) placed before the results
            int shelfCount = (!saved.isEmpty() ? saved.size() + 1 : 0) + (!recent.isEmpty() ? recent.size() + 1 : 0) + hasShelf;
            T0.s_2 items = pager.getEntries();
            // headerCount adds one row when the pager has no entries. For example, 3 saved, 2
            // recent and hasShelf 1 give shelfCount 4 + 3 + 1 = 8, and an empty pager then makes
            // headerCount 9.
            int headerCount = (items.isEmpty() ? 1 : 0) + shelfCount;
            Integer itemCount = items.size();
            Integer headerKey = headerCount;
            composer.W(1919925442);
            // StateCollector captures gridState, pager and headerCount, and is rebuilt when any of
            // them reports a difference. itemCount and headerKey go with it to J0.d_2.g, so a new
            // entry count or header count arrives there as a new value.
            boolean scrollChanged = composer.i(gridState) | composer.i(pager) | composer.e(headerCount);
            Object cachedScroll = composer.L();
            if (scrollChanged || cachedScroll == empty) {
                cachedScroll = (m4.e_2) (s, c) -> new StateCollector(gridState, pager, headerCount).invoke((kotlinx.coroutines.CoroutineScope) s, (kotlin.coroutines.Continuation) c);
                composer.g0(cachedScroll);
            }
            m4.e_2 scrollEffect = (m4.e_2) cachedScroll;
            composer.q(false);
            x0.t_2 unusedSaver = q0.w_2.u;
            J0.d_2.g(gridState, itemCount, headerKey, scrollEffect, composer);
            kotlin.Unit unit = Z3.p_2.a;
            composer.W(1919933515);
            int shelfBits = dirty & 0x70;
            // RefreshCoroutine2 captures only shelf. It is rebuilt when the shelf slot reads 32,
            // or when bit 0x40 is set and composer.i(shelf) reports a difference. Unit is its
            // fixed companion argument for J0.d_2.f.
            int shelfChanged = shelfBits != 32 && ((dirty & 0x40) == 0 || !composer.i(shelf)) ? 0 : 1;
            Object cachedRefresh = composer.L();
            if (shelfChanged != 0 || cachedRefresh == empty) {
                cachedRefresh = new RefreshCoroutine2(shelf, null);
                composer.g0(cachedRefresh);
            }
            m4.e_2 refreshEffect = (m4.e_2) cachedRefresh;
            composer.q(false);
            J0.d_2.f(composer, unit, refreshEffect);
            q0.x_2 columns = new q0.x_2();
            float gap = 6;
            m0.O_2 contentPadding = new m0.O_2(gap, gap, gap, gap);
            m0.i_2 spacing = m0.l_2.h(gap);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            composer.W(1919945415);
            // StaggeredGridContent captures eight values. The check covers saved, shelf, onSend
            // (16384 in slot 4), recent, hasShelf, pager, onOpen (2048 in slot 3) and onLongPress
            // (131072 in slot 5), so any one of them differing builds a new content object.
            boolean contentChanged = composer.i(saved) | (shelfBits == 32 || (dirty & 0x40) != 0 && composer.i(shelf)) | (0xe000 & dirty) == 16384 | composer.i(recent)
                    | composer.h(hasShelf != 0) | composer.i(pager) | (dirty & 0x1c00) == 2048 | (0x70000 & dirty) == 131072;
            Object cachedContent = composer.L();
            if (contentChanged || cachedContent == empty) {
                StaggeredGridContent content = new StaggeredGridContent(saved, recent, hasShelf != 0, pager, shelf, onSend, onOpen, onLongPress);
                composer.g0(content);
                cachedContent = content;
            }
            m4.c_2 gridContent = ((kotlin.jvm.functions.Function1) cachedContent)::invoke;
            composer.q(false);
            // gap 6 serves as the content padding on all four sides and as both spacing arguments.
            l1.c_2.a(columns, fillMaxSize, gridState, contentPadding, false, gap, spacing, null, false, gridContent, composer, 1773104);
        }
        J0.s0_2 scope = composer.u();
        if (scope != null) {
            // This is FormContent variant 1. ImageGrid uses variant 0 with the same argument list.
            scope.d = new FormContent(pager, shelf, showShelf, onOpen, onSend, onLongPress, changed, 1);
        }
    }

    /**
     * Draws a row with a weighted title in colors.textSecondary at size 13, followed by an
     * optional accent label. The parameters arrive in an unusual order, but the slots follow title
     * (bits 1-3), then onAction (bits 4-6). Defaults bit 2 marks onAction as left out and turns it
     * into null.
     */
    public static final void SectionHeader(int changed, int defaults, J0.p_2 composer, String title, m4.a_2 onAction) {
        composer.Y(-86199502);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int actionDefault = defaults & 2;
        m4.a_2 action;
        if (actionDefault != 0) {
            dirty |= 0x30;
            action = onAction;
        } else if ((changed & 0x30) == 0) {
            action = onAction;
            dirty |= composer.i(onAction) ? 32 : 16;
        } else {
            action = onAction;
        }
        // 0x13 covers bit 0 and both slots; an unchanged title and action give 2 | 16 = 18.
        if ((dirty & 0x13) == 18 && composer.C()) {
            composer.Q();
        } else {
            action = actionDefault != 0 ? null : action;
            AppColors colors = AppTheme.currentColors(composer);
            V0.n_2 modifierBase = V0.n_2.a;
            V0.q_2 fullWidth = androidx.compose.foundation.layout.c_2.d(modifierBase, 1.0F);
            float horizontal = 8;
            float small = 4;
            V0.q_2 padded = androidx.compose.foundation.layout.a_2.o(fullWidth, horizontal, horizontal, small, 2);
            V0.h_2 centerVertically = V0.b_2.l;
            m0.U_2 rowPolicy = m0.T_2.a(m0.l_2.a, centerVertically, composer, 48);
            int hash = composer.P;
            J0.m0_2 locals = composer.n();
            V0.q_2 materialized = V0.a_2.d(composer, padded);
            t1.j_2.y0.getClass();
            t1.n_2 factory = t1.i_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            J0.d_2.Z(composer, rowPolicy, t1.i_2.e);
            J0.d_2.Z(composer, locals, t1.i_2.d);
            t1.h_2 setHash = t1.i_2.f;
            if (composer.O || !n4.j_2.b(composer.L(), hash)) {
                Q.J_2.s(hash, composer, hash, setHash);
            }
            J0.d_2.Z(composer, materialized, t1.i_2.c);
            H1.r_2 fontFamily = Typography.tabularFamily;
            C1.L_2 titleStyle = Typography.textStyle(13, H1.z_2.g);
            long titleColor = colors.textSecondary;
            G0.P3_2.b(title, m0.V_2.a(), titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                    dirty & 0xe, 0, 65528);
            composer.W(1577249054);
            if (action != null) {
                String label = N4.l_2.w(2131820852, composer);
                C1.L_2 labelStyle = Typography.textStyle(13, H1.z_2.e);
                V0.q_2 clipped = c5.e_2.g(modifierBase, u0.e_2.a(horizontal));
                composer.W(1577256665);
                // DelegatingAction variant 26 wraps action and is rebuilt only when the onAction
                // slot reads 32. The label is drawn only for a non-null action.
                int actionChanged = (dirty & 0x70) == 32 ? 1 : 0;
                Object cached = composer.L();
                if (actionChanged != 0 || cached == J0.l_2.a) {
                    cached = new DelegatingAction(action, 26);
                    composer.g0(cached);
                }
                m4.a_2 click = (m4.a_2) cached;
                composer.q(false);
                G0.P3_2.b(label,
                        androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.f(clipped, false, null,
                        click, 7), 6, small), colors.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer,
                        0, 0, 65528);
            }
            composer.q(false);
            composer.q(true);
        }
        J0.s0_2 scope = composer.u();
        if (scope != null) {
            // ContentCallback keeps title, the resolved action, and the original changed and
            // defaults for the restart.
            scope.d = new ContentCallback(title, action, changed, defaults);
        }
    }

    /**
     * Embeds a view that fills the available space and is updated with drawable and id. Slot 2 is
     * compared against the constant true, so it can read 256 only when changed leaves it 0.
     * ShelfItemCard passes 384 (0x180), which sets that slot to 3 and skips the comparison.
     */
    public static final void DrawableView(Drawable drawable, String id, J0.p_2 composer, int changed) {
        composer.Y(1413211380);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(drawable) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(id) ? 32 : 16;
        }
        boolean always = true;
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(true) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.C()) {
            composer.Q();
        } else {
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            composer.W(1706975040);
            // ValueMapper variant 20 is the factory, rebuilt only when slot 2 reads 256.
            // ValueMapper 21 is the reset callback and is created once.
            int flagChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object cached = composer.L();
            J0.V_2 empty = J0.l_2.a;
            if (flagChanged != 0 || cached == empty) {
                cached = new ValueMapper(20);
                composer.g0(cached);
            }
            m4.c_2 viewFactory = (m4.c_2) cached;
            Object cachedReset = A.r_2.c(1706991762, composer, false);
            if (cachedReset == empty) {
                cachedReset = new ValueMapper(21);
                composer.g0(cachedReset);
            }
            m4.c_2 onReset = (m4.c_2) cachedReset;
            composer.q(false);
            composer.W(1706983722);
            // ChatLambda variant 21 captures id and drawable. It is rebuilt when
            // composer.i(drawable) reports a difference or the id slot reads 32.
            boolean idChanged = (dirty & 0x70) != 32 ? false : always;
            boolean updateChanged = composer.i(drawable) | idChanged;
            Object cachedUpdate = composer.L();
            if (updateChanged || cachedUpdate == empty) {
                cachedUpdate = new ChatLambda(id, 21, drawable);
                composer.g0(cachedUpdate);
            }
            m4.c_2 onUpdate = (m4.c_2) cachedUpdate;
            composer.q(false);
            androidx.compose.ui.viewinterop.a_2.b(viewFactory, fillMaxSize, null, onReset, onUpdate, composer, 3120, 4);
        }
        J0.s0_2 scope = composer.u();
        if (scope != null) {
            // The restart object is DispatchLambda variant 12, holding changed, drawable and id.
            scope.d = new app.sync.DispatchLambda(changed, 12, drawable, id);
        }
    }

    /**
     * Draws one shelf entry as a rounded, tappable box whose content depends on imageMode, plus a
     * menu that is told whether media is among the shelf's favorites. The slots are media, shelf,
     * imageMode and onClick, and bit 0x40 switches the shelf comparison as in the grids.
     */
    public static final void ShelfItemCard(ImageKey media, MediaShelf shelf, boolean imageMode, m4.c_2 onClick, J0.p_2 composer, int changed) {
        composer.Y(-812322974);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(media) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.g(shelf) : composer.i(shelf)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(imageMode) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onClick) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.C()) {
            composer.Q();
        } else {
            AppColors colors = AppTheme.currentColors(composer);
            composer.W(-23448042);
            Object cached = composer.L();
            J0.V_2 empty = J0.l_2.a;
            if (cached == empty) {
                cached = J0.d_2.O(Boolean.FALSE, J0.V_2.f);
                composer.g0(cached);
            }
            J0.b0_2 menuExpanded = (J0.b0_2) cached;
            composer.q(false);
            // isSaved comes from a linear scan of shelf.getFavorites() that compares id strings
            // with equals. An empty list gives false, and the first entry whose id equals media.id
            // gives true. For favorites with ids a, b and c and media.id b, the scan stops on the
            // second entry.
            shelf.getClass();
            n4.j_2.f(media, "saved");
            List saved = shelf.getFavorites();
            String id = media.id;
            boolean isSaved;
            found: {
                notFound: {
                    if (saved == null || !saved.isEmpty()) {
                        Iterator iterator = saved.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break notFound;
                            }
                        } while (!((ImageKey) iterator.next()).id.equals(id));
                        isSaved = true;
                        break found;
                    }
                }
                isSaved = false;
            }
            V0.n_2 modifierBase = V0.n_2.a;
            float ratio = 1.0F;
            V0.q_2 fullWidth = androidx.compose.foundation.layout.c_2.d(modifierBase, 1.0F);
            // Image mode keeps ratio 1.0. Otherwise width 300 and height 400 give 0.75, and a zero
            // or negative side falls back to 1.0 before the l1.c_2.m call with 0.75 and 2.2.
            if (!imageMode) {
                int width = media.width;
                int height;
                float rawRatio;
                if (width > 0 && (height = media.height) > 0) {
                    rawRatio = (float) width / height;
                } else {
                    rawRatio = 1.0F;
                }
                ratio = l1.c_2.m(rawRatio, 0.75F, 2.2F);
            }
            V0.q_2 clipped = c5.e_2.g(androidx.compose.foundation.layout.a_2.d(fullWidth, ratio), u0.e_2.a(12));
            composer.W(-23436381);
            Object cachedOpen = composer.L();
            if (cachedOpen == empty) {
                // ResetStateAction variants 19 and 16 capture only menuExpanded and are created
                // once. ActionTask2 variant 17 captures onClick and media, so it is rebuilt when
                // the onClick slot reads 2048 or the media slot reads 4.
                cachedOpen = new ResetStateAction(19, menuExpanded);
                composer.g0(cachedOpen);
            }
            m4.a_2 openMenu = (m4.a_2) cachedOpen;
            composer.q(false);
            composer.W(-23438458);
            int mediaBits = dirty & 0xe;
            int clickChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0) | (mediaBits == 4 ? 1 : 0);
            Object cachedClick = composer.L();
            if (clickChanged != 0 || cachedClick == empty) {
                cachedClick = new ActionTask2(onClick, 17, media);
                composer.g0(cachedClick);
            }
            m4.a_2 click = (m4.a_2) cachedClick;
            composer.q(false);
            V0.q_2 clickable = androidx.compose.foundation.a_2.i(clipped, openMenu, null, click, 47);
            r1.F_2 boxPolicy = m0.q_2.e(V0.b_2.a, false);
            int hash = composer.P;
            J0.m0_2 locals = composer.n();
            V0.q_2 materialized = V0.a_2.d(composer, clickable);
            t1.j_2.y0.getClass();
            t1.n_2 factory = t1.i_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            J0.d_2.Z(composer, boxPolicy, t1.i_2.e);
            J0.d_2.Z(composer, locals, t1.i_2.d);
            t1.h_2 setHash = t1.i_2.f;
            if (composer.O || !n4.j_2.b(composer.L(), hash)) {
                Q.J_2.s(hash, composer, hash, setHash);
            }
            J0.d_2.Z(composer, materialized, t1.i_2.c);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            if (imageMode) {
                composer.W(-844288540);
                // The key for the loaded value is a fixed prefix plus media.id. The video branch
                // uses a different prefix, so the same id gives a different key in each mode.
                String key = "\u043f\u043e\u043b\u043a\u0430-".concat(id);
                composer.W(249862301);
                // ShelfItemLoader variant 0 captures shelf and media. It is rebuilt when the shelf
                // slot marks a difference (32, or bit 0x40 with composer.i(shelf) true) or when
                // the media slot reads 4.
                int loaderChanged = ((dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !composer.i(shelf)) ? 0 : 1) | (mediaBits == 4 ? 1 : 0);
                Object cachedLoader = composer.L();
                if (loaderChanged != 0 || cachedLoader == empty) {
                    cachedLoader = new ShelfItemLoader(shelf, media, null, 0);
                    composer.g0(cachedLoader);
                }
                m4.c_2 loader = (m4.c_2) cachedLoader;
                composer.q(false);
                Drawable drawable = (Drawable) IconsKt.rememberLoaded(key, null, loader, composer, 0, 2);
                // Nothing is drawn inside the box until the drawable arrives. 384 tells
                // DrawableView not to compare its constant third argument.
                if (drawable != null) {
                    DrawableView(drawable, id, composer, 384);
                }
                composer.q(false);
            } else {
                composer.W(-844006564);
                // The video branch emits a box filled with colors.placeholder before anything
                // else. The embedded view follows only once a path has loaded.
                m0.q_2.a(androidx.compose.foundation.a_2.b(boxScope.b(), colors.placeholder, c1.M_2.a), composer, 0);
                String key = "\u0440\u043e\u043b\u0438\u043a-".concat(id);
                composer.W(249872434);
                int loaderChanged = (mediaBits == 4 ? 1 : 0) | ((dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !composer.i(shelf)) ? 0 : 1);
                Object cachedLoader = composer.L();
                if (loaderChanged != 0 || cachedLoader == empty) {
                    cachedLoader = new ShelfItemLoader(shelf, media, null, 1);
                    composer.g0(cachedLoader);
                }
                m4.c_2 loader = (m4.c_2) cachedLoader;
                composer.q(false);
                // Here the loaded value is a String path produced by ShelfItemLoader variant 1,
                // not a Drawable. app.sync.ActionLambda variant 6 captures the path and is rebuilt
                // whenever composer.g(path) reports a difference.
                String path = (String) IconsKt.rememberLoaded(key, null, loader, composer, 0, 2);
                if (path != null) {
                    V0.q_2 matchParent = boxScope.b();
                    composer.W(2123758677);
                    Object cachedFactory = composer.L();
                    if (cachedFactory == empty) {
                        cachedFactory = new ValueMapper(17);
                        composer.g0(cachedFactory);
                    }
                    m4.c_2 viewFactory = (m4.c_2) cachedFactory;
                    Object cachedReset = A.r_2.c(2123764969, composer, false);
                    if (cachedReset == empty) {
                        cachedReset = new ValueMapper(18);
                        composer.g0(cachedReset);
                    }
                    m4.c_2 onReset = (m4.c_2) cachedReset;
                    composer.q(false);
                    composer.W(2123760781);
                    boolean pathChanged = composer.g(path);
                    Object cachedUpdate = composer.L();
                    if (pathChanged || cachedUpdate == empty) {
                        cachedUpdate = new app.sync.ActionLambda(path, 6);
                        composer.g0(cachedUpdate);
                    }
                    m4.c_2 onUpdate = (m4.c_2) cachedUpdate;
                    composer.q(false);
                    androidx.compose.ui.viewinterop.a_2.b(viewFactory, matchParent, null, onReset, onUpdate, composer, 3078, 4);
                }
                composer.q(false);
            }
            boolean expanded = (Boolean) menuExpanded.getValue();
            composer.W(249891267);
            Object cachedDismiss = composer.L();
            if (cachedDismiss == empty) {
                cachedDismiss = new ResetStateAction(16, menuExpanded);
                composer.g0(cachedDismiss);
            }
            m4.a_2 dismissMenu = (m4.a_2) cachedDismiss;
            composer.q(false);
            // ShelfItemMenu receives isSaved as computed on this pass, together with shelf, media,
            // colors and menuExpanded.
            G0.u_2.a(expanded, dismissMenu, null, 0L, null, null, null, colors.surface, 0.0F, 0.0F, null,
                    R0.f_2.b(-949696617, new ShelfItemMenu(isSaved, shelf, media, colors, menuExpanded), composer), composer, 48, 48, 1916);
            composer.q(true);
        }
        J0.s0_2 scope = composer.u();
        if (scope != null) {
            // ComposableWrapper variant 1 keeps media, shelf, imageMode, onClick and the original
            // changed.
            scope.d = new ComposableWrapper(media, shelf, imageMode, onClick, changed, 1);
        }
    }

    /**
     * Chooses one status view for the pager: an error message with an optional retry, the loading
     * skeleton, or a no-results message. getTrouble() is checked before isLoading(), so an error
     * wins over loading.
     */
    public static final void SearchStatus(PagedListController pager, boolean compact, J0.p_2 composer, int changed) {
        composer.Y(-801453480);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(pager) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The compact slot is folded inline. With two slots, 0x13 all unchanged gives 2 | 16 = 18.
        if ((((changed & 0x30) == 0 ? dirty | (composer.h(compact) ? 32 : 16) : dirty) & 0x13) == 18 && composer.C()) {
            composer.Q();
        } else {
            AppColors colors = AppTheme.currentColors(composer);
            Integer errorRes = pager.getTrouble();
            int topPadding = 70;
            if (errorRes != null) {
                composer.W(-1894415050);
                Object cached = composer.L();
                J0.V_2 empty = J0.l_2.a;
                // The stored slot is read, and when it still holds J0.l_2.a a new object is built
                // through Q.J_2.e from J0.d_2.A(composer). Its field a supplies the CoroutineScope
                // that the retry action captures.
                kotlinx.coroutines.CoroutineScope coroutineScope = ((J0.y) (cached == empty ? Q.J_2.e(J0.d_2.A(composer), composer) : cached)).a;
                Integer currentError = pager.getTrouble();
                n4.j_2.c(currentError);
                String message = N4.l_2.w(currentError, composer);
                R0.a_2 icon = R0.f_2.b(-507018543, new ScreenContent3(13, colors), composer);
                // topPadding is 70 by default and becomes 24 for the compact layout.
                if (compact) {
                    topPadding = 24;
                }
                composer.W(-1169476958);
                m4.a_2 retry;
                // No retry is offered when pager.isGifsTrouble() is true. Otherwise ActionTask2
                // variant 18 captures the scope and the pager, and is rebuilt when either reports
                // a difference.
                if (pager.isGifsTrouble()) {
                    retry = null;
                } else {
                    composer.W(-1169476184);
                    boolean retryChanged = composer.i(coroutineScope) | composer.i(pager);
                    Object cachedRetry = composer.L();
                    if (retryChanged || cachedRetry == empty) {
                        cachedRetry = new ActionTask2(coroutineScope, 18, pager);
                        composer.g0(cachedRetry);
                    }
                    retry = (m4.a_2) cachedRetry;
                    composer.q(false);
                }
                composer.q(false);
                // 48 sets the icon slot to 3, so StatusMessage does not compare the icon lambda
                // built here. Defaults 0 means retry is taken as given, null included.
                StatusMessage(message, icon, topPadding, retry, composer, 48, 0);
                composer.q(false);
            } else if (pager.isLoading()) {
                composer.W(-1169473936);
                LoadingSkeleton(0, composer);
                composer.q(false);
            } else {
                composer.W(-1169467954);
                String message;
                // An empty search text selects one fixed resource. Otherwise pager.getSearch() is
                // supplied in an argument array to a second resource.
                if (pager.getSearch().length() == 0) {
                    message = Q.J_2.i(composer, -1169467152, 2131820850, composer, false);
                } else {
                    composer.W(-1169465060);
                    message = N4.l_2.x(2131820856, new Object[]{pager.getSearch()}, composer);
                    composer.q(false);
                }
                // Defaults 8 makes StatusMessage treat the action as left out. The padding is 24
                // when compact, else 70.
                StatusMessage(message, R0.f_2.b(-2005776934, new ScreenContent3(14, colors), composer), compact ? 24 : topPadding, null, composer, 48, 8);
                composer.q(false);
            }
        }
        J0.s0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ActionLambda(pager, compact, changed, 1);
        }
    }

    /**
     * Image counterpart of VideoGrid, with the same slots, shelf lists and header count. It uses
     * o0.B_2 state, a grid built from o0.b_2(4), and a full-span mapper given to
     * GridSectionsContent.
     */
    public static final void ImageGrid(PagedListController pager, MediaShelf shelf, boolean showShelf, m4.c_2 onOpen, m4.c_2 onSend, m4.c_2 onLongPress, J0.p_2 composer, int changed) {
        composer.Y(926907215);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(pager) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.g(shelf) : composer.i(shelf)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(showShelf) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onOpen) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(onSend) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.i(onLongPress) ? 131072 : 65536;
        }
        if ((0x12493 & dirty) == 74898 && composer.C()) {
            composer.Q();
        } else {
            // The grid state comes from o0.B_2.a(0, composer, 3), with no stored initializer as in
            // VideoGrid.
            o0.A_2 gridState = o0.B_2.a(0, composer, 3);
            List emptyList = a4.v_2.a;
            List saved;
            if (showShelf) {
                saved = shelf.getFavorites();
            } else {
                saved = emptyList;
            }
            List recent = showShelf ? shelf.getRecents() : emptyList;
            boolean savedEmpty = saved.isEmpty();
            boolean always = true;
            int hasShelf;
            if (savedEmpty && recent.isEmpty()) {
                hasShelf = 0;
            } else {
                hasShelf = 1;
            }
            // Shelf rows (each non-empty list plus its header) placed before the results
            int shelfCount = (!saved.isEmpty() ? saved.size() + 1 : 0) + (!recent.isEmpty() ? recent.size() + 1 : 0) + hasShelf;
            T0.s_2 items = pager.getEntries();
            int headerCount = (items.isEmpty() ? 1 : 0) + shelfCount;
            Integer itemCount = items.size();
            Integer headerKey = headerCount;
            composer.W(-489619918);
            // gridState is compared here with composer.g, where VideoGrid uses composer.i.
            // FlowStarter captures gridState, pager and headerCount.
            boolean scrollChanged = composer.g(gridState) | composer.i(pager) | composer.e(headerCount);
            Object cached = composer.L();
            J0.V_2 empty = J0.l_2.a;
            if (scrollChanged || cached == empty) {
                cached = (m4.e_2) (s, c) -> new FlowStarter(gridState, pager, headerCount).run((kotlin.coroutines.Continuation) c);
                composer.g0(cached);
            }
            m4.e_2 scrollEffect = (m4.e_2) cached;
            composer.q(false);
            J0.d_2.g(gridState, itemCount, headerKey, scrollEffect, composer);
            kotlin.Unit unit = Z3.p_2.a;
            composer.W(-489611845);
            int shelfBits = dirty & 0x70;
            int shelfChanged = shelfBits != 32 && ((dirty & 0x40) == 0 || !composer.i(shelf)) ? 0 : 1;
            Object cachedRefresh = composer.L();
            if (shelfChanged != 0 || cachedRefresh == empty) {
                cachedRefresh = new RefreshCoroutine2(shelf, null);
                composer.g0(cachedRefresh);
            }
            m4.e_2 refreshEffect = (m4.e_2) cachedRefresh;
            composer.q(false);
            J0.d_2.f(composer, unit, refreshEffect);
            composer.W(-489605455);
            Object cachedSpan = composer.L();
            if (cachedSpan == empty) {
                cachedSpan = new ValueMapper(22);
                composer.g0(cachedSpan);
            }
            m4.c_2 fullSpan = (m4.c_2) cachedSpan;
            composer.q(false);
            // o0.b_2 is built with 4, and gap 8 serves as padding on all sides and as both the
            // vertical and horizontal spacing. ValueMapper 22, stored above, captures nothing and
            // is created once.
            o0.b_2 columns = new o0.b_2(4);
            float gap = 8;
            m0.O_2 contentPadding = new m0.O_2(gap, gap, gap, gap);
            m0.i_2 verticalSpacing = m0.l_2.h(gap);
            m0.i_2 horizontalSpacing = m0.l_2.h(gap);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            composer.W(-489590418);
            // GridSectionsContent is rebuilt when onSend, saved, shelf, recent, hasShelf, pager,
            // onOpen or onLongPress differs. The always flag only turns the onLongPress slot test
            // into a boolean.
            boolean contentChanged = (0xe000 & dirty) == 16384 | (composer.i(saved) | (shelfBits == 32 || (dirty & 0x40) != 0 && composer.i(shelf)))
                    | composer.i(recent) | composer.h(hasShelf != 0) | composer.i(pager) | (dirty & 0x1c00) == 2048
                    | ((dirty & 0x70000) != 131072 ? false : always);
            Object cachedContent = composer.L();
            if (contentChanged || cachedContent == empty) {
                GridSectionsContent content = new GridSectionsContent(saved, fullSpan, recent, hasShelf != 0, pager, shelf, onSend, onOpen, onLongPress);
                composer.g0(content);
                cachedContent = content;
            }
            m4.c_2 gridContent = (m4.c_2) cachedContent;
            composer.q(false);
            N4.d_2.a(columns, fillMaxSize, gridState, contentPadding, false, verticalSpacing, horizontalSpacing, null, false, gridContent, composer, 1772592, 400);
        }
        J0.s0_2 scope = composer.u();
        if (scope != null) {
            // FormContent variant 0 keeps the same argument list that VideoGrid stores as variant
            // 1.
            scope.d = new FormContent(pager, shelf, showShelf, onOpen, onSend, onLongPress, changed, 0);
        }
    }

    /**
     * Draws two equal-weight columns of four rounded placeholder blocks each, all using the one
     * value read from shimmer.d. Only changed == 0 with a true composer.C() takes the composer.Q()
     * branch.
     */
    public static final void LoadingSkeleton(int changed, J0.p_2 composer) {
        composer.Y(-1038855014);
        if (changed == 0 && composer.C()) {
            composer.Q();
        } else {
            AppColors colors = AppTheme.currentColors(composer);
            // shimmer is built on each pass from the numbers 0.45, 1.0 and 900. Its current value
            // is read inside the loop for every block, so all eight blocks share it.
            g0.J_2 shimmer = g0.f_2.h(g0.f_2.q("\u043e\u0436\u0438\u0434\u0430\u043d\u0438\u0435", composer, 0), 0.45F, 1.0F,
                    g0.f_2.p(g0.f_2.t(900, 0, g0.C_2.c, 2), 2, 4), "\u0442\u0435\u043d\u044c", composer, 29112, 0);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            float gap = 6;
            V0.q_2 padded = androidx.compose.foundation.layout.a_2.l(fillMaxSize, gap);
            m0.U_2 rowPolicy = m0.T_2.a(m0.l_2.h(gap), V0.b_2.k, composer, 6);
            int hash = composer.P;
            J0.m0_2 locals = composer.n();
            V0.q_2 materialized = V0.a_2.d(composer, padded);
            t1.j_2.y0.getClass();
            t1.n_2 factory = t1.i_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            J0.d_2.Z(composer, rowPolicy, t1.i_2.e);
            J0.d_2.Z(composer, locals, t1.i_2.d);
            t1.h_2 setHash = t1.i_2.f;
            if (composer.O || !n4.j_2.b(composer.L(), hash)) {
                Q.J_2.s(hash, composer, hash, setHash);
            }
            J0.d_2.Z(composer, materialized, t1.i_2.c);
            composer.W(854122153);
            // Each of the 2 columns takes its weight from m0.V_2.a() and stacks its blocks with
            // gap 6.
            for (int column = 0; column < 2; column++) {
                V0.q_2 weighted = m0.V_2.a();
                m0.v_2 columnPolicy = m0.u_2.a(m0.l_2.h(gap), V0.b_2.n, composer, 6);
                int columnHash = composer.P;
                J0.m0_2 columnLocals = composer.n();
                V0.q_2 columnMaterialized = V0.a_2.d(composer, weighted);
                t1.j_2.y0.getClass();
                t1.n_2 columnFactory = t1.i_2.b;
                composer.a0();
                if (composer.O) {
                    composer.m(columnFactory);
                } else {
                    composer.j0();
                }
                J0.d_2.Z(composer, columnPolicy, t1.i_2.e);
                J0.d_2.Z(composer, columnLocals, t1.i_2.d);
                t1.h_2 setColumnHash = t1.i_2.f;
                if (composer.O || !n4.j_2.b(composer.L(), columnHash)) {
                    Q.J_2.s(columnHash, composer, columnHash, setColumnHash);
                }
                J0.d_2.Z(composer, columnMaterialized, t1.i_2.c);
                composer.W(311467041);
                // The base heights are 120, 170, 140 and 190, and an odd index + column subtracts
                // 30. Column 0 therefore yields 120, 140, 140, 160, and column 1 yields 90, 170,
                // 110, 190.
                Iterator iterator = a4.n_2.L(new Integer[]{120, 170, 140, 190}).iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    if (index < 0) {
                        a4.n_2.X();
                        throw null;
                    }
                    int height = ((Number) next).intValue();
                    V0.q_2 fullWidth = androidx.compose.foundation.layout.c_2.d(V0.n_2.a, 1.0F);
                    // Alternate heights so the two columns look staggered
                    if ((index + column) % 2 != 0) {
                        height -= 30;
                    }
                    m0.q_2.a(androidx.compose.foundation.a_2.b(a4.n_2.i(c5.e_2.g(androidx.compose.foundation.layout.c_2.f(fullWidth,
                            height), u0.e_2.a(12)), ((Number) shimmer.d.getValue()).floatValue()), colors.placeholder, c1.M_2.a), composer, 0);
                    index = nextIndex;
                }
                composer.q(false);
                composer.q(true);
            }
            composer.q(false);
            composer.q(true);
        }
        J0.s0_2 scope = composer.u();
        if (scope != null) {
            // The restart object is DispatchFunction variant 6, holding only changed.
            scope.d = new DispatchFunction(changed, 6);
        }
    }

    /**
     * Returns the static field built from SwitchSupplier variant 12.
     */
    public static final J0.T0_2 getShimmerTint() {
        return secondLambda;
    }

    /**
     * Returns the static field built from SwitchSupplier variant 11.
     */
    public static final J0.T0_2 getPlaceholderTint() {
        return firstLambda;
    }

    /**
     * Builds a StickerPanelState from a ChatSync, a font size, a ViewBinder and a CoroutineScope,
     * after handing scope to n4.j_2.f. Each use-case object wraps isOnline, plus scope, fontSize
     * or isDarkTheme where its constructor takes them. The two shelves are taken directly from
     * isOnline.imageShelf and isOnline.videoShelf.
     */
    public static final StickerPanelState createPlayerState(ChatSync isOnline, int fontSize, ViewBinder isDarkTheme, kotlinx.coroutines.CoroutineScope scope) {
        n4.j_2.f(scope, "scope");
        ServerConnector profileNameUseCase = new ServerConnector(isOnline, 0);
        ServerConnector resetStateUseCase = new ServerConnector(isOnline, 1);
        ServerResolver getTokenForMediaTypeUseCase = new ServerResolver(isOnline);
        ExportStepLambda onSetResultUseCase = new ExportStepLambda(isOnline, isDarkTheme, scope, fontSize, 0);
        ActionLambda3 onResetUseCase = new ActionLambda3(isOnline, scope, fontSize, 0);
        ActionLambda3 onResetStateUseCase = new ActionLambda3(isOnline, scope, fontSize, 1);
        ExportStepLambda onSetResultUseCase1 = new ExportStepLambda(isOnline, isDarkTheme, scope, fontSize, 1);
        app.sync.ActionDispatcher2 setTabForReturnUseCase2 = new app.sync.ActionDispatcher2(scope, isOnline, 5);
        ActionDispatcher callback = new ActionDispatcher(isOnline, fontSize, 2);
        app.sync.AppActions callback2 = new app.sync.AppActions(isOnline, 19);
        MediaShelf imageShelf = isOnline.imageShelf;
        MediaShelf videoShelf = isOnline.videoShelf;
        // The argument order must match the constructor. Same-type pairs (two ServerConnector, two
        // ActionLambda3, two ExportStepLambda) differ only in their final variant number, so swapping them
        // still compiles.
        return new StickerPanelState(profileNameUseCase, resetStateUseCase, getTokenForMediaTypeUseCase, onSetResultUseCase,
                onResetUseCase, imageShelf, videoShelf, onResetStateUseCase, onSetResultUseCase1, setTabForReturnUseCase2,
                callback, callback2);
    }

    /**
     * Passes scope, w4.F_2.b and a new ShelfLoadTask over sync, index and onLoaded to w4.x_2.r.
     * The call's result is discarded, so the caller keeps no handle to it.
     */
    public static final void launchShelfLoad(kotlinx.coroutines.CoroutineScope scope, ChatSync sync, int index, m4.e_2 onLoaded) {
        w4.x_2.r(scope, w4.F_2.b, 0, new ShelfLoadTask(sync, index, onLoaded, null), 2);
    }
}
