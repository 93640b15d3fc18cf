// Plain stand-in for Google Play services' ApiException (com.google.android.gms.common.api) under
// the short name A.m_2: an exception that carries the call's Status.
package A;

import com.google.android.gms.common.api.Status;

public class m_2 extends Exception {
    public final Status status;

    public m_2(Status status) {
        this.status = status;
    }
}
