/*
 * Builds a route link for a stored GeoPoint from the Routes singleton and hands it to
 * MapComposablesKt.openUri, together with the success and failure callbacks and the Android
 * Context. The mapProvider number chosen at construction decides which Routes method builds the
 * link. b() does this work each time it is invoked and returns the shared unit value.
 */
package app.ui;

import android.content.Context;
import im.amika.core.GeoPoint;
import im.amika.core.Routes;

public final class OpenRouteInMap implements m4.a_2 {
    public final int mapProvider;
    public final GeoPoint point;
    public final m4.a_2 onSuccess;
    public final m4.a_2 onFailure;
    public final Context context;

    public OpenRouteInMap(GeoPoint geoPoint, m4.a_2 onSuccess, m4.a_2 onFailure, Context context, int mapProvider) {
        this.mapProvider = mapProvider;
        this.point = geoPoint;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.context = context;
    }

    @Override
    public final Object b() {
        int i = this.mapProvider;
        // Provider 0 uses Routes.anyMaps and is the only case that passes true as openUri's last
        // argument. 1 uses google and 2 uses yandex. Every other value, negatives included, falls
        // through to dgis.
        switch (i) {
            case 0:
                String routeUrl;
                Routes routes = Routes.INSTANCE;
                routeUrl = routes.anyMaps(this.point);
                // Both callbacks are cast to kotlin Function0 at the call, so onSuccess and
                // onFailure must implement it; otherwise the cast throws ClassCastException.
                MapComposablesKt.openUri((kotlin.jvm.functions.Function0) this.onSuccess, (kotlin.jvm.functions.Function0) this.onFailure, this.context, routeUrl, true);
                return Z3.p_2.a;
            case 1:
                String routeURL2;
                Routes routes2 = Routes.INSTANCE;
                routeURL2 = routes2.google(this.point);
                MapComposablesKt.openUri((kotlin.jvm.functions.Function0) this.onSuccess, (kotlin.jvm.functions.Function0) this.onFailure, this.context, routeURL2, false);
                return Z3.p_2.a;
            case 2:
                String routeUrlYandex;
                Routes yandexRoutes = Routes.INSTANCE;
                routeUrlYandex = yandexRoutes.yandex(this.point);
                MapComposablesKt.openUri((kotlin.jvm.functions.Function0) this.onSuccess, (kotlin.jvm.functions.Function0) this.onFailure, this.context, routeUrlYandex, false);
                return Z3.p_2.a;
            default:
                String dgisUrl;
                Routes dgisRoutes = Routes.INSTANCE;
                dgisUrl = dgisRoutes.dgis(this.point);
                MapComposablesKt.openUri((kotlin.jvm.functions.Function0) this.onSuccess, (kotlin.jvm.functions.Function0) this.onFailure, this.context, dgisUrl, false);
                return Z3.p_2.a;
        }
    }
}
