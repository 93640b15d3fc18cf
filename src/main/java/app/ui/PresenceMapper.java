/*
 * Turns a presence string into a Standing by exact, case-sensitive match on seven values; parse is
 * static and needs no instance, and DEFAULT and ALTERNATE are two separate instances.
 */
package app.ui;

public final class PresenceMapper {

    public static final PresenceMapper DEFAULT = new PresenceMapper(
    );

    public static final PresenceMapper ALTERNATE = new PresenceMapper(
    );

    public static Standing parse(String source) {
        // The null check comes first because a switch on a null String throws
        // NullPointerException; a case mismatch such as "Away" also ends as Offline.
        if (source != null) {
            switch (source) {
                case "invisible":
                    return Standing.Invisible;
                case "away":
                    return Standing.Away;
                case "freeForChat":
                    return Standing.FreeForChat;
                case "occupied":
                    return Standing.Occupied;
                case "doNotDisturb":
                    return Standing.DoNotDisturb;
                case "notAvailable":
                    return Standing.NotAvailable;
                case "online":
                    return Standing.Online;
                default:
                    break;
            }
        }
        // Missing or unrecognized values count as offline.
        return Standing.Offline;
    }

}
