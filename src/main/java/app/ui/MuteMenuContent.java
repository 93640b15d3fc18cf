/*
 * Renders the body of a chat dropdown menu, switching on the expanded state between a
 * mute-duration submenu and the main action list. invoke reads the state and builds every row
 * through menuItem. Each row's click handler wraps onDismiss together with another callback,
 * except the rows that act on the expanded state itself. Each handler is read back through
 * bounds.L() and is rebuilt and stored with bounds.g0 only when a bounds.g check on a captured
 * value is true or the stored value is J0.l_2.a. Several vector icons are built on first use and
 * cached in static fields, so later renders reuse them.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import im.amika.core.ChatMutes;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Содержимое выпадающего меню чата: либо выбор срока отключения уведомлений,
// либо список действий (уведомления, закрепление, очистка, удаление, блокировка).
public final class MuteMenuContent implements Function3 {
    /**
     * Supplies contentColor for rows and icons, dividerColor for the separators and
     * destructiveColor for the last row.
     */
    public final AppColors theme;
    public final MutableState expanded;
    /**
     * Captured by most row handlers together with a second callback, and part of their rebuild
     * checks.
     */
    public final Function0 onDismiss;
    public final Function1 onSpanSelected;
    public final boolean isSaved;
    /**
     * Read only when isSaved is false.
     */
    public final boolean isMuted;
    public final boolean isPinned;
    public final Function0 onTogglePin;
    public final Function0 onClearChat;
    /**
     * Passed to three ActionRunner handlers, which differ only in their variant numbers 1, 2 and
     * 3.
     */
    public final Function1 onAction;

    public MuteMenuContent(AppColors theme, MutableState expanded, Function0 onDismiss, Function1 onSpanSelected, boolean isSaved, boolean isMuted, boolean isPinned, Function0 onTogglePin, Function0 onClearChat, Function1 onAction) {
        this.theme = theme;
        this.expanded = expanded;
        this.onDismiss = onDismiss;
        this.onSpanSelected = onSpanSelected;
        this.isSaved = isSaved;
        this.isMuted = isMuted;
        this.isPinned = isPinned;
        this.onTogglePin = onTogglePin;
        this.onClearChat = onClearChat;
        this.onAction = onAction;
    }

    // Строка меню: текст и иконка одного цвета.
    // Если бит 4 в defaults снят, цвет берётся из overrideColor;
    // если бит 8 снят, справа показывается trailing.
    public static final void menuItem(long color, String text, i1.d_2 icon, long overrideColor, R0.a_2 trailing, Function0 onClick, J0.p_2 bounds, int changed, int defaults) {
        bounds.W(1071617959);
        // Traced through the calls below: defaults 12 keeps color and drops trailing; 4 keeps
        // color and shows trailing; 8 uses overrideColor and drops trailing.
        long textColor = (defaults & 4) == 0 ? overrideColor : color;
        R0.a_2 trailingIcon = (defaults & 8) != 0 ? null : trailing;
        // The second-to-last argument evaluates as 0xc06 | ((changed << 3) & 0xe000). For example,
        // changed 0 gives 0xc06, and changed 3072 gives 0x6c06.
        G0.u_2.b(R0.f_2.b(1168941527, new RenderLambda(0,  textColor, text), bounds), onClick, null, R0.f_2.b(1871595316, new RenderLambda(1,  textColor, icon), bounds), trailingIcon, false, null, null, null, bounds, 0xc06 | changed << 3 & 0xe000, 484);
        bounds.q(false);
    }

    @Override
    public final Object invoke(Object preferSmallest, Object maxBorder, Object scaleY) {
        m0.w_2 rangeY = (m0.w_2) preferSmallest;
        J0.p_2 bounds = (J0.p_2) maxBorder;
        // The third invoke argument arrives boxed and is unboxed through Number, so any numeric
        // box works.
        int changedFlags = ((Number) scaleY).intValue();
        Intrinsics.checkNotNullParameter(rangeY, "$this$DropdownMenu");
        // Rendering is skipped only when changedFlags masked with 0x11 equals 16 and bounds.C() is
        // true. A value of 16 reaches the C check, while 17 or 0 always render.
        if ((changedFlags & 0x11) == 16 && bounds.C()) {
            bounds.Q();
        } else {
            AppColors appColors = this.theme;
            i1.d_2 icon;
            // Every bounds.W call in this method is followed by exactly one bounds.q(false) on
            // each path. This one is closed at the end of the expanded branch or at the start of
            // the other branch.
            bounds.W(-1535880307);
            MutableState loop = this.expanded;
            // Unboxing the state value means a null there would throw NullPointerException.
            boolean changedMode = (Boolean) loop.getValue();
            J0.V_2 popStyle = J0.l_2.a;
            long textColor = appColors.contentColor;
            Function1 rect = this.onSpanSelected;
            Function0 onClick = this.onDismiss;
            // True shows a back row, a divider and four duration rows; false shows the main list.
            if (changedMode) {
                String snapMode = N4.l_2.w(2131820990, bounds);
                i1.d_2 minDist = q3.b_2.a;
                // Built only while the static field is null; after that, every render takes the
                // cached icon.
                if (minDist == null) {
                    i1.c_2 builder = new i1.c_2("AutoMirrored.Outlined.ArrowBack", true);
                    int vectorDefault = i1.A_2.a;
                    c1.W_2 fill = new c1.W_2(c1.u_2.b);
                    C.g0_2 path = new C.g0_2(4);
                    path.n(20.0F, 11.0F);
                    path.j(7.83F);
                    path.m(5.59F, -5.59F);
                    path.l(12.0F, 4.0F);
                    path.m(-8.0F, 8.0F);
                    path.m(8.0F, 8.0F);
                    path.m(1.41F, -1.41F);
                    path.l(7.83F, 13.0F);
                    path.j(20.0F);
                    path.s(-2.0F);
                    path.d();
                    i1.c_2.a(builder, path.a, 0, fill);
                    minDist = builder.b();
                    q3.b_2.a = minDist;
                }
                bounds.W(-1535873127);
                boolean state = bounds.g(loop);
                Object stored = bounds.L();
                // The ResetStateAction is rebuilt only if bounds.g(loop) is true or the stored
                // value is the J0.l_2.a object.
                if (state || stored == popStyle) {
                    stored = new ResetStateAction(8, (J0.b0_2) loop);
                    bounds.g0(stored);
                }
                Function0 view = (Function0) stored;
                bounds.q(false);
                // defaults 12 sets both bits, so textColor is used and the 0L and null arguments
                // have no effect.
                menuItem(textColor, snapMode, minDist, 0L, null, view, bounds, 0, 12);
                G0.R1_2.d(null, 0.0F, appColors.dividerColor, bounds, 0, 3);
                // The array order fixes the order in which rows are emitted: HOUR, EIGHT_HOURS,
                // TWO_DAYS, FOREVER, each paired with its own label resource.
                Pair[] listOfNodes = new Pair[4];
                ChatMutes.Span type = ChatMutes.Span.HOUR;
                Integer right = 2131821061;
                listOfNodes[0] = new Pair(type, right);
                ChatMutes.Span method = ChatMutes.Span.EIGHT_HOURS;
                Integer eightHours = 2131821059;
                listOfNodes[1] = new Pair(method, eightHours);
                ChatMutes.Span then = ChatMutes.Span.TWO_DAYS;
                Integer left = 2131821064;
                listOfNodes[2] = new Pair(then, left);
                ChatMutes.Span width = ChatMutes.Span.FOREVER;
                Integer weight = 2131821060;
                listOfNodes[3] = new Pair(width, weight);
                // Every pair is visited, so adding a span means adding an array slot and enlarging
                // the array.
                Iterator mul = ((List<Pair>) a4.n_2.L(listOfNodes)).iterator();
                while (mul.hasNext()) {
                    Pair option = (Pair) mul.next();
                    ChatMutes.Span targetIndex = (ChatMutes.Span) option.getFirst();
                    // The resource id comes out of the pair boxed and is unboxed through Number
                    // before the lookup.
                    String message = N4.l_2.w(((Number) option.getSecond()).intValue(), bounds);
                    // Every duration row gets the same icon; only the label and the span differ.
                    icon = c5.u_2.m();
                    bounds.W(-1535854137);
                    // Including the span in the check ties each rebuilt handler to the span of its
                    // own row.
                    boolean changedSpan = bounds.g(onClick) | bounds.g(rect) | bounds.g(targetIndex);
                    Object spanData = bounds.L();
                    if (changedSpan || spanData == popStyle) {
                        // Captures onDismiss, onSpanSelected and this row's span, with variant 4.
                        spanData = new app.sync.ActionRunnable(onClick, rect, targetIndex, 4);
                        bounds.g0(spanData);
                    }
                    Function0 label = (Function0) spanData;
                    bounds.q(false);
                    menuItem(textColor, message, icon, 0L, null, label, bounds, 0, 12);
                }
                bounds.q(false);
            } else {
                bounds.q(false);
                bounds.W(-1535847814);
                // For the saved talk, the notifications row here and the last two rows further
                // down are all left out.
                if (!this.isSaved) {
                    // isMuted chooses between the notifications row and the row that carries a
                    // trailing part and a reset action.
                    if (this.isMuted) {
                        bounds.W(-1535846949);
                        // The muted row uses its own label resource and an icon labelled
                        // Outlined.Notifications, which is built once into c5.e_2.f.
                        String action = N4.l_2.w(2131820991, bounds);
                        icon = c5.e_2.f;
                        if (icon == null) {
                            i1.c_2 builder = new i1.c_2("Outlined.Notifications", false);
                            int vectorDefault = i1.A_2.a;
                            c1.W_2 fill = new c1.W_2(c1.u_2.b);
                            C.g0_2 path = A.r_2.b(12.0F, 22.0F);
                            path.g(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.k(-4.0F);
                            path.g(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.d();
                            path.n(18.0F, 16.0F);
                            path.s(-5.0F);
                            path.g(0.0F, -3.07F, -1.63F, -5.64F, -4.5F, -6.32F);
                            path.l(13.5F, 4.0F);
                            path.g(0.0F, -0.83F, -0.67F, -1.5F, -1.5F, -1.5F);
                            path.p(-1.5F, 0.67F, -1.5F, 1.5F);
                            path.s(0.68F);
                            path.f(7.64F, 5.36F, 6.0F, 7.92F, 6.0F, 11.0F);
                            path.s(5.0F);
                            path.m(-2.0F, 2.0F);
                            path.s(1.0F);
                            path.k(16.0F);
                            path.s(-1.0F);
                            path.m(-2.0F, -2.0F);
                            path.d();
                            path.n(16.0F, 17.0F);
                            path.l(8.0F, 17.0F);
                            path.s(-6.0F);
                            path.g(0.0F, -2.48F, 1.51F, -4.5F, 4.0F, -4.5F);
                            path.p(4.0F, 2.02F, 4.0F, 4.5F);
                            path.s(6.0F);
                            path.d();
                            i1.c_2.a(builder, path.a, 0, fill);
                            icon = c5.e_2.f = builder.b();
                        }
                        bounds.W(-1535843229);
                        // Rebuilt when onDismiss or onSpanSelected changes. Unlike the duration
                        // rows, no span is captured, and ActionRunner gets variant 0.
                        boolean open = bounds.g(onClick) | bounds.g(rect);
                        Object storedActivity = bounds.L();
                        if (open || storedActivity == popStyle) {
                            // The method references are created only when the handler is rebuilt,
                            // so an unchanged render reuses the stored ActionRunner.
                            storedActivity = new ActionRunner(onClick::invoke, rect::invoke, 0);
                            bounds.g0(storedActivity);
                        }
                        Function0 diff = (Function0) storedActivity;
                        bounds.q(false);
                        menuItem(textColor, action, icon, 0L, null, diff, bounds, 0, 12);
                        bounds.q(false);
                    } else {
                        bounds.W(-1535841562);
                        // The unmuted row reuses the label resource of the submenu back row and
                        // the icon of the duration rows. Its click goes to ResetStateAction
                        // variant 9 on the expanded state rather than to a callback.
                        String action = N4.l_2.w(2131820990, bounds);
                        icon = c5.u_2.m();
                        // The trailing part is built from ScreenContent3 with variant 8 and the
                        // theme, and it is passed only to this row.
                        R0.a_2 showUncle = R0.f_2.b(-368770910, new ScreenContent3(8, appColors), bounds);
                        bounds.W(-1535835052);
                        boolean changed = bounds.g(loop);
                        Object remembered = bounds.L();
                        if (changed || remembered == popStyle) {
                            remembered = new ResetStateAction(9, (J0.b0_2) loop);
                            bounds.g0(remembered);
                        }
                        Function0 resetAction = (Function0) remembered;
                        bounds.q(false);
                        // defaults 4 keeps bit 4 set, so textColor wins, and clears bit 8, so
                        // showUncle is shown. Inside menuItem, changed 3072 becomes 0x6c06.
                        menuItem(textColor, action, icon, 0L, showUncle, resetAction, bounds, 3072, 4);
                        bounds.q(false);
                    }
                }
                // Closes the group opened before the saved check, so the rows below render for
                // every chat.
                bounds.q(false);
                // isPinned only swaps the label resource; the icon and the handler are the same
                // either way.
                String us = N4.l_2.w(this.isPinned ? 2131820994 : 2131820992, bounds);
                // Cached in F.g_2.i after the first build, like the other outlined icons here.
                icon = F.g_2.i;
                if (icon == null) {
                    i1.c_2 builder = new i1.c_2("Outlined.PushPin", false);
                    int vectorDefault = i1.A_2.a;
                    c1.W_2 fill = new c1.W_2(c1.u_2.b);
                    C.g0_2 path = new C.g0_2(4);
                    path.n(14.0F, 4.0F);
                    path.s(5.0F);
                    path.g(0.0F, 1.12F, 0.37F, 2.16F, 1.0F, 3.0F);
                    path.j(9.0F);
                    path.g(0.65F, -0.86F, 1.0F, -1.9F, 1.0F, -3.0F);
                    path.r(4.0F);
                    path.j(14.0F);
                    path.n(17.0F, 2.0F);
                    path.j(7.0F);
                    path.f(6.45F, 2.0F, 6.0F, 2.45F, 6.0F, 3.0F);
                    path.g(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                    path.g(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
                    path.m(1.0F, 0.0F);
                    path.s(5.0F);
                    path.g(0.0F, 1.66F, -1.34F, 3.0F, -3.0F, 3.0F);
                    path.s(2.0F);
                    path.k(5.97F);
                    path.s(7.0F);
                    path.m(1.0F, 1.0F);
                    path.m(1.0F, -1.0F);
                    path.s(-7.0F);
                    path.j(19.0F);
                    path.s(-2.0F);
                    path.g(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
                    path.g(-1.66F, 0.0F, -3.0F, -1.34F, -3.0F, -3.0F);
                    path.r(4.0F);
                    path.m(1.0F, 0.0F);
                    path.g(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
                    path.g(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                    path.f(18.0F, 2.45F, 17.55F, 2.0F, 17.0F, 2.0F);
                    path.l(17.0F, 2.0F);
                    path.d();
                    i1.c_2.a(builder, path.a, 0, fill);
                    icon = F.g_2.i = builder.b();
                }
                bounds.W(-1535828770);
                boolean newUser = bounds.g(onClick);
                Function0 clearDialog = this.onTogglePin;
                boolean clearData = newUser | bounds.g(clearDialog);
                Object semantics = bounds.L();
                if (clearData || semantics == popStyle) {
                    // CombinedAction variant 0 pairs onDismiss with onTogglePin, and it is rebuilt
                    // when either reference changes.
                    semantics = new CombinedAction(onClick::invoke, clearDialog::invoke, 0);
                    bounds.g0(semantics);
                }
                Function0 popAfterActivity = (Function0) semantics;
                bounds.q(false);
                menuItem(textColor, us, icon, 0L, null, popAfterActivity, bounds, 0, 12);
                String confirmClearConversation = N4.l_2.w(2131820682, bounds);
                // This icon comes straight from e3.a_2.p(), with no cache check in this method.
                i1.d_2 popAfterExpand = e3.a_2.p();
                bounds.W(-1535819532);
                boolean expandPopup = bounds.g(onClick);
                Function0 clearChatCallback = this.onClearChat;
                expandPopup |= bounds.g(clearChatCallback);
                Object clearRemembered = bounds.L();
                if (expandPopup || clearRemembered == popStyle) {
                    // Same pattern as the pin row, with variant 1 and onClearChat.
                    clearRemembered = new CombinedAction(onClick::invoke, clearChatCallback::invoke, 1);
                    bounds.g0(clearRemembered);
                }
                Function0 onClearConversation = (Function0) clearRemembered;
                bounds.q(false);
                menuItem(textColor, confirmClearConversation, popAfterExpand, 0L, null, onClearConversation, bounds, 0, 12);
                // Unlike the submenu divider, this one takes a modifier built from V0.n_2.a and
                // different flag arguments.
                G0.R1_2.d(androidx.compose.foundation.layout.a_2.n(V0.n_2.a, 0.0F, 4, 1), 0.0F, appColors.dividerColor, bounds, 6, 2);
                // This label and the CleaningServices icon belong to the row whose click reaches
                // onAction through ActionRunner variant 1.
                String onClearChat = N4.l_2.w(2131820987, bounds);
                i1.d_2 confirmClear = p4.a_2.e;
                if (confirmClear == null) {
                    i1.c_2 builder = new i1.c_2("Outlined.CleaningServices", false);
                    int vectorDefault = i1.A_2.a;
                    c1.W_2 fill = new c1.W_2(c1.u_2.b);
                    C.g0_2 path = new C.g0_2(4);
                    path.n(16.0F, 11.0F);
                    path.k(-1.0F);
                    path.r(3.0F);
                    path.g(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    path.k(-2.0F);
                    path.f(9.9F, 1.0F, 9.0F, 1.9F, 9.0F, 3.0F);
                    path.s(8.0F);
                    path.j(8.0F);
                    path.g(-2.76F, 0.0F, -5.0F, 2.24F, -5.0F, 5.0F);
                    path.s(7.0F);
                    path.k(18.0F);
                    path.s(-7.0F);
                    path.f(21.0F, 13.24F, 18.76F, 11.0F, 16.0F, 11.0F);
                    path.d();
                    path.n(11.0F, 3.0F);
                    path.k(2.0F);
                    path.s(8.0F);
                    path.k(-2.0F);
                    path.r(3.0F);
                    path.d();
                    path.n(19.0F, 21.0F);
                    path.k(-2.0F);
                    path.s(-3.0F);
                    path.g(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                    path.p(-1.0F, 0.45F, -1.0F, 1.0F);
                    path.s(3.0F);
                    path.k(-2.0F);
                    path.s(-3.0F);
                    path.g(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                    path.p(-1.0F, 0.45F, -1.0F, 1.0F);
                    path.s(3.0F);
                    path.j(9.0F);
                    path.s(-3.0F);
                    path.g(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                    path.p(-1.0F, 0.45F, -1.0F, 1.0F);
                    path.s(3.0F);
                    path.j(5.0F);
                    path.s(-5.0F);
                    path.g(0.0F, -1.65F, 1.35F, -3.0F, 3.0F, -3.0F);
                    path.k(8.0F);
                    path.g(1.65F, 0.0F, 3.0F, 1.35F, 3.0F, 3.0F);
                    path.r(21.0F);
                    path.d();
                    i1.c_2.a(builder, path.a, 0, fill);
                    confirmClear = builder.b();
                    p4.a_2.e = confirmClear;
                }
                bounds.W(-1535807268);
                boolean clearChatLabel = bounds.g(onClick);
                // The next row reuses this local; the last row reads this.onAction again, which is
                // the same field.
                Function1 actionHandler = this.onAction;
                boolean clearChatX = clearChatLabel | bounds.g(actionHandler);
                Object clearChatItem = bounds.L();
                if (clearChatX || clearChatItem == popStyle) {
                    clearChatItem = new ActionRunner(onClick::invoke, actionHandler::invoke, 1);
                    bounds.g0(clearChatItem);
                }
                Function0 onConfirm = (Function0) clearChatItem;
                bounds.q(false);
                menuItem(textColor, onClearChat, confirmClear, 0L, null, onConfirm, bounds, 0, 12);
                // This is the same saved flag as above, so the saved talk shows only the pin, clear
                // and onAction rows.
                if (!this.isSaved) {
                    String go = N4.l_2.w(2131820988, bounds);
                    i1.d_2 left2 = p4.a_2.f;
                    if (left2 == null) {
                        // The icon is made of three separately added groups, all with the same
                        // fill color.
                        i1.c_2 builder = new i1.c_2("Outlined.PersonRemove", false);
                        int vectorDefault = i1.A_2.a;
                        long digit = c1.u_2.b;
                        long fillColor = digit;
                        c1.W_2 fill = new c1.W_2(fillColor);
                        C.g0_2 path = A.r_2.b(14.0F, 8.0F);
                        path.g(0.0F, -2.21F, -1.79F, -4.0F, -4.0F, -4.0F);
                        path.f(7.79F, 4.0F, 6.0F, 5.79F, 6.0F, 8.0F);
                        path.g(0.0F, 2.21F, 1.79F, 4.0F, 4.0F, 4.0F);
                        path.f(12.21F, 12.0F, 14.0F, 10.21F, 14.0F, 8.0F);
                        path.d();
                        path.n(12.0F, 8.0F);
                        path.g(0.0F, 1.1F, -0.9F, 2.0F, -2.0F, 2.0F);
                        path.g(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                        path.p(0.9F, -2.0F, 2.0F, -2.0F);
                        path.f(11.1F, 6.0F, 12.0F, 6.9F, 12.0F, 8.0F);
                        path.d();
                        i1.c_2.a(builder, path.a, 0, fill);
                        c1.W_2 bodyFill = new c1.W_2(fillColor);
                        C.g0_2 bodyPath = new C.g0_2(4);
                        bodyPath.n(2.0F, 18.0F);
                        bodyPath.s(2.0F);
                        bodyPath.k(16.0F);
                        bodyPath.s(-2.0F);
                        bodyPath.g(0.0F, -2.66F, -5.33F, -4.0F, -8.0F, -4.0F);
                        bodyPath.f(7.33F, 14.0F, 2.0F, 15.34F, 2.0F, 18.0F);
                        bodyPath.d();
                        bodyPath.n(4.0F, 18.0F);
                        bodyPath.g(0.2F, -0.71F, 3.3F, -2.0F, 6.0F, -2.0F);
                        bodyPath.g(2.69F, 0.0F, 5.77F, 1.28F, 6.0F, 2.0F);
                        bodyPath.j(4.0F);
                        bodyPath.d();
                        i1.c_2.a(builder, bodyPath.a, 0, bodyFill);
                        c1.W_2 lineFill = new c1.W_2(fillColor);
                        // The last group is built from path node objects directly rather than
                        // through the path helper used for the first two.
                        ArrayList lineNodes = new ArrayList(32);
                        lineNodes.add(new i1.l_2(17.0F, 10.0F));
                        lineNodes.add(new i1.p_2(6.0F));
                        lineNodes.add(new i1.t_2(2.0F));
                        lineNodes.add(new i1.p_2(-6.0F));
                        lineNodes.add(i1.h_2.b);
                        i1.c_2.a(builder, lineNodes, 0, lineFill);
                        left2 = p4.a_2.f = builder.b();
                    }
                    bounds.W(-1535799613);
                    boolean clearCheck = bounds.g(onClick) | bounds.g(actionHandler);
                    Object leftNodes = bounds.L();
                    if (clearCheck || leftNodes == popStyle) {
                        // ActionRunner variant 2, with the same onDismiss and onAction as the row
                        // above.
                        leftNodes = new ActionRunner(onClick::invoke, actionHandler::invoke, 2);
                        bounds.g0(leftNodes);
                    }
                    Function0 select = (Function0) leftNodes;
                    bounds.q(false);
                    menuItem(textColor, go, left2, 0L, null, select, bounds, 0, 12);
                    String stop = N4.l_2.w(2131820985, bounds);
                    i1.d_2 ignore = l1.c_2.e;
                    if (ignore == null) {
                        i1.c_2 builder = new i1.c_2("Outlined.Block", false);
                        int vectorDefault = i1.A_2.a;
                        c1.W_2 fill = new c1.W_2(c1.u_2.b);
                        C.g0_2 path = A.r_2.b(12.0F, 2.0F);
                        path.f(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                        path.p(4.48F, 10.0F, 10.0F, 10.0F);
                        path.p(10.0F, -4.48F, 10.0F, -10.0F);
                        path.o(17.52F, 2.0F, 12.0F, 2.0F);
                        path.d();
                        path.n(4.0F, 12.0F);
                        path.g(0.0F, -4.42F, 3.58F, -8.0F, 8.0F, -8.0F);
                        path.g(1.85F, 0.0F, 3.55F, 0.63F, 4.9F, 1.69F);
                        path.l(5.69F, 16.9F);
                        path.f(4.63F, 15.55F, 4.0F, 13.85F, 4.0F, 12.0F);
                        path.d();
                        path.n(12.0F, 20.0F);
                        path.g(-1.85F, 0.0F, -3.55F, -0.63F, -4.9F, -1.69F);
                        path.l(18.31F, 7.1F);
                        path.f(19.37F, 8.45F, 20.0F, 10.15F, 20.0F, 12.0F);
                        path.g(0.0F, 4.42F, -3.58F, 8.0F, -8.0F, 8.0F);
                        path.d();
                        i1.c_2.a(builder, path.a, 0, fill);
                        ignore = l1.c_2.e = builder.b();
                    }
                    bounds.W(-1535793816);
                    boolean position = bounds.g(onClick);
                    Function1 blockHandler = this.onAction;
                    boolean selection = position | bounds.g(blockHandler);
                    Object mode = bounds.L();
                    if (selection || mode == popStyle) {
                        // Variant 3. This row differs from the others in text color only through
                        // its defaults argument.
                        mode = new ActionRunner(onClick::invoke, blockHandler::invoke, 3);
                        bounds.g0(mode);
                    }
                    Function0 range = (Function0) mode;
                    bounds.q(false);
                    // defaults 8 clears bit 4, so destructiveColor replaces textColor for both
                    // label and icon. It also sets bit 8, so no trailing part is shown.
                    menuItem(textColor, stop, ignore, appColors.destructiveColor, null, range, bounds, 0, 8);
                }
            }
        }
        // The skip path and the render path both end here with Unit.
        return Unit.INSTANCE;
    }
}
