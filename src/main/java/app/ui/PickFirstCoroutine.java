/*
 * Coroutine body that looks up an element of items at the position given by
 * AttachmentFieldKt.readCount(query). If the lookup yields a value, it passes that value to
 * callback with false as the second argument. a rebuilds the body with a new continuation, and g
 * starts it at once by calling l on that new instance.
 */
package app.ui;

import java.util.List;

public final class PickFirstCoroutine
    extends f4.i_2
    implements m4.e_2 {

    public final List items;

    public final m4.e_2 callback;

    public final J0.b0_2 query;

    public PickFirstCoroutine(
        List items,
		m4.e_2 callback,
		J0.b0_2 query,
		kotlin.coroutines.Continuation $completion
    ) {
        super(2, $completion);
        this.items = items;
		this.callback = callback;
		this.query = query;
    }

    @Override
    public final kotlin.coroutines.Continuation a(
        kotlin.coroutines.Continuation $completion,
		Object value
    ) {
        m4.e_2 callback = this.callback;
        J0.b0_2 query = this.query;

        // The new instance keeps the same items, callback and query; the value argument is not
        // stored.
        return new PickFirstCoroutine(
			items,
			callback,
			query,
			$completion
        );
    }

    @Override
    public final Object g(Object value, Object $completion) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) value;
        // Each g call creates a fresh instance through a and runs its l with Z3.p_2.a, so state
        // from earlier runs is never reused.
        return ((PickFirstCoroutine) a(
			(kotlin.coroutines.Continuation) $completion,
			scope
        )).l(Z3.p_2.a);
    }

    @Override
    public final Object l(Object result) {
        Object COROUTINE_SUSPENDED =
			kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

        N4.d_2.z(result);

        // a4.m_2.n0 receives the index and the list. A null result ends the body without calling
        // callback, and an element that is not a String throws ClassCastException.
        String value = (String) a4.m_2.n0(
			AttachmentFieldKt.readCount(query),
			items
        );

        if (value == null) {
            return Z3.p_2.a;
        }

        Boolean disabled = Boolean.FALSE;
        callback.g(value, disabled);

        return Z3.p_2.a;
    }
	
}
