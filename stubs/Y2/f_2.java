// Plain stand-in for a Google Play services API client (com.google.android.gms.common.api.internal) under the short name Y2.f_2.
package Y2;

public final class f_2 {
}
