/*
 * Holds an extension-registration hook whose empty body registers nothing.
 */
package app.schema;

import com.google.protobuf.ExtensionRegistryLite;

public final class CommonProto {
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }
}
