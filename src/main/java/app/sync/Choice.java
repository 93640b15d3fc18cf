package app.sync;

/**
 * One audio output offered during a call: its route, the device's name as the system gives it,
 * and the device id (0 for any device of the route).
 */
public final class Choice {
    public final AudioRoute out;
    public final String name;
    public final int id;

    public Choice(AudioRoute out, String name, int id) {
        this.out = out;
        this.name = name;
        this.id = id;
    }
}
