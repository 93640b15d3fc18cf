/*
 * Undoes one registration made inside a Compose DisposableEffect, chosen by the kind fixed at
 * construction. dispose casts target and item to the types that kind expects and removes the
 * lifecycle observer, layout listener, location updates, component callbacks or other entry, or
 * runs a release step. The two typed constructors fix kinds 2 and 3 and ignore their scope
 * argument; the generic one accepts any kind, so the caller must pair the kind with matching
 * objects or dispose fails with ClassCastException.
 */
package app.sync;

import android.content.Context;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.view.View;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;

import app.ui.KeyboardHeightListener;

import java.util.WeakHashMap;

public final class CleanupHandle implements DisposableEffectResult {
    public final int kind;
    /**
     * Object the registration was made on, or for kind 3 the release callback.
     */
    public final Object target;
    public final Object item;

    public CleanupHandle(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.item = obj2;
    }

    public CleanupHandle(DisposableEffectScope scope, LocationManager locationManager, LocationForwarder forwarder) {
        this.kind = 2;
        this.target = locationManager;
        this.item = forwarder;
    }

    public CleanupHandle(m4.c_2 onRelease, DisposableEffectScope scope, MutableState player) {
        this.kind = 3;
        this.target = onRelease;
        this.item = player;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                ((LifecycleOwner) this.target).getLifecycle().removeObserver((LifecycleEventHandler) this.item);
                break;
            case 1:
                ((View) this.target).getViewTreeObserver().removeOnGlobalLayoutListener((KeyboardHeightListener) this.item);
                break;
            case 2:
                // A failure while removing location updates is caught and handed on, so dispose
                // itself does not throw.
                try {
                    ((LocationManager) this.target).removeUpdates((LocationForwarder) this.item);
                } catch (Throwable th) {
                    N4.d_2.g(th);
                }
                break;
            case 3:
                MutableState mutableState = (MutableState) this.item;
                ((m4.c_2) this.target).invoke(null);
                try {
                    MediaPlayer mediaPlayer = (MediaPlayer) mutableState.getValue();
                    if (mediaPlayer != null) {
                        mediaPlayer.release();
                    }
                } catch (Throwable th2) {
                    N4.d_2.g(th2);
                }
                // The state is cleared even when release threw, so the released player is not left
                // in it.
                mutableState.setValue(null);
                break;
            case 4:
                ((g0.M_2) this.target).a.m((g0.J_2) this.item);
                break;
            case 5:
                ((g0.n0_2) this.target).j.remove((g0.n0_2) this.item);
                break;
            case 6:
                g0.n0_2 transition = (g0.n0_2) this.target;
                g0.g0_2 deferredData = (g0.g0_2) ((g0.h0_2) this.item).b.getValue();
                if (deferredData != null) {
                    g0.k0_2 animation = deferredData.a;
                    transition.i.remove(animation);
                }
                break;
            case 7:
                ((g0.n0_2) this.target).i.remove((g0.k0_2) this.item);
                break;
            case 8:
                m0.b0_2 attachCounter = (m0.b0_2) this.target;
                // Pre-decrement: with a count of 2 this release only lowers it to 1; the view's
                // entries and its attach-state listener are cleared only by the release that
                // brings it to 0.
                if (--attachCounter.t == 0) {
                    WeakHashMap viewMap = h2.C_2.a;
                    View view = (View) this.item;
                    h2.u_2.u(view, null);
                    h2.C_2.f(view, null);
                    view.removeOnAttachStateChangeListener(attachCounter.u);
                }
                break;
            case 9:
                ((p0.g0_2) this.target).c.add(this.item);
                break;
            case 10:
                ((Context) this.target).getApplicationContext().unregisterComponentCallbacks((u1.M_2) this.item);
                break;
            case 11:
                ((Context) this.target).getApplicationContext().unregisterComponentCallbacks((u1.N_2) this.item);
                break;
            case 12:
                MutableState state = (MutableState) this.target;
                l0.m_2 saved = (l0.m_2) state.getValue();
                // Nothing happens when the state holds no saved value.
                if (saved != null) {
                    l0.l_2 entry = new l0.l_2(saved);
                    l0.k_2 saveableRegistry = (l0.k_2) this.item;
                    // Without a registry the saved value is dropped, but the state is still
                    // cleared.
                    if (saveableRegistry != null) {
                        saveableRegistry.b(entry);
                    }
                    state.setValue(null);
                }
                break;
            // Reached by kinds 13 and above and by negative kinds.
            default:
                ((v0.D0) this.target).d.remove((m4.c_2) this.item);
                break;
        }
    }
}
