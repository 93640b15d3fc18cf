package app.sync;

import android.content.Context;

import im.amika.core.Server;
import im.amika.core.ServerErrors;

/**
 * Turns a throwable into display text. For Server.Trouble, the code and body map to a
 * string-resource name that is looked up in the app package, and a missing resource falls back to
 * one fixed resource. Any other throwable yields its getMessage(), which may be null.
 */
public abstract class ErrorMessages {
    public static final String describeError(Context context, Throwable grief) {
        Integer resId;
        n4.j_2.f(context, "context");
        n4.j_2.f(grief, "grief");
        if (grief instanceof Server.Trouble) {
            int identifier = context.getResources().getIdentifier(ServerErrors.INSTANCE.key(((Server.Trouble) grief).getCode(), ((Server.Trouble) grief).getBody()), "string", context.getPackageName());
            // getIdentifier returns 0 when no resource has that name, and this leads to the
            // fallback id below.
            if (identifier == 0) {
                resId = null;
            } else {
                resId = Integer.valueOf(identifier);
            }
            return LocaleHelper.getLocalizedString(context, resId != null ? resId.intValue() : 2131821675);
        }
        return grief.getMessage();
    }
}
