package app.payload;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kochava.tracker.privacy.consent.internal.ConsentState;

import androidx.annotation.Keep;

import json.wrapper.JsonObject;
import json.wrapper.JsonObjectImpl;

import com.kochava.core.log.internal.LogTag;

import com.kochava.core.log.internal.LogFactory;

@Keep
public final class ConsentRecord
implements Consent
{
	@NonNull
	public static final LogTag logger = LogFactory.getInstance().createLogTag("Tracker", "PayloadConsent");

	public final boolean applies;
	@NonNull
	public final ConsentState state;
	public final long stateTime;

	public ConsentRecord(final boolean applies, @NonNull final ConsentState state, final long stateTime)
	{
		this.applies = applies;
		this.state = state;
		this.stateTime = stateTime;
	}

	@Nullable
	public static Consent create(final boolean enabled,
						  final boolean applies,
						  @NonNull final ConsentState state,
						  final long stateTime)
	{
		// A disabled setting yields null, which merge treats as nothing to update.
		if (!enabled) {
			// Do nothing.
			return null;
		}
		return new ConsentRecord(applies, state, stateTime);
	}

	@Nullable
	public static Consent fromJson(@Nullable final JsonObject input)
	{
		if (input == null) {
			return null;
		}

		// Missing keys fall back to not applying and a zero state time.
		final boolean applies = input.optBoolean("applies", Boolean.FALSE);
		final ConsentState state = ConsentState.fromKey(input.getString("state", ""));
		final long stateTime = input.optLong("state_time", 0L);

		return new ConsentRecord(applies, state, stateTime);
	}

	/**
	 * Merges the updated consent information into the current consent while preserving the desired order of consent.
	 * @param currentConsent Currently known consent information.
	 * @param updateConsent Newly provided consent information.
	 * @return The more important consent information after the update is applied.
	 */
	@Nullable
	public static Consent merge(@Nullable final Consent currentConsent, @Nullable final Consent updateConsent)
	{
		if (updateConsent == null) {
			// We have nothing to update. Do nothing.
			return currentConsent;
		}

		if (currentConsent == null) {
			// We have nothing previous. Prefer the new value.
			logger.debug("Consent updated unknown to known");
			return updateConsent;
		}

		if (updateConsent.isAnswered() && !currentConsent.isAnswered()) {
			// Non answered to answered takes priority.
			logger.debug("Consent updated not answered to answered");
			return updateConsent;
		}

		// Both records are unanswered here, so one that no longer applies replaces one that did.
		if (currentConsent.isApplicable() && !updateConsent.isApplicable() && !currentConsent.isAnswered()) {
			// Applicable to not applicable takes priority.
			logger.debug("Consent updated not applies to not applies");
			return updateConsent;
		}

		// Everything else keeps the current record, so an answered record is never replaced, not
		// even by a newer answer.
		return currentConsent;
	}

	@NonNull
	@Override
	public JsonObject toJson()
	{
		final JsonObject consent = JsonObjectImpl.create();

		// These keys must match the ones fromJson reads.
		consent.putBoolean("applies", applies);
		consent.putString("state", state.key);
		consent.putLong("state_time", stateTime);

		return consent;
	}

	@Override
	public boolean isAllowed()
	{
		// Pipelines should continue to send data or not based on the following criteria.

		if (state == ConsentState.GRANTED) {
			// Always allow users that have granted consent.
			return true;
		}

		if (state == ConsentState.NOT_ANSWERED) {
			// Always allow through the SDK when it has never been explicitly set.
			return true;
		}

		// Any other state blocks sending only while consent applies.
		if (!applies) {
			// If consent doesn't apply, then we're able to send.
			return true;
		}

		// Consent applies and was declined.
		return false;
	}

	@Override
	public boolean isAnswered()
	{
		return state != ConsentState.NOT_ANSWERED;
	}

	@Override
	public boolean isApplicable()
	{
		return applies;
	}

	@NonNull
	@Override
	public JsonObject toRequestJson()
	{
		final JsonObject json = JsonObjectImpl.create();

		json.putBoolean("required", applies);
		// Integer division drops the last three digits, e.g. 5250 becomes 5.
		if (state == ConsentState.GRANTED) {
			// A consent grant time is only sent when the grant state is granted.
			json.putLong("time", stateTime / 1000);
		}

		return json;
	}
}
