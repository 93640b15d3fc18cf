/*
 * Holds the state of a swipe: the current offset, its maximum, whether it is open, and the running
 * animation job. drag moves the offset directly and cancels any animation. settle picks open or
 * closed and passes that choice to animateTo, which launches a SpringAnimation toward 0 or toward
 * maxOffset. scope must be set from outside before any animation can run.
 */
package app.ui;

public final class SwipeState {
    public final J0.e0_2 offset;
    public final J0.e0_2 maxOffset;
    public final J0.i0_2 openState;
    public final SwipeConnection gestureHandler;
    public kotlinx.coroutines.CoroutineScope scope;
    public kotlinx.coroutines.Job job;

    public SwipeState() {
        offset = J0.d_2.L(0.0f);
        maxOffset = J0.d_2.L(0.0f);
        openState = J0.d_2.O(Boolean.FALSE, J0.V_2.f);
        gestureHandler = new SwipeConnection(this);
    }

    public final float drag(float delta) {
        kotlinx.coroutines.Job job = this.job;
        if (job != null) {
            job.cancel(null);
        }
        J0.e0_2 offsetState = offset;
        float oldOffset = offsetState.h();
        offsetState.i(l1.c_2.m(offsetState.h() + delta, 0.0f, maxOffset.h()));
        // Returns how far the offset actually moved, which can differ from delta once l1.c_2.m
        // limits the new value.
        return offsetState.h() - oldOffset;
    }

    public final boolean isOpen() {
        return (Boolean) openState.getValue();
    }

    public final void setOpen(boolean open) {
        openState.setValue(open);
    }

    // A fling faster than 700 decides on its own; otherwise the direction or the current position does
    public final void settle(final float velocityX, float threshold) {
        // With velocity 200 and threshold 0, the swipe opens only if the offset is past half of
        // maxOffset. A velocity of -800 always closes it, and with a slow fling any positive
        // threshold opens it.
        animateTo(velocityX, velocityX > 700.0f || !(velocityX < -700.0f) && (threshold == 0.0f ? offset.h() > maxOffset.h() / 2 : threshold > 0.0f));
    }

    public final void animateTo(float velocity, boolean targetOpen) {
        // The open state is set before any early return, so isOpen reports the target even when no
        // animation starts.
        setOpen(targetOpen);
        final float target = targetOpen ? maxOffset.h() : 0.0f;
        kotlinx.coroutines.Job existingJob = this.job;
        kotlinx.coroutines.Job newJob = null;
        if (existingJob != null) {
            existingJob.cancel(null);
        }
        float current = offset.h();
        if (current == target) {
            return;
        }
        // Without a scope no animation is launched, job becomes null, and the offset stays where
        // it is.
        if (scope != null) {
            newJob = w4.x_2.r(scope, null, 0, new SpringAnimation(current, target, velocity, this, null), 3);
        }
        this.job = newJob;
    }
}
