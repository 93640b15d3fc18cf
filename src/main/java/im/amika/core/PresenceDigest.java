/*
 * Keeps a generation-numbered snapshot of live tags and last-seen values, keyed by 8-byte tags
 * decoded from packed byte arrays. applyFull replaces both collections and sets the generation, so
 * it must run first: applyDelta refuses every delta while the generation is null. A delta is
 * applied only if its generation is exactly one past the stored one, so after a missed delta every
 * later delta is rejected until the next full snapshot. Both appliers are synchronized on the
 * instance and decode their input through the companion's tags and seenPairs.
 */
package im.amika.core;

import Z3.h_2;

import a4.l_2;
import a4.o_2;
import a4.v_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class PresenceDigest {

   public static final Companion Companion = new Companion();
   /**
    * Null until the first applyFull, and applyDelta checks it to detect a gap.
    */
   private Long gen;
   private final HashSet<Long> live = new HashSet();
   private final HashMap<Long, Long> seen = new HashMap();

   public PresenceDigest() {
   }

   public final Long getGen() {
      return this.gen;
   }

   /**
    * Returns the instance's own set, not a copy, so later applies are visible through it.
    */
   public final HashSet<Long> getLive() {
      return this.live;
   }

   public final HashMap<Long, Long> getSeen() {
      return this.seen;
   }

   // Applies a delta only when it directly follows the current generation.
   public final synchronized boolean applyDelta(long newGen, byte[] addLive, byte[] remLive, byte[] changedSeen, byte[] remSeen) {
      Long current = this.gen;
      if (current == null) {
         return false;
      } else if (newGen != current + 1L) {
         return false;
      } else {
         // Removals run before additions in both collections. A tag listed in both remLive and
         // addLive therefore ends up live, and a seen value in changedSeen overrides a removal of
         // the same tag.
         this.gen = newGen;
         Iterable items = Companion.tags(remLive);
         Iterator iterator = items.iterator();

         h_2 pair;
         Object element;
         while(iterator.hasNext()) {
            element = iterator.next();
            long tag = ((Number)element).longValue();
            this.live.remove(tag);
         }

         iterator = Companion.tags(addLive).iterator();

         while(iterator.hasNext()) {
            element = iterator.next();
            long tag = ((Number)element).longValue();
            this.live.add(tag);
         }

         iterator = Companion.tags(remSeen).iterator();

         while(iterator.hasNext()) {
            element = iterator.next();
            long tag = ((Number)element).longValue();
            this.seen.remove(tag);
         }

         items = Companion.seenPairs(changedSeen);
         iterator = items.iterator();

         // put overwrites, so when changedSeen holds the same tag twice, the last value is kept.
         while(iterator.hasNext()) {
            pair = (h_2)iterator.next();
            long tag = ((Number)pair.a).longValue();
            long secs = ((Number)pair.b).longValue();
            HashMap seenMap = this.seen;
            Long key = tag;
            Long value = secs;
            seenMap.put(key, value);
         }

         return true;
      }
   }

   public final synchronized void applyFull(long newGen, byte[] liveBytes, byte[] seenBytes) {
      this.gen = newGen;
      this.live.clear();
      Iterable items = Companion.tags(liveBytes);
      Iterator iterator = items.iterator();

      while(iterator.hasNext()) {
         long tag = ((Number)iterator.next()).longValue();
         this.live.add(tag);
      }

      this.seen.clear();
      items = Companion.seenPairs(seenBytes);
      iterator = items.iterator();

      while(iterator.hasNext()) {
         h_2 pair = (h_2)iterator.next();
         long tag = ((Number)pair.a).longValue();
         long secs = ((Number)pair.b).longValue();
         HashMap seenMap = this.seen;
         Long key = tag;
         // Example: two records for one tag, with 40 and then 25, store 40. Because the map was
         // just cleared, a tag's first occurrence is compared against 0.
         long latest = secs;
         Long previous = this.seen.get(tag);
         long previousSecs = previous != null ? (long)previous : 0L;
         // Keep the larger of the new and the already stored value.
         if (!(latest > previousSecs)) {
            latest = previousSecs;
         }

         Long value = latest;
         seenMap.put(key, value);
      }

   }

   // The companion's tag as the Kotlin callers reach it, on the class.
   public static long tag(byte[] raw) {
      return Companion.tag(raw);
   }

   public static final class Companion {
      private Companion() {
      }

      // Splits the bytes into 8-byte tags.
      public final List<Long> tags(byte[] bytes) {
         if (bytes == null) {
            return v_2.a;
         } else {
            // Integer division drops a partial trailing record: 20 bytes give 2 tags, and the last
            // 4 bytes are ignored.
            Iterable range = l1.c_2.R(0, bytes.length / 8);
            ArrayList<Long> destination = new ArrayList(o_2.a0(range, 10));
            Iterator iterator = range.iterator();

            while(iterator.hasNext()) {
               int index = ((s4.c_2)iterator).a();
               destination.add(Companion.tag(l_2.B(bytes, index * 8, index * 8 + 8)));
            }

            return destination;
         }
      }

      // Reads up to the first 8 bytes as a big-endian number.
      public final long tag(byte[] raw) {
         long tag = 0L;
         // Arrays shorter than 8 bytes give a smaller number, e.g. {0x01, 0x02} gives 258, and
         // bytes after the eighth are ignored.
         int count = Math.min(8, raw.length);

         for(int i = 0; i < count; ++i) {
            // Masking with 255 keeps a negative byte from sign-extending into the upper bits.
            tag = tag << 8 | (long)raw[i] & 255L;
         }

         return tag;
      }

      // Each 12-byte record is an 8-byte tag followed by a 4-byte big-endian value.
      public final List<h_2> seenPairs(byte[] bytes) {
         if (bytes == null) {
            return v_2.a;
         } else {
            // As with tags, 30 bytes give 2 records, and the 6 leftover bytes are skipped.
            Iterable range = l1.c_2.R(0, bytes.length / 12);
            ArrayList<h_2> destination = new ArrayList(o_2.a0(range, 10));
            Iterator iterator = range.iterator();

            while(iterator.hasNext()) {
               int index = ((s4.c_2)iterator).a();
               byte[] tagBytes = l_2.B(bytes, index * 12, index * 12 + 8);
               long secs = 0L;

               for(int offset = 8; offset < 12; ++offset) {
                  // The four value bytes are read unsigned into a long, so 00 00 0E 10 gives 3600
                  // and the result is never negative.
                  secs = secs << 8 | (long)bytes[index * 12 + offset] & 255L;
               }

               destination.add(new h_2(PresenceDigest.Companion.tag(tagBytes), secs));
            }

            return destination;
         }
      }
   }
}
