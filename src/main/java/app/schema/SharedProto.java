/*
 * Supplies a registration hook that registers no extensions at all.
 */
package app.schema;

import com.google.protobuf.ExtensionRegistryLite;

public final class SharedProto {
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }
}
