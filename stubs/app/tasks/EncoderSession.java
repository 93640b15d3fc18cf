// Stands in for a CameraX capture request type under the invented name app.tasks.EncoderSession;
// the code only names the type.
package app.tasks;

public class EncoderSession {
}
