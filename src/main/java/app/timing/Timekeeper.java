package app.timing;

import androidx.annotation.NonNull;

import androidx.annotation.Keep;

/**
 * Represents an amount of time available to be spent.
 */
@Keep
public interface Timekeeper {
    /**
     * Asks if the budget is available.
     * <p>
     * Inherently includes the distinction of {@link #isOverspent()} to return false.
     * Does not claim the budget when called.
     * </p>
     *
     * @return <code>true</code> if the budget is available, <code>false</code> otherwise.
     */
    boolean hasBudget();

    /**
     * Sets the budget that this {@link Timekeeper} will account against.
     *
     * @param budget The budget.
     */
    void setBudget(long budget);

    /**
     * Asks if the budget is empty.
     *
     * @return <code>true</code> if the budget is empty, <code>false</code> otherwise.
     */
    boolean isEmpty();

    /**
     * Gets the budget.
     *
     * @return The budget.
     */
    long getBudget();

    /**
     * Peeks the current budget progress.
     * <p>
     * Does not claim the budget when called.
     * </p>
     *
     * @return The {@link TimeSnapshot}.
     */
    @NonNull
    TimeSnapshot peek();

    /**
     * Asks if the budget is overspent.
     * <p>
     * Does not claim the budget when called.
     * </p>
     *
     * @return <code>true</code> if the budget is overspent, <code>false</code> otherwise.
     */
    boolean isOverspent();

    /**
     * Claims the budget spend for the session.
     *
     * @return The {@link TimeSnapshot}.
     */
    @NonNull
    TimeSnapshot start();
}
