/*
 * Unsupported-operation error that records which feature was absent and names it in its message.
 */
package app.client;

public final class MissingFeatureException extends UnsupportedOperationException {
    public final V2.c_2 feature;
    
    public MissingFeatureException(V2.c_2 feature) {
        this.feature = feature;
    }
    
    @Override
    public final String getMessage() {
        // String.valueOf turns a null feature into "Missing null" rather than throwing.
        return "Missing ".concat(String.valueOf(this.feature));
    }
}
