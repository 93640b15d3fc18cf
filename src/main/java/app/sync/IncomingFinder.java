/*
 * Selects from a queue of Server.Incoming entries the newest one for a sender and kind. It does
 * this in two passes: first it filters the matching entries into a new list, then it scans that
 * list for the largest id.
 */
package app.sync;

import im.amika.core.Server;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import n4.Intrinsics;

public abstract class IncomingFinder {

	/** The entry with the highest id among those of the given kind from the given sender, or null. */
	public static Server.Incoming findLatestIncoming(List queue, String kind, int from) {
		Intrinsics.f(queue, "queue");
		List matches = new ArrayList();
		Iterator it = queue.iterator();
		while (it.hasNext()) {
			Object next = it.next();
			Server.Incoming incoming = (Server.Incoming) next;
			// Both the sender and the kind must match; the kind is compared by value.
			if (incoming.getFrom() == from && Intrinsics.b(incoming.getKind(), kind)) {
				matches.add(next);
			}
		}

		Object next;
		Iterator matchIterator = matches.iterator();
		// With no matches, the result is null.
		if (!matchIterator.hasNext()) { next = null;return (Server.Incoming) next; }
		next = matchIterator.next();
		if (matchIterator.hasNext()) {
			long latestId = ((Server.Incoming) next).getId();
			do {
				Object candidate = matchIterator.next();
				long id = ((Server.Incoming) candidate).getId();
				// A strict comparison keeps the earliest of equal ids; for ids 5, 9, 9 the first
				// entry with id 9 is returned.
				if (latestId < id) {
					next = candidate;
					latestId = id;
				}
			} while (matchIterator.hasNext());
		}

		return (Server.Incoming) next;
	}
}
