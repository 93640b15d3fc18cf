package app.observe;

/** Stands in for an unidentified library's value holder under an invented name: {@code value}, {@code current}. */
public class ValueHolder {
    public Object value;
    public Object current;
}
