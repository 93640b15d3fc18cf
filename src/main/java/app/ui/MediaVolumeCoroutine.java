/*
 * Coroutine body that adjusts a MediaPlayer kept in a state holder. l does nothing unless a player
 * is present and volumeState holds true; it then sets both channel volumes and looping from muted
 * and, when restart is set, seeks back to the start. g builds a fresh instance through a, runs l
 * and returns Unit whatever l returns. Failures from the player calls go to N4.d_2.g and are not
 * rethrown.
 */
package app.ui;

import android.media.MediaPlayer;

public final class MediaVolumeCoroutine extends f4.i_2 implements m4.e_2 {
  public final J0.b0_2 player;
  public Object scope;
  public final J0.b0_2 volumeState;
  public final boolean muted;
  public final boolean restart;

  public MediaVolumeCoroutine(
      J0.b0_2 mutableState,
      J0.b0_2 mutableState2,
      kotlin.coroutines.Continuation continuation,
      boolean z,
      boolean z2) {
    super(2, continuation);
    this.player = mutableState;
    this.volumeState = mutableState2;
    this.muted = z;
    this.restart = z2;
  }

  @Override
  public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object obj) {
    boolean z = this.muted;
    boolean z2 = this.restart;
    MediaVolumeCoroutine mediaVolumeCoroutine =
        new MediaVolumeCoroutine(this.player, this.volumeState, continuation, z, z2);
    // The scope argument is stored only on the new copy, where l reads it back.
    mediaVolumeCoroutine.scope = obj;

    return mediaVolumeCoroutine;
  }

  @Override
  public final Object g(Object obj, Object obj2) {
    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
    MediaVolumeCoroutine mediaVolumeCoroutine = (MediaVolumeCoroutine) a((kotlin.coroutines.Continuation) obj2, coroutineScope);

    kotlin.Unit unit = Z3.p_2.a;
    mediaVolumeCoroutine.l(unit);
    return unit;
  }

  @Override
  public final Object l(Object obj) {
    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    N4.d_2.z(obj);
    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
    MediaPlayer mediaPlayer = (MediaPlayer) this.player.getValue();
    kotlin.Unit unit = Z3.p_2.a;

    if (mediaPlayer == null) {
      return unit;
    }

    // Unboxing means a null stored in volumeState throws here rather than returning.
    if (!(Boolean) this.volumeState.getValue()) {
      return unit;
    }

    boolean muted = this.muted;
    // As written, muted true gives a volume of 1.0 on both channels with looping off, and muted
    // false gives 0.0 with looping on.
    float leftVolume = muted ? 1.0f : 0.0f;
    float rightVolume = muted ? 1.0f : 0.0f;
    Throwable failure;
    try {
      mediaPlayer.setVolume(leftVolume, rightVolume);
      mediaPlayer.setLooping(!muted);
    } catch (Throwable th) {
      // A failure in either call skips the restart step, and if setVolume threw, looping is never
      // set.
      failure = th;
      N4.d_2.g(failure);
      return unit;
    }

    if (!this.restart) {
      return unit;
    }

    try {
      mediaPlayer.seekTo(0);
      return unit;
    } catch (Throwable th2) {
      failure = th2;
    }
    N4.d_2.g(failure);
    return unit;
  }
}
