// Plain stand-in for Google Play services' com.google.android.gms.common.ConnectionResult under the short name V2.a_2.
package V2;

public final class a_2 {
}
