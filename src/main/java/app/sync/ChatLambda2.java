/*
 * A two-argument callback whose behaviour is chosen by kind, with f$0 and f$1 holding what that
 * case needs: state holders, a scope, a map, or the sync and recorder objects. Most cases write
 * into state or a map and return the Unit value. The default case returns whether a file was
 * decrypted and played.
 */
package app.sync;

import im.amika.core.Store;

import java.util.List;
import java.util.Map;


public final class ChatLambda2 implements m4.e_2 {

    public final Object f$0;
    public final Object f$1;
    public final int kind;

    @Override
    public final Object g(Object object, Object object2) {
        List letters;
        switch (kind) {
            case 0:
                letters = (List) object;
                m4.a_2 all = (m4.a_2) object2;
                n4.j_2.f(letters, "letters");
                n4.j_2.f(all, "done");
                ((J0.b0_2) f$0).setValue(new Z3.m_2((Store.Talk) f$1, letters, all));
                return Z3.p_2.a;
            case 1:
                n1.q_2 change = (n1.q_2) object;
                b1.c_2 position = (b1.c_2) object2;
                change.a();
                // The timer start is launched in f$1's scope, so this handler returns without
                // waiting for it.
                w4.x_2.r((kotlinx.coroutines.CoroutineScope) f$1, null, 0,
						(s, c) -> app.ui.TimerStarterKt.TimerStarter((g0.e_2) f$0, position, (kotlin.coroutines.Continuation) c), 3);
                return Z3.p_2.a;
            case 2:
                boolean compact = ((Boolean) object).booleanValue();
                boolean hinted = ((Boolean) object2).booleanValue();
                ((J0.b0_2) f$0).setValue(Boolean.valueOf(compact));
                ((J0.b0_2) f$1).setValue(Boolean.valueOf(hinted));
                return Z3.p_2.a;
            case 3:
                boolean mine = ((Boolean) object).booleanValue();
                b1.d_2 box = (b1.d_2) object2;
                n4.j_2.f(box, "box");
                // Keys pair the letter id with the mine flag, so one letter can hold a separate
                // box for each value. A repeated put replaces the older box.
                Z3.h_2 key = new Z3.h_2(((Store.Letter) f$0).getId(), Boolean.valueOf(mine));
                Map map = (Map) f$1;
                map.put(key, box);
                return Z3.p_2.a;
            case 4:
                n1.q_2 drag = (n1.q_2) object;
                ((Float) object2).floatValue();
                long pos = drag.c;
                float f = b1.c_2.e(pos);
                // The value read from pos is divided by the high 32 bits of z before the callback
                // gets it. For example, 150 over 300 passes 0.5.
                float limit = ((int) (((n1.C_2) f$0).z >> 32));
                ((m4.c_2) f$1).invoke(Float.valueOf(f / limit));
                return Z3.p_2.a;
            default:
                Store.Letter letter = (Store.Letter) object;
                Store.File file = (Store.File) object2;
                n4.j_2.f(letter, "letter");
                n4.j_2.f(file, "file");
                // Playback is tried only when decryption yields bytes. A null result returns false
                // without touching the recorder.
                byte[] bytes = ((ChatSync) f$1).decryptFile(file);
                return Boolean.valueOf(
						bytes != null
						&& ((VoiceRecorder) f$0).play(letter.getId(), bytes));
        }
    }

    public ChatLambda2(J0.b0_2 mutableState, J0.b0_2 mutableState2) {
        super();
        kind = 2;
        f$0 = mutableState;
        f$1 = mutableState2;
    }

    /**
     * The first argument goes to f$1 and the third to f$0.
     */
    public ChatLambda2(Object obj, int i, Object obj2) {
        super();
        kind = i;
        f$1 = obj;
        f$0 = obj2;
    }
}
