/*
 * Confirms a name edit: it clears editingState, passes index and the chosen name to onSave,
 * empties inputState and finally calls a1.h_2.a with controller. The name is read from nameState
 * after editingState is cleared and before inputState is reset, and onSave receives it with index
 * boxed as an Integer.
 */
package app.ui;

public final class SaveNameAction implements m4.a_2 {
    public final m4.e_2 onSave;
    public final int index;
    public final a1.h_2 controller;
    public final J0.b0_2 editingState;
    public final J0.b0_2 nameState;
    public final String defaultName;
    public final J0.b0_2 inputState;

    public SaveNameAction(m4.e_2 onSave, int index, a1.h_2 controller, J0.b0_2 editingState, J0.b0_2 nameState, String defaultName, J0.b0_2 inputState) {
        this.onSave = onSave;
        this.index = index;
        this.controller = controller;
        this.editingState = editingState;
        this.nameState = nameState;
        this.defaultName = defaultName;
        this.inputState = inputState;
    }

    @Override
    public final Object b() {
        this.editingState.setValue(null);
        Integer valueOf = this.index;
        String str = (String) this.nameState.getValue();
        // A blank name falls back to the default one
        String name = v4.l_2.f0(str) ? this.defaultName : str;
        this.onSave.g(valueOf, name);
        this.inputState.setValue("");
        a1.h_2.a(this.controller);
        return Z3.p_2.a;
    }
}
