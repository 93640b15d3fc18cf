package operations;

import java.util.ArrayList;
import java.util.List;

/** Stands in for an unidentified library's operation queue under an invented name: {@code operations}. */
public class OperationQueue {
    public final List<Object> operations = new ArrayList<>();
}
