package app.ui;

import app.sync.ChatSync;
import im.amika.core.Store;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Clears the state, then launches one of two tasks for the planned item on the scope. */
public final class ResetAction2 implements Function0 {
	public final int kind;
	public final kotlinx.coroutines.CoroutineScope scope;
	public final J0.b0_2 visible;
	public final ChatSync repo;
	public final Store.Planned planned;

	/**
	 * Kind 0 launches RemovePlannedCoroutine (send now) and any other kind launches SubmitPlannedItem (delete). Kind is the
	 * last parameter.
	 */
	public ResetAction2(kotlinx.coroutines.CoroutineScope coroutineScope, J0.b0_2 mutableState, ChatSync repo, Store.Planned conversation, int kind) {
		this.kind = kind;
		this.scope = coroutineScope;
		this.visible = mutableState;
		this.repo = repo;
		this.planned = conversation;
	}

	@Override
	public final Object invoke() {
		Unit unit = Unit.INSTANCE;
		kotlinx.coroutines.CoroutineScope scope = this.scope;
		Store.Planned planned = this.planned;
		ChatSync repo = this.repo;
		J0.b0_2 visible = this.visible;
		switch (this.kind) {
			case 0:
				{
					TalkPanel panel = TalkPanel.INSTANCE;
					// The state is cleared before the task is launched on the scope.
					visible.setValue(null);
					w4.x_2.r(scope, null, 0, new app.sync.RemovePlannedCoroutine(repo, null, planned.getId()), 3);
					return unit;
				}
			default:
				{
					TalkPanel panel = TalkPanel.INSTANCE;
					visible.setValue(null);
					w4.x_2.r(scope, null, 0, (s, c) -> SubmitPlannedItemKt.submitPlannedItem(repo, planned, (kotlin.coroutines.Continuation) c), 3);
					return unit;
				}
		}
	}
}
