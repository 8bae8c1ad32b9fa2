/*
 * Read-only getters for id and version, each as String and as ByteString.
 */
package app.schema;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface VersionInfoOrBuilder extends MessageLiteOrBuilder {
    String getId();
    ByteString getIdBytes();
    String getVersion();
    ByteString getVersionBytes();
}
