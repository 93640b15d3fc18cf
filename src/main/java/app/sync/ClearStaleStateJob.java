package app.sync;

public final class ClearStaleStateJob extends f4.i_2 implements m4.e_2 {
    public final ChatSync $repository;
    public final Integer $expectedId;

    public ClearStaleStateJob(final ChatSync $repository, final Integer $expectedId, final d4.d_2 continuation) {
        super(2, continuation);
        this.$repository = $repository;
        this.$expectedId = $expectedId;
    }

    @Override
    public final d4.d_2 a(final d4.d_2 continuation, final Object o) {
        return new ClearStaleStateJob(this.$repository, this.$expectedId, continuation);
    }

    @Override
    public final Object g(final Object o, final Object o2) {
        final w4.w_2 scope = (w4.w_2) o;
        final ClearStaleStateJob job = (ClearStaleStateJob) this.a((d4.d_2) o2, scope);
        final Z3.p_2 unit = Z3.p_2.a;
        job.l(unit);
        return unit;
    }

    @Override
    public final Object l(final Object o) {
        N4.d_2.z(o);
        final ChatSync repository = this.$repository;
        final Utterance utterance = (Utterance) repository.current.getValue();
        final Z3.p_2 unit = Z3.p_2.a;
        if (utterance == null) {
            return unit;
        }
        if (!utterance.muted) {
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
