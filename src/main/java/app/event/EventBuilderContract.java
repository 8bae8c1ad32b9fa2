/*
 * Declares a chainable builder for one tracker event. Each setter returns the builder as
 * EventBuilderContract, so a caller sets any number of fields in one expression and ends the chain
 * with send(). The type extends the tracker library's EventApi. Every argument and result is
 * marked @NonNull, so callers pass no nulls and may chain on each result without checks.
 */
package app.event;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.kochava.tracker.events.EventApi;

import java.util.Date;
import java.util.Map;

import org.json.JSONObject;

/**
 * The event builder's interface (missing from the first commit; written from EventBuilder, which
 * implements it): the setters it overrides and send, on top of the tracker's EventApi.
 */
public interface EventBuilderContract extends EventApi {
    /**
     * Ends a chain; it returns nothing, so no call can be chained after it.
     */
    void send();

    /**
     * The five custom setters attach a value under a name the caller chooses, one setter per value
     * type: boolean, number, string, URI and date.
     */
    @NonNull
    EventBuilderContract setCustomBoolValue(@NonNull String name, boolean value);

    @NonNull
    EventBuilderContract setCustomNumberValue(@NonNull String name, double value);

    @NonNull
    EventBuilderContract setCustomStringValue(@NonNull String name, @NonNull String value);

    @NonNull
    EventBuilderContract setCustomUriValue(@NonNull String name, @NonNull Uri value);

    @NonNull
    EventBuilderContract setCustomDateValue(@NonNull String name, @NonNull Date value);

    /**
     * Numeric fields such as duration, price, quantity and the spatial coordinates take a double,
     * so whole numbers widen without a cast.
     */
    @NonNull
    EventBuilderContract setDuration(double value);

    /**
     * Overloaded on Uri and String, so either a parsed Uri or its text can be passed. The start,
     * end and plain date setters pair String and Date in the same way.
     */
    @NonNull
    EventBuilderContract setUri(@NonNull Uri value);

    @NonNull
    EventBuilderContract setUri(@NonNull String value);

    @NonNull
    EventBuilderContract setResults(@NonNull String value);

    @NonNull
    EventBuilderContract setSpatialY(double value);

    @NonNull
    EventBuilderContract setBackground(boolean value);

    @NonNull
    EventBuilderContract setPrice(double value);

    @NonNull
    EventBuilderContract setDeviceType(@NonNull String value);

    @NonNull
    EventBuilderContract setAdType(@NonNull String value);

    @NonNull
    EventBuilderContract setSource(@NonNull String value);

    @NonNull
    EventBuilderContract setSpatialX(double value);

    @NonNull
    EventBuilderContract setStartDate(@NonNull String value);

    @NonNull
    EventBuilderContract setStartDate(@NonNull Date value);

    @NonNull
    EventBuilderContract setScore(@NonNull String value);

    /**
     * setCheckoutAsGuest, setValidated and setSuccess take a String, not a boolean, so a flag must
     * be passed as text.
     */
    @NonNull
    EventBuilderContract setCheckoutAsGuest(@NonNull String value);

    @NonNull
    EventBuilderContract setRegistrationMethod(@NonNull String value);

    @NonNull
    EventBuilderContract setOrderId(@NonNull String value);

    @NonNull
    EventBuilderContract setQuantity(double value);

    @NonNull
    EventBuilderContract setOrigin(@NonNull String value);

    @NonNull
    EventBuilderContract setValidated(@NonNull String value);

    @NonNull
    EventBuilderContract setUserId(@NonNull String value);

    @NonNull
    EventBuilderContract setAdSize(@NonNull String value);

    @NonNull
    EventBuilderContract setSpatialZ(double value);

    @NonNull
    EventBuilderContract setCompleted(boolean value);

    @NonNull
    EventBuilderContract setBundle(@NonNull Bundle value);

    @NonNull
    EventBuilderContract setAdNetworkName(@NonNull String value);

    @NonNull
    EventBuilderContract setJson(@NonNull JSONObject value);

    @NonNull
    EventBuilderContract setPayload(@NonNull Bundle value);

    @NonNull
    EventBuilderContract setRatingValue(double value);

    @NonNull
    EventBuilderContract setName(@NonNull String value);

    @NonNull
    EventBuilderContract setDestination(@NonNull String value);

    @NonNull
    EventBuilderContract setAdCampaignId(@NonNull String value);

    @NonNull
    EventBuilderContract setEndDate(@NonNull String value);

    @NonNull
    EventBuilderContract setAdGroupName(@NonNull String value);

    @NonNull
    EventBuilderContract setEndDate(@NonNull Date value);

    @NonNull
    EventBuilderContract setDate(@NonNull Date value);

    /**
     * Unlike the other setters, this one takes two values together: the receipt JSON first, then
     * its signature.
     */
    @NonNull
    EventBuilderContract setGooglePlayReceipt(@NonNull String receiptJson, @NonNull String receiptSignature);

    /**
     * The map is typed Map<String, Object>, and Java generics do not convert, so a Map<String,
     * String> matches only after a cast or copy.
     */
    @NonNull
    EventBuilderContract setMapData(@NonNull Map<String, Object> value);

    @NonNull
    EventBuilderContract setReceiptId(@NonNull String value);

    @NonNull
    EventBuilderContract setAction(@NonNull String value);

    @NonNull
    EventBuilderContract setAdGroupId(@NonNull String value);

    @NonNull
    EventBuilderContract setSuccess(@NonNull String value);

    @NonNull
    EventBuilderContract setLevel(@NonNull String value);

    @NonNull
    EventBuilderContract setContentType(@NonNull String value);

    @NonNull
    EventBuilderContract setContentId(@NonNull String value);

    @NonNull
    EventBuilderContract setAdCampaignName(@NonNull String value);

    @NonNull
    EventBuilderContract setItemAddedFrom(@NonNull String value);

    @NonNull
    EventBuilderContract setMaxRatingValue(double value);

    @NonNull
    EventBuilderContract setUserName(@NonNull String value);

    @NonNull
    EventBuilderContract setPayload(@NonNull JSONObject value);

    @NonNull
    EventBuilderContract setSearchTerm(@NonNull String value);

    @NonNull
    EventBuilderContract setPayload(@NonNull Map<String, Object> value);

    @NonNull
    EventBuilderContract setDate(@NonNull String value);

    @NonNull
    EventBuilderContract setCurrency(@NonNull String value);

    @NonNull
    EventBuilderContract setDescription(@NonNull String value);

    @NonNull
    EventBuilderContract setAdMediationName(@NonNull String value);

    @NonNull
    EventBuilderContract setPlacement(@NonNull String value);

    @NonNull
    EventBuilderContract setReferralFrom(@NonNull String value);
}
