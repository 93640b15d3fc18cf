/*
 * Maps each androidx.lifecycle.n_2 ordinal to a case number: ON_RESUME to 1, ON_PAUSE to 2, and
 * every other constant to 0. A constant missing at runtime leaves its slot at 0.
 */
package app.ui;

public abstract class LifecycleSwitchMap {
   public static final int[] $SwitchMap$androidx$lifecycle$n_2;

   static {
      int[] map = new int[androidx.lifecycle.n_2.values().length];
      try {
         map[androidx.lifecycle.n_2.ON_RESUME.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         map[androidx.lifecycle.n_2.ON_PAUSE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$androidx$lifecycle$n_2 = map;
   }
}
