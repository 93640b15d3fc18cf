package g;

import androidx.activity.result.contract.ActivityResultContracts;

/** Stands in for AndroidX activity's {@code PickVisualMedia.ImageAndVideo} (an AAR); {@code a} is the instance. */
public final class c_2 implements ActivityResultContracts.PickVisualMedia.VisualMediaType {
    public static final c_2 a = new c_2();

    @Override
    public String mimeType() {
        return null;
    }
}
