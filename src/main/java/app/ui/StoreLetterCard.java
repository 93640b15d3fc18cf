/*
 * Captures the 23 arguments of one AttachmentFieldKt.AttachmentInput call, plus its three flag
 * words, and repeats that call on each invocation. The argument order in the constructor matches
 * the call exactly, so a new parameter has to go in the same position in both. The field
 * declaration order is different and has no effect.
 */
package app.ui;

import im.amika.core.Store;

public final class StoreLetterCard implements m4.e_2 {
   public final String $action;
   public final Store.Letter $replyTo;
   public final m4.a_2 $onClear;
   public final m4.a_2 $onOpen;
   public final m4.a_2 $onPick;
   public final m4.a_2 $onReply;
   public final m4.a_2 $onRetry;
   public final m4.a_2 $onSend;
   /**
    * The array reference is stored as given and forwarded without copying, so later writes to the
    * array show up in the next call.
    */
   public final byte[] $cover;
   public final m4.a_2 $onOpenForm;
   public final m4.a_2 $onShowLocal;
   public final m4.a_2 $onMarkUnread;
   public final m4.f_2 $content;
   public final m4.a_2 $mode;
   public final m4.e_2 $onClearLongPress;
   public final m4.c_2 $onOpenCamera;
   public final m4.c_2 $onReload;
   public final String $options;
   public final boolean $reloading;
   public final m4.a_2 $onAttach;
   public final Store.Letter $letter;
   public final boolean $visible;
   /**
    * The one double parameter, stored as given and passed eleventh.
    */
   public final double $y0;
   /**
    * The first change-flag word, covering the earlier parameters of the call.
    */
   public final int $$changed;
   /**
    * The second change-flag word, for the parameters that do not fit in the first.
    */
   public final int $$changed1;
   /**
    * The default-argument mask of the original call. Each parameter left at its default keeps its
    * bit here.
    */
   public final int $$default;

   public StoreLetterCard(String action, m4.c_2 onReload, m4.a_2 onOpen, m4.a_2 onMarkUnread, m4.a_2 mode, m4.a_2 onAttach, boolean visible, m4.c_2 onOpenCamera, boolean reloading, byte[] cover, double y0, m4.f_2 content, m4.a_2 onShowLocal, m4.e_2 onClearLongPress, m4.a_2 onRetry, m4.a_2 onSend, m4.a_2 onOpenForm, Store.Letter letter, String options, m4.a_2 onClear, Store.Letter replyTo, m4.a_2 onPick, m4.a_2 onReply, int changed, int changed1, int defaults) {
      this.$action = action;
      this.$onReload = onReload;
      this.$onOpen = onOpen;
      this.$onMarkUnread = onMarkUnread;
      this.$mode = mode;
      this.$onAttach = onAttach;
      this.$visible = visible;
      this.$onOpenCamera = onOpenCamera;
      this.$reloading = reloading;
      this.$cover = cover;
      this.$y0 = y0;
      this.$content = content;
      this.$onShowLocal = onShowLocal;
      this.$onClearLongPress = onClearLongPress;
      this.$onRetry = onRetry;
      this.$onSend = onSend;
      this.$onOpenForm = onOpenForm;
      this.$letter = letter;
      this.$options = options;
      this.$onClear = onClear;
      this.$replyTo = replyTo;
      this.$onPick = onPick;
      this.$onReply = onReply;
      this.$$changed = changed;
      this.$$changed1 = changed1;
      this.$$default = defaults;
   }

   @Override
   public final Object g(Object composerValue, Object changedValue) {
      J0.p_2 composer = (J0.p_2)composerValue;
      ((Integer)changedValue).getClass();
      // Only the first change word is ORed with 1 before J0.d_2.d0. The second change word and the
      // default mask go through d0 unchanged.
      int changedFlags = J0.d_2.d0(this.$$changed | 1);
      int changedFlags1 = J0.d_2.d0(this.$$changed1);
      int defaultFlags = J0.d_2.d0(this.$$default);
      // The three converted flag words come after the composer in the order first change word,
      // second change word, default mask. Swapping them would apply the flags to the wrong
      // parameters.
      AttachmentFieldKt.AttachmentInput(this.$action, this.$onReload, this.$onOpen, this.$onMarkUnread, this.$mode, this.$onAttach, this.$visible, this.$onOpenCamera, this.$reloading, this.$cover, this.$y0, this.$content, this.$onShowLocal, this.$onClearLongPress, this.$onRetry, this.$onSend, this.$onOpenForm, this.$letter, this.$options, this.$onClear, this.$replyTo, this.$onPick, this.$onReply, composer, changedFlags, changedFlags1, defaultFlags);
      return Z3.p_2.a;
   }
}
