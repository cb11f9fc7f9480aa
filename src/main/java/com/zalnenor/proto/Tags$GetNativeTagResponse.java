package com.zalnenor.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal;

import io.refiner.MessageLiteOrBuilder;
import io.refiner.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class Tags$GetNativeTagResponse extends GeneratedMessageLite<Tags$GetNativeTagResponse, Tags$GetNativeTagResponse.Builder> implements MessageLiteOrBuilder {
    public static final int GROUP_PLACEMENT_IDS_FIELD_NUMBER = 3;
    public static final int MAX_BITRATE_FIELD_NUMBER = 7;
    public static final int MAX_WRAPPER_DEPTH_FIELD_NUMBER = 8;
    private static volatile Parser<Tags$GetNativeTagResponse> PARSER;
    public static final int PLACEMENT_GROUP_ID_FIELD_NUMBER = 4;
    public static final int REPORTING_SHOULD_SAMPLE_FIELD_NUMBER = 6;
    public static final int TAG_FIELD_NUMBER = 1;
    public static final int TAG_REQUEST_ID_FIELD_NUMBER = 2;
    public static final int TRACKING_CONFIG_FIELD_NUMBER = 5;
    public static final int VPAID_BRIDGE_URL_FIELD_NUMBER = 9;
    private static final Tags$GetNativeTagResponse DEFAULT_INSTANCE;
    private int maxBitrate_;
    private int maxWrapperDepth_;
    private boolean reportingShouldSample_;
    private Models$Tag tag_;
    private Models$TrackingConfig trackingConfig_;
    private Internal.ProtobufList<String> groupPlacementIds_ = emptyProtobufList();
    private String placementGroupId_ = "";
    private String tagRequestId_ = "";
    private String vpaidBridgeUrl_ = "";

    private Tags$GetNativeTagResponse() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Tags$GetNativeTagResponse, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(Tags$GetNativeTagResponse.DEFAULT_INSTANCE);
        }

        public Builder(int i) {
            this();
        }

        public final Builder setTag(Models$Tag.Builder value) {
            copyOnWrite();
            ((Tags$GetNativeTagResponse) this.instance).setTag(value);
            return this;
        }
    }

    public boolean hasTag() {
        return this.tag_ != null;
    }

    public Models$Tag getTag() {
        Models$Tag models$Tag = this.tag_;
        return models$Tag == null ? Models$Tag.getDefaultInstance() : models$Tag;
    }

    private void setTag(Models$Tag value) {
        value.getClass();
        this.tag_ = value;
    }

    private void setTag(Models$Tag.Builder builderForValue) {
        this.tag_ = builderForValue.build();
    }

    private void mergeTag(Models$Tag value) {
        value.getClass();
        Models$Tag models$Tag = this.tag_;
        if (models$Tag == null || models$Tag == Models$Tag.getDefaultInstance()) {
            this.tag_ = value;
        } else {
            this.tag_ = Models$Tag.newBuilder(this.tag_).mergeFrom(value).buildPartial();
        }
    }

    private void clearTag() {
        this.tag_ = null;
    }

    public String getTagRequestId() {
        return this.tagRequestId_;
    }

    public ByteString getTagRequestIdBytes() {
        return ByteString.copyFromUtf8(this.tagRequestId_);
    }

    private void setTagRequestId(String value) {
        value.getClass();
        this.tagRequestId_ = value;
    }

    private void clearTagRequestId() {
        this.tagRequestId_ = getDefaultInstance().getTagRequestId();
    }

    private void setTagRequestIdBytes(ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);
        this.tagRequestId_ = value.toStringUtf8();
    }

    public List<String> getGroupPlacementIdsList() {
        return this.groupPlacementIds_;
    }

    public int getGroupPlacementIdsCount() {
        return this.groupPlacementIds_.size();
    }

    public String getGroupPlacementIds(int index) {
        return this.groupPlacementIds_.get(index);
    }

    public ByteString getGroupPlacementIdsBytes(int index) {
        return ByteString.copyFromUtf8(this.groupPlacementIds_.get(index));
    }

    private void ensureGroupPlacementIdsIsMutable() {
        Internal.ProtobufList<String> tmp = this.groupPlacementIds_;
        if (!tmp.isModifiable()) {
            this.groupPlacementIds_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setGroupPlacementIds(int index, String value) {
        value.getClass();
        ensureGroupPlacementIdsIsMutable();
        this.groupPlacementIds_.set(index, value);
    }

    private void addGroupPlacementIds(String value) {
        value.getClass();
        ensureGroupPlacementIdsIsMutable();
        this.groupPlacementIds_.add(value);
    }

    private void addAllGroupPlacementIds(Iterable<String> values) {
        ensureGroupPlacementIdsIsMutable();
        AbstractMessageLite.addAll(values, this.groupPlacementIds_);
    }

    private void clearGroupPlacementIds() {
        this.groupPlacementIds_ = emptyProtobufList();
    }

    private void addGroupPlacementIdsBytes(ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);
        ensureGroupPlacementIdsIsMutable();
        this.groupPlacementIds_.add(value.toStringUtf8());
    }

    public String getPlacementGroupId() {
        return this.placementGroupId_;
    }

    public ByteString getPlacementGroupIdBytes() {
        return ByteString.copyFromUtf8(this.placementGroupId_);
    }

    private void setPlacementGroupId(String value) {
        value.getClass();
        this.placementGroupId_ = value;
    }

    private void clearPlacementGroupId() {
        this.placementGroupId_ = getDefaultInstance().getPlacementGroupId();
    }

    private void setPlacementGroupIdBytes(ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);
        this.placementGroupId_ = value.toStringUtf8();
    }

    public boolean hasTrackingConfig() {
        return this.trackingConfig_ != null;
    }

    public Models$TrackingConfig getTrackingConfig() {
        Models$TrackingConfig models$TrackingConfig = this.trackingConfig_;
        return models$TrackingConfig == null ? Models$TrackingConfig.getDefaultInstance() : models$TrackingConfig;
    }

    private void setTrackingConfig(Models$TrackingConfig value) {
        value.getClass();
        this.trackingConfig_ = value;
    }

    private void setTrackingConfig(Models$TrackingConfig.Builder builderForValue) {
        this.trackingConfig_ = builderForValue.build();
    }

    private void mergeTrackingConfig(Models$TrackingConfig value) {
        value.getClass();
        Models$TrackingConfig models$TrackingConfig = this.trackingConfig_;
        if (models$TrackingConfig == null || models$TrackingConfig == Models$TrackingConfig.getDefaultInstance()) {
            this.trackingConfig_ = value;
        } else {
            this.trackingConfig_ = Models$TrackingConfig.newBuilder(this.trackingConfig_).mergeFrom(value).buildPartial();
        }
    }

    private void clearTrackingConfig() {
        this.trackingConfig_ = null;
    }

    public boolean getReportingShouldSample() {
        return this.reportingShouldSample_;
    }

    private void setReportingShouldSample(boolean value) {
        this.reportingShouldSample_ = value;
    }

    private void clearReportingShouldSample() {
        this.reportingShouldSample_ = false;
    }

    public int getMaxBitrate() {
        return this.maxBitrate_;
    }

    private void setMaxBitrate(int value) {
        this.maxBitrate_ = value;
    }

    private void clearMaxBitrate() {
        this.maxBitrate_ = 0;
    }

    public int getMaxWrapperDepth() {
        return this.maxWrapperDepth_;
    }

    private void setMaxWrapperDepth(int value) {
        this.maxWrapperDepth_ = value;
    }

    private void clearMaxWrapperDepth() {
        this.maxWrapperDepth_ = 0;
    }

    public String getVpaidBridgeUrl() {
        return this.vpaidBridgeUrl_;
    }

    public ByteString getVpaidBridgeUrlBytes() {
        return ByteString.copyFromUtf8(this.vpaidBridgeUrl_);
    }

    private void setVpaidBridgeUrl(String value) {
        value.getClass();
        this.vpaidBridgeUrl_ = value;
    }

    private void clearVpaidBridgeUrl() {
        this.vpaidBridgeUrl_ = getDefaultInstance().getVpaidBridgeUrl();
    }

    private void setVpaidBridgeUrlBytes(ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);
        this.vpaidBridgeUrl_ = value.toStringUtf8();
    }

    public static Tags$GetNativeTagResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Tags$GetNativeTagResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Tags$GetNativeTagResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Tags$GetNativeTagResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Tags$GetNativeTagResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Tags$GetNativeTagResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Tags$GetNativeTagResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Tags$GetNativeTagResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Tags$GetNativeTagResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Tags$GetNativeTagResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Tags$GetNativeTagResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Tags$GetNativeTagResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Tags$GetNativeTagResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    static {
        Tags$GetNativeTagResponse defaultInstance = new Tags$GetNativeTagResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Tags$GetNativeTagResponse.class, defaultInstance);
    }

    public static Tags$GetNativeTagResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Tags$GetNativeTagResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Tags$GetNativeTagResponse();
            case NEW_BUILDER:
                return new Builder(0);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"tag_", "tagRequestId_", "groupPlacementIds_", "placementGroupId_", "trackingConfig_", "reportingShouldSample_", "maxBitrate_", "maxWrapperDepth_", "vpaidBridgeUrl_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\0\t\0\0\u0001\t\t\0\u0001\0\u0001\t\u0002\u0208\u0003\u021a\u0004\u0208\u0005\t\u0006\u0007\u0007\u0004\b\u0004\t\u0208", objects);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case GET_PARSER:
                Parser<Tags$GetNativeTagResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (Tags$GetNativeTagResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
