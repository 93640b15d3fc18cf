/*
 * Handles a picked TalkTab by first storing it in pickedState. When the count from model.d.b.h()
 * reaches a threshold that depends on multiple, it launches a DelayedScrollJob on scope through
 * w4.x_2.r. Below the threshold, the stored pick is the only effect.
 */
package app.ui;

public final class PickedMediaHandler
    implements m4.c_2 {

    public final n0.x_2 model;

    public final boolean multiple;

    public final kotlinx.coroutines.CoroutineScope scope;

    public final J0.b0_2 pickedState;

    public PickedMediaHandler(
        n0.x_2 model,
		boolean multiple,
		kotlinx.coroutines.CoroutineScope scope,
		J0.b0_2 pickedState
    ) {
        this.model = model;
        this.multiple = multiple;
        this.scope = scope;
        this.pickedState = pickedState;
    }

    @Override
    public final Object invoke(Object item) {
        n4.j_2.f((TalkTab) item, "picked");

        pickedState.setValue(item);

        n0.x_2 model = this.model;

        int talkCount =
			model.d.b.h();

        boolean multiple =
			this.multiple;

        // The threshold is 2 when multiple is true and 3 otherwise; with multiple false and a
        // count of 2, no job starts.
        int requiredCount =
			multiple ? 2 : 3;

        if (talkCount >= requiredCount) {
            boolean flag =
				multiple;

            DelayedScrollJob scroll =
				new DelayedScrollJob(
					model,
					flag
				);
            // The lambda ignores the scope argument and passes only the continuation to
            // scroll.run.
            kotlin.jvm.functions.Function2 job = (s, c) -> scroll.run((kotlin.coroutines.Continuation) c);

            kotlinx.coroutines.CoroutineScope scope =
				this.scope;

            w4.x_2.r(
				scope,
				null,
				0,
				job,
				3
            );
        }

        return Z3.p_2.a;
    }
	
}
