// Stands in for a CameraX holder of attached outputs under the short name C.l0_2 (see C.k0_2).
package C;

public class l0_2 extends k0_2 {
}
