// Stand-in for a Kochava core internal (not served here): the JSON type of a raw value. The
// vendored JSON wrapper (package json.wrapper) holds objects and arrays as its own JsonObject /
// JsonArray types; they are looked up by name so that this file does not depend on them.
package com.kochava.core.json.internal;

import org.json.JSONArray;
import org.json.JSONObject;

public enum JsonType {
    Invalid,
    Null,
    String,
    Boolean,
    Int,
    Long,
    Float,
    Double,
    JsonObject,
    JsonArray;

    private static final Class<?> WRAPPER_OBJECT = findClass("json.wrapper.JsonObject");
    private static final Class<?> WRAPPER_ARRAY = findClass("json.wrapper.JsonArray");

    public static JsonType getType(Object value) {
        if (value == null || value == JSONObject.NULL) {
            return Null;
        }
        if (value instanceof java.lang.String) {
            return String;
        }
        if (value instanceof java.lang.Boolean) {
            return Boolean;
        }
        if (value instanceof Integer) {
            return Int;
        }
        if (value instanceof java.lang.Long) {
            return Long;
        }
        if (value instanceof java.lang.Float) {
            return Float;
        }
        if (value instanceof java.lang.Double) {
            return Double;
        }
        if (value instanceof JSONObject || (WRAPPER_OBJECT != null && WRAPPER_OBJECT.isInstance(value))) {
            return JsonObject;
        }
        if (value instanceof JSONArray || (WRAPPER_ARRAY != null && WRAPPER_ARRAY.isInstance(value))) {
            return JsonArray;
        }
        return Invalid;
    }

    private static Class<?> findClass(java.lang.String name) {
        try {
            return Class.forName(name, false, JsonType.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
