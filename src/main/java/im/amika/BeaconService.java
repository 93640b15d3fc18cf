/*
 * Keeps a foreground service alive with an ongoing notification, and stops it again through that
 * notification's own action. A start posts the notification, whose stop action is a PendingIntent
 * that sends this same service the STOP action. That STOP call asks ChatSync's
 * LocationShareManager, when one exists, to stop all shares and then stops the service.
 */
package im.amika;

import D1.ForegroundCompat;

import kotlin.ResultKt;

import app.sync.ChatSync;
import app.sync.LocationShareManager;
import app.sync.LocaleHelper;

import kotlin.Result.Failure;
import Z3.Unit;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import kotlin.jvm.internal.Intrinsics;

public final class BeaconService extends Service {
    public static final int DEFAULT_FLAGS = 0;

    @Override
    public final IBinder onBind(Intent intent) {
        // Binding is not offered, so the service only runs through start commands.
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent is not a stop request, so it falls through and posts the notification
        // again.
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "im.amika.beacon.STOP")) {
            ChatSync chatSync = ChatSync.instance;
            if (chatSync != null) {
                LocationShareManager lazyRecord = chatSync.getLazyRecord();
                if (lazyRecord != null) {
                    lazyRecord.stopAll(false);
                }
            }
            // Stop is requested even when ChatSync or its share manager is absent, so the service
            // never lingers after a stop request.
            stopSelf();
            return 2;
        }

        ((NotificationManager) getSystemService(NotificationManager.class))
                .createNotificationChannel(new NotificationChannel("beacon", LocaleHelper.getLocalizedString(this, 2131821185), 2));

        // The channel is created on every start. Repeating it with the same id is harmless, and it
        // must exist before the notification below can use it.
        Intent stopIntent = new Intent(this, BeaconService.class).setAction("im.amika.beacon.STOP");
        // Request code 0 here and 1 for the content intent give the two PendingIntents separate
        // identities.
        PendingIntent stopPending = PendingIntent.getService(this, 0, stopIntent, 67108864);
        Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        // With no launcher intent for the package, tapping the notification body does nothing, but
        // the stop action still works.
        PendingIntent contentPending = launch != null ? PendingIntent.getActivity(this, 1, launch, 67108864) : null;

        Notification notification = new Notification.Builder(this, "beacon")
                .setSmallIcon(2131230863)
                .setContentTitle(LocaleHelper.getLocalizedString(this, 2131821188))
                .setContentText(LocaleHelper.getLocalizedString(this, 2131821187))
                .setOngoing(true)
                .setContentIntent(contentPending)
                .addAction(new Notification.Action.Builder(null, LocaleHelper.getLocalizedString(this, 2131821186), stopPending).build())
                .build();
        Intrinsics.checkNotNullExpressionValue(notification, "build(...)");

        Object result;
        // A failure to enter the foreground is caught and kept as a Result failure instead of
        // crashing the service.
        try {
            if (Build.VERSION.SDK_INT >= 29) {
                ForegroundCompat.startForeground(this, notification);
            } else {
                // Before API 29 the framework call is used directly, with the fixed notification
                // id 7301.
                startForeground(7301, notification);
            }
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // Could not go to the foreground: nothing to keep running for
        if (result instanceof Failure) {
            stopSelf();
        }

        return 2;
    }
}
