package com.google.firestore.v1;

import com.google.protobuf.AbstractMessageLite;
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

public final class o_2 extends GeneratedMessageLite<o_2, o_2.b_2> implements og.s_2 {
  public o_2() {
    fieldPaths_ = GeneratedMessageLite.emptyProtobufList();
  }

  public static final int FIELD_PATHS_FIELD_NUMBER = 1;
  private Internal.ProtobufList<String> fieldPaths_;

  @Override
  public List<String> Be() {
    return fieldPaths_;
  }

  @Override
  public int xa() {
    return fieldPaths_.size();
  }

  @Override
  public String Jd(int index) {
    return fieldPaths_.get(index);
  }

  @Override
  public ByteString
  Ed(int index) {
    return ByteString.copyFromUtf8(
        fieldPaths_.get(index));
  }

  // Replaces the list with a mutable copy before it is changed
  public final void za() {
    Internal.ProtobufList<String> tmp = fieldPaths_;
    if (!tmp.isModifiable()) {
      fieldPaths_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  public final void bg(
      int index, String value) {
    value.getClass();
    za();
    fieldPaths_.set(index, value);
  }

  public final void U8(
      String value) {
    value.getClass();
    za();
    fieldPaths_.add(value);
  }

  @SuppressWarnings("DoNotCallSuggester")
  public final void H7(
      Iterable<String> values) {
    za();
    AbstractMessageLite.addAll(
        values, fieldPaths_);
  }

  public final void h9() {
    fieldPaths_ = emptyProtobufList();
  }

  public final void a9(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    za();
    fieldPaths_.add(value.toStringUtf8());
  }

  public static o_2 Xf(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static o_2 Yf(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static o_2 Rf(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static o_2 Sf(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
        extensionRegistry);
  }

  public static o_2 Zf(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static o_2 ag(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
        extensionRegistry);
  }

  public static o_2 Vf(InputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static o_2 Wf(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static o_2 Pf(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static o_2 Qf(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static o_2 Tf(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static o_2 Uf(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static b_2 Nf() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static b_2 Of(o_2 prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class b_2 extends
      GeneratedMessageLite.Builder<
          o_2, b_2> implements
      og.s_2 {
    public b_2() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public List<String> Be() {
      return Collections.unmodifiableList(
          instance.Be());
    }

    @Override
    public int xa() {
      return instance.xa();
    }

    @Override
    public String Jd(int index) {
      return instance.Jd(index);
    }

    @Override
    public ByteString
    Ed(int index) {
      return instance.Ed(index);
    }

    public b_2 Rf(
        int index, String value) {
      copyOnWrite();
      instance.bg(index, value);
      return this;
    }

    public b_2 Of(
        String value) {
      copyOnWrite();
      instance.U8(value);
      return this;
    }

    public b_2 Nf(
        Iterable<String> values) {
      copyOnWrite();
      instance.H7(values);
      return this;
    }

    public b_2 Qf() {
      copyOnWrite();
      instance.h9();
      return this;
    }

    public b_2 Pf(
        ByteString value) {
      copyOnWrite();
      instance.a9(value);
      return this;
    }

  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new o_2();
      }
      case NEW_BUILDER: {
        return new b_2();
      }
      case BUILD_MESSAGE_INFO: {
          // Field names and encoded field layout for the lite runtime
          Object[] objects = new Object[] {
            "fieldPaths_",
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u021a";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<o_2> parser = PARSER;
        if (parser == null) {
          synchronized (o_2.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


  private static final o_2 DEFAULT_INSTANCE;
  static {
    o_2 defaultInstance = new o_2();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      o_2.class, defaultInstance);
  }

  public static o_2 ne() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<o_2> PARSER;

  public static Parser<o_2> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
