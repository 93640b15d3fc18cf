/*
 * A content lambda that calls one of two screens, chosen by the constructor used. The first
 * constructor sets $flags to 0 and routes to PlayerComposables.SearchScreen. The second sets it to
 * 1 and routes to InviteScreensKt.showVouchList. The shared fields $data, $message and $extra hold
 * different types in each mode, and g() casts them back by the same $flags.
 */
package app.ui;

import im.amika.core.TreeBook;

import java.util.List;

import org.json.JSONObject;

public final class ScreenContentBuilder implements m4.e_2 {
   // Selects which composable this lambda forwards to: 0 for the player controls, 1 for the vouch list.
   public final int $flags;
   /**
    * Holds a StickerPanelState in mode 0 and a JSONObject in mode 1.
    */
   public final Object $data;
   public final Object $extra;
   /**
    * Holds a PagedListController in mode 0 and a List in mode 1.
    */
   public final Object $message;
   /**
    * Passed through unchanged as the third argument in both modes.
    */
   public final boolean $mine;
   public final m4.a_2 $onDismiss;
   public final m4.c_2 $onSaved;
   public final m4.c_2 $onSelect;
   /**
    * The change flags from the original call, kept so a recomposition can call the target again
    * with them.
    */
   public final int $$changed;

   public ScreenContentBuilder(StickerPanelState data, PagedListController controller, boolean mine, String extra, m4.c_2 onSelect, m4.c_2 onSaved, m4.a_2 onDismiss, int changed) {
      this.$flags = 0;
      this.$data = data;
      this.$message = controller;
      this.$mine = mine;
      this.$extra = extra;
      this.$onSelect = onSelect;
      this.$onSaved = onSaved;
      this.$onDismiss = onDismiss;
      this.$$changed = changed;
   }

   public ScreenContentBuilder(JSONObject data, List list, boolean mine, m4.a_2 onDismiss, m4.c_2 onSelect, TreeBook.State state, m4.c_2 onSaved, int changed) {
      this.$flags = 1;
      this.$data = data;
      this.$message = list;
      this.$mine = mine;
      this.$onDismiss = onDismiss;
      this.$onSelect = onSelect;
      this.$extra = state;
      this.$onSaved = onSaved;
      this.$$changed = changed;
   }

   @Override
   public final Object g(Object composerValue, Object changedValue) {
      switch (this.$flags) {
         case 0: {
            J0.p_2 composer = (J0.p_2)composerValue;
            ((Integer)changedValue).intValue();
            // The stored flags are ORed with 1 and passed through J0.d_2.d0 before the call, so
            // the target always sees bit 0 set.
            int changedFlags = J0.d_2.d0(this.$$changed | 1);
            PlayerComposables.SearchScreen((StickerPanelState)this.$data, (PagedListController)this.$message, this.$mine, (String)this.$extra, this.$onSelect, this.$onSaved, this.$onDismiss, composer, changedFlags);
            return Z3.p_2.a;
         }
         // Any $flags value other than 0 lands here. Only the two constructors set $flags, so in
         // practice this is mode 1.
         default: {
            J0.p_2 composer = (J0.p_2)composerValue;
            ((Integer)changedValue).getClass();
            int changedFlags = J0.d_2.d0(this.$$changed | 1);
            // The argument order differs from mode 0: onDismiss comes before onSelect, and the
            // TreeBook.State in $extra comes after them.
            InviteScreensKt.showVouchList((JSONObject)this.$data, (List)this.$message, this.$mine, this.$onDismiss, this.$onSelect, (TreeBook.State)this.$extra, this.$onSaved, composer, changedFlags);
            return Z3.p_2.a;
         }
      }
   }
}
