/*
 * Holds a fixed, ordered list of 256 strings that is built once during class initialization and
 * handed out through one static getter. Each entry is a single supplementary-plane character
 * written as a UTF-16 surrogate pair. There is no other state and no call order to keep, because
 * the list exists before any caller can reach the getter.
 */
package im.amika.core;

import a4.n_2;

import java.util.List;

public final class EmojiListKt {
    /**
     * Order is fixed by this literal, so a given index returns the same string on every run.
     * Inserting, removing or reordering entries changes which string that index returns. Each
     * literal is one high surrogate followed by one low surrogate. Every element therefore has a
     * String.length() of 2 but a code point count of 1, which matters to any code that measures,
     * slices or reverses these strings by char. The array is passed to n_2.L exactly once, when
     * the class loads.
     */
    private static final List<String> СМАЙЛИКИ = n_2.L(new String[]{
        "\ud83d\udc36", "\ud83d\udc31", "\ud83d\udc2d", "\ud83d\udc30", "\ud83e\udd8a", "\ud83d\udc3b",
        "\ud83d\udc3c", "\ud83d\udc28", "\ud83d\udc2f", "\ud83e\udd81", "\ud83d\udc2e", "\ud83d\udc37",
        "\ud83d\udc38", "\ud83d\udc35", "\ud83d\udc14", "\ud83d\udc27", "\ud83d\udc26", "\ud83d\udc24",
        "\ud83e\udd86", "\ud83e\udd89", "\ud83e\udd87", "\ud83d\udc3a", "\ud83d\udc34", "\ud83e\udd84",
        "\ud83d\udc1d", "\ud83d\udc1b", "\ud83e\udd8b", "\ud83d\udc0c", "\ud83d\udc1e", "\ud83d\udc1c",
        "\ud83e\udd97", "\ud83e\udd82", "\ud83d\udc22", "\ud83d\udc0d", "\ud83e\udd8e", "\ud83d\udc19",
        "\ud83e\udd90", "\ud83e\udd80", "\ud83d\udc21", "\ud83d\udc20", "\ud83d\udc2c", "\ud83e\udd88",
        "\ud83d\udc0a", "\ud83d\udc05", "\ud83e\udd8d", "\ud83d\udc18", "\ud83e\udd9b", "\ud83e\udd8f",
        "\ud83d\udc2a", "\ud83e\udd92", "\ud83e\udd98", "\ud83d\udc11", "\ud83e\udd99", "\ud83e\udd8c",
        "\ud83e\udd83", "\ud83e\udd9a", "\ud83e\udd9c", "\ud83e\udd9d", "\ud83e\udda1", "\ud83d\udc3f",
        "\ud83e\udd94", "\ud83c\udf35", "\ud83c\udf84", "\ud83c\udf34", "\ud83c\udf31", "\ud83c\udf40",
        "\ud83c\udf44", "\ud83c\udf3e", "\ud83d\udc90", "\ud83c\udf37", "\ud83c\udf39", "\ud83c\udf3a",
        "\ud83c\udf38", "\ud83c\udf3c", "\ud83c\udf3b", "\ud83c\udf1e", "\ud83c\udf19", "\ud83c\udf0f",
        "\ud83d\udcab", "\ud83c\udf1f", "\ud83c\udf2a", "\ud83c\udf08", "\ud83c\udf27", "\ud83d\udd25",
        "\ud83d\udca5", "\ud83d\udca7", "\ud83c\udf0a", "\ud83c\udf4e", "\ud83c\udf4a", "\ud83c\udf4b",
        "\ud83c\udf4c", "\ud83c\udf49", "\ud83c\udf47", "\ud83c\udf53", "\ud83c\udf52", "\ud83e\udde4",
        "\ud83e\udd6d", "\ud83c\udf4d", "\ud83e\udd65", "\ud83e\udd5d", "\ud83c\udf45", "\ud83e\udde6",
        "\ud83e\udd51", "\ud83e\udd66", "\ud83e\udd52", "\ud83c\udf36", "\ud83c\udf3d", "\ud83e\udd55",
        "\ud83e\uddc4", "\ud83e\udd54", "\ud83c\udf60", "\ud83e\udd50", "\ud83c\udf5e", "\ud83e\udd68",
        "\ud83e\uddc0", "\ud83e\udd5a", "\ud83c\udf73", "\ud83e\uddc8", "\ud83e\uddc7", "\ud83e\udd53",
        "\ud83c\udf54", "\ud83c\udf5f", "\ud83c\udf55", "\ud83c\udf2d", "\ud83e\udd6a", "\ud83c\udf2e",
        "\ud83c\udf2f", "\ud83e\udd59", "\ud83e\uddc6", "\ud83e\udd58", "\ud83c\udf5c", "\ud83c\udf63",
        "\ud83c\udf71", "\ud83e\udd5f", "\ud83c\udf64", "\ud83c\udf62", "\ud83c\udf66", "\ud83e\udd67",
        "\ud83e\uddc1", "\ud83c\udf82", "\ud83c\udf6e", "\ud83c\udf6d", "\ud83c\udf6b", "\ud83c\udf7f",
        "\ud83c\udf69", "\ud83c\udf6a", "\ud83c\udf30", "\ud83e\udd5c", "\ud83c\udf6f", "\ud83e\udd5b",
        "\ud83c\udf75", "\ud83c\udf76", "\ud83c\udf7a", "\ud83c\udf77", "\ud83c\udf78", "\ud83c\udf79",
        "\ud83e\uddc3", "\ud83e\udd64", "\ud83c\udfc0", "\ud83c\udfbe", "\ud83c\udfd0", "\ud83c\udfc8",
        "\ud83c\udfb1", "\ud83c\udfd3", "\ud83c\udff8", "\ud83e\udd45", "\ud83c\udfd2", "\ud83c\udfa3",
        "\ud83e\udd3f", "\ud83c\udfbd", "\ud83c\udfbf", "\ud83d\udef7", "\ud83e\udd4c", "\ud83c\udfaf",
        "\ud83c\udfb3", "\ud83c\udfae", "\ud83c\udfb0", "\ud83c\udfb2", "\ud83e\udde9", "\ud83c\udfa8",
        "\ud83c\udfac", "\ud83c\udfa4", "\ud83c\udfa7", "\ud83c\udfbc", "\ud83c\udfb9", "\ud83e\udd41",
        "\ud83c\udfb7", "\ud83c\udfba", "\ud83c\udfb8", "\ud83c\udfbb", "\ud83d\udcfb", "\ud83d\udcf1",
        "\ud83d\udcbb", "\ud83d\udda5", "\ud83d\udda8", "\ud83d\udcbe", "\ud83d\udcbf", "\ud83d\udcf7",
        "\ud83d\udcf9", "\ud83d\udcfa", "\ud83d\udcde", "\ud83d\udcdf", "\ud83d\udd0b", "\ud83d\udd0c",
        "\ud83d\udca1", "\ud83d\udd26", "\ud83d\udd6f", "\ud83e\uddef", "\ud83d\udee2", "\ud83d\udcb8",
        "\ud83d\udcb0", "\ud83d\udcb3", "\ud83d\udc8e", "\ud83e\uddf0", "\ud83d\udd27", "\ud83d\udd28",
        "\ud83d\udd29", "\ud83e\uddf1", "\ud83e\uddf2", "\ud83d\udd2b", "\ud83d\udca3", "\ud83e\udde8",
        "\ud83d\udd2e", "\ud83e\uddff", "\ud83c\udf81", "\ud83c\udf88", "\ud83c\udf8f", "\ud83c\udf90",
        "\ud83c\udf80", "\ud83d\udc06", "\ud83e\udd9f", "\ud83c\udf32", "\ud83c\udf33", "\ud83c\udf3f",
        "\ud83c\udf41", "\ud83c\udf42", "\ud83c\udf43", "\ud83c\udf48", "\ud83c\udf4f", "\ud83c\udf50",
        "\ud83c\udf56", "\ud83c\udf57", "\ud83c\udf58", "\ud83c\udf59", "\ud83c\udf5a", "\ud83c\udf5b",
        "\ud83c\udf5d", "\ud83c\udf61", "\ud83c\udf65", "\ud83c\udf67", "\ud83c\udf68", "\ud83c\udf6c",
        "\ud83c\udf70", "\ud83c\udf72", "\ud83c\udf74", "\ud83c\udf7b"
    });

    /**
     * Returns the field itself on every call, not a copy, so all callers share one list object.
     * With 256 entries, valid indices run from 0 to 255. Index 0 is the first literal in the array
     * and index 255 is the last, so an index derived from an unsigned byte value always lands
     * inside the list.
     */
    public static final List<String> getСМАЙЛИКИ() {
        return СМАЙЛИКИ;
    }
}
