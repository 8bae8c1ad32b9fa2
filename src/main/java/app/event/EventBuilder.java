/*
 * Collects the fields of one named event into two JSON maps, one for custom data and one for
 * purchase receipt data, and then turns them into a single JSON payload or hands the builder off
 * for sending. The static factories check the event name and construct the builder. Every typed
 * setter validates its name and value and then writes into the custom map. The many standard
 * setters only forward a fixed key to one of those typed setters. getData reads both maps to build
 * the payload, and the setters declared synchronized share the instance lock with it, so a
 * snapshot is not taken partway through one of those writes. Callers chain setters and then call
 * send or getData.
 */
package app.event;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;

import androidx.annotation.Keep;

import com.kochava.tracker.events.EventType;
import com.kochava.tracker.events.Events;

import org.jetbrains.annotations.Contract;

import java.util.Date;
import java.util.Map;

import json.wrapper.JsonObject;
import json.wrapper.JsonObjectImpl;

import com.kochava.core.log.internal.LogFactory;

import com.kochava.core.log.internal.LogTag;

import org.json.JSONObject;

import com.kochava.core.util.internal.DataConverter;
import com.kochava.core.util.internal.DateUtils;
import com.kochava.core.util.internal.StringUtils;

import com.kochava.core.util.internal.Validator;

/**
 * A builder for one event. A rejected name or value leaves the maps unchanged, and the call still
 * returns this, so a fluent chain continues past a bad argument instead of throwing.
 */
@Keep
public final class EventBuilder
        implements EventBuilderContract {
    /**
     * One static tag shared by every validation call and by the null-type report in
     * buildWithEventType, so all messages from this class carry the same tag.
     */
    public static final LogTag logger = LogFactory.getInstance().createLogTag("Events", "Event");

    /**
     * Fixed at construction. It becomes "" when a factory rejects its input, and getData always
     * writes it as event_name, even when empty.
     */
    public final String eventName;

    /**
     * Receives every setter's output except the receipt. Setters sharing a key, such as
     * setDate(String) and setDate(Date), both write the same "date" entry.
     */
    public final JsonObject customData;
    /**
     * Written only by setGooglePlayReceipt. getData emits it under "receipt", apart from the
     * custom data.
     */
    public final JsonObject receiptData;

    /**
     * Creates a builder for the given event name.
     *
     * @param eventName the event name
     */
    public EventBuilder(@NonNull String eventName) {
        // The constructor stores the name as given, with no validation. The factories apply the
        // checks and the "" fallback, and direct construction skips both.
        this.eventName = eventName;
        // Both maps start empty, so getData emits only event_name until some setter succeeds.
        this.customData = JsonObjectImpl.create();
        this.receiptData = JsonObjectImpl.create();
    }

    @Override
    public void send() {
        // Passes the builder itself, not a snapshot, to the shared Events instance. Nothing here
        // clears the maps, so a second send hands over the same accumulated data.
        Events.getInstance().send(this);
    }

    @Override
    @NonNull
    @Contract(pure = true)
    public synchronized JSONObject getData() {
        // Builds a new object on every call from the current state of both maps. For example, a
        // builder named "purchase" with only setPrice(9.99) yields
        // {"event_name":"purchase","event_data":{"price":9.99}} and no "receipt" key.
        final JsonObject baseJSON = JsonObjectImpl.create();
        baseJSON.putString("event_name", eventName);

        // Add custom data.
        if (customData.length() > 0) {
            // The check on length keeps an event with no custom fields from carrying an empty
            // event_data object.
            baseJSON.putObject("event_data", customData.copy());
        }

        // Add receipt data.
        if (receiptData.length() > 0) {
            // The receipt block is likewise included only after setGooglePlayReceipt has stored
            // both of its strings.
            baseJSON.putObject("receipt", receiptData.copy());
        }

        // Unwraps the wrapper into the org.json object that the interface returns.
        return baseJSON.getJson();
    }

    @Override
    @NonNull
    @Contract(pure = true)
    public String getEventName() {
        return eventName;
    }

    @NonNull
    @Contract("_ -> new")
    public static EventBuilderContract buildWithEventName(@NonNull String eventName) {
        // The name passes through the same validation call, with the same arguments, that the
        // setters use for custom keys.
        String finalName = Validator.validateString(eventName,
                256,
                false,
                logger,
                "buildWithEventName",
                "eventName"
        );
        // A null or empty validation result becomes "". The constructor therefore never receives
        // null, and getData still has a string for event_name.
        if (StringUtils.isNullOrEmpty(finalName)) {
            finalName = "";
        }
        return new EventBuilder(finalName);
    }

    @NonNull
    @Contract("_ -> new")
    public static EventBuilderContract buildWithEventType(@NonNull EventType eventType) {
        // @NonNull is not enforced at runtime, so a null enum can still arrive. The null is
        // reported and an unnamed builder is returned instead of throwing.
        if (eventType == null) {
            LogFactory.logInvalidParameter(
                    logger,
                    "buildWithEventType",
                    "eventType",
                    null
            );
            return new EventBuilder("");
        }
        // The event type contributes only its name string. Nothing else from the enum is stored.
        return new EventBuilder(eventType.getEventName());
    }

    // Custom Methods
    @Override
    @NonNull
    @Contract("_, _ -> this")
    public synchronized EventBuilderContract setCustomBoolValue(@NonNull String name,
                                                                boolean value) {
        // Each typed setter follows the same steps: validate the key, validate the value, return
        // early if either result is null, otherwise write into customData.
        final String finalName = Validator.validateString(name, 256, false, logger, "setCustomBoolValue", "name");
        // The primitive is boxed, so the validator can signal rejection by returning null.
        final Boolean finalValue = Validator.validateBoolean(value, false, logger, "setCustomBoolValue", "value");

        // Rejecting either part drops the whole pair, so a key is never stored with no value and a
        // value is never stored under no key.
        if (finalName == null || finalValue == null) {
            return this;
        }

        customData.putBoolean(finalName, finalValue);
        return this;
    }

    @Override
    @NonNull
    @Contract("_, _ -> this")
    public synchronized EventBuilderContract setCustomNumberValue(@NonNull String name,
                                                                  double value) {
        final String finalName = Validator.validateString(name, 256, false, logger, "setCustomNumberValue", "name");
        // The double goes through its own validator before storing. A rejected number leaves any
        // earlier value under the same key in place.
        final Double finalValue = Validator.validateDouble(value, false, logger, "setCustomNumberValue", "value");

        if (finalName == null || finalValue == null) {
            return this;
        }

        // Stored as a JSON number. Every standard numeric setter, such as price or quantity, ends
        // up here.
        customData.putDouble(finalName, finalValue);
        return this;
    }

    @Override
    @NonNull
    @Contract("_, _ -> this")
    public synchronized EventBuilderContract setCustomStringValue(@NonNull String name,
                                                                  @NonNull String value) {
        final String finalName = Validator.validateString(name, 256, false, logger, "setCustomStringValue", "name");
        // The value check passes -1 where the key check passes 256. Keys and values are therefore
        // validated with different limits.
        final String finalValue = Validator.validateString(value, -1, false, logger, "setCustomStringValue", "value");

        if (finalName == null || finalValue == null) {
            return this;
        }

        // Most standard setters route here, so this is the single write path for plain text
        // fields.
        customData.putString(finalName, finalValue);
        return this;
    }

    @Override
    @NonNull
    @Contract("_, _ -> this")
    public synchronized EventBuilderContract setCustomUriValue(@NonNull String name,
                                                               @NonNull Uri value) {
        final String finalName = Validator.validateString(name, 256, false, logger, "setCustomUriValue", "name");
        final Uri finalValue = Validator.validateUri(value, false, logger, "setCustomUriValue", "value");

        if (finalName == null || finalValue == null) {
            return this;
        }

        // The Uri is stored as its string form, so the payload carries text. setUri(Uri) and
        // setUri(String) end in the same "uri" entry.
        customData.putString(finalName, finalValue.toString());
        return this;
    }

    @Override
    @NonNull
    @Contract("_, _ -> this")
    public synchronized EventBuilderContract setCustomDateValue(@NonNull String name,
                                                                @NonNull Date value) {
        final String finalName = Validator.validateString(name, 256, false, logger, "setCustomDateValue", "name");
        final Date finalValue = Validator.validateDate(value, false, logger, "setCustomDateValue", "value");

        if (finalName == null || finalValue == null) {
            return this;
        }

        // Dates are stored as text produced by DateUtils.formatDate, not as epoch numbers. Both
        // Date overloads of the date setters depend on this.
        customData.putString(finalName, DateUtils.formatDate(finalValue));
        return this;
    }

    /**
     * This setter nests the whole object under one key. It lacks synchronized of its own, but the
     * payload setters that call it are synchronized.
     */
    @NonNull
    public final EventBuilderContract setCustomDictionary(@NonNull String name, @NonNull JsonObject value) {
        final String finalName = Validator.validateString(name, 256, false, logger, "setCustomDictionary", "name");
        // The object is validated as a whole. A rejection drops it entirely rather than keeping
        // part of its entries.
        final JsonObject finalValue = Validator.validateJsonObject(value, -1, false, 256, logger, "setCustomDictionary", "value");

        if (finalName == null || finalValue == null) {
            return this;
        }

        // Nesting differs from mergeCustomDictionary. setPayload uses this method to place data
        // beneath "payload" instead of at the top of event_data.
        customData.putObject(finalName, finalValue);
        return this;
    }

    public final EventBuilderContract mergeCustomDictionary(JsonObject value) {
        // Merging has no key of its own, so only the object itself is validated, with the same
        // arguments setCustomDictionary uses.
        final JsonObject finalValue = Validator.validateJsonObject(value, -1, false, 256, logger, "mergeCustomDictionary", "value");

        if (finalValue == null) {
            return this;
        }

        // The top-level entries of the given object go straight into customData. For example,
        // merging {"level":"3"} makes "level" a sibling of keys written by the other setters.
        customData.putAll(finalValue);
        return this;
    }


    // Standard Methods
    @Override
    @NonNull
    @Contract("_ -> this")
    public synchronized EventBuilderContract setDuration(double value) {
        // Each standard setter fixes the JSON key and inherits the validation and silent-drop rule
        // of the typed setter it calls.
        return setCustomNumberValue("duration", value);
    }

    @Override
    @NonNull
    @Contract("_ -> this")
    public synchronized EventBuilderContract setUri(@NonNull Uri value) {
        // Routes through the Uri path so the value is validated as a Uri before it is converted to
        // text.
        return setCustomUriValue("uri", value);
    }

    @Override
    @NonNull
    @Contract("_ -> this")
    public synchronized EventBuilderContract setUri(@NonNull String value) {
        // The String overload skips Uri parsing and stores the text as given, under the same "uri"
        // key.
        return setCustomStringValue("uri", value);
    }

    @Override
    @NonNull
    @Contract("_ -> this")
    public synchronized EventBuilderContract setResults(@NonNull String value) {
        return setCustomStringValue("results", value);
    }

    @Override
    @NonNull
    @Contract("_ -> this")
    public synchronized EventBuilderContract setSpatialY(double value) {
        return setCustomNumberValue("spatial_y", value);
    }

    @Override
    @NonNull
    @Contract("_ -> this")
    public synchronized EventBuilderContract setBackground(boolean value) {
        // The flag is stored as a JSON boolean, not as text, unlike setCompleted's sibling string
        // setters such as setSuccess.
        return setCustomBoolValue("background", value);
    }

    @Override
    @NonNull
    @Contract("_ -> this")
    public synchronized EventBuilderContract setPrice(double value) {
        return setCustomNumberValue("price", value);
    }

    @Override
    @NonNull
    @Contract("_ -> this")
    public synchronized EventBuilderContract setDeviceType(@NonNull String value) {
        return setCustomStringValue("device_type", value);
    }

    @Override
    @NonNull
    @Contract("_ -> this")
    public synchronized EventBuilderContract setAdType(@NonNull String value) {
        return setCustomStringValue("ad_type", value);
    }

    @Override
    @NonNull
    @Contract("_ -> this")
    public synchronized EventBuilderContract setSource(@NonNull String value) {
        return setCustomStringValue("source", value);
    }

    @Override
    @NonNull
    @Contract("_ -> this")
    public synchronized EventBuilderContract setSpatialX(double value) {
        return setCustomNumberValue("spatial_x", value);
    }

    @Override
    @NonNull
    @Contract("_ -> this")
    public synchronized EventBuilderContract setStartDate(@NonNull String value) {
        return setCustomStringValue("start_date", value);
    }

    @Override
    @NonNull
    @Contract("_ -> this")
    public synchronized EventBuilderContract setStartDate(@NonNull Date value) {
        // This writes the same "start_date" key as the String overload, but formats the value
        // through DateUtils first.
        return setCustomDateValue("start_date", value);
    }

    @Override
    @NonNull
    @Contract("_ -> this")
    public synchronized EventBuilderContract setScore(@NonNull String value) {
        return setCustomStringValue("score", value);
    }

    @Override
    @NonNull
    @Contract("_ -> this")
    public synchronized EventBuilderContract setCheckoutAsGuest(@NonNull String value) {
        return setCustomStringValue("checkout_as_guest", value);
    }

    @Override
    @NonNull
    @Contract("_ -> this")
    public synchronized EventBuilderContract setRegistrationMethod(@NonNull String value) {
        return setCustomStringValue("registration_method", value);
    }

    @Override
    @NonNull
    @Contract("_ -> this")
    public synchronized EventBuilderContract setOrderId(@NonNull String value) {
        return setCustomStringValue("order_id", value);
    }

    @Override
    @NonNull
    @Contract("_ -> this")
    public synchronized EventBuilderContract setQuantity(double value) {
        return setCustomNumberValue("quantity", value);
    }

    @Override
    @NonNull
    @Contract("_ -> this")
    public synchronized EventBuilderContract setOrigin(@NonNull String value) {
        return setCustomStringValue("origin", value);
    }

    @Override
    @NonNull
    @Contract("_ -> this")
    public synchronized EventBuilderContract setValidated(@NonNull String value) {
        return setCustomStringValue("validated", value);
    }

    @Override
    @NonNull
    @Contract("_ -> this")
    public synchronized EventBuilderContract setUserId(@NonNull String value) {
        return setCustomStringValue("user_id", value);
    }

    @Override
    @NonNull
    @Contract("_ -> this")
    public synchronized EventBuilderContract setAdSize(@NonNull String value) {
        return setCustomStringValue("ad_size", value);
    }

    @Override
    @NonNull
    @Contract("_ -> this")
    public synchronized EventBuilderContract setSpatialZ(double value) {
        return setCustomNumberValue("spatial_z", value);
    }

    @Override
    @NonNull
    @Contract("_ -> this")
    public synchronized EventBuilderContract setCompleted(boolean value) {
        return setCustomBoolValue("completed", value);
    }

    @Override
    @NonNull
    @Contract("_ -> this")
    public synchronized EventBuilderContract setBundle(@NonNull Bundle value) {
        // The Bundle is converted and then merged at the top level of event_data, whereas
        // setPayload(Bundle) nests the same conversion under "payload".
        return mergeCustomDictionary(DataConverter.toJsonObject(value, true));
    }

    @Override
    @NonNull
    @Contract("_ -> this")
    public synchronized EventBuilderContract setAdNetworkName(@NonNull String value) {
        return setCustomStringValue("ad_network_name", value);
    }

    @Override
    @NonNull
    @Contract("_ -> this")
    public synchronized EventBuilderContract setJson(@NonNull JSONObject value) {
        // Like setBundle, this flattens the JSONObject's entries into event_data instead of
        // keeping them under a key.
        return mergeCustomDictionary(DataConverter.toJsonObject(value, true));
    }

    @Override
    @NonNull
    @Contract("_ -> this")
    public synchronized EventBuilderContract setPayload(@NonNull Bundle value) {
        // All three setPayload overloads (Bundle, JSONObject and Map) write the single "payload"
        // key. The latest successful call decides its contents.
        return setCustomDictionary("payload", DataConverter.toJsonObject(value, true));
    }

    @Override
    @NonNull
    @Contract("_ -> this")
    public synchronized EventBuilderContract setRatingValue(double value) {
        return setCustomNumberValue("rating_value", value);
    }

    @Override
    @NonNull
    @Contract("_ -> this")
    public synchronized EventBuilderContract setName(@NonNull String value) {
        return setCustomStringValue("name", value);
    }

    @Override
    @NonNull
    @Contract("_ -> this")
    public synchronized EventBuilderContract setDestination(@NonNull String value) {
        return setCustomStringValue("destination", value);
    }

    @Override
    @NonNull
    @Contract("_ -> this")
    public synchronized EventBuilderContract setAdCampaignId(@NonNull String value) {
        return setCustomStringValue("ad_campaign_id", value);
    }

    @Override
    @NonNull
    @Contract("_ -> this")
    public synchronized EventBuilderContract setEndDate(@NonNull String value) {
        return setCustomStringValue("end_date", value);
    }

    @Override
    @NonNull
    @Contract("_ -> this")
    public synchronized EventBuilderContract setAdGroupName(@NonNull String value) {
        return setCustomStringValue("ad_group_name", value);
    }

    @Override
    @NonNull
    @Contract("_ -> this")
    public synchronized EventBuilderContract setEndDate(@NonNull Date value) {
        // This shares "end_date" with setEndDate(String). One key holds either the formatted Date
        // or the raw string.
        return setCustomDateValue("end_date", value);
    }

    @Override
    @NonNull
    @Contract("_ -> this")
    public synchronized EventBuilderContract setDate(@NonNull Date value) {
        return setCustomDateValue("date", value);
    }

    @Override
    @NonNull
    @Contract("_, _ -> this")
    public synchronized EventBuilderContract setGooglePlayReceipt(@NonNull String receiptJson,
                                                                  @NonNull String receiptSignature) {
        // Both receipt strings pass -1, as custom string values do, instead of the 256 passed for
        // keys.
        final String finalReceiptJson = Validator.validateString(receiptJson, -1, false, logger, "setGooglePlayReceipt", "receiptJson");
        final String finalReceiptSignature = Validator.validateString(receiptSignature, -1, false, logger, "setGooglePlayReceipt", "receiptSignature");

        // The receipt is written only when both parts are valid, so "receipt" never holds data
        // without its signature, or the reverse.
        if (finalReceiptJson == null || finalReceiptSignature == null) {
            return this;
        }

        // These two fixed keys are the whole content of the "receipt" block in getData.
        receiptData.putString("purchaseData", finalReceiptJson);
        receiptData.putString("dataSignature", finalReceiptSignature);
        return this;
    }

    @Override
    @NonNull
    @Contract("_ -> this")
    public synchronized EventBuilderContract setMapData(@NonNull Map<String, Object> value) {
        // A Map is converted and merged like setBundle and setJson. Its keys become top-level
        // entries of event_data.
        final JsonObject finalValue = DataConverter.toJsonObject(value, true);
        return mergeCustomDictionary(finalValue);
    }

    @Override
    @NonNull
    @Contract("_ -> this")
    public synchronized EventBuilderContract setReceiptId(@NonNull String value) {
        return setCustomStringValue("receipt_id", value);
    }

    @Override
    @NonNull
    @Contract("_ -> this")
    public synchronized EventBuilderContract setAction(@NonNull String value) {
        return setCustomStringValue("action", value);
    }

    @Override
    @NonNull
    @Contract("_ -> this")
    public synchronized EventBuilderContract setAdGroupId(@NonNull String value) {
        return setCustomStringValue("ad_group_id", value);
    }

    @Override
    @NonNull
    @Contract("_ -> this")
    public synchronized EventBuilderContract setSuccess(@NonNull String value) {
        return setCustomStringValue("success", value);
    }

    @Override
    @NonNull
    @Contract("_ -> this")
    public synchronized EventBuilderContract setLevel(@NonNull String value) {
        return setCustomStringValue("level", value);
    }

    @Override
    @NonNull
    @Contract("_ -> this")
    public synchronized EventBuilderContract setContentType(@NonNull String value) {
        return setCustomStringValue("content_type", value);
    }

    @Override
    @NonNull
    @Contract("_ -> this")
    public synchronized EventBuilderContract setContentId(@NonNull String value) {
        return setCustomStringValue("content_id", value);
    }

    @Override
    @NonNull
    @Contract("_ -> this")
    public synchronized EventBuilderContract setAdCampaignName(@NonNull String value) {
        return setCustomStringValue("ad_campaign_name", value);
    }

    @Override
    @NonNull
    @Contract("_ -> this")
    public synchronized EventBuilderContract setItemAddedFrom(@NonNull String value) {
        return setCustomStringValue("item_added_from", value);
    }

    @Override
    @NonNull
    @Contract("_ -> this")
    public synchronized EventBuilderContract setMaxRatingValue(double value) {
        return setCustomNumberValue("max_rating_value", value);
    }

    @Override
    @NonNull
    @Contract("_ -> this")
    public synchronized EventBuilderContract setUserName(@NonNull String value) {
        return setCustomStringValue("user_name", value);
    }

    @Override
    @NonNull
    @Contract("_ -> this")
    public synchronized EventBuilderContract setPayload(@NonNull JSONObject value) {
        // The JSONObject form of the payload goes through the same conversion and nesting as the
        // Bundle form.
        return setCustomDictionary("payload", DataConverter.toJsonObject(value, true));
    }

    @Override
    @NonNull
    @Contract("_ -> this")
    public synchronized EventBuilderContract setSearchTerm(@NonNull String value) {
        return setCustomStringValue("search_term", value);
    }

    @Override
    @NonNull
    @Contract("_ -> this")
    public synchronized EventBuilderContract setPayload(@NonNull Map<String, Object> value) {
        // Converting before the call means a conversion result the validator rejects leaves any
        // earlier "payload" unchanged.
        final JsonObject finalValue = DataConverter.toJsonObject(value, true);
        return setCustomDictionary("payload", finalValue);
    }

    @Override
    @NonNull
    @Contract("_ -> this")
    public synchronized EventBuilderContract setDate(@NonNull String value) {
        // The String form stores the text unformatted, while setDate(Date) formats through
        // DateUtils. Both land in "date".
        return setCustomStringValue("date", value);
    }

    @Override
    @NonNull
    @Contract("_ -> this")
    public synchronized EventBuilderContract setCurrency(@NonNull String value) {
        // The currency is stored as free text, and nothing here checks it against price.
        return setCustomStringValue("currency", value);
    }

    @Override
    @NonNull
    @Contract("_ -> this")
    public synchronized EventBuilderContract setDescription(@NonNull String value) {
        return setCustomStringValue("description", value);
    }

    @Override
    @NonNull
    @Contract("_ -> this")
    public synchronized EventBuilderContract setAdMediationName(@NonNull String value) {
        // This is one of several ad-related text fields. Each takes its own fixed key and follows
        // the same validation rule.
        return setCustomStringValue("ad_mediation_name", value);
    }

    @Override
    @NonNull
    @Contract("_ -> this")
    public synchronized EventBuilderContract setPlacement(@NonNull String value) {
        return setCustomStringValue("placement", value);
    }

    @Override
    @NonNull
    @Contract("_ -> this")
    public synchronized EventBuilderContract setReferralFrom(@NonNull String value) {
        // The last standard setter, like all the others, returns this so that the chain can end
        // with send or getData.
        return setCustomStringValue("referral_from", value);
    }
}
