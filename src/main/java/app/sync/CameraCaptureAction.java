/*
 * Click action that prepares a camera capture for a talk. It stores the talk's uin and a content
 * URI for a new, uniquely named file in the cache's "shared" folder. Then it either launches the
 * capture into that URI or, without the camera grant, requests the permission. Both state values
 * are written before either launcher is called, so they are already set when the launch happens.
 */
package app.sync;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import im.amika.core.Store;

import java.io.File;

public final class CameraCaptureAction implements m4.a_2 {
    public final int mode;
    public final Store.Talk talk;
    public final Context context;
    public final d.i_2 captureLauncher;
    public final d.i_2 permissionLauncher;
    public final J0.b0_2 talkUinState;
    public final J0.b0_2 pendingUriState;

    public CameraCaptureAction(Store.Talk talk, Context context, d.i_2 captureLauncher, d.i_2 permissionLauncher, J0.b0_2 talkUinState, J0.b0_2 pendingUriState, int mode) {
        this.mode = mode;
        this.talk = talk;
        this.context = context;
        this.captureLauncher = captureLauncher;
        this.permissionLauncher = permissionLauncher;
        this.talkUinState = talkUinState;
        this.pendingUriState = pendingUriState;
    }

    // Mode 0 takes a photo, any other mode records a video.
    @Override
    public final Object b() {
        switch (this.mode) {
            case 0:
                this.talkUinState.setValue(Integer.valueOf(this.talk.getUin()));
                Context context = this.context;
                // mkdirs creates the folder the capture is written into when it does not yet
                // exist; its result is ignored, so an existing folder is fine.
                File file = new File(context.getCacheDir(), "shared");
                file.mkdirs();
                // System.nanoTime makes each name new, e.g. shot-123456789.jpg, so a second
                // capture does not reuse the first file's URI.
                File file2 = new File(file, "shot-" + System.nanoTime() + ".jpg");
                // The authority is the package name plus ".files"; getUriForFile throws if no
                // FileProvider with that authority is declared for the app.
                Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".files", file2);
                this.pendingUriState.setValue(uri);
                // A result of 0 means the camera permission is granted; otherwise only the
                // permission request runs, and the pending URI stays stored.
                if (W1.f_2.a(context, "android.permission.CAMERA") == 0) {
                    this.captureLauncher.K(uri);
                } else {
                    this.permissionLauncher.K("android.permission.CAMERA");
                }
                return Z3.p_2.a;
            default:
                // Same steps as mode 0, but with a reel-*.mp4 file.
                this.talkUinState.setValue(Integer.valueOf(this.talk.getUin()));
                Context context2 = this.context;
                File file3 = new File(context2.getCacheDir(), "shared");
                file3.mkdirs();
                File file4 = new File(file3, "reel-" + System.nanoTime() + ".mp4");
                Uri uri2 = FileProvider.getUriForFile(context2, context2.getPackageName() + ".files", file4);
                this.pendingUriState.setValue(uri2);
                if (W1.f_2.a(context2, "android.permission.CAMERA") == 0) {
                    this.captureLauncher.K(uri2);
                } else {
                    this.permissionLauncher.K("android.permission.CAMERA");
                }
                return Z3.p_2.a;
        }
    }
}
