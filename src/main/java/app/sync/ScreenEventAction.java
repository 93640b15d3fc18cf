/*
 * Navigation action whose mode picks one change to a StackState. Modes 4, 6, 8, 10, 11 and 13 push
 * a fixed entry: a singleton, or for mode 6 a root SectionEntry. Every other mode pops the last
 * entry. Every mode returns Unit.
 */
package app.sync;

import app.ui.DefaultInstance;
import app.ui.EmptyLambda;
import app.ui.EmptyState;
import app.ui.NoOpSingleton;
import app.ui.Section;
import app.ui.SectionEntry;
import app.ui.StackState;

public final class ScreenEventAction implements m4.a_2 {
    public final int mode;
    public final StackState stack;

    public ScreenEventAction(StackState stackState, int mode) {
        this.mode = mode;
        this.stack = stackState;
    }

    @Override
    public final Object b() {
        // Any value not listed, including a negative one, falls to default and pops.
        switch (this.mode) {
            case 0:
                this.stack.removeLast();
                return Z3.p_2.a;
            case 1:
                this.stack.removeLast();
                return Z3.p_2.a;
            case 2:
                this.stack.removeLast();
                return Z3.p_2.a;
            case 3:
                this.stack.removeLast();
                return Z3.p_2.a;
            case 4:
                // Modes 4 and 10 push the same NoOpSingleton instance.
                this.stack.add(NoOpSingleton.instance);
                return Z3.p_2.a;
            case 5:
                this.stack.removeLast();
                return Z3.p_2.a;
            case 6:
                // A new SectionEntry for Section.Root is built on each call, unlike the singleton
                // pushes.
                this.stack.add(new SectionEntry(Section.Root));
                return Z3.p_2.a;
            case 7:
                this.stack.removeLast();
                return Z3.p_2.a;
            case 8:
                this.stack.add(DefaultInstance.INSTANCE);
                return Z3.p_2.a;
            case 9:
                this.stack.removeLast();
                return Z3.p_2.a;
            case 10:
                this.stack.add(NoOpSingleton.instance);
                return Z3.p_2.a;
            case 11:
                this.stack.add(EmptyState.INSTANCE);
                return Z3.p_2.a;
            case 12:
                this.stack.removeLast();
                return Z3.p_2.a;
            case 13:
                this.stack.add(EmptyLambda.instance);
                return Z3.p_2.a;
            default:
                this.stack.removeLast();
                return Z3.p_2.a;
        }
    }
}
