// Stands in for AndroidX emoji2's DefaultEmojiCompatConfig under the invented name
// app.exec.LazyHolder: fontConfig asks the package manager for a system emoji font provider and
// gives its config, or null when the device has none.
package app.exec;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.provider.FontRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LazyHolder {
    private LazyHolder() {
    }

    public static app.fonts.FontConfig fontConfig(Context context) {
        PackageManager packages = context.getPackageManager();
        List<ResolveInfo> found = packages.queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0);
        for (ResolveInfo resolve : found) {
            ProviderInfo provider = resolve.providerInfo;
            if (provider == null || provider.applicationInfo == null
                    || (provider.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                continue;
            }
            try {
                Signature[] signatures = packages.getPackageInfo(provider.packageName, PackageManager.GET_SIGNATURES).signatures;
                List<byte[]> certs = new ArrayList<>();
                for (Signature signature : signatures) certs.add(signature.toByteArray());
                List<List<byte[]>> certificates = Collections.singletonList(certs);
                FontRequest request = new FontRequest(provider.authority, provider.packageName, "emojicompat-emoji-font", certificates);
                return new app.fonts.FontConfig(new app.fonts.FontRequestLoader(context, request));
            } catch (PackageManager.NameNotFoundException e) {
                // the provider went away; look on
            }
        }
        return null;
    }
}
