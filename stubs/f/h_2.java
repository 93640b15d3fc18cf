package f;

import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Stands in for AndroidX activity's {@code PickVisualMediaRequest} (an AAR) under the short name:
 * {@code a} = the media type, images and videos unless set.
 */
public final class h_2 {
    public ActivityResultContracts.PickVisualMedia.VisualMediaType a = g.c_2.a;
}
