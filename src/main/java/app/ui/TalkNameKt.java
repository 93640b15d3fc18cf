/*
 * Returns a talk's display text: its name after v4.l_2.z0, or, when that result is empty, the text
 * built from its uin by v4.l_2.j0.
 */
package app.ui;

import im.amika.core.Store;
import kotlin.jvm.internal.Intrinsics;

public abstract class TalkNameKt {
    public static final String displayName(Store.Talk talk) {
        Intrinsics.checkNotNullParameter(talk, "<this>");
        String name = v4.l_2.z0(talk.getName()).toString();
        return name.length() == 0 ? uinText(talk.getUin()) : name;
    }

    public static final String uinText(int i) {
        return v4.l_2.j0(String.valueOf(i));
    }
}
