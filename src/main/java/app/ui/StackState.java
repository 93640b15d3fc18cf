/*
 * Holds a stack of SealedBase entries that starts with one entry, plus an expanded flag and
 * snapshot-backed offset and selection state. Pushing sets expanded to true, and popping one entry
 * or down to the first sets it to false. Both pop methods leave the stack and the flag untouched
 * when at most one entry remains.
 */
package app.ui;

import collections.ArrayOps;
import collections.ListUtils;
import compose.Composables;
import compose.Empty;
import compose.MutableFloatState;
import compose.SnapshotMutableState;

import snapshot.ItemList;

public final class StackState {
    public final ItemList items;
    public boolean expanded;
    public final MutableFloatState offset;
    public final SnapshotMutableState selected;

    public StackState() {
        // The stack begins with NoOpTheme.instance as its only entry, and selection starts as
        // false.
        SealedBase[] elements = {NoOpTheme.instance};
        ItemList items = new ItemList();
        items.addAll(ArrayOps.asList(elements));
        this.items = items;
        this.expanded = true;
        this.offset = Composables.mutableFloatStateOf(0.0F);
        this.selected = Composables.mutableStateOf(Boolean.FALSE, Empty.value);
    }

    public final void removeLast() {
        ItemList items = this.items;
        if (items.size() <= 1) {
            return;
        }
        this.expanded = false;
        items.remove(ListUtils.lastOf(items));
    }

    public final float getOffset() {
        return this.offset.getFloatValue();
    }

    public final ItemList getItems() {
        return this.items;
    }

    public final void add(SealedBase event) {
        this.expanded = true;
        this.items.add(event);
    }

    public final void popToFirst() {
        ItemList items = this.items;
        if (items.size() <= 1) {
            return;
        }
        this.expanded = false;
        // Removes the last entry until one remains; for example, a stack of 4 takes three
        // removals.
        while (items.size() > 1) {
            items.remove(ListUtils.lastOf(items));
        }
    }

    public final void setOffset(float value) {
        this.offset.setFloatValue(value);
    }
}
