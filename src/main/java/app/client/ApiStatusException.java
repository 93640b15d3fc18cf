/*
 * Exception that carries a Play services Status, passed unchanged to its superclass.
 */
package app.client;

import A.m_2;

import com.google.android.gms.common.api.Status;

public final class ApiStatusException extends m_2 {
    public ApiStatusException(Status status) {
        super(status);
    }
}
