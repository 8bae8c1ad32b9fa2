// Stand-in for a Kochava core internal (not served here): reads raw JSON values as typed values
// (null when the value is not of that type) and converts between the org.json classes and the
// vendored JSON wrapper (package json.wrapper).
package com.kochava.core.util.internal;

import android.net.Uri;
import android.os.Bundle;

import java.util.List;
import java.util.Map;

import json.wrapper.JsonArray;
import json.wrapper.JsonArrays;
import json.wrapper.JsonObject;
import json.wrapper.JsonObjectImpl;
import json.wrapper.JsonValue;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DataConverter {
    private DataConverter() {
    }

    /** A value read from an org.json container: objects and arrays come back wrapped. */
    public static Object fromJson(Object raw) {
        if (raw instanceof JSONObject) {
            return JsonObjectImpl.wrap((JSONObject) raw);
        }
        if (raw instanceof JSONArray) {
            return JsonArrays.wrap((JSONArray) raw);
        }
        return raw;
    }

    /** A value to store in an org.json container: wrappers are unwrapped, null is JSON null. */
    public static Object toJson(Object raw) {
        if (raw == null) {
            return JSONObject.NULL;
        }
        if (raw instanceof JsonObject) {
            return ((JsonObject) raw).getJson();
        }
        if (raw instanceof JsonArray) {
            return ((JsonArray) raw).getJson();
        }
        if (raw instanceof JsonValue) {
            return toJson(((JsonValue) raw).getValue());
        }
        return raw;
    }

    public static String optString(Object raw) {
        if (raw instanceof String || raw instanceof Number || raw instanceof Boolean) {
            return String.valueOf(raw);
        }
        return null;
    }

    public static Boolean optBoolean(Object raw) {
        if (raw instanceof Boolean) {
            return (Boolean) raw;
        }
        if ("true".equals(raw) || "false".equals(raw)) {
            return Boolean.valueOf((String) raw);
        }
        return null;
    }

    public static Integer optInt(Object raw) {
        Double value = optDouble(raw);
        return value == null ? null : value.intValue();
    }

    public static Long optLong(Object raw) {
        if (raw instanceof Integer || raw instanceof Long) {
            return ((Number) raw).longValue();
        }
        Double value = optDouble(raw);
        return value == null ? null : value.longValue();
    }

    public static Float optFloat(Object raw) {
        Double value = optDouble(raw);
        return value == null ? null : value.floatValue();
    }

    public static Double optDouble(Object raw) {
        if (raw instanceof Number) {
            return ((Number) raw).doubleValue();
        }
        if (raw instanceof String) {
            try {
                return Double.parseDouble((String) raw);
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    public static JsonObject optJsonObject(Object raw) {
        if (raw instanceof JsonObject) {
            return (JsonObject) raw;
        }
        if (raw instanceof JSONObject) {
            return JsonObjectImpl.wrap((JSONObject) raw);
        }
        if (raw instanceof String) {
            return JsonObjectImpl.parseLenient((String) raw, false);
        }
        return null;
    }

    public static JsonArray optJsonArray(Object raw) {
        if (raw instanceof JsonArray) {
            return (JsonArray) raw;
        }
        if (raw instanceof JSONArray) {
            return JsonArrays.wrap((JSONArray) raw);
        }
        if (raw instanceof String) {
            return JsonArrays.parseLenient((String) raw, false);
        }
        return null;
    }

    /**
     * Also takes a Bundle or a Map (their entries become the keys). What is not an object gives an
     * empty object when assumeInitializedInvalid is true, else null.
     */
    public static JsonObject toJsonObject(Object raw, boolean assumeInitializedInvalid) {
        JsonObject result = optJsonObject(raw);
        if (raw instanceof Bundle) {
            result = JsonObjectImpl.create();
            Bundle bundle = (Bundle) raw;
            for (String key : bundle.keySet()) {
                ((JsonObjectImpl) result).putRaw(key, bundle.get(key));
            }
        } else if (raw instanceof Map) {
            result = JsonObjectImpl.wrap(new JSONObject((Map<?, ?>) raw));
        }
        if (result == null && assumeInitializedInvalid) {
            return JsonObjectImpl.create();
        }
        return result;
    }

    /** What is not an array gives an empty array when assumeInitializedInvalid is true, else null. */
    public static JsonArray toJsonArray(Object raw, boolean assumeInitializedInvalid) {
        JsonArray result = optJsonArray(raw);
        if (result == null && assumeInitializedInvalid) {
            return JsonArrays.wrap(new JSONArray());
        }
        return result;
    }

    /** Null for empty or unparsable text. */
    public static Uri parseUri(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        Uri uri = Uri.parse(text);
        return isValid(uri) ? uri : null;
    }

    /** A URI with a scheme and a host. */
    public static boolean isValid(Uri uri) {
        return uri != null && uri.getScheme() != null && uri.getHost() != null && !uri.getHost().isEmpty();
    }

    /** The string entries of the array (others are skipped). */
    public static String[] toStringArray(JsonArray array) {
        JSONArray json = array.getJson();
        List<String> result = new java.util.ArrayList<>();
        for (int i = 0; i < json.length(); i++) {
            if (json.opt(i) instanceof String) {
                result.add((String) json.opt(i));
            }
        }
        return result.toArray(new String[0]);
    }

    public static JsonArray toJsonArray(String[] values) {
        JSONArray json = new JSONArray();
        for (String value : values) {
            json.put(value);
        }
        return JsonArrays.wrap(json);
    }

    public static double[] toDoubleArray(List<Double> values) {
        double[] result = new double[values.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = values.get(i);
        }
        return result;
    }

    /** Wrappers compare by their content; numbers by their value. */
    public static boolean isEqual(Object a, Object b) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null) {
            return false;
        }
        if (a instanceof Number && b instanceof Number) {
            return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        }
        if (a instanceof JsonObject || a instanceof JsonArray) {
            return toJson(a).toString().equals(toJson(b).toString());
        }
        return a.equals(b);
    }
}
