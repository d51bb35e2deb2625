/*
 * Holds two message types, TestReq and TestAns, each with one string field numbered 1, plus the
 * static setup that gives them their descriptors. The outer static block parses descriptorData
 * into a FileDescriptor, takes message type 0 for TestReq and 1 for TestAns, and builds a field
 * accessor table for each. Messages have no setters: they come from their nested Builder, or from
 * PARSER, which fills a Builder and calls buildPartial. In each type one bit of bitField0_ records
 * whether the field was set, and the field itself holds either a String or a ByteString that the
 * getters convert lazily.
 */
package com.bravovo.bjb.protobuf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class JjsTest {
    /**
     * Private so the class serves only as a holder of static members and nested types.
     */
    private JjsTest() {
    }

    /**
     * The body is empty, so the given registry is left as it was.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
    }

    /**
     * Read-only view shared by TestReq and its Builder, so code that only reads reqParam can
     * accept either.
     */
    public interface TestReqOrBuilder extends
            MessageOrBuilder {

        // optional string reqParam = 1;

        /**
         * <code>optional string reqParam = 1;</code>
         */
        boolean hasReqParam();

        /**
         * <code>optional string reqParam = 1;</code>
         */
        String getReqParam();

        /**
         * <code>optional string reqParam = 1;</code>
         */
        ByteString getReqParamBytes();
    }

    /**
     * Protobuf type {@code WBX.TestReq}
     */
    public static final class TestReq extends
            GeneratedMessage
            implements TestReqOrBuilder {
        // Use TestReq.newBuilder() to construct.
        private TestReq(GeneratedMessage.Builder<?> builder) {
            // Used by Builder.buildPartial; the builder's unknown fields travel with the built
            // message.
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Only for the default instance: it skips the builder path, so unknownFields is the empty
         * set and reqParam_ stays null until initFields runs in the static block.
         */
        private TestReq(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Shared empty message, assigned once in the static block; its reqParam is "" and
         * hasReqParam is false because no presence bit is ever set on it.
         */
        private static final TestReq defaultInstance;

        public static TestReq getDefaultInstance() {
            return defaultInstance;
        }

        public TestReq getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Fields read during parsing whose numbers this type does not define, kept so they survive
         * re-serialization.
         */
        private final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Reads a field set in JjsTest's static block, so the first call also initializes JjsTest.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return JjsTest.internal_static_WBX_TestReq_descriptor;
        }

        /**
         * ensureFieldAccessorsInitialized binds the table to TestReq and its Builder the first
         * time reflection needs it, using the field name given in the outer static block.
         */
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return JjsTest.internal_static_WBX_TestReq_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            TestReq.class,
                            Builder.class);
        }

        /**
         * Parses into a fresh Builder and returns buildPartial, so this step does no
         * initialization check of its own; the public parseFrom methods of AbstractParser add that
         * check afterwards.
         */
        public static Parser<TestReq> PARSER =
                new AbstractParser<TestReq>() {
                    public TestReq parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        Builder builder = newBuilder();
                        try {
                            builder.mergeFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            // The exception carries whatever was merged before the error, so
                            // callers can inspect the partial message.
                            throw e.setUnfinishedMessage(builder.buildPartial());
                        } catch (IOException e) {
                            // Any other I/O failure becomes an InvalidProtocolBufferException with
                            // the same message text and the partial result.
                            throw new InvalidProtocolBufferException(e.getMessage())
                                    .setUnfinishedMessage(builder.buildPartial());
                        }
                        return builder.buildPartial();
                    }
                };

        @Override
        public Parser<TestReq> getParserForType() {
            return PARSER;
        }

        /**
         * Presence bits: 0x1 means reqParam was given explicitly, even as an empty string. After
         * setReqParam("") the bit is 1 and hasReqParam is true, while the default instance keeps
         * 0.
         */
        private int bitField0_;
        // optional string reqParam = 1;
        public static final int REQPARAM_FIELD_NUMBER = 1;
        /**
         * Holds either a String or a ByteString; each getter converts on demand and may cache the
         * converted form, so the stored type depends on which getter ran last.
         */
        private Object reqParam_;

        /**
         * <code>optional string reqParam = 1;</code>
         */
        public boolean hasReqParam() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <code>optional string reqParam = 1;</code>
         */
        public String getReqParam() {
            // A String is returned as is. A ByteString is decoded as UTF-8 and the text is cached
            // only when the bytes are valid UTF-8, so for bytes like 0xFF the text is rebuilt on
            // each call and getReqParamBytes still returns the original bytes.
            Object ref = reqParam_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    reqParam_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string reqParam = 1;</code>
         */
        public ByteString
        getReqParamBytes() {
            // Encodes a String once and caches the bytes, so serialization and later calls reuse
            // the same ByteString until getReqParam swaps the text back in.
            Object ref = reqParam_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                reqParam_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Gives the default instance an empty string; bitField0_ stays 0, so the field still reads
         * as not set.
         */
        private void initFields() {
            reqParam_ = "";
        }

        /**
         * Every parseFrom overload delegates to PARSER and differs only in input type and whether
         * an extension registry is passed.
         */
        public static TestReq parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TestReq parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TestReq parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TestReq parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TestReq parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static TestReq parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix, then that many bytes, so several messages can share one
         * stream; at end of stream it returns null rather than throwing.
         */
        public static TestReq parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static TestReq parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static TestReq parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static TestReq parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Each call returns a fresh Builder with no field set.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Merges the prototype into a fresh builder, copying its set field and unknown fields;
         * later edits to the builder leave the prototype as it was.
         */
        public static Builder newBuilder(TestReq prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Used when the base class needs a builder that reports its changes to a parent builder.
         */
        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code WBX.TestReq}
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements TestReqOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return JjsTest.internal_static_WBX_TestReq_descriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return JjsTest.internal_static_WBX_TestReq_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                TestReq.class,
                                Builder.class);
            }

            // Construct using TestReq.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                // Links this builder to its parent so that edits made here mark the parent as
                // changed.
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * alwaysUseFieldBuilders matters only for message-typed fields; with a single string
             * field there is nothing to set up here.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * super.clear resets the base state such as unknown fields, then the field and its bit
             * are reset by hand: bitField0_ 1 becomes 1 & ~1 = 0.
             */
            public Builder clear() {
                super.clear();
                reqParam_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            /**
             * buildPartial takes a snapshot without the initialization check, and merging it into
             * a new builder gives a copy whose later edits do not touch this one.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return JjsTest.internal_static_WBX_TestReq_descriptor;
            }

            public TestReq getDefaultInstanceForType() {
                return TestReq.getDefaultInstance();
            }

            /**
             * Unlike buildPartial, fails with newUninitializedMessageException when the result
             * reports it is not initialized.
             */
            public TestReq build() {
                TestReq result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies only the presence bit: from 0x1 gives 0x1, from 0 gives 0. String and
             * ByteString are both immutable, so builder and message can hold the same field
             * reference. onBuilt runs last so the base builder can record that its state has been
             * built.
             */
            public TestReq buildPartial() {
                TestReq result = new TestReq(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.reqParam_ = reqParam_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            /**
             * The builder's own presence bits, separate from any built message's; buildPartial
             * copies them over.
             */
            private int bitField0_;

            // optional string reqParam = 1;
            private Object reqParam_ = "";

            /**
             * <code>optional string reqParam = 1;</code>
             */
            public boolean hasReqParam() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * <code>optional string reqParam = 1;</code>
             */
            public String getReqParam() {
                // Same lazy decode as the message getter, but the cached text is stored in the
                // builder's field.
                Object ref = reqParam_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        reqParam_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string reqParam = 1;</code>
             */
            public ByteString
            getReqParamBytes() {
                // Caches the encoded bytes in the builder, and buildPartial then hands that
                // ByteString to the message.
                Object ref = reqParam_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    reqParam_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string reqParam = 1;</code>
             */
            public Builder setReqParam(
                    String value) {
                // A null value is rejected before any state changes, so a failed call leaves the
                // builder as it was.
                if (value == null) {
                    throw new NullPointerException();
                }
                // Marks the field as present; onChanged then notifies a parent builder, if there
                // is one.
                bitField0_ |= 0x00000001;
                reqParam_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string reqParam = 1;</code>
             */
            public Builder clearReqParam() {
                // Clears bit 0x1 and takes the value from the default instance, which is the empty
                // string set by initFields.
                bitField0_ = (bitField0_ & ~0x00000001);
                reqParam_ = getDefaultInstance().getReqParam();
                onChanged();
                return this;
            }

            /**
             * <code>optional string reqParam = 1;</code>
             */
            public Builder setReqParamBytes(
                    ByteString value) {
                // Stores the bytes without checking they are valid UTF-8; getReqParam decodes them
                // later and caches only a valid result.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                reqParam_ = value;
                onChanged();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:WBX.TestReq)
        }

        static {
            // Runs when TestReq is initialized: the noInit constructor builds the shared default,
            // then initFields gives it an empty string.
            defaultInstance = new TestReq(true);
            defaultInstance.initFields();
        }

        // @@protoc_insertion_point(class_scope:WBX.TestReq)
    }

    /**
     * Read-only view shared by TestAns and its Builder, mirroring TestReqOrBuilder for ansParam.
     */
    public interface TestAnsOrBuilder extends
            MessageOrBuilder {

        // optional string ansParam = 1;

        /**
         * <code>optional string ansParam = 1;</code>
         */
        boolean hasAnsParam();

        /**
         * <code>optional string ansParam = 1;</code>
         */
        String getAnsParam();

        /**
         * <code>optional string ansParam = 1;</code>
         */
        ByteString getAnsParamBytes();
    }

    /**
     * Protobuf type {@code WBX.TestAns}
     */
    public static final class TestAns extends
            GeneratedMessage
            implements TestAnsOrBuilder {
        // Use TestAns.newBuilder() to construct.
        private TestAns(GeneratedMessage.Builder<?> builder) {
            // Called from the builder's buildPartial; the unknown fields it collected move into
            // the new message.
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Default-instance path: no builder, an empty unknown-field set, and ansParam_ filled in
         * later by initFields.
         */
        private TestAns(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        private static final TestAns defaultInstance;

        public static TestAns getDefaultInstance() {
            return defaultInstance;
        }

        public TestAns getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Reads a descriptor set in JjsTest's static block, so calling this first initializes
         * JjsTest.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return JjsTest.internal_static_WBX_TestAns_descriptor;
        }

        /**
         * Binds the accessor table to TestAns and its Builder on first use, through the field name
         * AnsParam from the outer setup.
         */
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return JjsTest.internal_static_WBX_TestAns_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            TestAns.class,
                            Builder.class);
        }

        /**
         * Same path as TestReq.PARSER: merge into a fresh builder, attach the partial result to
         * any failure, return buildPartial.
         */
        public static Parser<TestAns> PARSER =
                new AbstractParser<TestAns>() {
                    public TestAns parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        Builder builder = newBuilder();
                        try {
                            builder.mergeFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            throw e.setUnfinishedMessage(builder.buildPartial());
                        } catch (IOException e) {
                            throw new InvalidProtocolBufferException(e.getMessage())
                                    .setUnfinishedMessage(builder.buildPartial());
                        }
                        return builder.buildPartial();
                    }
                };

        @Override
        public Parser<TestAns> getParserForType() {
            return PARSER;
        }

        /**
         * Bit 0x1 is the presence of ansParam: setAnsParam turns 0 into 1, clearAnsParam turns 1
         * back into 0.
         */
        private int bitField0_;
        // optional string ansParam = 1;
        public static final int ANSPARAM_FIELD_NUMBER = 1;
        private Object ansParam_;

        /**
         * <code>optional string ansParam = 1;</code>
         */
        public boolean hasAnsParam() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <code>optional string ansParam = 1;</code>
         */
        public String getAnsParam() {
            // Decoded text replaces the bytes only when they are valid UTF-8; otherwise every call
            // decodes again and the raw bytes are kept.
            Object ref = ansParam_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    ansParam_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string ansParam = 1;</code>
         */
        public ByteString
        getAnsParamBytes() {
            // Replaces a cached String with its UTF-8 bytes and returns them; a stored ByteString
            // comes back unconverted.
            Object ref = ansParam_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                ansParam_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Sets ansParam_ to the empty string for the default instance without setting its presence
         * bit.
         */
        private void initFields() {
            ansParam_ = "";
        }

        public static TestAns parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TestAns parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TestAns parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TestAns parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TestAns parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static TestAns parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Length-prefixed read, for streams that hold several TestAns messages one after another.
         */
        public static TestAns parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static TestAns parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static TestAns parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static TestAns parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Merges the prototype into a new builder; the prototype itself is not changed.
         */
        public static Builder newBuilder(TestAns prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code WBX.TestAns}
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements TestAnsOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return JjsTest.internal_static_WBX_TestAns_descriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return JjsTest.internal_static_WBX_TestAns_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                TestAns.class,
                                Builder.class);
            }

            // Construct using TestAns.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                // Registers the parent so that onChanged calls from this builder reach it.
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets ansParam to "" and clears its presence bit after the base class resets its
             * own state.
             */
            public Builder clear() {
                super.clear();
                ansParam_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            /**
             * Copies through buildPartial so cloning works even when build would throw.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return JjsTest.internal_static_WBX_TestAns_descriptor;
            }

            public TestAns getDefaultInstanceForType() {
                return TestAns.getDefaultInstance();
            }

            public TestAns build() {
                TestAns result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Only bit 0x1 is carried over, so a builder with bitField0_ 1 yields a message with 1
             * and one with 0 yields 0; the field reference is shared.
             */
            public TestAns buildPartial() {
                TestAns result = new TestAns(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.ansParam_ = ansParam_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            private int bitField0_;

            // optional string ansParam = 1;
            private Object ansParam_ = "";

            /**
             * <code>optional string ansParam = 1;</code>
             */
            public boolean hasAnsParam() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * <code>optional string ansParam = 1;</code>
             */
            public String getAnsParam() {
                // Builder-side decode: a ByteString becomes text, and the text replaces it only
                // when the bytes were valid UTF-8.
                Object ref = ansParam_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        ansParam_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string ansParam = 1;</code>
             */
            public ByteString
            getAnsParamBytes() {
                // Builder-side encode: a String is replaced by its UTF-8 ByteString, which
                // buildPartial passes to the message as is.
                Object ref = ansParam_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    ansParam_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string ansParam = 1;</code>
             */
            public Builder setAnsParam(
                    String value) {
                // Null is refused with NullPointerException before the presence bit or value
                // changes.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                ansParam_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string ansParam = 1;</code>
             */
            public Builder clearAnsParam() {
                // Takes the value from the default instance, which yields the same empty string
                // initFields set.
                bitField0_ = (bitField0_ & ~0x00000001);
                ansParam_ = getDefaultInstance().getAnsParam();
                onChanged();
                return this;
            }

            /**
             * <code>optional string ansParam = 1;</code>
             */
            public Builder setAnsParamBytes(
                    ByteString value) {
                // Null bytes are refused; any other bytes, even empty ones, are stored unchecked
                // and set the presence bit.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                ansParam_ = value;
                onChanged();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:WBX.TestAns)
        }

        static {
            // Creates and fills the shared default when TestAns is first initialized.
            defaultInstance = new TestAns(true);
            defaultInstance.initFields();
        }

        // @@protoc_insertion_point(class_scope:WBX.TestAns)
    }

    /**
     * Descriptors for the two message types, filled in the static block below and read through
     * each message class's getDescriptor.
     */
    private static final Descriptors.Descriptor
            internal_static_WBX_TestReq_descriptor;
    /**
     * Assigned only in the static block below; each message class then completes it through
     * ensureFieldAccessorsInitialized.
     */
    private static
    GeneratedMessage.FieldAccessorTable
            internal_static_WBX_TestReq_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_WBX_TestAns_descriptor;
    private static
    GeneratedMessage.FieldAccessorTable
            internal_static_WBX_TestAns_fieldAccessorTable;

    /**
     * Returns the file descriptor that the assigner callback stored during the static block below.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    /**
     * Set from inside the assigner callback, because internalBuildGeneratedFileFrom hands the
     * built descriptor only to that callback.
     */
    private static Descriptors.FileDescriptor descriptor;

    static {
        // Serialized descriptor for both messages; internalBuildGeneratedFileFrom parses it, so
        // its bytes have to stay exactly as they are.
        String[] descriptorData = {
                "\n\016jjs_test.proto\022\003WBX\"\033\n\007TestReq\022\020\n\010reqP" +
                        "aram\030\001 \001(\t\"\033\n\007TestAns\022\020\n\010ansParam\030\001 \001(\tB" +
                        "\024\n\020com.jjs.protobufH\002"
        };
        // Runs once the descriptor is built: it stores the root in descriptor and returns null,
        // meaning no extension registry needs applying.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };


        // The empty array means this descriptor depends on no other descriptor files; once this
        // call returns, getDescriptor yields the built root.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{
                }, assigner);


        // Index 0 of the message types is taken as TestReq and index 1 as TestAns, so their order
        // in descriptorData has to match.
        internal_static_WBX_TestReq_descriptor =
                getDescriptor().getMessageTypes().
                        get(0);
        // ReqParam is the camel-case field name the table uses to locate hasReqParam, getReqParam,
        // setReqParam and clearReqParam by reflection, so renaming those methods breaks reflective
        // access.
        internal_static_WBX_TestReq_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                internal_static_WBX_TestReq_descriptor,
                new String[]{"ReqParam",});
        internal_static_WBX_TestAns_descriptor =
                getDescriptor().getMessageTypes().
                        get(1);
        // AnsParam plays the same role for TestAns, tying reflective access to the AnsParam
        // accessor methods.
        internal_static_WBX_TestAns_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                internal_static_WBX_TestAns_descriptor,
                new String[]{"AnsParam",});
    }

    // @@protoc_insertion_point(outer_class_scope)
}
