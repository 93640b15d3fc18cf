package androidx.activity.result.contract;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Process;
import android.provider.MediaStore;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for AndroidX activity's {@code ActivityResultContracts} (an AAR): the contracts the
 * app's launchers use, each building the platform intent and reading its answer.
 */
public final class ActivityResultContracts {
    static final String ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    static final String EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

    private ActivityResultContracts() {
    }

    static boolean granted(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid())
                == PackageManager.PERMISSION_GRANTED;
    }

    public static final class RequestMultiplePermissions
            extends ActivityResultContract<String[], Map<String, Boolean>> {
        @Override
        public Intent createIntent(Context context, String[] input) {
            return new Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, input);
        }

        @Override
        public SynchronousResult<Map<String, Boolean>> getSynchronousResult(Context context, String[] input) {
            if (input == null || input.length == 0) return new SynchronousResult<>(Collections.emptyMap());
            Map<String, Boolean> result = new LinkedHashMap<>();
            for (String permission : input) {
                if (!granted(context, permission)) return null;
                result.put(permission, true);
            }
            return new SynchronousResult<>(result);
        }

        @Override
        public Map<String, Boolean> parseResult(int resultCode, Intent intent) {
            if (resultCode != Activity.RESULT_OK || intent == null) return Collections.emptyMap();
            String[] permissions = intent.getStringArrayExtra(EXTRA_PERMISSIONS);
            int[] grants = intent.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS);
            if (permissions == null || grants == null) return Collections.emptyMap();
            Map<String, Boolean> result = new LinkedHashMap<>();
            for (int i = 0; i < permissions.length && i < grants.length; i++) {
                result.put(permissions[i], grants[i] == PackageManager.PERMISSION_GRANTED);
            }
            return result;
        }
    }

    public static final class RequestPermission extends ActivityResultContract<String, Boolean> {
        @Override
        public Intent createIntent(Context context, String input) {
            return new Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, new String[]{input});
        }

        @Override
        public SynchronousResult<Boolean> getSynchronousResult(Context context, String input) {
            return granted(context, input) ? new SynchronousResult<>(true) : null;
        }

        @Override
        public Boolean parseResult(int resultCode, Intent intent) {
            if (resultCode != Activity.RESULT_OK || intent == null) return false;
            int[] grants = intent.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS);
            if (grants == null) return false;
            for (int grant : grants) {
                if (grant == PackageManager.PERMISSION_GRANTED) return true;
            }
            return false;
        }
    }

    static Uri firstUri(int resultCode, Intent intent) {
        if (resultCode != Activity.RESULT_OK || intent == null) return null;
        if (intent.getData() != null) return intent.getData();
        ClipData clip = intent.getClipData();
        return clip != null && clip.getItemCount() > 0 ? clip.getItemAt(0).getUri() : null;
    }

    public static class PickVisualMedia extends ActivityResultContract<f.h_2, Uri> {
        /** A kind of visual media to pick; {@code mimeType()} is null for images and videos. */
        public interface VisualMediaType {
            String mimeType();
        }

        @Override
        public Intent createIntent(Context context, f.h_2 input) {
            // The library builds ACTION_PICK_IMAGES only where the photo picker is available and
            // otherwise falls back to another picker intent, while this stub always builds
            // ACTION_PICK_IMAGES.
            Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
            String type = input.a.mimeType();
            if (type != null) intent.setType(type);
            return intent;
        }

        @Override
        public Uri parseResult(int resultCode, Intent intent) {
            return firstUri(resultCode, intent);
        }
    }

    /** Several photos or videos; the answer lists every picked item, empty when none was. */
    public static class PickMultipleVisualMedia extends ActivityResultContract<f.h_2, java.util.List<Uri>> {
        private final int maxItems;

        public PickMultipleVisualMedia() {
            this(android.os.Build.VERSION.SDK_INT >= 33 ? MediaStore.getPickImagesMaxLimit() : Integer.MAX_VALUE);
        }

        /**
         * The library's constructor requires maxItems above 1 and throws when it is not, while
         * this stub stores any value unchecked.
         */
        public PickMultipleVisualMedia(int maxItems) {
            this.maxItems = maxItems;
        }

        @Override
        public Intent createIntent(Context context, f.h_2 input) {
            // As in PickVisualMedia, the library falls back to another picker intent where the
            // photo picker is missing, while this stub does not.
            Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES).putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, maxItems);
            String type = input.a.mimeType();
            if (type != null) intent.setType(type);
            return intent;
        }

        @Override
        public java.util.List<Uri> parseResult(int resultCode, Intent intent) {
            java.util.List<Uri> uris = new java.util.ArrayList<>();
            if (resultCode != Activity.RESULT_OK || intent == null) return uris;
            ClipData clip = intent.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    Uri uri = clip.getItemAt(i).getUri();
                    if (uri != null && !uris.contains(uri)) uris.add(uri);
                }
            }
            if (intent.getData() != null && !uris.contains(intent.getData())) uris.add(0, intent.getData());
            return uris;
        }
    }

    public static class OpenDocument extends ActivityResultContract<String[], Uri> {
        @Override
        public Intent createIntent(Context context, String[] input) {
            return new Intent(Intent.ACTION_OPEN_DOCUMENT)
                    .putExtra(Intent.EXTRA_MIME_TYPES, input)
                    .setType("*/*");
        }

        @Override
        public Uri parseResult(int resultCode, Intent intent) {
            // The library's OpenDocument returns only the intent's data, while this stub, through
            // firstUri, also takes the first clip item when the data is null.
            return firstUri(resultCode, intent);
        }
    }

    public static class GetContent extends ActivityResultContract<String, Uri> {
        @Override
        public Intent createIntent(Context context, String input) {
            return new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType(input);
        }

        @Override
        public Uri parseResult(int resultCode, Intent intent) {
            // The library's GetContent likewise returns only the intent's data, while this stub
            // also takes the first clip item when the data is null.
            return firstUri(resultCode, intent);
        }
    }

    public static class TakePicture extends ActivityResultContract<Uri, Boolean> {
        @Override
        public Intent createIntent(Context context, Uri input) {
            return new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, input);
        }

        @Override
        public Boolean parseResult(int resultCode, Intent intent) {
            return resultCode == Activity.RESULT_OK;
        }
    }

    public static class CaptureVideo extends ActivityResultContract<Uri, Boolean> {
        @Override
        public Intent createIntent(Context context, Uri input) {
            return new Intent(MediaStore.ACTION_VIDEO_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, input);
        }

        @Override
        public Boolean parseResult(int resultCode, Intent intent) {
            return resultCode == Activity.RESULT_OK;
        }
    }
}
