/*
 * Holds up to four object slots, a flags value and a kind selector in one two-argument callable.
 * Its g uses kind to pick one composable and calls it with the slots cast to that composable's
 * parameter types. Kinds 0 to 15 each have their own branch, and any other kind, such as 16 or -1,
 * falls to the default branch. The constructors differ only in which parameter fills which slot,
 * so where a caller's value lands depends on the overload chosen.
 */
package app.ui;

import app.sync.ChatSync;
import app.sync.VoiceRecorder;

import im.amika.core.GeoPoint;
import im.amika.core.Store;

import java.util.List;

public final class ComposeDispatcher implements m4.e_2 {
  /**
   * Selects the branch in g, and it must match the types held in the four slots, or the casts
   * there throw ClassCastException.
   */
  public final int kind;
  public final Object first;
  public final Object second;
  public final Object third;
  public final Object fourth;
  /**
   * Every branch ORs this with 1 before handing it to J0.d_2.d0, so 6 becomes 7 and 7 stays 7.
   */
  public final int flags;

  public ComposeDispatcher(
      Object first, Object second, Object third, Object fourth, int flags, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.flags = flags;
  }

  /**
   * Here the third parameter fills fourth and the fourth fills third, so a call written in slot
   * order would swap them.
   */
  public ComposeDispatcher(
      Object first, Object second, m4.a_2 fourth, m4.a_2 third, int flags, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.fourth = fourth;
    this.third = third;
    this.flags = flags;
  }

  /**
   * The first parameter goes to second and the fourth goes to first, which suits kind 11, where
   * first is read as the m4.e_2 argument.
   */
  public ComposeDispatcher(
      Object second, Object third, m4.a_2 fourth, m4.e_2 first, int flags, int kind) {
    this.kind = kind;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.first = first;
    this.flags = flags;
  }

  /**
   * Only first keeps its position, and the remaining parameters fill fourth, second and third in
   * that order.
   */
  public ComposeDispatcher(
      Object first, m4.a_2 fourth, m4.a_2 second, m4.a_2 third, int flags, int kind) {
    this.kind = kind;
    this.first = first;
    this.fourth = fourth;
    this.second = second;
    this.third = third;
    this.flags = flags;
  }

  /**
   * Fixes kind at 2, the branch that reads second as a String, first as R0.a_2 and third as
   * V0.q_2.
   */
  public ComposeDispatcher(
      String second, R0.a_2 first, V0.q_2 third, m4.a_2 fourth, int flags) {
    this.kind = 2;
    this.second = second;
    this.first = first;
    this.third = third;
    this.fourth = fourth;
    this.flags = flags;
  }

  @Override
  public final Object g(Object obj, Object obj2) {
    switch (kind) {
      case 0: {
        // Both arguments are cast first, so a first argument that is not a J0.p_2, or a second
        // that is null or not an Integer, fails before any call.
        J0.p_2 composer = (J0.p_2) obj;
        ((Integer) obj2).getClass();

        int flags = J0.d_2.d0(this.flags | 1);
        // Passes the slots in order from first to fourth, followed by the composer and the
        // adjusted flags.
        MediaComposables.titleSubtitleRow(
            (R0.a_2) this.first,
            (String) this.second,
            (String) this.third,
            (m4.a_2) this.fourth,
            composer,
            flags);

        return Z3.p_2.a;
      }

      case 1: {
        J0.p_2 composer = (J0.p_2) obj;
        ((Integer) obj2).intValue();

        int flags = J0.d_2.d0(this.flags | 1);
        // After the PendingAction from first, fourth, second and third fill the three function
        // arguments in that order.
        TalkComponents_androidKt.actionList(
            (PendingAction) this.first,
            (kotlin.jvm.functions.Function0) this.fourth,
            (kotlin.jvm.functions.Function0) this.second,
            (kotlin.jvm.functions.Function0) this.third);

        return Z3.p_2.a;
      }

      case 2: {
        J0.p_2 composer = (J0.p_2) obj;
        ((Integer) obj2).getClass();

        int flags = J0.d_2.d0(this.flags | 1);
        // Reads second before first, the same order in which the fixed-kind constructor takes
        // them.
        TalkComponents_androidKt.actionButton(
            (String) this.second,
            (R0.a_2) this.first,
            (V0.q_2) this.third,
            (kotlin.jvm.functions.Function0) this.fourth);

        return Z3.p_2.a;
      }

      case 3: {
        J0.p_2 composer = (J0.p_2) obj;
        ((Integer) obj2).getClass();

        int flags = J0.d_2.d0(this.flags | 1);
        // Uses first last, as the R0.a_2 argument, after the NamedLook and the two callbacks.
        DocViewerKt.Parsed(
            (NamedLook) this.second,
            (m4.c_2) this.third,
            (kotlin.jvm.functions.Function0) this.fourth,
            (R0.a_2) this.first);

        return Z3.p_2.a;
      }

      case 4: {
        J0.p_2 composer = (J0.p_2) obj;
        ((Integer) obj2).intValue();

        int flags = J0.d_2.d0(this.flags | 1);
        // Uses the same slot order as kind 1, with a NamedLook in first.
        DocViewerKt.ViewerDialog(
            (NamedLook) this.first,
            (kotlin.jvm.functions.Function0) this.fourth,
            (kotlin.jvm.functions.Function0) this.second,
            (kotlin.jvm.functions.Function0) this.third);

        return Z3.p_2.a;
      }

      case 5: {
        J0.p_2 composer = (J0.p_2) obj;
        ((Integer) obj2).getClass();
        int flags = this.flags | 1;

        int flags2 = J0.d_2.d0(flags);
        // Here fourth comes before third, so the two m4.a_2 callbacks are taken in reversed slot
        // order.
        TalkSearch.TalkSearchScreen(
            (List) this.first,
            (m4.e_2) this.second,
            (m4.a_2) this.fourth,
            (m4.a_2) this.third,
            composer,
            flags2);

        return Z3.p_2.a;
      }

      case 6: {
        J0.p_2 composer = (J0.p_2) obj;
        ((Integer) obj2).intValue();
        int flags = this.flags | 1;
        // Calls a method on the ChatScreen held in first rather than a static function, passing
        // the talk, sync and scope from the other slots.
        int flags2 = J0.d_2.d0(flags);
        ((ChatScreen) this.first).ChatScreenContent(
            (Store.Talk) this.second, (ChatSync) this.third, (kotlinx.coroutines.CoroutineScope) this.fourth, composer, flags2);
        return Z3.p_2.a;
      }

      case 7: {
        J0.p_2 composer = (J0.p_2) obj;
        ((Integer) obj2).intValue();
        int flags = this.flags | 1;
        int flags2 = J0.d_2.d0(flags);
        // The two GeoPoints come from first and second, and fourth then third supply the
        // callbacks.
        MapComposablesKt.OpenInMapsMenu(
            (GeoPoint) this.first,
            (GeoPoint) this.second,
            (kotlin.jvm.functions.Function0) this.fourth,
            (kotlin.jvm.functions.Function0) this.third);
        return Z3.p_2.a;
      }

      case 8: {
        J0.p_2 composer = (J0.p_2) obj;
        ((Integer) obj2).intValue();
        int flags = this.flags | 1;
        int flags2 = J0.d_2.d0(flags);
        // For this branch third must hold a LocationState and fourth a V0.q_2.
        MapComposablesKt.BearingRow(
            (GeoPoint) this.first,
            (GeoPoint) this.second,
            (LocationState) this.third,
            (V0.q_2) this.fourth);
        return Z3.p_2.a;
      }

      case 9: {
        J0.p_2 composer = (J0.p_2) obj;
        ((Integer) obj2).intValue();
        int flags = this.flags | 1;
        int flags2 = J0.d_2.d0(flags);
        // All three remaining slots must hold m4.c_2 values, alongside the talk in first.
        LetterScreens.showUnreadLetter(
            (Store.Talk) this.first,
            (m4.c_2) this.second,
            (m4.c_2) this.third,
            (m4.c_2) this.fourth,
            composer,
            flags2);
        return Z3.p_2.a;
      }

      case 10: {
        J0.p_2 composer = (J0.p_2) obj;
        ((Integer) obj2).intValue();
        int flags = this.flags | 1;
        // Uses the same slot layout as kind 6, but the TalkPanel call takes no composer or flags.
        int flags2 = J0.d_2.d0(flags);
        ((TalkPanel) this.first).Content(
            (Store.Talk) this.second, (ChatSync) this.third, (kotlinx.coroutines.CoroutineScope) this.fourth);
        return Z3.p_2.a;
      }

      case 11: {
        J0.p_2 composer = (J0.p_2) obj;
        ((Integer) obj2).getClass();
        int flags = this.flags | 1;
        int flags2 = J0.d_2.d0(flags);
        // Unlike the other branches, first is passed last among the slots, as an m4.e_2.
        IconsKt.titledSection(
            (String) this.second,
            (String) this.third,
            (m4.a_2) this.fourth,
            (m4.e_2) this.first,
            composer,
            flags2);
        return Z3.p_2.a;
      }

      case 12: {
        J0.p_2 composer = (J0.p_2) obj;
        ((Integer) obj2).intValue();
        int flags = this.flags | 1;
        int flags2 = J0.d_2.d0(flags);
        // The slots map in order to ToggleState, List, m4.e_2 and m4.c_2.
        OutboxKt.OutboxActions(
            (ToggleState) this.first,
            (List) this.second,
            (m4.e_2) this.third,
            (m4.c_2) this.fourth,
            composer,
            flags2);
        return Z3.p_2.a;
      }

      case 13: {
        J0.p_2 composer = (J0.p_2) obj;
        ((Integer) obj2).intValue();
        int flags = this.flags | 1;
        int flags2 = J0.d_2.d0(flags);
        // Fourth is passed before third, as in kinds 7 and 14.
        ComposeScreens.ShuffleQuiz(
            (List) this.first,
            (String) this.second,
            (kotlin.jvm.functions.Function0) this.fourth,
            (kotlin.jvm.functions.Function0) this.third);
        return Z3.p_2.a;
      }

      case 14: {
        J0.p_2 composer = (J0.p_2) obj;
        ((Integer) obj2).intValue();
        int flags = this.flags | 1;
        int flags2 = J0.d_2.d0(flags);
        // Uses the same slot order as kinds 1 and 4, with a List in first.
        ComposeScreens.WordActions(
            (List) this.first,
            (kotlin.jvm.functions.Function0) this.fourth,
            (kotlin.jvm.functions.Function0) this.second,
            (kotlin.jvm.functions.Function0) this.third);
        return Z3.p_2.a;
      }

      case 15: {
        J0.p_2 composer = (J0.p_2) obj;
        ((Integer) obj2).getClass();
        int flags = this.flags | 1;
        int flags2 = J0.d_2.d0(flags);
        // Message and Standing come from first and second, and then fourth and third give the two
        // callbacks.
        ChatComposables.drawChatItem(
            (Message) this.first,
            (Standing) this.second,
            (m4.a_2) this.fourth,
            (m4.a_2) this.third,
            composer,
            flags2);
        return Z3.p_2.a;
      }

      default: {
        J0.p_2 composer = (J0.p_2) obj;
        ((Integer) obj2).intValue();
        int flags = this.flags | 1;
        // Runs for every kind outside 0 to 15 and needs a TalkRenderer in first and a
        // VoiceRecorder in fourth.
        int flags2 = J0.d_2.d0(flags);
        ((TalkRenderer) this.first).RenderTalk(
            (Store.Talk) this.second,
            (ChatSync) this.third,
            (VoiceRecorder) this.fourth,
            composer,
            flags2);
        return Z3.p_2.a;
      }
    }
  }
}
