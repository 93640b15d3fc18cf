/*
 * One function object covering several two-argument jobs selected by kind. Kind 0 sends a message
 * through the Server given as the first argument; kind 1 fetches one page of stickers or GIFs and
 * records in ChatSync which server and token serve each media URL; kinds 2 to 6 and the default
 * call UI functions with the first argument as their composer. The first, second and fourth
 * constructors fix kind at 0, 1 and 2, while the third takes kind from its caller. Checked
 * exceptions from the network and JSON calls escape through sneakyThrow.
 */
package app.sync;

import app.ui.IconsKt;
import app.ui.InviteScreensKt;
import app.ui.PasscodeScreens;
import app.ui.ShotViewer;
import app.ui.SwipeState;
import app.ui.TalkScreens;

import im.amika.core.Server;
import im.amika.core.Store;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ServerRequest implements m4.e_2 {
    public final int kind;
    /**
     * A page number for kind 1; for the UI kinds it is passed on as number | 1.
     */
    public final int number;
    /**
     * Its type depends on kind: a byte array, a query string, a UI model or a File.
     */
    public final Object target;
    public final boolean flag;
    public final Object extra;

    public ServerRequest(int number, byte[] target, boolean flag, Long extra) {
        this.kind = 0;
        this.number = number;
        this.target = target;
        this.flag = flag;
        this.extra = extra;
    }

    public ServerRequest(ChatSync extra, int number, boolean flag, String target) {
        this.kind = 1;
        this.target = target;
        this.number = number;
        this.flag = flag;
        this.extra = extra;
    }

    public ServerRequest(Object target, boolean flag, kotlin.Function extra, int number, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.extra = extra;
        this.number = number;
    }

    public ServerRequest(boolean flag, V0.q_2 target, m4.a_2 extra, int number) {
        this.kind = 2;
        this.flag = flag;
        this.target = target;
        this.extra = extra;
        this.number = number;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        try {
            kotlin.Unit unit = Z3.p_2.a;
            boolean flag = this.flag;
            int number = this.number;
            Object extra = this.extra;
            Object target = this.target;
            switch (this.kind) {
                case 0: {
                    Server server = (Server) obj;
                    String token = (String) obj2;
                    // target must be a byte array and extra a Long; the send result and the
                    // server's address are returned together in a Z3.h_2.
                    Server.Sent sent = server.sendWith(number, "message", (byte[]) target, token, flag, (Long) extra);
                    String address = server.getAddress();
                    return new Z3.h_2(sent, address);
                }
                case 1: {
                    Server server = (Server) obj;
                    String token = (String) obj2;
                    MediaSearch search = MediaSearch.INSTANCE;
                    String query = v4.l_2.z0((String) target).toString();
                    // flag picks stickers over GIFs. Example: flag false, number 2 and query "cat"
                    // give "/v1/gifs/search?page=2&q=cat", and an empty query gives
                    // "/v1/gifs/trending?page=2".
                    String base = flag ? "/v1/stickers/" : "/v1/gifs/";
                    // An empty query asks for trending items instead of a search
                    String path = query.length() == 0 ? base + "trending?page=" + number
                            : base + "search?page=" + number + "&q=" + URLEncoder.encode(query, "UTF-8");
                    // The fetched text must be JSON, otherwise the JSONObject constructor throws.
                    JSONObject jSONObject = new JSONObject(server.fetch(path, token));
                    JSONArray items = jSONObject.optJSONArray("items");
                    // A missing "items" array gives an empty page rather than an error.
                    ArrayList<Settings2> arrayList = new ArrayList<>(items != null ? items.length() : 0);
                    int length = items != null ? items.length() : 0;
                    for (int index = 0; index < length; index++) {
                        JSONObject item = items.getJSONObject(index);
                        String still = item.optString("still");
                        String play = item.optString("play");
                        // Items with neither a still nor a play URL are skipped; id falls back to
                        // the still URL.
                        if (still.length() == 0 && play.length() == 0) {
                            continue;
                        }
                        String id = item.optString("id", still);
                        int width = item.optInt("w");
                        int height = item.optInt("h");
                        // The preview prefers the still URL and the media prefers the play URL,
                        // each falling back to the other, so both are non-empty for every item
                        // kept.
                        String preview = still.length() == 0 ? play : still;
                        String media = play.length() == 0 ? still : play;
                        item.optLong("bytes");
                        arrayList.add(new Settings2(id, width, preview, height, media));
                    }
                    // page defaults to the requested number and more to false when the response
                    // leaves them out.
                    PagedItems settings3 = new PagedItems(arrayList, jSONObject.optInt("page", number), jSONObject.optBoolean("more"));
                    ChatSync chatSync = (ChatSync) extra;
                    int size = chatSync.connectLocks.size();
                    ConcurrentHashMap concurrentHashMap = chatSync.connectLocks;
                    // The URL cache is emptied once it holds more than 4000 entries, before this
                    // page's URLs are added, which keeps its size bounded.
                    if (size > 4000) {
                        concurrentHashMap.clear();
                    }
                    // Remembers which server and token serve each media URL
                    for (Settings2 settings2 : arrayList) {
                        // Each item adds up to two keys; when both URLs are equal, the second put
                        // replaces the first.
                        concurrentHashMap.put(settings2.stillUrl, new kotlin.Pair(server, token));
                        concurrentHashMap.put(settings2.playUrl, new kotlin.Pair(server, token));
                    }
                    return settings3;
                }
                case 2: {
                    // The UI kinds ignore obj2; each passes target, flag and extra to its function
                    // together with number | 1 run through J0.d_2.d0.
                    J0.p_2 composer = (J0.p_2) obj;
                    IconsKt.ToggleIcon(J0.d_2.d0(number | 1), composer, (V0.q_2) target, (m4.a_2) extra, flag);
                    return unit;
                }
                case 3: {
                    J0.p_2 composer = (J0.p_2) obj;
                    TalkScreens.TalkRow((Store.Talk) target, flag, (m4.a_2) extra, composer, J0.d_2.d0(number | 1));
                    return unit;
                }
                case 4: {
                    J0.p_2 composer = (J0.p_2) obj;
                    InviteScreensKt.showInviteAction((JSONObject) target, flag, (m4.a_2) extra, composer, J0.d_2.d0(number | 1));
                    return unit;
                }
                case 5: {
                    J0.p_2 composer = (J0.p_2) obj;
                    IconsKt.SwipeItem((SwipeState) target, flag, (R0.a_2) extra, composer, J0.d_2.d0(number | 1));
                    return unit;
                }
                case 6: {
                    J0.p_2 composer = (J0.p_2) obj;
                    PasscodeScreens.ActionButton((String) target, flag, (m4.a_2) extra, composer, J0.d_2.d0(number | 1));
                    return unit;
                }
                // Any kind not listed, 7 and above included, renders the video player, so target
                // must then be a File.
                default: {
                    J0.p_2 composer = (J0.p_2) obj;
                    ShotViewer.renderVideoPlayer((File) target, flag, (m4.c_2) extra, composer, J0.d_2.d0(number | 1));
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the JSON and URL encoding calls unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
