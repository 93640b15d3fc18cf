package app.ui;

import lambdas.ComposableLambda;

/**
 * The call screen's shared icon contents: the hang-up and answer icons of the incoming-call
 * buttons, and the camera-switch icon of the video controls (portrait and landscape).
 */
public final class CallIcons {
    private CallIcons() {
    }

    public static final ComposableLambda hangUp = new ComposableLambda(-1502390123,
            (kotlin.jvm.functions.Function2) (composer, changed) -> {
                IconsKt.CallIcon(30, graphics.Colors.white(), true, null, (androidx.compose.runtime.Composer) composer, 438, 8);
                return kotlin.Unit.INSTANCE;
            }, false);

    public static final ComposableLambda answer = new ComposableLambda(1280434197,
            (kotlin.jvm.functions.Function2) (composer, changed) -> {
                IconsKt.CallIcon(30, graphics.Colors.white(), false, null, (androidx.compose.runtime.Composer) composer, 438, 8);
                return kotlin.Unit.INSTANCE;
            }, false);

    public static final ComposableLambda switchCamera = new ComposableLambda(-2086451810, LambdaFactory.CAMERA_SWITCH_ICON, false);

    public static final ComposableLambda switchCameraLandscape = new ComposableLambda(1746193166, LambdaFactory.CAMERA_SWITCH_ICON_ALT, false);
}
