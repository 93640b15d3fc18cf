/*
 * Gesture-handling node that scrolls content along one direction. The constructor builds shared
 * state and registers delegate nodes through O0: a drag state, the scrolling logic I, a
 * nested-scroll node built on D, a focus node and a handler node. Pointer input, key presses and
 * semantics actions all end up launching coroutines that act on the scroll logic G. Pre-key events
 * are never consumed, and focus changes are answered with c(false).
 */
package j0;

import android.view.KeyEvent;

import java.util.List;

public final class I0_2 extends X_2 implements t1.b0_2, a1.m_2, l1.d_2, t1.m0_2 {
	public a_2 K;
	public A4.y L;
	public H0_2 M;
	public h0.s0_2 B;
	public f0_2 C;
	public final m1.d_2 D;
	public final s0_2 E;
	public final p_2 F;
	public final Q0_2 G;
	public final z0_2 H;
	public final l_2 I;
	public I0_2(h0.s0_2 state, e_2 floatRange, f0_2 orientationOverride, i0_2 direction, J0_2 bounds, l0.k_2 edgeFactory, boolean isEnabled, boolean stripShadow) {
		super(f_2.h, isEnabled, edgeFactory, direction); B = state; C = orientationOverride; D = new m1.d_2(); final s0_2 dragState = new s0_2(); dragState.p = isEnabled; O0(dragState);
		E = dragState;
		final g0.y flingLogic = new g0.y(new R3.p_2(androidx.compose.foundation.gestures.a_2.c)); F = new p_2(flingLogic);
		final h0.s0_2 state2 = B; final f0_2 orientationOverride2 = C;
		// A null override falls back to the fling wrapper F, so G always receives a non-null
		// value.
		final f0_2 orientationOverride3 = orientationOverride2 == null ? F : orientationOverride2;
		G = new Q0_2(bounds, state2, orientationOverride3, direction, stripShadow, D);
		H = new z0_2(G, isEnabled); final l_2 scrollingLogic = new l_2(direction, G, stripShadow, floatRange); O0(scrollingLogic);
		I = scrollingLogic; O0(new m1.g_2(H, D)); O0(new a1.s_2());
		final s0.i_2 focusNode = new s0.i_2(); focusNode.p = I; O0(focusNode); final I_2 handlerAction = new I_2(1, this); final h0.Q_2 handlerNode = new h0.Q_2(); handlerNode.p = handlerAction; O0(handlerNode);
	}
	@Override public final boolean D0() { return false; }
	/**
	 * Passes an F0.a_2 of kind 21 to t1.f_2.q and resets K to a_2.a; R does the same call without
	 * the reset.
	 */
	@Override public final void G0() { t1.f_2.q(this, new F0.a_2(21, this)); K = a_2.a; }
	@Override public final void R() { t1.f_2.q(this, new F0.a_2(21, this)); }
	/**
	 * Runs the A0 block through G.e at UserInput priority. The suspended marker is returned as is
	 * so the caller suspends; otherwise the result is Unit.
	 */
	@Override public final Object V0(V_2 spring, W_2 sampler) { final Q0_2 scrollLogic = G; final Object result = scrollLogic.e(h0.k0_2.UserInput, new A0(spring, scrollLogic, null), sampler); if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) return result; return Z3.p_2.a; }
	@Override public final void W0(long velocity) {}
	@Override public final void X0(long velocity) { w4.x_2.r(D.c(), null, 0, new B0(this, velocity, null), 3); }
	/**
	 * True when G.a.c() is true, or else when a state b exists and b.b() is true; with no state
	 * and G.a.c() false, the result is false.
	 */
	@Override public final boolean Y0() { final Q0_2 scrollLogic = G; if (!scrollLogic.a.c()) { final h0.s0_2 b = scrollLogic.b; if (b != null ? !b.b() : true) return false; } return true; }
	/**
	 * L and M are created together, and only while t is true; each is added to config only once it
	 * exists, so before that neither action is registered.
	 */
	@Override public final void Z(A1.k_2 config) { if (t && (L == null || M == null)) { L = new A4.y(12, this); M = new H0_2(this, null); } final A4.y fling = L; if (fling != null) { config.d(A1.j_2.d, new A1.a_2(null, fling)); } final H0_2 nestedAction = M; if (nestedAction != null) { config.d(A1.j_2.e, nestedAction); } }
	@Override public final void D(final n1.g_2 pointerEvent, final n1.h_2 pass, final long bounds) {
		// Passes the event to the superclass at most once, as soon as filter s accepts any change;
		// the main-pass handling below runs independently of that.
		final List events = (List) pointerEvent.a; final int eventCount = events.size(); for (int i = 0; i < eventCount; i++) { if ((Boolean) ((m4.c_2) s).invoke((n1.q_2) events.get(i))) { super.D(pointerEvent, pass, bounds); break; } } if (pass == n1.h_2.Main && n1.o_2.d(pointerEvent.d, 6)) {
		// If any change already reports b() true, handling stops before anything is launched.
		// Otherwise each change's j value is folded through b1.c_2.i, starting from 0.
		final List changes = (List) pointerEvent.a; final int count = changes.size(); for (int j = 0; j < count; j++) { if (((n1.q_2) changes.get(j)).b()) return; } n4.j_2.c(K); final O1.b_2 intrinsicSize = t1.f_2.t(this).t_3; long v = 0L; for (int k2 = 0; k2 < count; ++k2) { v = b1.c_2.i(v, ((n1.q_2) changes.get(k2)).j); }
		// The folded value is combined through b1.c_2.j with the negated A(64) of
		// t1.f_2.t(this).t_3, and F0_2 is launched with the result.
		final long delta = b1.c_2.j(-intrinsicSize.A(64), v); w4.x_2.r(C0(), null, 0, new F0_2(this, delta, null), 3);
		// a() is called on every change only after the scroll coroutine has been launched.
		for (int k = 0; k < count; ++k) { ((n1.q_2) changes.get(k)).a(); }
	} }
	@Override public final boolean n(final KeyEvent keyEvent) { return false; }
	/**
	 * Acts only while t is true, only for key l or k, only when n_2.z holds for the action value
	 * with 2, and only when Ctrl is not held; it returns true only when it launches a scroll.
	 */
	@Override public final boolean a0(final KeyEvent keyEvent) { if (t) { if (l1.a_2.a(l1.c_2.v(keyEvent), l1.a_2.l) || l1.a_2.a(c5.d_2.d(keyEvent.getKeyCode()), l1.a_2.k)) { final boolean actionDown = a4.n_2.z(l1.c_2.A(keyEvent), 2); if (actionDown && !keyEvent.isCtrlPressed()) {
		// The step is the full size packed in I.y along G's axis: width in the high 32 bits,
		// height in the low 32. Key k moves forward and the other key backward; for example, a
		// height of 800 gives (0, 800) or (0, -800).
		final long v; if (G.d == i0_2.Vertical) { final int height = (int)(I.y & 4294967295L); v = p4.a_2.c(0.0f, l1.a_2.a(c5.d_2.d(keyEvent.getKeyCode()), l1.a_2.k) ? ((float)height) : (-((float)height))); } else { final int width = (int)(I.y >> 32); v = p4.a_2.c(l1.a_2.a(c5.d_2.d(keyEvent.getKeyCode()), l1.a_2.k) ? ((float)width) : (-((float)width)), 0.0f); } w4.x_2.r(C0(), null, 0, new D0(this, v, null), 3); return true;
	} } } return false; }
	@Override public final void v(final a1.j_2 focusState) { focusState.c(false); }
}
