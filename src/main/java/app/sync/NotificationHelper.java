/*
 * Builds and posts Android notifications for chat messages and incoming calls, and turns a photo
 * picked by URI into upload-ready JPEG bytes. showMessageNotification and showIncomingCall fill
 * NotificationBuilder objects with PendingIntents aimed at MainActivity or the Answering receiver,
 * and both post through postNotification; cancelNotifications later removes the same ids and the
 * conversation shortcut. The photo path runs loadPhotoFromUri, applyExifOrientation, scaleBitmap
 * and compressJpeg, plus compressToSizeLimit for a small thumbnail. The static answerToken is
 * shared state: each incoming call overwrites it and puts the same value into its answer intent.
 * The SdpObserver callbacks have empty bodies.
 */
package app.sync;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.collection.ArraySet;
import androidx.core.graphics.drawable.IconCompat;

import app.collections.Lists;
import app.notify.Action;
import app.notify.ActionBuilder;
import app.notify.Message;
import app.notify.MessagingStyle;
import app.notify.NotificationAction;
import app.notify.NotificationBuilder;
import app.notify.NotifierCompat;
import app.notify.NotifyTask;
import app.notify.Person;
import app.notify.RemoteInput;
import app.shortcut.MetadataParser;
import app.shortcut.ShortcutBuilder;
import app.util.StringResources;

import kotlin.Result.Failure;

import im.amika.Answering;
import im.amika.MainActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

public class NotificationHelper implements SdpObserver {

    /**
     * Holds the token of the most recent incoming call; a later call replaces it. It is volatile
     * and is written inside a block that locks whichever instance made the call.
     */
    public static volatile String answerToken;

    public static final NotificationHelper primary = new NotificationHelper();

    public static final NotificationHelper secondary = new NotificationHelper();

    /**
     * Clears all three things posted for one conversation: the message at id key, the call at key
     * + 1000000 (the id showIncomingCall uses), and the shortcut "amika.talk.<key>". Each step has
     * its own try, so a failure in one still lets the others run.
     */
    public static void cancelNotifications(Context context, int key) {
        try {
            new NotifierCompat(context).cancel(key);
        } catch (Throwable th) {
            N4.d_2.g(th);
        }
        try {
            new NotifierCompat(context).cancel(1000000 + key);
        } catch (Throwable th) {
            N4.d_2.g(th);
        }
        try {
            MetadataParser.removeShortcuts(context, Lists.listOf("amika.talk." + key));
        } catch (Throwable th) {
            N4.d_2.g(th);
        }
    }

    // Tries smaller sizes and lower qualities until the JPEG fits in 24 KiB
    public static byte[] compressToSizeLimit(NotificationHelper helper, Bitmap bitmap) {
        byte[] jpegBytes;
        // All four qualities are tried at one size before moving to a smaller one, so 480 px at
        // quality 25 wins over 360 px at 70. That makes at most 24 encodes. A bitmap already under
        // a size is reused unchanged by scaleBitmap.
        int[] sizes = {480, 360, 220, 160, 110, 72};
        for (int maxDim : sizes) {
            Bitmap scaled = scaleBitmap(bitmap, maxDim);
            for (int quality : new int[]{70, 55, 40, 25}) {
                jpegBytes = compressJpeg(scaled, quality);
                // 24576 is 24 × 1024 bytes; the first attempt at or below it is returned.
                if (jpegBytes.length <= 24576) {
                    return jpegBytes;
                }
            }
        }
        // When nothing fits, the result is a 48 px, quality-30 encode that is returned without
        // checking its length.
        jpegBytes = compressJpeg(scaleBitmap(bitmap, 48), 30);
        return jpegBytes;
    }

    /**
     * Posts a message notification under id key on channel "amika.muted", "amika.quiet" or
     * "amika.talk"; muted takes precedence over silent. When the "amika.hidesNotificationContent"
     * preference is true, it posts a generic title and text, skips the shortcut, and passes a
     * newly built A.d0_2 instead of the caller's reply. Otherwise it posts a messaging-style
     * notification linked to the conversation shortcut.
     */
    public static void showMessageNotification(Context context, int key, String senderName, String text, boolean silent, A.d0_2 reply, boolean muted) {
        if (context.getSharedPreferences("amika", 0).getBoolean("amika.hidesNotificationContent", false)) {
            boolean hasReply = reply != null;
            android.content.Intent openIntent = new android.content.Intent(context, MainActivity.class);
            openIntent.setAction("android.intent.action.VIEW");
            openIntent.putExtra("amika.whom", key);
            openIntent.setFlags(603979776);
            // Using key as the request code gives each conversation its own PendingIntent. Intents
            // that differ only in extras would otherwise match one another and share one
            // PendingIntent.
            PendingIntent openPending = PendingIntent.getActivity(context, key, openIntent, 201326592);
            String channelId = muted ? "amika.muted" : silent ? "amika.quiet" : "amika.talk";
            NotificationBuilder privateBuilder = new NotificationBuilder(context, channelId);
            privateBuilder.notification.icon = 2131230863;
            privateBuilder.contentTitle = NotificationBuilder.clip("Amika");
            privateBuilder.contentText = NotificationBuilder.clip(LocaleHelper.getLocalizedString(context, 2131821556));
            privateBuilder.contentIntent = openPending;
            privateBuilder.setFlag(16, true);
            privateBuilder.category = "msg";
            // Quiet or muted messages get priority -1 and alert only once; all others get priority
            // 1.
            privateBuilder.priority = (silent || muted) ? -1 : 1;
            privateBuilder.onlyAlertOnce = silent || muted;
            if (hasReply) {
                // Hidden content: the reply action carries no message details
                privateBuilder.actions.add(buildReplyAction(context, key, new A.d0_2(20, null, null, null, false)));
            }
            Notification privateNotification = privateBuilder.build();
            postNotification(context, key, privateNotification);
            return;
        }
        android.content.Intent openIntent2 = new android.content.Intent(context, MainActivity.class);
        openIntent2.setAction("android.intent.action.VIEW");
        openIntent2.putExtra("amika.whom", key);
        openIntent2.setFlags(603979776);
        PendingIntent openPending2 = PendingIntent.getActivity(context, key, openIntent2, 201326592);
        Person sender = new Person();
        sender.name = senderName;
        sender.b = null;
        sender.c = null;
        sender.d = String.valueOf(key);
        sender.bot = false;
        sender.important = false;
        String youLabel = LocaleHelper.getLocalizedString(context, 2131821555);
        Person you = new Person();
        you.name = youLabel;
        you.b = null;
        you.c = null;
        you.d = "me";
        you.bot = false;
        you.important = false;
        MessagingStyle style = new MessagingStyle(you);
        Message message = new Message(text, System.currentTimeMillis(), sender);
        ArrayList messages = style.b;
        messages.add(message);
        // Keep at most 25 messages in the style
        if (messages.size() > 25) {
            messages.remove(0);
        }
        String channelId2 = muted ? "amika.muted" : silent ? "amika.quiet" : "amika.talk";
        NotificationBuilder builder = new NotificationBuilder(context, channelId2);
        builder.notification.icon = 2131230863;
        builder.contentTitle = NotificationBuilder.clip(senderName);
        builder.contentText = NotificationBuilder.clip(text);
        builder.setStyle(style);
        // This id is the same string cancelNotifications removes, and the notification is tied to
        // it through builder.shortcutId below.
        String shortcutId = "amika.talk." + key;
        // Shortcut failures, including the two checks below, go to N4.d_2.g. The notification is
        // still posted and still names shortcutId.
        try {
            android.content.Intent shortcutIntent = new android.content.Intent(context, MainActivity.class);
            shortcutIntent.setAction("android.intent.action.VIEW");
            shortcutIntent.putExtra("amika.whom", key);
            ShortcutBuilder sb = new ShortcutBuilder();
            sb.context = context;
            sb.id = shortcutId;
            sb.shortLabel = senderName;
            sb.longLived = true;
            sb.intents = new android.content.Intent[]{shortcutIntent};
            Person shortcutPerson = new Person();
            shortcutPerson.name = senderName;
            shortcutPerson.b = null;
            shortcutPerson.c = null;
            shortcutPerson.d = String.valueOf(key);
            shortcutPerson.bot = false;
            shortcutPerson.important = false;
            sb.persons = new Person[]{shortcutPerson};
            Set singleton = Collections.singleton("android.shortcut.conversation");
            ArraySet typed = new ArraySet(0);
            typed.addAll(singleton);
            sb.categories = typed;
            // The label comes from senderName, so a null or empty sender name aborts the shortcut
            // push here.
            if (TextUtils.isEmpty(sb.shortLabel)) {
                throw new IllegalArgumentException("Shortcut must have a non-empty label");
            }
            Intent[] intents = sb.intents;
            if (intents == null || intents.length == 0) {
                throw new IllegalArgumentException("Shortcut must have an intent");
            }
            MetadataParser.pushShortcut(context, sb);
        } catch (Throwable th) {
            N4.d_2.g(th);
        }
        builder.shortcutId = shortcutId;
        builder.contentIntent = openPending2;
        builder.setFlag(16, true);
        builder.category = "msg";
        builder.priority = (silent || muted) ? -1 : 1;
        builder.onlyAlertOnce = silent || muted;
        // The reply action is added only when the caller passed a reply; without one the
        // notification has no reply button.
        if (reply != null) {
            builder.actions.add(buildReplyAction(context, key, reply));
        }
        Notification notification = builder.build();
        postNotification(context, key, notification);
    }

    // Halves the bitmap while that stays at or above the target size, then scales to size x size
    public static Bitmap downscaleToSize(Bitmap source, int size) {
        Bitmap current;
        Bitmap halved;
        // Halving repeats from the latest result, and each intermediate bitmap is recycled, but
        // the caller's source never is. Example: width 1000, size 200 gives 1000 → 500 → 250; 125
        // would fall below 200, so the loop stops and 250 is scaled to 200×200.
        for (current = source; current.getWidth() / 2 >= size; current = halved) {
            halved = Bitmap.createScaledBitmap(current, current.getWidth() / 2, current.getHeight() / 2, true);
            if (current != source) {
                current.recycle();
            }
        }
        // Only the width is checked. With width 400 and size 200, one halving gives exactly 200
        // and that bitmap is returned as it is, keeping its own height. If the source width
        // already equals size, the source itself comes back.
        if (current.getWidth() == size) {
            return current;
        }
        // The output is always size × size, so a non-square image is stretched.
        Bitmap result = Bitmap.createScaledBitmap(current, size, size, true);
        if (current != source) {
            current.recycle();
        }
        return result;
    }

    /**
     * Reads the whole image into memory, decodes a sampled bitmap and corrects its orientation,
     * then returns a KeyBundle holding the file's display name, a photo whose longer side is at
     * most 1600 px (quality 82), and a thumbnail of at most 24 KiB where possible. Any throwable
     * goes to N4.d_2.g; if that yields a kotlin Result.Failure, the method returns null.
     */
    public KeyBundle loadPhotoFromUri(Context context, Uri uri) {
        Object result;
        try {
            InputStream inputStream = context.getContentResolver().openInputStream(uri);
            // A null stream from the resolver gives null instead of an exception.
            if (inputStream == null) {
                return null;
            }
            byte[] bytes;
            try {
                bytes = N4.d_2.v(inputStream);
            } catch (Throwable th) {
                // closeFinally closes the stream while keeping the original exception as the one
                // rethrown.
                kotlin.io.CloseableKt.closeFinally(inputStream, th);
                throw th;
            }
            kotlin.io.CloseableKt.closeFinally(inputStream, null);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The bounds pass reads only the dimensions and allocates no pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            int origMax = Math.max(options.outWidth, options.outHeight);
            // Bytes BitmapFactory cannot read leave the size at -1, so the method returns null
            // here.
            if (origMax <= 0) {
                return null;
            }
            // Largest power-of-two sample size that keeps the longer side at 1600 or more
            int sample = 1;
            // Example: for a longer side of 4000, 4000/2 = 2000 is still at least 1600, so sample
            // becomes 2; 4000/4 = 1000 is below it, so the loop stops at 2. For 3000, 1500 is
            // already below, so sample stays 1.
            while (true) {
                int next = sample * 2;
                if (origMax / next < 1600) {
                    break;
                }
                sample = next;
            }
            BitmapFactory.Options sampleOpts = new BitmapFactory.Options();
            sampleOpts.inSampleSize = sample;
            Bitmap sampled = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, sampleOpts);
            if (sampled == null) {
                return null;
            }
            // Orientation is read from the original bytes, because the decoded Bitmap carries no
            // EXIF data. A new bitmap here means sampled has been recycled.
            Bitmap bitmap = applyExifOrientation(sampled, bytes);
            if (bitmap == null) {
                return null;
            }
            // The photo and the thumbnail are both made from the same rotated bitmap; the
            // thumbnail comes from compressToSizeLimit's stepwise search.
            byte[] photoBytes = compressJpeg(scaleBitmap(bitmap, 1600), 82);
            byte[] thumbBytes = compressToSizeLimit(this, bitmap);
            // The display-name query can return a null cursor. In that case the name stays
            // "photo.jpg".
            Cursor cursor = context.getContentResolver().query(uri, new String[]{"_display_name"}, null, null, null);
            String displayName = "photo.jpg";
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        String maybeName = cursor.getString(0);
                        // The queried name replaces "photo.jpg" only when it is non-null and
                        // v4.l_2.f0 returns false for it.
                        if (maybeName != null && !v4.l_2.f0(maybeName)) {
                            displayName = maybeName;
                        }
                    }
                } catch (Throwable th) {
                    kotlin.io.CloseableKt.closeFinally(cursor, th);
                    throw th;
                }
                kotlin.io.CloseableKt.closeFinally(cursor, null);
            }
            result = new KeyBundle(displayName, photoBytes, thumbBytes);
        } catch (Throwable th) {
            result = N4.d_2.g(th);
        }
        return (KeyBundle) (result instanceof Failure ? null : result);
    }

    /**
     * These four WebRTC callbacks do nothing, so offer and answer results reported to an instance
     * are ignored.
     */
    @Override
    public void onCreateFailure(String err) {
    }

    @Override
    public void onCreateSuccess(SessionDescription sdp) {
    }

    @Override
    public void onSetFailure(String err) {
    }

    @Override
    public void onSetSuccess() {
    }

    /**
     * Each call gets a new random token, saved in answerToken and sent as "amika.pass" in the
     * answer intent. A second ring therefore replaces the token carried by the first call's answer
     * intent.
     */
    public void showIncomingCall(int key, Context context, String callerName) {
        String token = UUID.randomUUID().toString();
        synchronized (this) {
            answerToken = token;
        }
        android.content.Intent openFrom = new android.content.Intent(context, (Class<?>) MainActivity.class);
        openFrom.setAction("android.intent.action.VIEW");
        openFrom.putExtra("amika.whom", key);
        openFrom.putExtra("amika.answer", true);
        openFrom.putExtra("amika.pass", token);
        openFrom.setFlags(603979776);
        // The offsets 3000000, 8000000 and 1000000 keep the answer, view and decline
        // PendingIntents from matching one another. The answer and view intents share target and
        // action and differ only in extras.
        PendingIntent piFrom = PendingIntent.getActivity(context, key + 3000000, openFrom, 201326592);
        android.content.Intent openView = new android.content.Intent(context, (Class<?>) MainActivity.class);
        openView.setAction("android.intent.action.VIEW");
        openView.putExtra("amika.whom", key);
        openView.setFlags(603979776);
        PendingIntent piView = PendingIntent.getActivity(context, key + 8000000, openView, 201326592);
        android.content.Intent declineIntent = new android.content.Intent(context, (Class<?>) Answering.class);
        declineIntent.setAction("amika.decline");
        declineIntent.putExtra("amika.whom", key);
        PendingIntent piDecline = PendingIntent.getBroadcast(context, key + 1000000, declineIntent, 201326592);
        NotifierCompat nm = new NotifierCompat(context);
        // Any earlier call notification for this key is cancelled before the new one is built
        // under the same id.
        nm.cancel(key + 1000000);
        NotificationBuilder b = new NotificationBuilder(context, "amika.ringing");
        b.notification.icon = 2131230863;
        b.contentTitle = NotificationBuilder.clip(callerName);
        b.contentText = NotificationBuilder.clip(LocaleHelper.getLocalizedString(context, 2131820746));
        Person caller = new Person();
        caller.name = callerName;
        caller.b = null;
        caller.c = null;
        caller.d = null;
        caller.bot = false;
        caller.important = true;
        // A null PendingIntent throws here, before the style is built.
        Objects.requireNonNull(piDecline, "declineIntent is required");
        Objects.requireNonNull(piFrom, "answerIntent is required");
        b.setStyle(new NotificationAction(1, caller, null, piDecline, piFrom));
        b.contentIntent = piView;
        b.fullScreenIntent = piView;
        b.setFlag(128, true);
        b.setFlag(2, true);
        // The ringing notification is removed after 75000 ms, that is 75 seconds.
        b.timeoutAfter = 75000L;
        b.category = "call";
        b.priority = 2;
        Notification notification = b.build();
        // Posted under key + 1000000, the id cancelNotifications also clears.
        postNotification(context, key + 1000000, notification);
    }

    /**
     * Builds the inline reply action: a RemoteInput with a localized label, and a broadcast to
     * Answering with action "amika.reply" carrying key and reply's d, e and f as "to", "author"
     * and "text". Any of those three that is not a String makes the cast throw ClassCastException.
     */
    public static Action buildReplyAction(Context context, int key, A.d0_2 reply) {
        Set set = new HashSet();
        android.os.Bundle b = new android.os.Bundle();
        RemoteInput remoteInput = new RemoteInput(LocaleHelper.getLocalizedString(context, 2131821559), b, set);
        android.content.Intent intent = new android.content.Intent(context, (Class<?>) Answering.class);
        intent.setAction("amika.reply");
        intent.putExtra("amika.whom", key);
        intent.putExtra("to", (String) reply.d);
        intent.putExtra("author", (String) reply.e);
        intent.putExtra("text", (String) reply.f);
        // The request code is key, as for the message's open intent, but this targets a broadcast
        // with its own flag value, so the two stay separate.
        PendingIntent pi = PendingIntent.getBroadcast(context, key, intent, 167772160);
        IconCompat icon = IconCompat.createWithResource(null, "", android.R.drawable.ic_menu_send);
        android.os.Bundle b2 = new android.os.Bundle();
        ActionBuilder actionBuilder = new ActionBuilder(icon, LocaleHelper.getLocalizedString(context, 2131821558), pi, b2);
        actionBuilder.remoteInputs = new ArrayList();
        actionBuilder.remoteInputs.add(remoteInput);
        actionBuilder.allowGeneratedReplies = false;
        actionBuilder.semanticAction = 1;
        return actionBuilder.build();
    }

    /**
     * Posts under a null tag. When the notification's extras set "android.support.useSideChannel",
     * it queues a NotifyTask and cancels that id on the manager instead of calling notify. Every
     * throwable goes to N4.d_2.g, so callers never see a posting failure.
     */
    public static void postNotification(Context context, int notificationId, Notification notification) {
        try {
            NotifierCompat nm = new NotifierCompat(context);
            BaseBundle extras = notification.extras;
            NotificationManager manager = nm.manager;
            if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
                nm.enqueueTask(new NotifyTask(context.getPackageName(), notificationId, notification));
                manager.cancel(null, notificationId);
            } else {
                manager.notify(null, notificationId, notification);
            }
        } catch (Throwable th) {
            N4.d_2.g(th);
        }
    }

    /**
     * Returns the same object when the longer side already fits, so callers cannot assume a new
     * bitmap.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int maxDim) {
        int origMax = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (origMax <= maxDim) {
            return bitmap;
        }
        // Example: 1200×800 with maxDim 480 gives scale 0.4 and 480×320; the int casts truncate
        // fractional pixels.
        float scale = (float) maxDim / origMax;
        Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * scale), (int) (bitmap.getHeight() * scale), true);
        return createScaledBitmap;
    }

    /**
     * Quality is clamped to 1..100, so 0 encodes at 1 and 150 at 100.
     */
    public static byte[] compressJpeg(Bitmap bitmap, int quality) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, Math.min(100, Math.max(1, quality)), stream);
        return stream.toByteArray();
    }

    /**
     * Turns the EXIF orientation tag (1–8) into a matrix and returns a new upright bitmap. A tag
     * that cannot be read counts as 1 and returns the input unchanged. When a new bitmap is made,
     * the input is recycled, so callers must use only the returned one.
     */
    public static Bitmap applyExifOrientation(Bitmap bitmap, byte[] sourceBytes) {
        Object orientationResult;
        Object rotatedBitmap;
        try {
            orientationResult = new ExifInterface(new ByteArrayInputStream(sourceBytes)).getAttributeInt("Orientation", 1);
        } catch (Throwable th) {
            orientationResult = N4.d_2.g(th);
        }
        int orientation = ((Number) (orientationResult instanceof Failure ? Integer.valueOf(1) : orientationResult)).intValue();
        Matrix matrix = new Matrix();
        switch (orientation) {
            case 1:
            default:
                return bitmap;
            case 2:
                matrix.postScale(-1.0f, 1.0f);
                break;
            case 3:
                matrix.postRotate(180.0f);
                break;
            case 4:
                matrix.postScale(1.0f, -1.0f);
                break;
            case 5:
                // postScale runs after postRotate, so 5 and 7 are a rotation followed by a
                // horizontal mirror.
                matrix.postRotate(90.0f);
                matrix.postScale(-1.0f, 1.0f);
                break;
            case 6:
                matrix.postRotate(90.0f);
                break;
            case 7:
                matrix.postRotate(270.0f);
                matrix.postScale(-1.0f, 1.0f);
                break;
            case 8:
                matrix.postRotate(270.0f);
                break;
        }
        try {
            rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            if (rotatedBitmap != bitmap) {
                bitmap.recycle();
            }
        } catch (Throwable th2) {
            rotatedBitmap = N4.d_2.g(th2);
        }
        // If createBitmap throws, the unrotated input is returned; the recycle call only runs
        // after createBitmap succeeds.
        return (Bitmap) (rotatedBitmap instanceof Failure ? bitmap : rotatedBitmap);
    }
}
