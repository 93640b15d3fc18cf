/*
 * Renders one category tab per index of a string list. Each tab gets a click action that is kept
 * by the composer between passes and built again only when its inputs change.
 */
package app.ui;

import java.util.List;

public final class ListItemContent implements m4.g_2 {
   public final List $content;
   public final EmojiBoardState $state;

   public ListItemContent(List content, EmojiBoardState state) {
      this.$content = content;
      this.$state = state;
   }

   @Override
   public final Object i(Object scopeValue, Object indexValue, Object composerValue, Object changedValue) {
      o0.m_2 $this$items = (o0.m_2)scopeValue;
      int it = ((Number)indexValue).intValue();
      J0.p_2 $composer = (J0.p_2)composerValue;
      int $dirty = ((Number)changedValue).intValue();
      n4.j_2.f($this$items, "$this$items");
      // If neither bit of mask 48 is set, the caller gave no change info for the index.
      // composer.e(it) decides, setting 32 for changed and 16 for unchanged.
      if (($dirty & 48) == 0) {
         $dirty |= $composer.e(it) ? 32 : 16;
      }

      // When the masked flags are exactly 144, the index is reported unchanged. If composer.C()
      // also holds, this pass is skipped with composer.Q().
      if (($dirty & 145) == 144 && $composer.C()) {
         $composer.Q();
      } else {
         List content = this.$content;
         String item = (String)content.get(it);
         $composer.W(-986697720);
         EmojiBoardState state = this.$state;
         // The click action is built again when the index bit is 32 or composer.i reports a new
         // state or list. For example, dirty 32 always rebuilds it.
         boolean changed = ($dirty & 112) == 32 | ($composer.i(state) | $composer.i(content));
         Object remembered = $composer.L();
         // J0.l_2.a marks a slot with nothing stored yet, so the first pass always creates the
         // ListActionRunner.
         if (changed || remembered == J0.l_2.a) {
            remembered = new ListActionRunner(state, content, it, 1);
            $composer.g0(remembered);
         }

         m4.a_2 onClick = (m4.a_2)remembered;
         // This closes the group opened by W(-986697720) before the tab is emitted, so the
         // remembered slot stays in its own group.
         $composer.q(false);
         EmojiPickerUi.CategoryTab(item, onClick, $composer, 0);
      }

      return Z3.p_2.a;
   }
}
