/*
 * Registration hook with an empty body, so the registry stays unchanged.
 */
package app.schema;

import com.google.protobuf.ExtensionRegistryLite;

public final class TimeProto {
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }
}
