// Plain stand-in for Google Play services' com.google.android.gms.common.Feature under the short name V2.c_2.
package V2;

public final class c_2 {
}
