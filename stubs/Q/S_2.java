// Stands in for CameraX video's VideoCapture.Defaults under the short name Q.S_2; the code only
// names it.
package Q;

public final class S_2 {
}
