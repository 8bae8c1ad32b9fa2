package com.google.firestore.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.q3_2;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

import og.l_2;
import og.p0_2;

public final class h_2 extends
    GeneratedMessageLite<h_2, h_2.b_2> implements
    l_2 {

  // Static accessors through which the builder mutates its message.
  public static void B3(h_2 message, int index, m0_2 value) {
    message.lg(index, value);
  }
  

  public static void E3(h_2 message, m0_2 value) {
    message.Nf(value);
  }
  

  public static void G5(h_2 message) {
    message.Pf();
  }
  

  public static void H7(h_2 message, int index) {
    message.jg(index);
  }
  

  
public static h_2 Rf() {
    return DEFAULT_INSTANCE;
  }

  public static void U8(h_2 message, q3_2 value) {
    message.kg(value);
  }
  

  public static b_2 Vf() {
    return (b_2) DEFAULT_INSTANCE.createBuilder();
  }

  public static b_2 Wf(h_2 message) {
    return (b_2) DEFAULT_INSTANCE.createBuilder(message);
  }

  public static h_2 Xf(InputStream input) throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static h_2 Yf(
      InputStream input, ExtensionRegistryLite extRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extRegistry);
  }

  public static h_2 Z2() {
    return DEFAULT_INSTANCE;
  }

  public static h_2 Zf(ByteString data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static void a9(h_2 message, q3_2 value) {
    message.Uf(value);
  }
  

  public static h_2 ag(
      ByteString data, ExtensionRegistryLite extRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extRegistry);
  }

  public static h_2 bg(CodedInputStream data) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static h_2 cg(
      CodedInputStream data, ExtensionRegistryLite extRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extRegistry);
  }

  public static void d4(h_2 message, int index, m0_2 value) {
    message.ne(index, value);
  }
  

  public static h_2 dg(InputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static h_2 eg(
      InputStream input, ExtensionRegistryLite extRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extRegistry);
  }

  public static h_2 fg(ByteBuffer data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static h_2 gg(
      ByteBuffer data, ExtensionRegistryLite extRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extRegistry);
  }

  public static void h9(h_2 message) {
    message.Of();
  }
  

  public static h_2 hg(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static h_2 ig(
      byte[] data, ExtensionRegistryLite extRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extRegistry);
  }

  public static Parser<h_2> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static void w4(h_2 message, Iterable<? extends m0_2> iterable) {
    message.za(iterable);
  }

  static {
    h_2 defaultInstance = new h_2();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      h_2.class, defaultInstance);
  }
  public static final int WRITE_RESULTS_FIELD_NUMBER = 1;
  private Internal.ProtobufList<m0_2> writeResults_ =
      emptyProtobufList();
  public static final int COMMIT_TIME_FIELD_NUMBER = 2;
  private q3_2 commitTime_;
  private int bitField0_;
  @java.lang.Override
  public int v1() {
    return writeResults_.size();
  }

  public p0_2 Sf(
      int index) {
    return writeResults_.get(index);
  }
  public List<? extends p0_2>
      Tf() {
    return writeResults_;
  }
  @java.lang.Override

  public boolean w1() {
    return ((bitField0_ & 0x00000001) != 0);
  }

  @java.lang.Override
  public q3_2 L0() {
    return commitTime_ == null ? q3_2.getDefaultInstance() : commitTime_;
  }

  @java.lang.Override
  public m0_2 A1(int index) {
    return writeResults_.get(index);
  }

  @java.lang.Override
  public List<m0_2> E0() {
    return writeResults_;
  }

  public final void Nf(m0_2 value) {
    value.getClass();
    Qf();
    writeResults_.add(value);
  }

  public final void Of() {
    commitTime_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public final void Pf() {
    writeResults_ = emptyProtobufList();
  }

  // Copies the list before the first write if it is still immutable.
  public final void Qf() {
    Internal.ProtobufList<m0_2> tmp = writeResults_;
    if (!tmp.isModifiable()) {
      writeResults_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  public final void Uf(q3_2 value) {
    value.getClass();
    q3_2 currentVal = commitTime_;
    if (currentVal != null && currentVal != q3_2.getDefaultInstance()) {
      commitTime_ =
        q3_2.newBuilder(commitTime_).mergeFrom(
             value).buildPartial();
    } else {
      commitTime_ = value;
    }
    bitField0_ |= 0x00000001;
  }

  public final void jg(int index) {
    Qf();
    writeResults_.remove(index);
  }

  public final void kg(q3_2 value) {
    value.getClass();
    commitTime_ = value;
    bitField0_ |= 0x00000001;
    }

  public final void lg(
      int index, m0_2 value) {
    value.getClass();
    Qf();
    writeResults_.set(index, value);
  }

  public final void ne(int index, m0_2 value) {
    value.getClass();
    Qf();
    writeResults_.add(index, value);
  }

  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new h_2();
      }
      case NEW_BUILDER: {
        return new b_2();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "writeResults_",
            m0_2.class,
            "commitTime_",
          };
          String info =
              "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\u1009" +
              "\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<h_2> parser = PARSER;
        if (parser == null) {
          synchronized (h_2.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<h_2>(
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


  public final void za(
      Iterable<? extends m0_2> values) {
    Qf();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, writeResults_);
  }

  private static final h_2 DEFAULT_INSTANCE;

  private static volatile Parser<h_2> PARSER;

  public static final class b_2 extends
      GeneratedMessageLite.Builder<
        h_2, b_2> implements
      l_2 {
    public b_2() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public m0_2 A1(int index) {
      return instance.A1(index);
    }
    @java.lang.Override
    public List<m0_2> E0() {
      return Collections.unmodifiableList(
          instance.E0());
    }
    @java.lang.Override
    public int v1() {
      return instance.v1();
    }

    @java.lang.Override
    public boolean w1() {
      return instance.w1();
    }

    @java.lang.Override
    public q3_2 L0() {
      return instance.L0();
    }

    public b_2 Tf() {
      copyOnWrite();
      h_2.G5(instance);
      return this;
    }

    public b_2 Sf() {
      copyOnWrite();
      h_2.h9(instance);
      return this;
    }

    public b_2 Of(
        int index, m0_2.b_2 builderForValue) {
      copyOnWrite();
      h_2.d4(instance, index, builderForValue.build());
      return this;
    }

    public b_2 Rf(m0_2 value) {
      copyOnWrite();
      h_2.E3(instance, value);
      return this;
    }

    public b_2 Vf(
        int index) {
      copyOnWrite();
      h_2.H7(instance, index);
      return this;
    }

    public b_2 Wf(
        q3_2.b_2 builderForValue) {
      copyOnWrite();
      h_2.U8(instance, builderForValue.build());
      return this;
    }

    public b_2 Zf(int index, m0_2 value) {
      copyOnWrite();
      h_2.B3(instance, index, value);
      return this;
    }

    public b_2 Yf(int index, m0_2.b_2 builderForValue) {
      copyOnWrite();
      h_2.B3(instance, index, builderForValue.build());
      return this;
    }

    public b_2 Pf(
        int index,
        m0_2 value) {
      copyOnWrite();
      h_2.d4(instance, index, value);
      return this;
    }

    public b_2 Nf(
        Iterable<? extends m0_2> values) {
      copyOnWrite();
      h_2.w4(instance, values);
      return this;
    }

    public b_2 Xf(q3_2 value) {
      copyOnWrite();
      h_2.U8(instance, value);
      return this;
    }
    public b_2 Qf(
        m0_2.b_2 builderForValue) {
      copyOnWrite();
      h_2.E3(instance, builderForValue.build());
      return this;
    }

    public b_2 Uf(q3_2 value) {
      copyOnWrite();
      h_2.a9(instance, value);
      return this;
    }
  }
}
