/*
 * Derives short presence and last-seen tags by HMAC-SHA256 over a fixed label, a genesis value and
 * an hour-long epoch number, keeping the first 8 bytes of the digest. Epoch boundaries are shifted
 * per secret by offset, which epoch and until both apply. statuses maps status names to the code
 * that live mixes into its tags.
 */
package im.amika.core;

import Z3.h_2;

import a4.B_2;
import a4.l_2;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import v4.a_2;

public final class PresenceTag {

   public static final PresenceTag INSTANCE = new PresenceTag();
   private static final Map<String, Integer> statuses;

   private PresenceTag() {
   }

   private final byte[] hmac(byte[] key, byte[] data) {
      try {
         Mac mac = Mac.getInstance("HmacSHA256");
         mac.init(new SecretKeySpec(key, "HmacSHA256"));
         byte[] result = mac.doFinal(data);
         return result;
      } catch (Throwable error) {
         // Any failure from Mac setup or hashing propagates unchecked instead of being wrapped.
         throw sneakyThrow(error);
      }
   }

   // Hour-long epochs, shifted by a per-secret offset.
   public final long epoch(byte[] secret, long now) {
      // Example: an offset of 600 and a now of 7000 give 7600 / 3600 = epoch 2.
      return (now + this.offset(secret)) / (long) 3600;
   }

   public final Map<String, Integer> getStatuses() {
      return statuses;
   }

   public final byte[] live(byte[] secret, byte[] genesis, long epochValue, int status) {
      byte[] prefix = "amika/presence/v1".getBytes(a_2.a);
      // The message is built from the label, the genesis value, the epoch encoding and one status
      // byte, so a different status yields a different tag for the same epoch.
      byte[] msg = l_2.O(l_2.O(l_2.O(prefix, genesis), Crypto.INSTANCE.bigEndian(epochValue)), new byte[]{(byte) status});
      byte[] result = Arrays.copyOf(this.hmac(secret, msg), 8);
      return result;
   }

   public final long offset(byte[] secret) {
      byte[] prefix = "amika/presence-offset/v1".getBytes(a_2.a);
      byte[] digest = this.hmac(secret, prefix);
      // The first four digest bytes form an unsigned 32-bit number, so the remainder always falls
      // in 0..3599.
      long raw = ((long)(digest[0] & 255) << 24) | (long)((digest[1] & 255) << 16) | (long)((digest[2] & 255) << 8) | (long)(digest[3] & 255);
      return raw % 3600L;
   }

   public final byte[] seen(byte[] secret, byte[] genesis, long epochValue) {
      byte[] prefix = "amika/seen/v1".getBytes(a_2.a);
      byte[] msg = l_2.O(l_2.O(prefix, genesis), Crypto.INSTANCE.bigEndian(epochValue));
      byte[] result = Arrays.copyOf(this.hmac(secret, msg), 8);
      return result;
   }

   public final String status(int raw) {
      // Searches the six entries one by one, and a code with no entry, such as 0 or 7, gives null.
      Iterator iterator = statuses.entrySet().iterator();

      Object match;
      while(true) {
         if (iterator.hasNext()) {
            Object element = iterator.next();
            Map.Entry entry = (Map.Entry)element;
            if (((Number)entry.getValue()).intValue() != raw) {
               continue;
            }

            match = element;
            break;
         }

         match = null;
         break;
      }

      Map.Entry found = (Map.Entry)match;
      return found != null ? (String)found.getKey() : null;
   }

   // Second at which the current epoch ends.
   public final long until(byte[] secret, long now) {
      // Continuing the epoch example: (2 + 1) * 3600 - 600 = 10200, which is the first second at
      // which epoch returns 3.
      return (this.epoch(secret, now) + 1) * (long) 3600 - this.offset(secret);
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      // Status codes run from 1 to 6, and live writes the code into its message as a single byte.
      h_2[] pairs = new h_2[]{new h_2("online", 1), new h_2("free_for_chat", 2), new h_2("away", 3), new h_2("not_available", 4), new h_2("occupied", 5), new h_2("do_not_disturb", 6)};
      statuses = B_2.s(pairs);
   }
}
