/*
 * Reads and writes a small object with sdp, index and mid fields without a JSON library. write
 * builds the text with its own escaping. read finds each field anywhere in the text with a regular
 * expression and undoes the escaping through plain, so field order and extra fields do not matter.
 * A missing or malformed sdp or index makes read return null, while mid is optional.
 */
package im.amika.core;

import a4.C_2;
import a4.n_2;

import c5.d_2;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import n4.Intrinsics;

import v4.f_2;
import v4.s_2;

public final class Path {

    public static final Path INSTANCE = new Path();

    private Path() {
    }

    private final String escape(String str) {
        StringBuilder sb = new StringBuilder(str.length() + 8);
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char c = str.charAt(i);
            if (c == '\"') {
                sb.append("\\\"");
            } else if (c == '\\') {
                sb.append("\\\\");
            } else if (c == '\n') {
                sb.append("\\n");
            } else if (c == '\r') {
                sb.append("\\r");
            } else if (Intrinsics.g(c, 32) < 0) {
                String hexString = String.format("\\u%04x", Arrays.copyOf(new Object[]{Integer.valueOf(c)}, 1));
                sb.append(hexString);
            } else {
                sb.append(c);
            }
        }
        String string = sb.toString();
        Intrinsics.e(string, "toString(...)");
        return string;
    }

    private final String plain(String str) {
        StringBuilder sb = new StringBuilder(str.length());
        String str2 = str;
        int i = 0;
        while (i < str2.length()) {
            char c = str2.charAt(i);
            // A backslash as the final char has nothing after it and is copied as it is.
            if (c == '\\' && i + 1 < str2.length()) {
                char next = str2.charAt(i + 1);
                if (next != '\"') {
                    if (next != '/') {
                        if (next != '\\') {
                            if (next != 'n') {
                                if (next != 'r') {
                                    if (next != 'u') {
                                        // Unknown escape: keep the backslash and read the next char as is
                                        sb.append(c);
                                        i++;
                                        continue;
                                    } else {
                                        int i2 = i + 6;
                                        if (i2 <= str2.length()) {
                                            int i3 = i + 2;
                                            String hex = str2.substring(i3, i2);
                                            Intrinsics.e(hex, "substring(...)");
                                            n_2.s(16);
                                            sb.append((char) Integer.parseInt(hex, 16));
                                            i = i2;
                                        } else {
                                            sb.append(c);
                                            i++;
                                        }
                                        continue;
                                    }
                                } else {
                                    sb.append('\r');
                                }
                            } else {
                                sb.append('\n');
                            }
                        } else {
                            sb.append('\\');
                        }
                    } else {
                        sb.append('/');
                    }
                } else {
                    sb.append('\"');
                }
                // Every two-char escape consumes both the backslash and the char after it.
                i += 2;
            } else {
                sb.append(c);
                i++;
            }
        }

        String string = sb.toString();
        Intrinsics.e(string, "toString(...)");
        return string;
    }

    public final Way read(String raw) {
        Intrinsics.f(raw, "raw");
        // The group allows escaped chars, \" among them, so the value runs to the first unescaped
        // quote; only the first sdp match is used.
        Pattern sdpPattern = Pattern.compile("\"sdp\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");
        Intrinsics.e(sdpPattern, "compile(...)");

        Matcher matcher = sdpPattern.matcher(raw);
        Intrinsics.e(matcher, "matcher(...)");
        f_2 sdpMatch = d_2.f(matcher, 0, raw);
        if (sdpMatch == null) {
            return null;
        }
        String sdpValue = (String) ((C_2) sdpMatch.a()).get(1);
        if (sdpValue == null) {
            return null;
        }
        String sdp;
        try {
            sdp = plain(sdpValue);
        } catch (NumberFormatException e) {
            return null;
        }
        // The index must be an optional minus sign followed by digits; if the conversion gives no
        // Integer, the whole text is rejected.
        Pattern indexPattern = Pattern.compile("\"index\"\\s*:\\s*(-?\\d+)");
        Intrinsics.e(indexPattern, "compile(...)");

        Matcher matcher2 = indexPattern.matcher(raw);
        Intrinsics.e(matcher2, "matcher(...)");
        f_2 indexMatch = d_2.f(matcher2, 0, raw);
        if (indexMatch == null) {
            return null;
        }
        String indexValue = (String) ((C_2) indexMatch.a()).get(1);
        Integer index = indexValue != null ? s_2.T(indexValue) : null;
        if (index == null) {
            return null;
        }

        Pattern midPattern = Pattern.compile("\"mid\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");
        Intrinsics.e(midPattern, "compile(...)");

        Matcher matcher3 = midPattern.matcher(raw);
        Intrinsics.e(matcher3, "matcher(...)");
        f_2 midMatch = d_2.f(matcher3, 0, raw);

        String mid;
        if (midMatch != null) {
            String midValue = (String) ((C_2) midMatch.a()).get(1);
            try {
                mid = midValue != null ? plain(midValue) : null;
            } catch (NumberFormatException e) {
                return null;
            }
        } else {
            mid = null;
        }
        // A mid that is present but empty becomes null, so write(sdp, 0, null), which writes
        // "mid":"", reads back with a null mid.
        if ((mid == null || mid.length() == 0) && midMatch != null) {
            mid = null;
        }

        return new Way(sdp, index.intValue(), mid);
    }

    /**
     * Writes the fields in the fixed order sdp, index, mid; a null mid is written as the empty
     * string.
     */
    public final String write(String sdp, int index, String mid) {
        Intrinsics.f(sdp, "sdp");
        String escaped = escape(sdp);
        if (mid == null) {

            mid = "";
        }
        return "{\"sdp\":\"" + escaped + "\",\"index\":" + index + ",\"mid\":\"" + escape(mid) + "\"}";
    }

    public static final class Way {
        private final String sdp;
        private final int index;
        private final String mid;

        public Way(String sdp, int index, String mid) {
            Intrinsics.f(sdp, "sdp");
            this.sdp = sdp;
            this.index = index;
            this.mid = mid;
        }

        public final int getIndex() {
            return this.index;
        }

        public final String getMid() {
            return this.mid;
        }

        public final String getSdp() {
            return this.sdp;
        }
    }
}
