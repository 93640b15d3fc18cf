/*
 * Maps a nickname to one of eight fixed pairs of color values by hashing it, so a given nickname
 * always gets the same pair. The palette list is built once in the static initializer.
 */
package app.ui;

import java.util.List;

public abstract class NicknameColors {
    public static final List colorPalettes;

    static {
        Z3.h_2 pair0 = new Z3.h_2(Long.valueOf(4286558952L), Long.valueOf(4283334596L));
        Z3.h_2 pair1 = new Z3.h_2(Long.valueOf(4287614827L), Long.valueOf(4284063804L));
        Z3.h_2 pair2 = new Z3.h_2(Long.valueOf(4293962091L), Long.valueOf(4291720244L));
        Z3.h_2 pair3 = new Z3.h_2(Long.valueOf(4290026208L), Long.valueOf(4286275516L));
        Z3.h_2 pair4 = new Z3.h_2(Long.valueOf(4293824421L), Long.valueOf(4291124343L));
        Z3.h_2 pair5 = new Z3.h_2(Long.valueOf(4285517760L), Long.valueOf(4281966735L));
        Z3.h_2 pair6 = new Z3.h_2(Long.valueOf(4293444715L), Long.valueOf(4290548528L));
        Z3.h_2 pair7 = new Z3.h_2(Long.valueOf(4287931368L), Long.valueOf(4284444352L));
        colorPalettes = a4.n_2.L(new Z3.h_2[]{pair0, pair1, pair2, pair3, pair4, pair5, pair6, pair7});
    }

    public static Z3.h_2 pickAvatarColors(String nickname) {
        n4.j_2.f(nickname, "nickname");
        int nickFnv = nickname.length();
        // djb2-style hash: start at 5381, then for each char multiply by 33 and add the char,
        // letting long overflow wrap. For "a" this gives 5381 × 33 + 97 = 177670.
        long nickHash = 5381L;
        for (int i = 0; i < nickFnv; i++) {
            nickHash = (nickHash * 33) + nickname.charAt(i);
        }
        List palettes = colorPalettes;
        // Non-negative index even when the hash overflowed to a negative value.
        int index = (int) (nickHash % palettes.size() + palettes.size()) % palettes.size();
        // Continuing the example, 177670 mod 8 is 6, so "a" gets pair6. An empty nickname keeps
        // 5381, which mod 8 gives pair5.
        Z3.h_2 pair = (Z3.h_2) palettes.get(index);
        return new Z3.h_2(new c1.u_2(c1.M_2.d(((Number) pair.a).longValue())), new c1.u_2(c1.M_2.d(((Number) pair.b).longValue())));
    }
}
