// Plain stand-in for Google Play services' ApiKey under the short name X2.a_2: the key of one API's
// connection in the manager.
package X2;

public class a_2 {
}
