package app.sheet;

/** Stands in for an unidentified library's sheet host under an invented name: {@code sheet}, {@code content()}. */
public class SheetHost {
    public Object sheet;
    public Object contentValue;

    public Object content() {
        return contentValue;
    }
}
