package com.google.firestore.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class n_2 extends GeneratedMessageLite<n_2, n_2.b_2> implements og.r_2 {
  public n_2() {
    document_ = "";
    removedTargetIds_ = emptyIntList();
    removedTargetIdsMemoizedSerializedSize = -1;
  }

  private int bitField0_;
  public static final int DOCUMENT_FIELD_NUMBER = 1;
  private String document_;

  @Override
  public String i() {
    return document_;
  }

  @Override
  public ByteString A0() {
    return ByteString.copyFromUtf8(document_);
  }

  public final void ig(String value) {
    value.getClass();

    document_ = value;
  }

  private void Of() {

    document_ = DEFAULT_INSTANCE.document_;
  }

  public final void jg(ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    document_ = value.toStringUtf8();

  }

  public static final int READ_TIME_FIELD_NUMBER = 4;
  private Timestamp readTime_;

  @Override
  public boolean b() {
    return (bitField0_ & 0x00000001) != 0;
  }

  @Override
  public Timestamp a() {
    return readTime_ == null ? Timestamp.getDefaultInstance() : readTime_;
  }

  private void kg(Timestamp value) {
    value.getClass();
    readTime_ = value;
    bitField0_ |= 0x00000001;
  }

  // Merges into the current value unless it is unset or the default instance
  @SuppressWarnings("ReferenceEquality")
  private void Tf(Timestamp value) {
    value.getClass();
    if (readTime_ != null &&
        readTime_ != Timestamp.getDefaultInstance()) {
      readTime_ =
          Timestamp.newBuilder(readTime_).mergeFrom(value).buildPartial();
    } else {
      readTime_ = value;
    }
    bitField0_ |= 0x00000001;
  }

  private void Pf() {
    readTime_ = null;
    bitField0_ &= ~0x00000001;
  }

  public static final int REMOVED_TARGET_IDS_FIELD_NUMBER = 6;
  private Internal.IntList removedTargetIds_;

  @Override
  public List<Integer> B0() {
    return removedTargetIds_;
  }

  @Override
  public int U() {
    return removedTargetIds_.size();
  }

  @Override
  public int b0(int index) {
    return removedTargetIds_.getInt(index);
  }

  private int removedTargetIdsMemoizedSerializedSize = -1;

  private void lg(int index, int value) {
    Rf();
    removedTargetIds_.setInt(index, value);
  }

  private void Nf(int value) {
    Rf();
    removedTargetIds_.addInt(value);
  }

  @SuppressWarnings("DoNotCallSuggester")
  private void ne(
      Iterable<? extends Integer> values) {
    Rf();
    AbstractMessageLite.addAll(
        values, removedTargetIds_);
  }

  private void Qf() {
    removedTargetIds_ = emptyIntList();
  }

  // Replaces the list with a mutable copy before it is changed
  private void Rf() {
    Internal.IntList tmp = removedTargetIds_;
    if (!tmp.isModifiable()) {
      removedTargetIds_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  public static n_2 eg(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static n_2 fg(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static n_2 Yf(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static n_2 Zf(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
        extensionRegistry);
  }

  public static n_2 gg(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static n_2 hg(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
        extensionRegistry);
  }

  public static n_2 cg(InputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static n_2 dg(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static n_2 Wf(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static n_2 Xf(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static n_2 ag(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static n_2 bg(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static b_2 Uf() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static b_2 Vf(n_2 prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class b_2 extends
      GeneratedMessageLite.Builder<
          n_2, b_2> implements
      og.r_2 {
    public b_2() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public String i() {
      return instance.i();
    }

    @Override
    public ByteString
    A0() {
      return instance.A0();
    }

    public b_2 Tf(
        String value) {
      copyOnWrite();
      instance.ig(value);
      return this;
    }

    public b_2 Pf() {
      copyOnWrite();
      instance.Of();
      return this;
    }

    public b_2 Uf(
        ByteString value) {
      copyOnWrite();
      instance.jg(value);
      return this;
    }

    @Override
    public boolean b() {
      return instance.b();
    }

    @Override
    public Timestamp a() {
      return instance.a();
    }

    public b_2 Wf(Timestamp value) {
      copyOnWrite();
      instance.kg(value);
      return this;
    }

    public b_2 Vf(
        Timestamp.Builder builderForValue) {
      copyOnWrite();
      instance.kg(builderForValue.build());
      return this;
    }

    public b_2 Sf(Timestamp value) {
      copyOnWrite();
      instance.Tf(value);
      return this;
    }

    public b_2 Qf() {
      copyOnWrite();
      instance.Pf();
      return this;
    }

    @Override
    public List<Integer> B0() {
      return Collections.unmodifiableList(
          instance.B0());
    }

    @Override
    public int U() {
      return instance.U();
    }

    @Override
    public int b0(int index) {
      return instance.b0(index);
    }

    public b_2 Xf(
        int index, int value) {
      copyOnWrite();
      instance.lg(index, value);
      return this;
    }

    public b_2 Of(int value) {
      copyOnWrite();
      instance.Nf(value);
      return this;
    }

    public b_2 Nf(
        Iterable<? extends Integer> values) {
      copyOnWrite();
      instance.ne(values);
      return this;
    }

    public b_2 Rf() {
      copyOnWrite();
      instance.Qf();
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
        return new n_2();
      }
      case NEW_BUILDER: {
        return new b_2();
      }
      case BUILD_MESSAGE_INFO: {
          // Field names and encoded field layout for the lite runtime
          Object[] objects = new Object[] {
            "bitField0_",
            "document_",
            "readTime_",
            "removedTargetIds_",
          };
          String info =
              "\u0000\u0003\u0000\u0001\u0001\u0006\u0003\u0000\u0001\u0000\u0001\u0208\u0004\u1009"
            + "\u0000\u0006'";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<n_2> parser = PARSER;
        if (parser == null) {
          synchronized (n_2.class) {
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


  private static final n_2 DEFAULT_INSTANCE;
  static {
    n_2 defaultInstance = new n_2();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      n_2.class, defaultInstance);
  }

  public static n_2 Sf() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<n_2> PARSER;

  public static Parser<n_2> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
