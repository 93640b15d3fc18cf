/*
 * Bundles four different actions behind one b() method, and kind, fixed by whichever constructor
 * ran, decides which one runs. The shared fields first, second, third, fourth and value hold
 * different types for each kind, and b() casts them back, so a field must only be read in the
 * branch of the constructor that filled it. Kinds 0 and 1 build a task object and pass it, with a
 * coroutine scope, to w4.x_2.r. Kinds 2 and 3 only read and write the J0.b0_2 holders and call the
 * stored callbacks. Every path returns Z3.p_2.a.
 */
package app.ui;

import android.content.Context;

import im.amika.core.Store;

import java.util.Arrays;
import java.util.List;

public final class ActionHandler implements m4.a_2 {
    public final Object first, second, third, fourth, value;
    public final J0.b0_2 loading, done;
    /**
     * Set once per constructor to 0, 1, 2 or 3; b() tests 0, 1 and 2 in turn and handles 3 in its
     * final, unguarded branch.
     */
    public final int kind;

    /**
     * Kind 0: first is the scope the task is given to, while third, fourth, value and second are
     * passed into the SafeRequestTask together with done.
     */
    public ActionHandler(kotlinx.coroutines.CoroutineScope first, J0.b0_2 loading, J0.b0_2 done, m4.c_2 third, Context fourth, String value, J0.b0_2 second) {
        this.kind = 0;
        this.first = first;
        this.loading = loading;
        this.done = done;
        this.third = third;
        this.fourth = fourth;
        this.value = value;
        this.second = second;
    }

    /**
     * Kind 3: value is the text to check, second is the list it must not appear in, fourth is the
     * format for the message, and first is the text shown when value is null.
     */
    public ActionHandler(String value, String first, List second, String fourth, m4.c_2 third, J0.b0_2 loading, J0.b0_2 done) {
        this.kind = 3;
        this.value = value;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.loading = loading;
        this.done = done;
    }

    /**
     * Kind 1: first is a callback that runs before the scroll task is built, and second is the
     * scope that task is given to.
     */
    public ActionHandler(m4.a_2 first, kotlinx.coroutines.CoroutineScope second, Integer third, List fourth, n0.x_2 value, J0.b0_2 loading, J0.b0_2 done) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.value = value;
        this.loading = loading;
        this.done = done;
    }

    /**
     * Kind 2: loading may hold a pending Store.Letter and done holds text; first receives both
     * when a letter is pending, fourth otherwise.
     */
    public ActionHandler(m4.e_2 first, m4.c_2 third, m4.e_2 fourth, J0.b0_2 loading, J0.b0_2 done, J0.b0_2 second, J0.b0_2 value) {
        this.kind = 2;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.loading = loading;
        this.done = done;
        this.second = second;
        this.value = value;
    }

    @Override
    public final Object b() {
        if(kind == 0) {
            // Both flags change here, before the task object exists; done is also passed into the
            // task itself.
            loading.setValue(Boolean.FALSE);
            done.setValue(Boolean.TRUE);

            final SafeRequestTask requestScope = new SafeRequestTask(
                    (m4.c_2)third,
                    (Context)fourth,
                    (String)value,
                    (J0.b0_2)second,
                    done,
                    null
            );

            w4.x_2.r(
                    (kotlinx.coroutines.CoroutineScope)first,
                    null,
                    0,
                    requestScope,
                    3
            );
            return Z3.p_2.a;
        }

        // first.b() runs before the ScrollIndexContinuation is built and handed off, so its
        // effects always come first.
        if(kind == 1) {
            ((m4.a_2)first).b();

            final ScrollIndexContinuation scrollTask = new ScrollIndexContinuation(
                    (Integer)third,
                    (List)fourth,
                    (n0.x_2)value,
                    loading,
                    done,
                    null
            );

            w4.x_2.r(
                    (kotlinx.coroutines.CoroutineScope)second,
                    null,
                    0,
                    scrollTask,
                    3
            );
            return Z3.p_2.a;
        }

        if(kind == 2) {
            // A non-null letter in loading selects the pending-letter path; otherwise the text and
            // the letter held in value go to fourth.
            final Store.Letter phrase2 = (Store.Letter)loading.getValue();

            if(phrase2 != null) {
                final String phrase = (String)done.getValue();
                ((m4.e_2)first).g(
                        phrase2,
                        phrase
                );

                // Clearing loading after first.g ends the pending-letter state; done then takes
                // the text saved in second, and second is reset to an empty string.
                loading.setValue(null);

                final J0.b0_2 phraseState = (J0.b0_2)second;
                done.setValue((String)phraseState.getValue());

                phraseState.setValue("");
                return Z3.p_2.a;
            }

            // Both values are read before their holders are cleared, so fourth.g still receives
            // the old text and letter, not "" and null.
            final String simple = (String)done.getValue();
            final J0.b0_2 phraseState = (J0.b0_2)value;
            final Store.Letter phrase = (Store.Letter)phraseState.getValue();

            done.setValue("");

            phraseState.setValue(null);

            ((m4.c_2)third).invoke("");

            ((m4.e_2)fourth).g(
                    simple,
                    phrase
            );

            return Z3.p_2.a;
        }

        final String phrase = (String)value;
        final J0.b0_2 phraseState = loading;
        // A null value skips the list check, and loading shows the text stored in first.
        if(phrase == null) {
            phraseState.setValue((String)first);
            return Z3.p_2.a;
        }

        // Example: with value "abc", a list containing "abc" and fourth "%s is taken", loading
        // becomes "abc is taken" and third is never called.
        if(((List)second).contains(phrase)) {
            final Object[] phraseArg = new Object[1];
            phraseArg[0] = phrase;

            Object[] args = Arrays.copyOf(phraseArg, 1);

            final String phr = String.format(
                    (String)fourth,
                    args
            );

            phraseState.setValue(phr);
            return Z3.p_2.a;
        }

        ((m4.c_2)third).invoke(phrase);

        // Only a value that passed both checks reaches third; done and loading are then reset to
        // "" and null.
        done.setValue("");

        phraseState.setValue(null);

        return Z3.p_2.a;
    }
}
