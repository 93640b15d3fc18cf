/*
 * One two-argument callback whose meaning of target, state and extra depends on kind. Kind 0
 * writes bytes to a shared file and opens it in an external viewer, reporting failure as text in
 * state. Kind 1 builds a PlaceBatch for a file list and starts caching the selected file. Kind 2
 * turns a pointer position into a fraction of a turn around a node's center. Other kinds turn a
 * horizontal drag into a playback fraction and seek a MediaPlayer.
 */
package app.sync;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;

import app.platform.PlatformBridge;
import im.amika.MainActivity;
import im.amika.R;
import im.amika.core.Store;

import java.util.ArrayList;
import java.util.List;

public final class MediaActions implements m4.e_2 {
    public final int kind;
    public final Object target;
    public final androidx.compose.runtime.MutableState state;
    public final Object extra;

    /**
     * The first constructor takes extra before state, and the second takes state before extra and
     * requires an n1.C_2 target.
     */
    public MediaActions(Object target, Object extra, J0.b0_2 state, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.state = state;
    }

    public MediaActions(n1.C_2 node, androidx.compose.runtime.MutableState state, Object extra, int kind) {
        this.kind = kind;
        this.target = node;
        this.state = state;
        this.extra = extra;
    }

    @Override
    public final Object g(Object first, Object second) {
        kotlin.Unit unit = Z3.p_2.a;
        androidx.compose.runtime.MutableState state = this.state;
        Object extra = this.extra;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                byte[] bytes = (byte[]) first;
                String name = (String) second;
                n4.j_2.f(bytes, "bytes");
                n4.j_2.f(name, "name");
                PlatformBridge platformBridge = (PlatformBridge) target;
                MainActivity mainActivity = (MainActivity) platformBridge.delegate;
                try {
                    // The platform bridge writes the bytes under the given name and returns a Uri,
                    // whose type the content resolver then looks up.
                    Uri sharedUri = platformBridge.writeSharedFile(name, bytes);
                    String type = mainActivity.getContentResolver().getType(sharedUri);
                    // An unknown type falls back to the wildcard so that any viewer can still be
                    // offered.
                    if (type == null) {
                        type = "*/*";
                    }
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setDataAndType(sharedUri, type);
                    // FLAG_ACTIVITY_NEW_TASK | FLAG_GRANT_READ_URI_PERMISSION
                    intent.addFlags(268435457);
                    mainActivity.startActivity(intent);
                } catch (Throwable unused) {
                    // Any failure in writing, type lookup or starting the activity, such as no app
                    // handling the VIEW intent, ends here. It puts the localized error_open_failed
                    // text into state, with extra used as the Context.
                    List languages = LocaleHelper.supportedLanguages;
                    Object[] formatArgs = new Object[0];
                    state.setValue(LocaleHelper.getLocalizedString((Context) extra, R.string.error_open_failed, formatArgs));
                }
                return unit;
            case 1:
                List list = (List) first;
                int index = ((Integer) second).intValue();
                n4.j_2.f(list, "files");
                Store.File file = (Store.File) a4.m_2.n0(index, list);
                // Only a file whose getHere is false is cached, through chatSync.cacheFile on the
                // target scope.
                if (file != null && !file.getHere()) {
                    w4.x_2.r((kotlinx.coroutines.CoroutineScope) target, null, 0, (s, c) -> ((ChatSync) extra).cacheFile(file, (kotlin.coroutines.Continuation) c), 3);
                }
                // GIFs are shown by the video player.
                ArrayList files = new ArrayList<>(a4.o_2.a0(list, 10));
                // The rebuilt copy keeps every field but the kind, and other files are kept as
                // they are. The list keeps the input's order and size, so index still points at
                // the selected file.
                for (Object item : list) {
                    if (n4.j_2.b(((Store.File) item).getKind(), "gif")) {
                        Store.File original = (Store.File) item;
                        item = new Store.File(original.getId(), original.getKey(), original.getDigest(), "video", original.getName(), original.getByteCount(), original.getPreview(), original.getDuration(), original.getWaveform(), original.getHere());
                    }
                    files.add(item);
                }
                // One null placeholder per file, the same length as files.
                ArrayList placeholders = new ArrayList<>(a4.o_2.a0(list, 10));
                for (Object ignored : list) {
                    placeholders.add(null);
                }
                state.setValue(new PlaceBatch(files, index, placeholders));
                return unit;
            case 2:
                n1.q_2 change = (n1.q_2) first;
                b1.c_2 position = (b1.c_2) second;
                change.a();
                // z holds two ints, one in the high 32 bits and one in the low 32 bits, as the
                // shifts show. The center is half of each, in that order.
                long size = ((n1.C_2) target).z;
                long center = p4.a_2.c(((int) (size >> 32)) / 2.0f, ((int) (size & 4294967295L)) / 2.0f);
                long point = change.c;
                // Angle around the center, starting at the top, as a fraction of a full turn.
                float angle = ((float) Math.atan2(b1.c_2.f(point) - b1.c_2.f(center), b1.c_2.e(point) - b1.c_2.e(center))) + 1.5707964f;
                // atan2 gives -π to π, so after the quarter-turn shift the angle runs from -π/2 to
                // 3π/2, and negatives are wrapped by a full turn. The turn therefore lies in 0 to
                // 1: an atan2 of -π/2 gives 0, and one of π gives 0.75.
                if (angle < 0.0f) {
                    angle += 6.2831855f;
                }
                float turn = angle / 6.2831855f;
                // The same turn is written to both state and the extra state.
                state.setValue(Float.valueOf(turn));
                ((J0.b0_2) extra).setValue(Float.valueOf(turn));
                return unit;
            default:
                n1.q_2 dragChange = (n1.q_2) first;
                ((Float) second).getClass();
                // The ratio is the drag's coordinate over the high 32 bits of z, passed with 0 and
                // 1 to l1.c_2.m. For example, x 100 on a width of 400 gives 0.25.
                float fraction = l1.c_2.m(b1.c_2.e(dragChange.c) / ((int) (((n1.C_2) target).z >> 32)), 0.0f, 1.0f);
                state.setValue(Float.valueOf(fraction));
                MediaPlayer mediaPlayer = (MediaPlayer) extra;
                try {
                    // The fraction is stored even when no seek happens. A null player or a
                    // duration of 0 or less skips seeking, while a duration of 8000 ms with 0.25
                    // seeks to 2000. Any throwable from the player is caught and passed to
                    // N4.d_2.g instead of leaving the handler.
                    int duration = mediaPlayer != null ? mediaPlayer.getDuration() : 0;
                    if (duration > 0 && mediaPlayer != null) {
                        mediaPlayer.seekTo((int) (duration * fraction));
                    }
                } catch (Throwable th) {
                    N4.d_2.g(th);
                }
                return unit;
        }
    }
}
