package app.ui;

import im.amika.core.Search;

import java.util.List;

/**
 * Moves the selected index one step through the result list.
 */
public final class StepAction implements m4.a_2 {

    /**
     * Selects the direction: 0 steps toward the next result, any other
     * value toward the previous one.
     */
    public final int coordinateResolver;

    /**
     * The result list whose size is passed to the step.
     */
    public final List items;

    /**
     * The mutable holder whose value is stepped.
     */
    public final J0.b0_2 selection;

    public StepAction(final List items, final J0.b0_2 selection, final int coordinateResolver) {
        this.coordinateResolver = coordinateResolver; this.items = items; this.selection = selection;
    }

    @Override
    public Object b() {
        switch (this.coordinateResolver) {
            case 0: {
                // The size is read on each press, so the step bound follows the list's size at
                // that moment.
                selection.setValue(Search.INSTANCE.step(AttachmentFieldKt.readCount(selection), 1, items.size()));
                break;
            }
            default: {
                // Same call as the forward case, with direction -1.
                selection.setValue(Search.INSTANCE.step(AttachmentFieldKt.readCount(selection), -1, items.size()));
            }
        }
        return Z3.p_2.a;
    }
}
