// Plain stand-in for Google Play services' Api.Client under the short name W2.a_2: d(reason)
// disconnects it.
package W2;

public class a_2 {
    public String disconnectedFor;

    public void d(String reason) {
        this.disconnectedFor = reason;
    }
}
