/*
 * Offers a registration hook that leaves the given registry untouched.
 */
package app.schema;

import com.google.protobuf.ExtensionRegistryLite;

public final class DateProto {
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }
}
