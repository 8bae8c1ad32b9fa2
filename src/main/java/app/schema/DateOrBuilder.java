/*
 * Read-only year, month and day getters shared by Date and Date.Builder.
 */
package app.schema;

import com.google.protobuf.MessageLiteOrBuilder;

public interface DateOrBuilder extends MessageLiteOrBuilder {
    int getDay();
    int getMonth();
    int getYear();
}
