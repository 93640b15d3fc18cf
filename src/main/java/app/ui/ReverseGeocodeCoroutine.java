/*
 * Looks up a street and a locality for a GeoPoint inside a coroutine. It uses the platform
 * Geocoder with the app's effective language and returns a pair, or null. a() copies the context
 * and point into a new instance and stores the scope that l() later reads. g() builds that
 * instance and runs its body directly.
 */
package app.ui;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import app.sync.LocaleHelper;

import im.amika.core.GeoPoint;

import java.util.List;
import java.util.Locale;

public final class ReverseGeocodeCoroutine extends f4.i_2 implements m4.e_2 {
   public final Context $context;
   public final GeoPoint $point;
   /**
    * Set only by a() and read in l(). An instance made by the public constructor alone has a null
    * scope.
    */
   public Object scope;

   public ReverseGeocodeCoroutine(Context context, GeoPoint point, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.$context = context;
      this.$point = point;
   }

   @Override
   public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object scope) {
      ReverseGeocodeCoroutine coroutine = new ReverseGeocodeCoroutine(this.$context, this.$point, continuation);
      coroutine.scope = scope;
      return coroutine;
   }

   @Override
   public final Object g(Object scope, Object continuation) {
      kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope)scope;
      return ((ReverseGeocodeCoroutine)this.a((kotlin.coroutines.Continuation)continuation, coroutineScope)).l(Z3.p_2.a);
   }

   // Resolves the point to a (street, locality) pair; null when no geocoder is present or the lookup fails.
   @Override
   public final Object l(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      N4.d_2.z(result);
      kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope)this.scope;
      // Without a platform geocoder backend there is nothing to ask, so the lookup is skipped and
      // null is returned.
      boolean present = Geocoder.isPresent();
      Object fallback = null;
      if (!present) {
         return null;
      }

      Context context = this.$context;
      GeoPoint point = this.$point;
      Object found;
      try {
         // The locale comes from LocaleHelper.getEffectiveLanguage, so names follow the app's
         // language and not only the device default. At most one result is requested.
         List<Address> addresses = new Geocoder(context, new Locale(LocaleHelper.getEffectiveLanguage(context)))
               .getFromLocation(point.getLat(), point.getLon(), 1);
         if (addresses != null) {
            // a4.m_2.m0 picks the entry to use. A null entry gives a null result and not a pair.
            Address address = (Address)a4.m_2.m0(addresses);
            if (address != null) {
               String thoroughfare = address.getThoroughfare();
               String street;
               if (thoroughfare != null) {
                  // The street is built only when a thoroughfare exists, from the thoroughfare and
                  // the sub-thoroughfare with a single space as separator.
                  street = a4.m_2.q0(a4.l_2.H(new String[]{thoroughfare, address.getSubThoroughfare()}), " ", null, null, null, 62);
               } else {
                  street = null;
               }

               // When both the street and the locality are missing, the first address line is used
               // as the street and the second element is null. Otherwise the pair holds the street
               // and locality, and either one may still be null.
               if (street == null && address.getLocality() == null) {
                  String addressLine = address.getAddressLine(0);
                  found = new Z3.h_2(addressLine, null);
               } else {
                  String locality = address.getLocality();
                  found = new Z3.h_2(street, locality);
               }
            } else {
               found = null;
            }
         } else {
            found = null;
         }
      } catch (Throwable error) {
         // Any Throwable from the geocoder or the address getters is caught and wrapped by
         // N4.d_2.g, so no exception leaves this method.
         found = N4.d_2.g(error);
      }

      // A kotlin.Result.Failure value is replaced by null, so callers get null instead of a failure object.
      return !(found instanceof kotlin.Result.Failure) ? found : fallback;
   }
}
