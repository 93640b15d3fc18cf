/*
 * Turns waveform bytes into a requested number of bar heights, and converts decibel or 16-bit peak
 * readings into a 0 to 100 level.
 */
package im.amika.core;

import java.util.NoSuchElementException;

public final class VoiceShape {
    public static final double LIMIT = 300.0;
    public static final double RATE = 10.0;
    public static final double SHORTEST = 0.7;
    public static final VoiceShape INSTANCE = new VoiceShape();

    private VoiceShape() {}

    public final float[] bars(byte[] wave, int count) {
        if (count <= 0) return new float[0];
        if (wave == null || wave.length == 0) {
            float[] flat = new float[count];
            for (int index = 0; index < count; index++) flat[index] = 0.18F;
            return flat;
        }
        int highest = wave[0] & 0xff;
        for (int index = 1; index < wave.length; index++) {
            int value = wave[index] & 0xff;
            if (highest < value) highest = value;
        }
        float peak = highest;
        // An all-zero waveform uses peak 1, so every bar becomes 0.15.
        if (!(peak > 0.0F)) peak = 1.0F;
        float[] bars = new float[count];
        for (int index = 0; index < count; index++) {
            // Each bar is the unsigned maximum of its slice, which is at least one byte wide, and
            // heights fall between 0.15 and 1.0. For example, 10 bytes and 4 bars give slices 0-2,
            // 2-5, 5-7 and 7-10.
            int start = wave.length * index / count;
            int end = Math.min(Math.max(start + 1, wave.length * (index + 1) / count), wave.length);
            if (start >= end) throw new NoSuchElementException();
            int top = wave[start] & 0xff;
            for (int position = start + 1; position < end; position++) {
                int value = wave[position] & 0xff;
                if (top < value) top = value;
            }
            bars[index] = top / peak * 0.85F + 0.15F;
        }
        return bars;
    }

    // Maps -50..0 dB onto 0..100.
    public final int level(float db) {
        // For example, -25 dB gives 50, and anything above 0 dB is clamped to 100.
        if (db <= -50.0F) return 0;
        return Math.max(0, Math.min(100, (int) ((db - -50.0F) / 50.0F * 100)));
    }

    public final int levelOf(int peak) {
        if (peak <= 0) return 0;
        // The peak is taken relative to 32767, the largest 16-bit sample value, so 3277 is about
        // -20 dB and gives 60.
        return level((float) Math.log10(peak / 32767.0F) * 20.0F);
    }
}
