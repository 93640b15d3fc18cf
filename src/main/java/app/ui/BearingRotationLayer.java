/*
 * Sets the rotation-like value h on a graphics layer on each call. It computes that value with
 * Bearing.pointer from the stored speed and the speed read fresh from LocationState.
 */
package app.ui;

import im.amika.core.Bearing;

public final class BearingRotationLayer implements m4.c_2 {
   public final LocationState $bearing;
   public final double $speed;

   public BearingRotationLayer(double speed, LocationState bearing) {
      this.$speed = speed;
      this.$bearing = bearing;
   }

   @Override
   public final Object invoke(Object layerValue) {
      c1.P_2 $this$graphicsLayer = (c1.P_2)layerValue;
      n4.j_2.f($this$graphicsLayer, "$this$graphicsLayer");
      Bearing bearing = Bearing.INSTANCE;
      double speed = this.$speed;
      // This read happens inside the layer lambda and not at construction, so each invocation sees
      // the current state value.
      Double current = (Double)this.$bearing.speed.getValue();
      $this$graphicsLayer.h((float)bearing.pointer(speed, current));
      return Z3.p_2.a;
   }
}
