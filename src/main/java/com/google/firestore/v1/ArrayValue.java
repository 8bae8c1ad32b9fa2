package com.google.firestore.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

import proto.ArrayValueOrBuilder;

/**
 * <pre>
 * An array value.
 * </pre>
 */
public final class ArrayValue extends GeneratedMessageLite<ArrayValue, ArrayValue.Builder>
    implements
    ArrayValueOrBuilder {
  public ArrayValue() {
    values_ = emptyProtobufList();
  }

  public static final int VALUES_FIELD_NUMBER = 1;
  private Internal.ProtobufList<Value> values_;

  /**
   * <pre>
   * Values in the array.
   * </pre>
   *
   * <code>
   * repeated .google.firestore.v1.Value values = 1;
   * </code>
   */
  @Override
  public List<Value> getValuesList() {
    return values_;
  }

  /**
   * <pre>
   * Values in the array.
   * </pre>
   *
   * <code>
   * repeated .google.firestore.v1.Value values = 1;
   * </code>
   */
  public List<? extends ValueOrBuilder> getValuesOrBuilderList() {
    return values_;
  }

  /**
   * <pre>
   * Values in the array.
   * </pre>
   *
   * <code>
   * repeated .google.firestore.v1.Value values = 1;
   * </code>
   */
  @Override
  public int getValuesCount() {
    return values_.size();
  }

  /**
   * <pre>
   * Values in the array.
   * </pre>
   *
   * <code>
   * repeated .google.firestore.v1.Value values = 1;
   * </code>
   */
  @Override
  public Value getValues(int index) {
    return values_.get(index);
  }

  /**
   * <pre>
   * Values in the array.
   * </pre>
   *
   * <code>
   * repeated .google.firestore.v1.Value values = 1;
   * </code>
   */
  public ValueOrBuilder getValuesOrBuilder(int index) {
    return values_.get(index);
  }

  public final void ensureValuesIsMutable() {
    Internal.ProtobufList<Value> tmp = values_;
    if (!tmp.isModifiable()) {
      values_ = GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  /**
   * <pre>
   * Values in the array.
   * </pre>
   *
   * <code>
   * repeated .google.firestore.v1.Value values = 1;
   * </code>
   */
  public final void setValues(int index, Value value) {
    value.getClass();
    ensureValuesIsMutable();
    values_.set(index, value);
  }

  /**
   * <pre>
   * Values in the array.
   * </pre>
   *
   * <code>
   * repeated .google.firestore.v1.Value values = 1;
   * </code>
   */
  public final void addValues(Value value) {
    value.getClass();
    ensureValuesIsMutable();
    values_.add(value);
  }

  /**
   * <pre>
   * Values in the array.
   * </pre>
   *
   * <code>
   * repeated .google.firestore.v1.Value values = 1;
   * </code>
   */
  public final void addValues(int index, Value value) {
    value.getClass();
    ensureValuesIsMutable();
    values_.add(index, value);
  }

  /**
   * <pre>
   * Values in the array.
   * </pre>
   *
   * <code>
   * repeated .google.firestore.v1.Value values = 1;
   * </code>
   */
  public final void addAllValues(Iterable<? extends Value> values) {
    ensureValuesIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(values, values_);
  }

  /**
   * <pre>
   * Values in the array.
   * </pre>
   *
   * <code>
   * repeated .google.firestore.v1.Value values = 1;
   * </code>
   */
  public final void clearValues() {
    values_ = emptyProtobufList();
  }

  /**
   * <pre>
   * Values in the array.
   * </pre>
   *
   * <code>
   * repeated .google.firestore.v1.Value values = 1;
   * </code>
   */
  public final void removeValues(int index) {
    ensureValuesIsMutable();
    values_.remove(index);
  }

  public static ArrayValue parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ArrayValue parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ArrayValue parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ArrayValue parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ArrayValue parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ArrayValue parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ArrayValue parseFrom(InputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }

  public static ArrayValue parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ArrayValue parseDelimitedFrom(InputStream input) throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static ArrayValue parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ArrayValue parseFrom(com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static ArrayValue parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ArrayValue prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * An array value.
   * </pre>
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ArrayValue, Builder> implements
      ArrayValueOrBuilder {
    // Construct using com.google.firestore.v1.ArrayValue.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * Values in the array.
     * </pre>
     *
     * <code>
     * repeated .google.firestore.v1.Value values = 1;
     * </code>
     */
    @Override
    public List<Value> getValuesList() {
      return Collections.unmodifiableList(
          instance.getValuesList());
    }
    /**
     * <pre>
     * Values in the array.
     * </pre>
     *
     * <code>
     * repeated .google.firestore.v1.Value values = 1;
     * </code>
     */
    @Override
    public int getValuesCount() {
      return instance.getValuesCount();
    }
    /**
     * <pre>
     * Values in the array.
     * </pre>
     *
     * <code>
     * repeated .google.firestore.v1.Value values = 1;
     * </code>
     */
    @Override
    public Value getValues(int index) {
      return instance.getValues(index);
    }
    /**
     * <pre>
     * Values in the array.
     * </pre>
     *
     * <code>
     * repeated .google.firestore.v1.Value values = 1;
     * </code>
     */
    public Builder setValues(
        int index, Value value) {
      copyOnWrite();
      instance.setValues(index, value);
      return this;
    }
    /**
     * <pre>
     * Values in the array.
     * </pre>
     *
     * <code>
     * repeated .google.firestore.v1.Value values = 1;
     * </code>
     */
    public Builder setValues(
        int index, Value.Builder builderForValue) {
      copyOnWrite();
      instance.setValues(index, builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * Values in the array.
     * </pre>
     *
     * <code>
     * repeated .google.firestore.v1.Value values = 1;
     * </code>
     */
    public Builder addValues(Value value) {
      copyOnWrite();
      instance.addValues(value);
      return this;
    }
    /**
     * <pre>
     * Values in the array.
     * </pre>
     *
     * <code>
     * repeated .google.firestore.v1.Value values = 1;
     * </code>
     */
    public Builder addValues(
        int index, Value value) {
      copyOnWrite();
      instance.addValues(index, value);
      return this;
    }
    /**
     * <pre>
     * Values in the array.
     * </pre>
     *
     * <code>
     * repeated .google.firestore.v1.Value values = 1;
     * </code>
     */
    public Builder addValues(
        Value.Builder builderForValue) {
      copyOnWrite();
      instance.addValues(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * Values in the array.
     * </pre>
     *
     * <code>
     * repeated .google.firestore.v1.Value values = 1;
     * </code>
     */
    public Builder addValues(
        int index, Value.Builder builderForValue) {
      copyOnWrite();
      instance.addValues(index, builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * Values in the array.
     * </pre>
     *
     * <code>
     * repeated .google.firestore.v1.Value values = 1;
     * </code>
     */
    public Builder addAllValues(
        Iterable<? extends Value> values) {
      copyOnWrite();
      instance.addAllValues(values);
      return this;
    }
    /**
     * <pre>
     * Values in the array.
     * </pre>
     *
     * <code>
     * repeated .google.firestore.v1.Value values = 1;
     * </code>
     */
    public Builder clearValues() {
      copyOnWrite();
      instance.clearValues();
      return this;
    }
    /**
     * <pre>
     * Values in the array.
     * </pre>
     *
     * <code>
     * repeated .google.firestore.v1.Value values = 1;
     * </code>
     */
    public Builder removeValues(int index) {
      copyOnWrite();
      instance.removeValues(index);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ArrayValue();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "values_",
            Value.class,
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<ArrayValue> parser = PARSER;
        if (parser == null) {
          synchronized (ArrayValue.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<ArrayValue>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final ArrayValue DEFAULT_INSTANCE;
  static {
    ArrayValue defaultInstance = new ArrayValue();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        ArrayValue.class, defaultInstance);
  }

  public static ArrayValue getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ArrayValue> PARSER;

  public static Parser<ArrayValue> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
