/*
 * Read-only getters for width, height, opacity, visibility and e1_2 bounds.
 */
package app.schema;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.e1_2;

public interface ShapeOrBuilder extends MessageLiteOrBuilder {
    e1_2 getBounds();
    float getHeight();
    float getOpacity();
    float getWidth();
    boolean isVisible();
}
