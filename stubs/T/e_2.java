// Stands in for CameraX video's AudioSourceAccessException under the short name T.e_2.
package T;

public class e_2 extends Exception {
    public e_2(String message, Throwable cause) {
        super(message, cause);
    }
}
