/*
 * Captures every argument of one InviteScreensKt.showInviteScreen call, plus four int flag words,
 * so the call can be run later through the two-argument function interface. invoke passes each
 * flag word through J0.d_2.d0, with eventContent getting bit 1 set first and the other three used
 * as stored. It then forwards the thirty-four stored values with the composer and the four
 * results, in the order the constructor took them. All fields are final, so each invoke makes the
 * same call apart from the composer passed in.
 */
package app.ui;

import im.amika.core.TreeBook;

import java.util.List;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContent4 implements Function2 {
    /**
     * The three changed words go through J0.d_2.d0 exactly as stored, with no bit ORed in.
     */
    public final int changed1;
    public final int changed2;
    public final int changed3;
    public final boolean checked;
    /**
     * Both lists are held by reference, so any change their owner makes before invoke is seen in
     * the forwarded call.
     */
    public final List choices;
    public final Function2 content;
    public final Function2 context;
    public final List dependencies;
    public final JSONObject document;
    public final boolean editable;
    public final boolean enabled;
    /**
     * The boxed Long lets a null end time be stored, and it is forwarded as null.
     */
    public final Long endTime;
    /**
     * Bit 1 is ORed in before J0.d_2.d0, so 0x10 is passed as 0x11.
     */
    public final int eventContent;
    public final boolean expanded;
    public final Function2 footer;
    public final Function2 header;
    public final String hint;
    public final String label;
    public final Function2 listItem;
    public final boolean loading;
    public final int mode;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final Function1 onOpen;
    public final Function1 onResult;
    public final Function1 onSelect;
    public final Function1 onToggle;
    public final Function1 onValueChange;
    /**
     * The pair is forwarded unchanged as the padding argument.
     */
    public final tuples.Pair padding;
    public final Function1 position;
    public final String query;
    public final boolean required;
    public final boolean selected;
    /**
     * Like endTime, this may be null and is passed on as it is.
     */
    public final Long startTime;
    public final Function0 task;
    public final String title;
    public final TreeBook.State treeState;
    public final boolean visible;

    /**
     * Each parameter maps one to one onto the field of the same name. The call in invoke uses the
     * same order, so adding a value means changing the constructor, the field and that call
     * together.
     */
    public ScreenContent4(
        int mode,
        JSONObject document,
        String title,
        boolean required,
        List dependencies,
        String hint,
        boolean editable,
        boolean checked,
        String label,
        boolean enabled,
        Function1 onValueChange,
        Function2 context,
        Function0 task,
        Function1 position,
        Function1 onSelect,
        Function1 onToggle,
        Function0 onDismiss,
        Function0 onConfirm,
        Function1 onOpen,
        Function2 header,
        Function2 content,
        Function2 footer,
        String query,
        boolean expanded,
        List choices,
        Long startTime,
        boolean loading,
        boolean visible,
        Long endTime,
        boolean selected,
        Function2 listItem,
        TreeBook.State treeState,
        tuples.Pair padding,
        Function1 onResult,
        int eventContent,
        int changed1,
        int changed2,
        int changed3) {
        this.mode = mode;
        this.document = document;
        this.title = title;
        this.required = required;
        this.dependencies = dependencies;
        this.hint = hint;
        this.editable = editable;
        this.checked = checked;
        this.label = label;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.context = context;
        this.task = task;
        this.position = position;
        this.onSelect = onSelect;
        this.onToggle = onToggle;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onOpen = onOpen;
        this.header = header;
        this.content = content;
        this.footer = footer;
        this.query = query;
        this.expanded = expanded;
        this.choices = choices;
        this.startTime = startTime;
        this.loading = loading;
        this.visible = visible;
        this.endTime = endTime;
        this.selected = selected;
        this.listItem = listItem;
        this.treeState = treeState;
        this.padding = padding;
        this.onResult = onResult;
        this.eventContent = eventContent;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.changed3 = changed3;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        J0.p_2 composer = (J0.p_2) composerArg;
        ((Integer) changedArg).getClass();
        // The four d0 results become the last four arguments, in the order eventContent, changed1,
        // changed2, changed3.
        int updateChangedFlags = J0.d_2.d0(this.eventContent | 1);
        int updateChangedFlags2 = J0.d_2.d0(this.changed1);
        int updateChangedFlags3 = J0.d_2.d0(this.changed2);
        int updateChangedFlags4 = J0.d_2.d0(this.changed3);
        // Copying these two fields to locals gives the same values as reading them directly, since
        // every field is final.
        tuples.Pair padding = this.padding;
        Function1 onResult = this.onResult;
        InviteScreensKt.showInviteScreen(
            this.mode,
            this.document,
            this.title,
            this.required,
            this.dependencies,
            this.hint,
            this.editable,
            this.checked,
            this.label,
            this.enabled,
            this.onValueChange,
            this.context,
            this.task,
            this.position,
            this.onSelect,
            this.onToggle,
            this.onDismiss,
            this.onConfirm,
            this.onOpen,
            this.header,
            this.content,
            this.footer,
            this.query,
            this.expanded,
            this.choices,
            this.startTime,
            this.loading,
            this.visible,
            this.endTime,
            this.selected,
            this.listItem,
            this.treeState,
            padding,
            onResult,
            composer,
            updateChangedFlags,
            updateChangedFlags2,
            updateChangedFlags3,
            updateChangedFlags4);
        return Unit.INSTANCE;
    }
}
