/*
 * Coroutine body that calls setDraft(null) on ChatSync only when the utterance held there is still
 * the one the job was created for. a builds a fresh job bound to a continuation, g uses a to make
 * one and runs its l with Unit, and l does the check. No utterance, a set flag, a null expected id
 * or a different id all leave the draft alone.
 */
package app.sync;

public final class ClearStaleStateJob extends f4.i_2 implements m4.e_2 {
    public final ChatSync $repository;
    public final Integer $expectedId;

    public ClearStaleStateJob(final ChatSync $repository, final Integer $expectedId, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$repository = $repository;
        this.$expectedId = $expectedId;
    }

    @Override
    public final kotlin.coroutines.Continuation a(final kotlin.coroutines.Continuation continuation, final Object o) {
        return new ClearStaleStateJob(this.$repository, this.$expectedId, continuation);
    }

    @Override
    public final Object g(final Object o, final Object o2) {
        final kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) o;
        final ClearStaleStateJob job = (ClearStaleStateJob) this.a((kotlin.coroutines.Continuation) o2, scope);
        final kotlin.Unit unit = Z3.p_2.a;
        job.l(unit);
        return unit;
    }

    @Override
    public final Object l(final Object o) {
        N4.d_2.z(o);
        final ChatSync repository = this.$repository;
        // Read when l runs, not when the job was created. If a newer utterance has replaced the
        // old one in the meantime, the id check fails.
        final Utterance utterance = (Utterance) repository.utterance.getValue();
        final kotlin.Unit unit = Z3.p_2.a;
        if (utterance == null) {
            return unit;
        }
        if (!utterance.flag) {
            final Integer $expectedId = this.$expectedId;
            if ($expectedId != null) {
                final int expected = $expectedId;
                if (utterance.id == expected) {
                    repository.setDraft(null);
                }
            }
        }
        return unit;
    }
}
