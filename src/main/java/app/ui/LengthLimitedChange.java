package app.ui;

/**
 * A profile field's edit: text up to maxLength characters is kept in the field's state and handed
 * to onChange; longer text is refused, so the field keeps what it had.
 */
public final class LengthLimitedChange implements m4.c_2 {
    public final int maxLength;
    public final J0.b0_2 editing;
    public final m4.c_2 onChange;

    public LengthLimitedChange(int maxLength, J0.b0_2 editing, m4.c_2 onChange) {
        this.maxLength = maxLength;
        this.editing = editing;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object value) {
        String text = (String) value;
        if (text.length() <= this.maxLength) {
            this.editing.setValue(text);
            this.onChange.invoke(text);
        }
        return Z3.p_2.a;
    }
}
