package com.google.firestore.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

import proto.WriteResultOrBuilder;

public final class m0_2 extends
        GeneratedMessageLite<m0_2, m0_2.Builder> implements
        WriteResultOrBuilder {
    public m0_2() {
        transformResults_ = emptyProtobufList();
    }

    private int bitField0_;

    public static final int UPDATE_TIME_FIELD_NUMBER = 1;
    private Timestamp updateTime_;

    @Override
    public boolean hasUpdateTime() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    @Override
    public Timestamp getUpdateTime() {
        return updateTime_ == null ? Timestamp.getDefaultInstance() : updateTime_;
    }

    private void setUpdateTime(Timestamp value) {
        value.getClass();
        updateTime_ = value;
        bitField0_ |= 0x00000001;
    }

    public static void applySetUpdateTime(m0_2 instance, Timestamp value) {
        instance.setUpdateTime(value);
    }

    private void mergeUpdateTime(Timestamp value) {
        value.getClass();
        if (updateTime_ != null &&
                updateTime_ != Timestamp.getDefaultInstance()) {
            updateTime_ =
                    Timestamp.newBuilder(updateTime_).mergeFrom(value).buildPartial();
        } else {
            updateTime_ = value;
        }
        bitField0_ |= 0x00000001;
    }

    public static void applyMergeUpdateTime(m0_2 instance, Timestamp value) {
        instance.mergeUpdateTime(value);
    }

    private void clearUpdateTime() {
        updateTime_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static void applyClearUpdateTime(m0_2 instance) {
        instance.clearUpdateTime();
    }

    public static final int TRANSFORM_RESULTS_FIELD_NUMBER = 2;
    private Internal.ProtobufList<Value> transformResults_;

    @Override
    public List<Value> getTransformResultsList() {
        return transformResults_;
    }

    public List<? extends i0_2>
    getTransformResultsOrBuilderList() {
        return transformResults_;
    }

    @Override
    public int getTransformResultsCount() {
        return transformResults_.size();
    }

    @Override
    public Value getTransformResults(int index) {
        return transformResults_.get(index);
    }

    public i0_2 getTransformResultsOrBuilder(
            int index) {
        return transformResults_.get(index);
    }

    // Copies the list before the first change while it is still immutable.
    public final void ensureTransformResultsMutable() {
        Internal.ProtobufList<Value> tmp = transformResults_;
        if (!tmp.isModifiable()) {
            transformResults_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public final void setTransformResults(
            int index, Value value) {
        value.getClass();
        ensureTransformResultsMutable();
        transformResults_.set(index, value);
    }

    public static void applySetTransformResults(
            m0_2 instance, int index, Value value) {
        instance.setTransformResults(index, value);
    }

    public final void addTransformResults(Value value) {
        value.getClass();
        ensureTransformResultsMutable();
        transformResults_.add(value);
    }

    public static void applyAddTransformResults(
            m0_2 instance, Value value) {
        instance.addTransformResults(value);
    }

    public final void insertTransformResults(
            int index, Value value) {
        value.getClass();
        ensureTransformResultsMutable();
        transformResults_.add(index, value);
    }

    public static void applyInsertTransformResults(
            m0_2 instance, int index, Value value) {
        instance.insertTransformResults(index, value);
    }

    public final void addAllTransformResults(
            Iterable<? extends Value> values) {
        ensureTransformResultsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, transformResults_);
    }

    public static void applyAddAllTransformResults(
            m0_2 instance, Iterable<? extends Value> values) {
        instance.addAllTransformResults(values);
    }

    public final void clearTransformResults() {
        transformResults_ = emptyProtobufList();
    }

    public static void applyClearTransformResults(
            m0_2 instance) {
        instance.clearTransformResults();
    }

    public final void removeTransformResults(int index) {
        ensureTransformResultsMutable();
        transformResults_.remove(index);
    }

    public static void applyRemoveTransformResults(
            m0_2 instance, int index) {
        instance.removeTransformResults(index);
    }

    public static m0_2 parseFrom(
            ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static m0_2 parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static m0_2 parseFrom(ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static m0_2 parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static m0_2 parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static m0_2 parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static m0_2 parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static m0_2 parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static m0_2 parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static m0_2 parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static m0_2 parseFrom(CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static m0_2 parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(m0_2 prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    m0_2, Builder>
            implements
            WriteResultOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public boolean hasUpdateTime() {
            return instance.hasUpdateTime();
        }

        @Override
        public Timestamp getUpdateTime() {
            return instance.getUpdateTime();
        }

        public Builder setUpdateTime(Timestamp value) {
            copyOnWrite();
            applySetUpdateTime(instance, value);
            return this;
        }

        public Builder setUpdateTime(
                            Timestamp.Builder builderForValue) {
            copyOnWrite();
            applySetUpdateTime(instance, builderForValue.build());
            return this;
        }

        public Builder mergeUpdateTime(Timestamp value) {
            copyOnWrite();
            applyMergeUpdateTime(instance, value);
            return this;
        }

        public Builder clearUpdateTime() {            copyOnWrite();
            applyClearUpdateTime(instance);
            return this;
        }

        @Override
        public List<Value> getTransformResultsList() {
            return Collections.unmodifiableList(
                    instance.getTransformResultsList());
        }

        @Override
        public int getTransformResultsCount() {
            return instance.getTransformResultsCount();
        }

        @Override
        public Value getTransformResults(int index) {
            return instance.getTransformResults(index);
        }

        public Builder setTransformResults(
                int index, Value value) {
            copyOnWrite();
            applySetTransformResults(instance, index, value);
            return this;
        }

        public Builder setTransformResults(
                int index, Value.Builder builderForValue) {
            copyOnWrite();
            applySetTransformResults(
                    instance, index, builderForValue.build());
            return this;
        }

        public Builder addTransformResults(Value value) {
            copyOnWrite();
            applyAddTransformResults(instance, value);
            return this;
        }

        public Builder addTransformResults(
                int index, Value value) {
            copyOnWrite();
            applyInsertTransformResults(instance, index, value);
            return this;
        }

        public Builder addTransformResults(
                Value.Builder builderForValue) {
            copyOnWrite();
            applyAddTransformResults(instance, builderForValue.build());
            return this;
        }

        public Builder addTransformResults(
                int index, Value.Builder builderForValue) {
            copyOnWrite();
            applyInsertTransformResults(
                    instance, index, builderForValue.build());
            return this;
        }

        public Builder addAllTransformResults(
                Iterable<? extends Value> values) {
            copyOnWrite();
            applyAddAllTransformResults(instance, values);
            return this;
        }

        public Builder clearTransformResults() {            copyOnWrite();
            applyClearTransformResults(instance);
            return this;
        }

        public Builder removeTransformResults(int index) {            copyOnWrite();
            applyRemoveTransformResults(instance, index);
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
                return new m0_2();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                // Field layout read by the lite runtime's schema.
                Object[] objects = new Object[] {
                        "bitField0_",
                        "updateTime_",
                        "transformResults_",
                        Value.class,
                };
                String info =
                        "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u1009\u0000"
                                + "\u0002\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<m0_2> parser = PARSER;
                if (parser == null) {
                    synchronized (m0_2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<m0_2>(DEFAULT_INSTANCE);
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

    private static final m0_2 DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new m0_2();
        GeneratedMessageLite.registerDefaultInstance(
                m0_2.class, DEFAULT_INSTANCE);
    }

    public static m0_2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<m0_2> PARSER;

    public static Parser<m0_2> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
