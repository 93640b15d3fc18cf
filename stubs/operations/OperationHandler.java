package operations;

/** Stands in for an unidentified library's operation handler under an invented name: {@code execute(operation)}. */
public interface OperationHandler {
    void execute(Object operation);
}
