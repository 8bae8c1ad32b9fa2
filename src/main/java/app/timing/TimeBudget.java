package app.timing;

import androidx.annotation.NonNull;

import com.kochava.core.util.internal.DateUtils;

import androidx.annotation.Keep;

import org.jetbrains.annotations.Contract;

/**
 * Splits time into consecutive windows of length budget, timed with DateUtils.now(). A window must
 * be claimed by start() before snapshots report time left in it. The public methods hold this
 * object's lock. snapshot and refreshWindow take no lock of their own.
 */
@Keep
public final class TimeBudget implements Timekeeper {
    /**
     * The amount of time available to a session.
     */
    public long budget;

    /**
     * The time the current session started at.
     */
    public long windowStart;

    /**
     * <code>true</code> if the current time window has been claimed, <code>false</code> otherwise.
     */
    public boolean windowOpen;

    /**
     * Constructs this budget.
     */
    public TimeBudget() {
        budget = 0;
        windowStart = 0;
        windowOpen = false;
    }

    /**
     * Creates a new {@link Timekeeper}.
     *
     * @return The {@link Timekeeper}.
     */
    @NonNull
    @Contract(pure = true, value = " -> new")
    public static Timekeeper create() {
        return new TimeBudget();
    }

    @NonNull
    @Override
    public synchronized TimeSnapshot start() {
        return snapshot(true);
    }

    @Contract(pure = true)
    @Override
    public synchronized boolean hasBudget() {
        return budget > 0;
    }

    @Override
    public synchronized void setBudget(final long budget) {
        this.budget = budget;
        // Refreshing here restarts a window that has already ended under the new budget. For
        // example, windowStart 0 and a new budget of 1000 at now 5000 restarts the window,
        // unclaimed, at 5000.
        refreshWindow();
    }

    @Contract(pure = true)
    @Override
    public synchronized boolean isEmpty() {
        return budget == 0;
    }

    @Contract(pure = true)
    @Override
    public synchronized long getBudget() {
        return budget;
    }

    @NonNull
    @Override
    public synchronized TimeSnapshot peek() {
        return snapshot(false);
    }

    @Contract(pure = true)
    @Override
    public synchronized boolean isOverspent() {
        return budget < 0;
    }

    /**
     * Gets a {@link TimeSnapshot}.
     *
     * @param start If this snapshot should claim the current time window, if needed.
     * @return The {@link TimeSnapshot}
     */
    public final TimeSnapshot snapshot(final boolean start) {
        // A negative budget is checked first and gives an invalid snapshot. A zero budget gives an
        // expired one.
        if (isOverspent()) {
            return FixedTimeSnapshot.invalidSnapshot();
        }
        if (isEmpty()) {
            return FixedTimeSnapshot.expiredSnapshot();
        }

        refreshWindow();
        if (windowOpen) {
            // Remaining time is the window end minus now. For example, windowStart 1000, budget
            // 500 and now 1200 give 300.
            return FixedTimeSnapshot.validSnapshot(windowStart + budget - DateUtils.now());
        }
        // An unclaimed window reports expired even on the call that claims it. Only later calls in
        // the same window see time left. peek never claims.
        if (start) {
            windowOpen = true;
        }
        return FixedTimeSnapshot.expiredSnapshot();
    }

    /**
     * Refreshes the time window.
     */
    public final void refreshWindow() {
        final long now;

        now = DateUtils.now();

        // Restart the time window if we are past the end of the current one.
        if (now >= windowStart + budget) {
            windowStart = now;
            windowOpen = false;
        }
    }
}
