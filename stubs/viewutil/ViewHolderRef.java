package viewutil;

/** Stands in for an unidentified library's view reference under an invented name: {@code target}. */
public class ViewHolderRef {
    public Object target;
}
