// Stands in for a library poll's lease under the invented name app.polling.Lease: expiresAt.
package app.polling;

import java.util.Date;

public class Lease {
    public final Date expiresAt;

    public Lease(Date expiresAt) {
        this.expiresAt = expiresAt;
    }
}
