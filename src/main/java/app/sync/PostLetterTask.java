/*
 * Registers a live location share for a posted letter. It removes matching entries from the
 * manager's shares with an ActionLambda built from the letter id. It then adds a LocationShare
 * carrying the talk's uin, the duration, the current wall-clock time as start and the flag, and
 * stores the given point under the letter id. Saving happens only after both the share list and
 * lastPoints are updated, and tracking starts last.
 */
package app.sync;

import im.amika.core.GeoPoint;
import im.amika.core.Store;

import java.util.ArrayList;

import collections.MutableLists;
import kotlin.jvm.internal.Intrinsics;

public final class PostLetterTask implements Runnable {
    public final ChatSync service;
    public final Store.Letter letter;
    public final Store.Talk talk;
    public final long duration;
    public final GeoPoint point;
    public final boolean flag;

    public PostLetterTask(ChatSync chatsync, Store.Letter letter, Store.Talk talk, long duration,
                          GeoPoint point, boolean flag) {
        this.service = chatsync;
        this.letter = letter;
        this.talk = talk;
        this.duration = duration;
        this.point = point;
        this.flag = flag;
    }

    @Override
    public final void run() {
        LocationShareManager locationShareManager = service.getLazyRecord();
        String id = letter.getId();
        int uin = this.talk.getUin();
        locationShareManager.getClass();
        Intrinsics.checkNotNullParameter(id, "id");
        GeoPoint geoVar = this.point;
        Intrinsics.checkNotNullParameter(geoVar, "point");
        ArrayList activeShares = locationShareManager.shares;
        MutableLists.removeAll(activeShares, new ActionLambda(id, 0));
        Long startedAt = System.currentTimeMillis();
        activeShares.add(new LocationShare(id, uin, this.duration, startedAt, this.flag));
        locationShareManager.lastPoints.put(id, geoVar);

        locationShareManager.saveShares();
        locationShareManager.startTracking();
    }
}
