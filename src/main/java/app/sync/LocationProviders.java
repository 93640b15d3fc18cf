/*
 * Holds two fixed provider-name lists: gps with passive, and the same two plus network.
 */
package app.sync;

import java.util.List;

public abstract class LocationProviders {

public static final List<String> gpsAndPassive = a4.n_2.L(new String[]{"gps", "passive"});
public static final List<String> allLocationProviders = a4.n_2.L(new String[]{"gps", "network", "passive"});
}
