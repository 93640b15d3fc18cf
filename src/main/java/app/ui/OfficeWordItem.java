/*
 * Renders an Office.Word by passing it to DocViewerKt.WordView. INSTANCE is the one shared
 * instance, since the object holds no fields.
 */
package app.ui;

import im.amika.core.Office;

public final class OfficeWordItem implements m4.f_2 {
   public static final OfficeWordItem INSTANCE = new OfficeWordItem();

   @Override
   public final Object d(Object wordValue, Object composerValue, Object changedValue) {
      Office.Word word = (Office.Word)wordValue;
      J0.p_2 composer = (J0.p_2)composerValue;
      int changed = ((Number)changedValue).intValue();
      n4.j_2.f(word, "it");
      DocViewerKt.WordView(word);
      return Z3.p_2.a;
   }
}
