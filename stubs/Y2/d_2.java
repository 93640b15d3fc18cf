// Plain stand-in for a Google Play services permission requester (com.google.android.gms.common.api) under the short name Y2.d_2.
package Y2;

public interface d_2 {
}
