/*
 * Registration hook whose empty body adds no extensions to the registry.
 */
package app.schema;

import com.google.protobuf.ExtensionRegistryLite;

public final class ShapeProto {
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }
}
