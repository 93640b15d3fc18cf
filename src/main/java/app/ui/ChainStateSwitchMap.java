/*
 * Table indexed by Known.Chain ordinal: Confirmed gives 1, Mismatch 2, Unknown 3, and any other
 * constant 0. If a constant is missing, its NoSuchFieldError is swallowed and that slot stays 0.
 */
package app.ui;

import im.amika.core.Known;

public abstract class ChainStateSwitchMap {
   public static final int[] $SwitchMap$im$amika$core$Known$Chain;

   static {
      int[] map = new int[Known.Chain.values().length];

      try {
         map[Known.Chain.Confirmed.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         map[Known.Chain.Mismatch.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         map[Known.Chain.Unknown.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
      }

      $SwitchMap$im$amika$core$Known$Chain = map;
   }
}
