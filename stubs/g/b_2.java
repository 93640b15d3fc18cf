package g;

import androidx.activity.result.contract.ActivityResultContracts;

/** Stands in for AndroidX activity's {@code PickVisualMedia.ImageOnly} (an AAR); {@code a} is the instance. */
public final class b_2 implements ActivityResultContracts.PickVisualMedia.VisualMediaType {
    public static final b_2 a = new b_2();

    @Override
    public String mimeType() {
        return "image/*";
    }
}
