/*
 * Declares DEFAULT_DURATION, which the static initializer sets to zero.
 */
package app.ui;

public abstract class Easings {
   public static final int DEFAULT_DURATION;

   static {
      DEFAULT_DURATION = 0;
      new g0.w_2(0.25F, 0.1F, 0.25F, 1.0F);
      new g0.w_2(0.42F, 0.0F, 0.58F, 1.0F);
   }
}
