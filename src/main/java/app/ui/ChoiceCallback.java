/*
 * Picks one of five stored actions using four boolean conditions fixed at construction, runs it,
 * and returns the constant Z3.p_2.a. The action's own result is dropped. The conditions are
 * checked in a fixed order, and the fallback runs only when all four are false.
 */
package app.ui;

/** Runs the action of the first condition that holds, or the fallback action. */
public final class ChoiceCallback implements m4.a_2 {
    public final boolean firstCondition;
    public final m4.a_2 firstAction;
    public final boolean secondCondition;
    public final m4.a_2 secondAction;
    public final boolean thirdCondition;
    public final m4.a_2 thirdAction;
    public final boolean fourthCondition;
    public final m4.a_2 fourthAction;
    public final m4.a_2 fallbackAction;

    public ChoiceCallback(boolean firstCondition, m4.a_2 firstAction, boolean secondCondition, m4.a_2 secondAction, boolean thirdCondition, m4.a_2 thirdAction, boolean fourthCondition, m4.a_2 fourthAction, m4.a_2 fallbackAction) {
        this.firstCondition = firstCondition;
        this.firstAction = firstAction;
        this.secondCondition = secondCondition;
        this.secondAction = secondAction;
        this.thirdCondition = thirdCondition;
        this.thirdAction = thirdAction;
        this.fourthCondition = fourthCondition;
        this.fourthAction = fourthAction;
        this.fallbackAction = fallbackAction;
    }

    @Override
    public final Object b() {
        if (this.firstCondition) {
            this.firstAction.b();
        } else if (this.secondCondition) {
            this.secondAction.b();
        } else if (this.thirdCondition) {
            this.thirdAction.b();
        } else if (this.fourthCondition) {
            this.fourthAction.b();
        } else {
            this.fallbackAction.b();
        }
        return Z3.p_2.a;
    }
}
