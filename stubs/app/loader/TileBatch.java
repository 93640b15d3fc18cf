package app.loader;

/**
 * Stands in for osmdroid's tile pre-loader batch (an AAR) under an invented name: the key set and
 * its iterator, the cache to fill and the sources to ask, in order.
 */
public class TileBatch {
    public Object keySet;
    public Object keyIterator;
    public Object tileCache;
    public Object sources;
}
