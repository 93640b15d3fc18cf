/*
 * Content block for a lazy list's sticky header that draws MediaComposables.tabBar from items and
 * header. It gives tabBar a PickedMediaHandler built from lazyState, sticky, scope and visibility.
 * The handler is remembered in the composer and rebuilt only when the checks on lazyState, sticky
 * or scope report true or the stored value equals J0.l_2.a.
 */
package app.ui;

import java.util.ArrayList;

public final class StickyHeaderContent implements m4.f_2 {
  public final ArrayList items;
  public final TalkTab header;
  public final n0.x_2 lazyState;
  public final boolean sticky;
  public final kotlinx.coroutines.CoroutineScope scope;
  public final J0.b0_2 visibility;

  public StickyHeaderContent(ArrayList arrayList,
      TalkTab talkTab,
      n0.x_2 pageModel,
      boolean z,
      kotlinx.coroutines.CoroutineScope coroutineScope,
      J0.b0_2 mutableState) {
    this.items = arrayList;
    this.header = talkTab;
    this.lazyState = pageModel;
    this.sticky = z;
    this.scope = coroutineScope;
    this.visibility = mutableState;
  }

  @Override
  public final Object d(Object obj, Object obj2, Object obj3) {

    androidx.compose.foundation.lazy.a_2 stickyHeader = (androidx.compose.foundation.lazy.a_2) obj;
    J0.p_2 composer = (J0.p_2) obj2;
    int intValue = ((Number) obj3).intValue();
    n4.j_2.f(stickyHeader, "$this$stickyHeader");

    // Bit 0 of the third argument clear and bit 4 set, together with composer.C(), lead to
    // composer.Q() alone, so 16 takes this path and 17 does not.
    if ((intValue & 17) == 16 && composer.C()) {
      composer.Q();

    } else {
      composer.W(-554318444);
      n0.x_2 pageModel = this.lazyState;
      boolean changed = composer.g(pageModel);
      boolean z = this.sticky;
      boolean changed2 = changed | composer.h(z);
      kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
      // visibility is not part of this check, so a change in visibility alone keeps the earlier
      // handler.
      boolean changed3 = changed2 | composer.i(coroutineScope);
      Object rememberedValue = composer.L();

      if (changed3 || rememberedValue == J0.l_2.a) {
        rememberedValue = new PickedMediaHandler(pageModel, z, coroutineScope, this.visibility);
        composer.g0(rememberedValue);
      }

      m4.c_2 function1 = (m4.c_2) rememberedValue;
      composer.q(false);

      MediaComposables.tabBar(this.items, this.header, function1, composer, 0);
    }

    return Z3.p_2.a;
  }
}
