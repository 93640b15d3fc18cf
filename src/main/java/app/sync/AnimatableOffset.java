package app.sync;

/**
 * Reads an animated offset. Kind 7 is the offset of the call's local preview: its Animatable's
 * position, rounded to whole pixels.
 */
public final class AnimatableOffset implements m4.c_2 {
    public final int kind;
    public final Object target;

    public AnimatableOffset(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object density) {
        switch (kind) {
            case 7:
            default: {
                long packed = ((b1.c_2) ((g0.e_2) target).d()).a;
                return new O1.h_2(p4.a_2.a(Math.round(b1.c_2.e(packed)), Math.round(b1.c_2.f(packed))));
            }
        }
    }
}
