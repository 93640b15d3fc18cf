package im.amika.core;

import java.util.HashMap;

/** Хранилище в памяти: всё теряется с процессом. */
public final class MemoryShelf implements PrivacyShelf {
    private final HashMap<String, String> all = new HashMap<>();

    /**
     * Returns the live map, so changes made through it are seen by read.
     */
    public final HashMap<String, String> getAll() {
        return all;
    }

    @Override
    public String read(String name) {
        return all.get(name);
    }

    /** Не копит мусор: null = удалить. */
    @Override
    public void write(String name, String v) {
        // After a null write, read returns null, the same as for a name never written.
        if (v == null) all.remove(name); else all.put(name, v);
    }
}
