/*
 * Read-only getters for hours, minutes, seconds and nanos, each an int.
 */
package app.schema;

import com.google.protobuf.MessageLiteOrBuilder;

public interface TimeOrBuilder extends MessageLiteOrBuilder {
    int getHours();
    int getMinutes();
    int getNanos();
    int getSeconds();
}
