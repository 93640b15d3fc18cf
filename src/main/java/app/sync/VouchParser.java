/*
 * Turns the "vouches" array of a JSON object into a list of TreeBook.Rules.Vouch. Entries that are
 * not JSON objects are dropped, and each remaining object's fields are read with org.json opt
 * getters. A null envelope, or a "vouches" value that is missing or not an array, gives a4.v_2.a
 * instead.
 */
package app.sync;

import im.amika.core.TreeBook;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** Parses the "vouches" array of a JSON object into Vouch values.
 *  Empty strings and absent or null numbers map to null. */
public abstract class VouchParser {
    /**
     * A missing key or JSON null gives null; a present value that is not a number gives optLong's
     * fallback 0, not null.
     */
    public static final Long optNullableLong(JSONObject object, String key) {
        return object.has(key) && !object.isNull(key) ? Long.valueOf(object.optLong(key)) : null;
    }

    public static List parseVouches(JSONObject envelope) {
        if (envelope != null) {
            JSONArray array = envelope.optJSONArray("vouches");
            if (array != null) {
                s4.b_2 range = l1.c_2.R(0, array.length());
                ArrayList<JSONObject> objects = new ArrayList<>();
                Iterator iterator = range.iterator();
                while (((s4.c_2) iterator).c) {
                    JSONObject item = array.optJSONObject(((s4.c_2) iterator).a());
                    if (item != null) {
                        objects.add(item);
                    }
                }
                ArrayList<TreeBook.Rules.Vouch> vouches = new ArrayList<>(a4.o_2.a0(objects, 10));
                for (JSONObject item : objects) {
                    // optString returns "" for a missing key, so id and state are never null; only
                    // key_id and issued turn an empty string into null, and a missing epoch reads
                    // as 0.
                    String id = item.optString("id");
                    String state = item.optString("state");
                    long epoch = item.optLong("epoch");
                    String keyId = item.optString("key_id");
                    if (keyId.length() == 0) keyId = null;
                    String issued = item.optString("issued");
                    if (issued.length() == 0) issued = null;
                    vouches.add(new TreeBook.Rules.Vouch(id, state, epoch, keyId, issued, optNullableLong(item, "nonce"), optNullableLong(item, "redeem_from_epoch"), optNullableLong(item, "redeem_until_epoch")));
                }
                return vouches;
            }
        }
        return a4.v_2.a;
    }
}
