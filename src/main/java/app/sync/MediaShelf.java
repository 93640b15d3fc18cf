/*
 * Keeps two per-kind lists of stored media items, favorites and recents. Both are backed by one
 * shelf file in SecureStore plus one storage file per item named kind-id. load reads the shelf
 * once a key is available; each mutator loads first, rebuilds a list under the object lock and
 * calls save, which rewrites the shelf and deletes item files neither list references. createItem
 * turns raw bytes into an ImageKey, reusing an entry with the same digest-based id and measuring
 * missing dimensions. The key is fetched from keyProvider on every use; with no key, reads return
 * nothing and writes are skipped.
 */
package app.sync;

import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;

import java.io.File;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MediaShelf {
    public final List<ImageKey> getFavorites() {
        return (List)this.favorites.getValue();
    }

    public final List<ImageKey> getRecents() {
        return (List)this.recents.getValue();
    }

    public final SecureStore storage;
    public final m4.a_2 keyProvider;
    public final File dir;
    /**
     * Both lists start empty and are always replaced whole through setValue, never edited in
     * place.
     */
    public final J0.i0_2 favorites = J0.d_2.O(a4.v_2.a, J0.V_2.f);
    public final J0.i0_2 recents = J0.d_2.O(a4.v_2.a, J0.V_2.f);
    public final String shelfFileName;
    public final HashMap cache = new HashMap<>();
    /**
     * loaded is read and written under the object lock. It becomes true once a key exists, even if
     * the shelf file is missing or unreadable, so load does not retry until clear resets it.
     */
    public boolean loaded;
    public final String kind;

    public MediaShelf(String kind, SecureStore storage, m4.a_2 keyProvider, File dir) {
        super();
        this.kind = kind;
        this.storage = storage;
        this.keyProvider = keyProvider;
        this.dir = dir;
        this.shelfFileName = kind.concat("-shelf");
    }

    public final void load() {
        synchronized (this) {
            if (loaded) return;
            byte[] key = (byte[])this.keyProvider.b();
            // A missing key leaves loaded false, so a later call tries again once the key is
            // available.
            if (key == null) return;
            loaded = true;
            byte[] data = this.storage.openFile(this.shelfFileName, key);
            if (data == null) return;
            try {
                // The shelf is a JSON object with favorites and recents arrays of id/file/w/h
                // entries, the same shape toJson writes in save.
                JSONObject root = new JSONObject(new String(data, v4.a_2.a));
                List favoriteItems = parseItems(root.optJSONArray("favorites"));
                favorites.setValue(favoriteItems);
                List recentItems = parseItems(root.optJSONArray("recents"));
                recents.setValue(recentItems);
            } catch (Throwable t) {
                // A parse failure is swallowed. Lists already set keep their new values and the
                // rest stay as they were; for example, if favorites parse and recents throw, only
                // favorites change.
                N4.d_2.g(t);
            }
        }
    }

    /**
     * save takes no lock itself; addFavorite, removeFavorite, touch and addRecent call it while
     * holding the object lock.
     */
    public final void save() {
        try {
            byte[] key = (byte[])this.keyProvider.b();
            if (key == null) return;
            JSONObject root = new JSONObject()
                .put("favorites", toJson(getFavorites()))
                .put("recents", toJson(getRecents()));
            byte[] plain = root.toString().getBytes(v4.a_2.a);
            this.storage.saveFile(this.shelfFileName, plain, key);

            List items = a4.m_2.w0(getFavorites(), getRecents());
            ArrayList files = new ArrayList<>(a4.o_2.a0(items, 10));
            for (ImageKey item : (List<ImageKey>) items) {
                files.add(item.file);
            }
            // Files referenced by either list form the live set, so an item in both lists still
            // counts once.
            Set live = a4.m_2.J0(files);
            String[] names = this.storage.filesDir.list();
            Iterable candidates = names != null ? a4.l_2.T(names) : a4.v_2.a;
            ArrayList stale = new ArrayList<>();
            for (Object candidate : candidates) {
                String name = (String)candidate;
                // The shelf file is named kind-shelf and so matches the same kind- pattern as item
                // files; it has to be excluded explicitly or save would delete it.
                if (v4.s_2.S(name, kind.concat("-"), false)
                    && !name.equals(shelfFileName)
                    && !live.contains(name)) {
                    stale.add(candidate);
                }
            }
            Iterator iterator = stale.iterator();
            while (iterator.hasNext()) {
                String name = (String)iterator.next();
                this.storage.deleteFile(name);
            }
        } catch (Throwable t) {
            // Any failure, JSONException included, reaches the caller unchecked.
            throw sneakyThrow(t);
        }
    }

      public static JSONArray toJson(List<ImageKey> keys) throws JSONException {
          JSONArray array = new JSONArray();
          for (ImageKey key : keys) {
              JSONObject obj = new JSONObject()
                      .put("id", key.id)
                      .put("file", key.file)
                      .put("w", key.width)
                      .put("h", key.height);
              array.put(obj);
          }
          return array;
      }

      /**
       * A null array yields the empty list. Entries that are not objects, or whose id or file is
       * missing or empty, are dropped, while a missing w or h reads as 0.
       */
      public static List parseItems(JSONArray arr) {
          if (arr == null) {
              return a4.v_2.a;
          }
          s4.b_2 range = l1.c_2.R(0, arr.length());
          List<ImageKey> list = new ArrayList();
          Iterator it = range.iterator();
          while (it.hasNext()) {
              int i = ((s4.c_2)it).a();
              JSONObject obj = arr.optJSONObject(i);
              ImageKey item = null;
              if (obj != null) {
                  String id = obj.optString("id");
                  if (id.length() != 0) {
                      String file = obj.optString("file");
                      if (file.length() != 0) {
                          item = new ImageKey(id, obj.optInt("w"), obj.optInt("h"), file);
                      }
                  }
              }
              if (item != null) {
                  list.add(item);
              }
          }
          return list;
      }

      public final ImageKey createItem(int width, int height, byte[] bytes) {
          try {
              // The id is built from the first 12 bytes of the SHA-256 digest.
              String id = a4.m_2.q0(
                      a4.l_2.R(12, MessageDigest.getInstance("SHA-256").digest(bytes)),
                      "",
                      null,
                      null,
                      new ElementFormatter(6),
                      30);
              // A matching id in either list short-circuits: the existing entry is returned as is,
              // the bytes are not stored again and the passed sizes are ignored.
              ImageKey existing = null;
              Iterator iterator = a4.m_2.w0(getFavorites(), getRecents()).iterator();
              while (iterator.hasNext()) {
                  ImageKey candidate = (ImageKey)iterator.next();
                  if (candidate.id.equals(id)) {
                      existing = candidate;
                      break;
                  }
              }
              if (existing != null) {
                return existing;
              }
              byte[] key = (byte[])this.keyProvider.b();
              // Without a key nothing is written and null is returned, and both add methods then
              // leave their lists unchanged.
              if (key == null) return null;
              String file = this.kind + "-" + id;
              this.storage.saveFile(file, bytes, key);

              Z3.h_2 dimensions;
              // Both sizes must be positive to be used as given; for example, 0 by 300 still leads
              // to measuring.
              if (width > 0 && height > 0) {
                  dimensions = new Z3.h_2(width, height);
              } else {
                  Object result;
                  try {
                      // Stickers are measured by decoding only the image bounds, without
                      // allocating pixels. Other kinds are first written to a temporary file so
                      // MediaMetadataRetriever can read them from a path.
                      if (this.kind.equals("sticker")) {
                          BitmapFactory.Options options = new BitmapFactory.Options();
                          options.inJustDecodeBounds = true;
                          BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                          result = new Z3.h_2(options.outWidth, options.outHeight);
                      } else {
                          File tmp = new File(this.dir, "shelf-measure.mp4");
                          k4.j_2.G(tmp, bytes);
                          MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                          try {
                              retriever.setDataSource(tmp.getAbsolutePath());
                              String widthStr = retriever.extractMetadata(18);
                              int w = 0;
                              if (widthStr != null) {
                                  // An absent or unparsable metadata value leaves that dimension
                                  // at 0.
                                  Integer d = v4.s_2.T(widthStr);
                                  if (d != null) {
                                      w = d;
                                  }
                              }
                              String heightStr = retriever.extractMetadata(19);
                              int h = 0;
                              if (heightStr != null) {
                                  Integer d = v4.s_2.T(heightStr);
                                  if (d != null) {
                                      h = d;
                                  }
                              }
                              result = new Z3.h_2(w, h);
                          } finally {
                              // The retriever is released and the temporary file deleted whether
                              // or not reading succeeds. Every non-sticker measurement uses the
                              // same file name in dir.
                              retriever.release();
                              tmp.delete();
                          }
                      }
                  } catch (Throwable t) {
                      result = N4.d_2.g(t);
                  }
                  Z3.h_2 fallback = new Z3.h_2(0, 0);
                  // Any measuring failure ends up as a Failure result and is replaced by 0 by 0,
                  // so the item is still created and returned.
                  dimensions = (Z3.h_2)(result instanceof kotlin.Result.Failure ? fallback : result);
              }
              return new ImageKey(id, ((Number)dimensions.a).intValue(), ((Number)dimensions.b).intValue(), file);
          } catch (Throwable t) {
              throw sneakyThrow(t);
          }
          }

          /**
           * Sums the sizes of the distinct item files the lists reference plus the shelf file.
           * File.length returns 0 for a file that does not exist, so missing files add nothing.
           */
          public final long totalSize() {
              load();
              List items = a4.m_2.w0(getFavorites(), getRecents());
              ArrayList files = new ArrayList<>(a4.o_2.a0(items, 10));
              for (ImageKey item : (List<ImageKey>) items) {
                  files.add(item.file);
              }
              long total = 0L;
              Iterator iterator = ((Iterable)a4.m_2.J0(files)).iterator();
              while (iterator.hasNext()) {
                  String name = (String)iterator.next();
                  total += new File(this.storage.filesDir, name).length();
              }
              return total + new File(this.storage.filesDir, this.shelfFileName).length();
          }

          /**
           * Drops the in-memory lists and resets loaded so the next load reads the shelf again.
           * Files on disk are left as they are, since save is not called.
           */
          public final void clear() {
              synchronized (this) {
                  loaded = false;
                  List emptyList = a4.v_2.a;
                  favorites.setValue(emptyList);
                  recents.setValue(emptyList);
                  cache.clear();
              }
          }

        /**
         * Returns null when no key is available, otherwise whatever openFile gives for the item's
         * file.
         */
        public final byte[] loadBytes(ImageKey item) {
        byte[] key = (byte[])this.keyProvider.b();
        return key == null ? null : this.storage.openFile(item.file, key);
    }

    public final void addFavorite(int width, int height, byte[] bytes) {
        synchronized (this) {
            ImageKey item;
            List list;
            load();
            item = this.createItem(width, height, bytes);
            if (item == null) return;
            // The new item goes first, and any older favorite with the same id is filtered out of
            // the rest so it is not listed twice. The combined list passes through B0 with 200,
            // against 20 in addRecent.
            list = a4.n_2.K(item);
            Iterable current = this.getFavorites();
            ArrayList others = new ArrayList();
            Iterator iterator = current.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                ImageKey it = (ImageKey)element;
                if (!it.id.equals(item.id)) {
                    others.add(element);
                }
            }
            favorites.setValue(a4.m_2.B0(200, a4.m_2.w0(list, others)));
            this.save();
        }
    }

    /**
     * Saves even when no entry matches, which still runs the stale-file cleanup. A removed item's
     * file is deleted there unless recents still references it.
     */
    public final void removeFavorite(String id) {
        synchronized (this) {
            this.load();
            Iterable current = this.getFavorites();
            ArrayList kept = new ArrayList();
            Iterator iterator = current.iterator();

            while (iterator.hasNext()) {
                Object element = iterator.next();
                ImageKey it = (ImageKey)element;
                if (!it.id.equals(id)) {
                    kept.add(element);
                }
            }

            this.favorites.setValue(kept);
            this.save();
        }
    }

    /** A favorite sent again moves to the front of the favorites; an unknown id changes nothing. */
    public final void touch(String id) {
        synchronized (this) {
            load();
            ArrayList front = new ArrayList();
            ArrayList others = new ArrayList();
            for (Object element : this.getFavorites()) {
                if (((ImageKey) element).id.equals(id)) {
                    front.add(element);
                } else {
                    others.add(element);
                }
            }
            if (front.isEmpty()) return;
            favorites.setValue(a4.m_2.w0(front, others));
            save();
        }
    }

    /**
     * Follows the same flow as addFavorite but on recents, passing 20 to B0. An item that leaves
     * recents loses its file in save unless it is also a favorite.
     */
    public final void addRecent(int width, int height, byte[] bytes) {
        synchronized (this) {
            ImageKey item;
            List list;
            load();
            item = this.createItem(width, height, bytes);
            if (item == null) return;
                list = a4.n_2.K(item);
            Iterable current = this.getRecents();
            ArrayList others = new ArrayList();
            Iterator iterator = current.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                ImageKey it = (ImageKey)element;
                if (!it.id.equals(item.id)) {
                    others.add(element);
                }
            }
            recents.setValue(a4.m_2.B0(20, a4.m_2.w0(list, others)));
            save();
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
