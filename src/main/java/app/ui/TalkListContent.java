/*
 * Fills a LazyColumn with one entry per talk. When invoked with the list scope, it registers
 * talks.size() items in a single n0.h_2.q call, keyed or typed through IndexMapper(4, talks), with
 * a body built from a LetterListItems instance. Every captured list, map, array, state holder,
 * scope and callback is handed to that LetterListItems as the same reference, so the items read
 * and change the caller's state directly. No value is filtered or transformed here.
 */
package app.ui;

import im.amika.core.Store;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class TalkListContent implements Function1 {
    /**
     * The float values itemPadding and itemSpacing are forwarded unchanged to each item.
     */
    public final float itemPadding;
    public final Function0 onEmptyAction;
    public final Function0 onEmptyLoad;
    public final Function1 onArchive;
    public final Function1 onDelete;
    public final Function1 onFooterTap;
    public final Function1 onHeaderClick;
    public final Function1 onItemAppear;
    public final Function1 onItemDisappear;
    public final Function1 onLoadMore;
    public final Function1 onMuteToggle;
    public final Function1 onOpenSettings;
    public final Function1 onPinToggle;
    public final Function1 onRename;
    public final Function1 onRefresh;
    public final Function1 onSearch;
    public final Function1 onTalkClick;
    public final Function1 onScrollEnd;
    public final Function1 onDragStart;
    public final Function1 onDragEnd;
    public final float itemSpacing;
    public final ToggleState listState;
    /**
     * Each J0.b0_2 holder in this class is passed on as the same object, so writes made inside the
     * items land in the caller's state.
     */
    public final J0.b0_2 selectionState;
    public final J0.b0_2 archivedState;
    public final J0.b0_2 unreadState;
    public final J0.b0_2 pinnedState;
    public final J0.b0_2 mutedState;
    /**
     * The array is kept by reference, not copied in this class, so later writes by the caller are
     * seen by the items.
     */
    public final byte[] avatarBytes;
    public final boolean showHeader;
    /**
     * This is a boxed Integer that is never unboxed here, so a null passes straight through to
     * LetterListItems.
     */
    public final Integer selectedId;
    public final String searchText;
    public final String headerTitle;
    public final Function1 onTalkLongClick;
    public final J0.b0_2 typingState;
    public final Store.Talk talk;
    /**
     * The same list sets the item count and is read by both IndexMapper and LetterListItems. All
     * three depend on its contents at the time invoke runs.
     */
    public final List talks;
    public final Function2 itemContent;
    public final Function3 onSwipe;
    public final Function2 rowContent;
    public final Function2 footerContent;
    public final J0.b0_2 refreshingState;
    /**
     * unreadCounts and draftMap are forwarded as the same Map objects, without copying or lookups
     * here.
     */
    public final Map unreadCounts;
    public final Map draftMap;
    public final J0.b0_2 focusState;
    public final J0.b0_2 dragState;
    public final J0.b0_2 editingState;
    public final kotlinx.coroutines.CoroutineScope coroutineScope;
    /**
     * The HashSet is shared by reference, so selections added or removed by the items change the
     * caller's set.
     */
    public final HashSet selectedIds;
    public final J0.b0_2 scrollState;
    public final J0.b0_2 keyboardState;
    public final J0.b0_2 menuState;

    /**
     * Every argument is stored unchanged in the field of the same name, and null is not rejected
     * at this point. The constructor's parameter order, not the field order, matches the argument
     * order passed to LetterListItems, so a new value has to go at the same position in both
     * lists.
     */
    public TalkListContent(List talks, Integer selectedId, ToggleState listState, J0.b0_2 selectionState, J0.b0_2 pinnedState, J0.b0_2 mutedState, J0.b0_2 archivedState, J0.b0_2 unreadState, Store.Talk talk, Map unreadCounts, Function1 onTalkClick, Function1 onTalkLongClick, byte[] avatarBytes, String searchText, Function1 onPinToggle, Function1 onMuteToggle, Function1 onArchive, Function1 onDelete, Function1 onRename, Function1 onOpenSettings, Function1 onSearch, boolean showHeader, String headerTitle, float itemPadding, float itemSpacing, Function1 onHeaderClick, Function0 onEmptyAction, Function1 onLoadMore, Function2 itemContent, Function1 onItemAppear, Function1 onItemDisappear, Function3 onSwipe, Function2 rowContent, Function1 onDragStart, Function1 onDragEnd, J0.b0_2 dragState, kotlinx.coroutines.CoroutineScope coroutineScope, Function2 footerContent, Function1 onFooterTap, Function1 onScrollEnd, Function1 onRefresh, J0.b0_2 refreshingState, Function0 onEmptyLoad, Map draftMap, J0.b0_2 typingState, J0.b0_2 focusState, HashSet selectedIds, J0.b0_2 editingState, J0.b0_2 scrollState, J0.b0_2 keyboardState, J0.b0_2 menuState) {
        this.talks = talks;
        this.selectedId = selectedId;
        this.listState = listState;
        this.selectionState = selectionState;
        this.pinnedState = pinnedState;
        this.mutedState = mutedState;
        this.archivedState = archivedState;
        this.unreadState = unreadState;
        this.talk = talk;
        this.unreadCounts = unreadCounts;
        this.onTalkClick = onTalkClick;
        this.onTalkLongClick = onTalkLongClick;
        this.avatarBytes = avatarBytes;
        this.searchText = searchText;
        this.onPinToggle = onPinToggle;
        this.onMuteToggle = onMuteToggle;
        this.onArchive = onArchive;
        this.onDelete = onDelete;
        this.onRename = onRename;
        this.onOpenSettings = onOpenSettings;
        this.onSearch = onSearch;
        this.showHeader = showHeader;
        this.headerTitle = headerTitle;
        this.itemPadding = itemPadding;
        this.itemSpacing = itemSpacing;
        this.onHeaderClick = onHeaderClick;
        this.onEmptyAction = onEmptyAction;
        this.onLoadMore = onLoadMore;
        this.itemContent = itemContent;
        this.onItemAppear = onItemAppear;
        this.onItemDisappear = onItemDisappear;
        this.onSwipe = onSwipe;
        this.rowContent = rowContent;
        this.onDragStart = onDragStart;
        this.onDragEnd = onDragEnd;
        this.dragState = dragState;
        this.coroutineScope = coroutineScope;
        this.footerContent = footerContent;
        this.onFooterTap = onFooterTap;
        this.onScrollEnd = onScrollEnd;
        this.onRefresh = onRefresh;
        this.refreshingState = refreshingState;
        this.onEmptyLoad = onEmptyLoad;
        this.draftMap = draftMap;
        this.typingState = typingState;
        this.focusState = focusState;
        this.selectedIds = selectedIds;
        this.editingState = editingState;
        this.scrollState = scrollState;
        this.keyboardState = keyboardState;
        this.menuState = menuState;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        n0.h_2 lazyListScope = (n0.h_2) scopeArg;
        // Throws before any item is registered if the receiver is null.
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        // An empty talks list registers no items, and a null list throws at size(). Each cast
        // throws ClassCastException if the passed function is not of the target type: Function1
        // values go to m4.c_2, Function0 to m4.a_2, Function2 to m4.e_2 and Function3 to m4.f_2.
        n0.h_2.q(
                lazyListScope,
                this.talks.size(),
                new IndexMapper(4, this.talks),
                new R0.a_2(

                        1559020268,
                        new LetterListItems(
                                this.talks,
                                this.selectedId,
                                this.listState,
                                this.selectionState,
                                this.pinnedState,
                                this.mutedState,
                                this.archivedState,
                                this.unreadState,
                                this.talk,
                                this.unreadCounts,
                                (m4.c_2) this.onTalkClick,
                                (m4.c_2) this.onTalkLongClick,
                                this.avatarBytes,
                                this.searchText,
                                (m4.c_2) this.onPinToggle,
                                (m4.c_2) this.onMuteToggle,
                                (m4.c_2) this.onArchive,
                                (m4.c_2) this.onDelete,
                                (m4.c_2) this.onRename,
                                (m4.c_2) this.onOpenSettings,
                                (m4.c_2) this.onSearch,
                                this.showHeader,
                                this.headerTitle,
                                this.itemPadding,
                                this.itemSpacing,
                                (m4.c_2) this.onHeaderClick,
                                (m4.a_2) this.onEmptyAction,
                                (m4.c_2) this.onLoadMore,
                                (m4.e_2) this.itemContent,
                                (m4.c_2) this.onItemAppear,
                                (m4.c_2) this.onItemDisappear,
                                (m4.f_2) this.onSwipe,
                                (m4.e_2) this.rowContent,
                                (m4.c_2) this.onDragStart,
                                (m4.c_2) this.onDragEnd,
                                this.dragState,
                                this.coroutineScope,
                                (m4.e_2) this.footerContent,
                                (m4.c_2) this.onFooterTap,
                                (m4.c_2) this.onScrollEnd,
                                (m4.c_2) this.onRefresh,
                                this.refreshingState,
                                (m4.a_2) this.onEmptyLoad,
                                this.draftMap,
                                this.typingState,
                                this.focusState,
                                this.selectedIds,
                                this.editingState,
                                this.scrollState,
                                this.keyboardState,
                                this.menuState
                        ),
                        true
                ),
                4
        );
        // The items exist only as a side effect of the q call, and the lambda always returns Unit.
        return Unit.INSTANCE;
    }
}
