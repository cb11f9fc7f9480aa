package com.zalnenor.proto;

import com.zalnenor.android.min.PlacementGroupOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import io.refiner.MessageParser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class Models$PlacementGroup extends GeneratedMessageLite<Models$PlacementGroup, Models$PlacementGroup.PlacementGroupBuilder> implements PlacementGroupOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int NAME_FIELD_NUMBER = 2;
    public static final int PLACEMENT_IDS_FIELD_NUMBER = 3;
    private static final Models$PlacementGroup DEFAULT_INSTANCE;
    private static volatile MessageParser<Models$PlacementGroup> PARSER;
    private String id_ = "";
    private String name_ = "";
    private Internal.ProtobufList<String> placementIds_ = GeneratedMessageLite.emptyProtobufList();

    public static final class PlacementGroupBuilder extends GeneratedMessageLite.Builder<Models$PlacementGroup, PlacementGroupBuilder> implements PlacementGroupOrBuilder {
        public PlacementGroupBuilder(int unused) {
            this();
        }

        public PlacementGroupBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }

    static {
        Models$PlacementGroup models$PlacementGroup = new Models$PlacementGroup();
        DEFAULT_INSTANCE = models$PlacementGroup;
        GeneratedMessageLite.registerDefaultInstance(Models$PlacementGroup.class, models$PlacementGroup);
    }

    private Models$PlacementGroup() {
    }

    // Static accessors for the private mutators below.
    public static void access$12100(Models$PlacementGroup models$PlacementGroup, String str) {
        models$PlacementGroup.setId(str);
    }

    public static void access$12200(Models$PlacementGroup models$PlacementGroup) {
        models$PlacementGroup.clearId();
    }

    public static void access$12300(Models$PlacementGroup models$PlacementGroup, ByteString byteString) {
        models$PlacementGroup.setIdBytes(byteString);
    }

    public static void access$12400(Models$PlacementGroup models$PlacementGroup, String str) {
        models$PlacementGroup.setName(str);
    }

    public static void access$12500(Models$PlacementGroup models$PlacementGroup) {
        models$PlacementGroup.clearName();
    }

    public static void access$12600(Models$PlacementGroup models$PlacementGroup, ByteString byteString) {
        models$PlacementGroup.setNameBytes(byteString);
    }

    public static void access$12700(Models$PlacementGroup models$PlacementGroup, int i, String str) {
        models$PlacementGroup.setPlacementIds(i, str);
    }

    public static void access$12800(Models$PlacementGroup models$PlacementGroup, String str) {
        models$PlacementGroup.addPlacementIds(str);
    }

    public static void access$12900(Models$PlacementGroup models$PlacementGroup, Iterable iterable) {
        models$PlacementGroup.addAllPlacementIds(iterable);
    }

    public static void access$13000(Models$PlacementGroup models$PlacementGroup) {
        models$PlacementGroup.clearPlacementIds();
    }

    public static void access$13100(Models$PlacementGroup models$PlacementGroup, ByteString byteString) {
        models$PlacementGroup.addPlacementIdsBytes(byteString);
    }

    private void addAllPlacementIds(Iterable<String> iterable) {
        ensurePlacementIdsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(iterable, this.placementIds_);
    }

    private void addPlacementIds(String str) {
        str.getClass();
        ensurePlacementIdsIsMutable();
        this.placementIds_.add(str);
    }

    private void addPlacementIdsBytes(ByteString byteString) {
        byteString.getClass();
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(byteString);
        ensurePlacementIdsIsMutable();
        this.placementIds_.add(byteString.toStringUtf8());
    }

    private void clearId() {
        this.id_ = getDefaultInstance().getId();
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    private void clearPlacementIds() {
        this.placementIds_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensurePlacementIdsIsMutable() {
        if (this.placementIds_.isModifiable()) {
            return;
        }
        this.placementIds_ = GeneratedMessageLite.mutableCopy(this.placementIds_);
    }

    public static Models$PlacementGroup getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PlacementGroupBuilder newBuilder() {
        return (PlacementGroupBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Models$PlacementGroup parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Models$PlacementGroup parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static MessageParser<Models$PlacementGroup> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setId(String str) {
        str.getClass();
        this.id_ = str;
    }

    private void setIdBytes(ByteString byteString) {
        byteString.getClass();
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.id_ = byteString.toStringUtf8();
    }

    private void setName(String str) {
        str.getClass();
        this.name_ = str;
    }

    private void setNameBytes(ByteString byteString) {
        byteString.getClass();
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.name_ = byteString.toStringUtf8();
    }

    private void setPlacementIds(int i, String str) {
        str.getClass();
        ensurePlacementIdsIsMutable();
        this.placementIds_.set(i, str);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Models$PlacementGroup();
            case NEW_BUILDER:
                return new PlacementGroupBuilder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\u0001\0\u0001\u0208\u0002\u0208\u0003\u021a", new Object[]{"id_", "name_", "placementIds_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (Models$PlacementGroup.class) {
                        MessageParser currentParser = PARSER;
                        parser = currentParser;
                        if (currentParser == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser<Models$PlacementGroup> newParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = newParser;
                            parser = newParser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getId() {
        return this.id_;
    }

    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    public String getPlacementIds(int i) {
        return this.placementIds_.get(i);
    }

    public ByteString getPlacementIdsBytes(int i) {
        return ByteString.copyFromUtf8(this.placementIds_.get(i));
    }

    public int getPlacementIdsCount() {
        return this.placementIds_.size();
    }

    public List<String> getPlacementIdsList() {
        return this.placementIds_;
    }

    public static PlacementGroupBuilder newBuilder(Models$PlacementGroup models$PlacementGroup) {
        return (PlacementGroupBuilder) DEFAULT_INSTANCE.createBuilder(models$PlacementGroup);
    }

    public static Models$PlacementGroup parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Models$PlacementGroup parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Models$PlacementGroup parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Models$PlacementGroup parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static Models$PlacementGroup parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static Models$PlacementGroup parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static Models$PlacementGroup parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Models$PlacementGroup parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Models$PlacementGroup parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Models$PlacementGroup parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }
}
