package com.zalnenor.proto;

import com.zalnenor.android.min.PlacementContext;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import io.refiner.MessageParser;
import io.refiner.TrackingConfigOrBuilder;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Models$TrackingConfig extends GeneratedMessageLite<Models$TrackingConfig, Models$TrackingConfig.Builder> implements TrackingConfigOrBuilder {
    public static final int AUTOPLAY_FIELD_NUMBER = 1;
    public static final int CONTENT_URL_FIELD_NUMBER = 2;
    public static final int PAGE_URL_FIELD_NUMBER = 3;
    public static final int PLACEMENT_CONTEXT_FIELD_NUMBER = 4;
    private static final Models$TrackingConfig DEFAULT_INSTANCE;
    private static volatile MessageParser<Models$TrackingConfig> PARSER;
    private boolean autoplay_;
    private String contentUrl_ = "";
    private String pageUrl_ = "";
    private int placementContext_;

    public static final class Builder extends GeneratedMessageLite.Builder<Models$TrackingConfig, Models$TrackingConfig.Builder> implements TrackingConfigOrBuilder {
        public Builder(int unused) {
            this();
        }

        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    static {
        Models$TrackingConfig models$TrackingConfig = new Models$TrackingConfig();
        DEFAULT_INSTANCE = models$TrackingConfig;
        GeneratedMessageLite.registerDefaultInstance(Models$TrackingConfig.class, models$TrackingConfig);
    }

    private Models$TrackingConfig() {
    }

    // Static accessors for the private mutators below.
    public static void access$29900(Models$TrackingConfig models$TrackingConfig, boolean z) {
        models$TrackingConfig.setAutoplay(z);
    }

    public static void access$30000(Models$TrackingConfig models$TrackingConfig) {
        models$TrackingConfig.clearAutoplay();
    }

    public static void access$30100(Models$TrackingConfig models$TrackingConfig, String str) {
        models$TrackingConfig.setContentUrl(str);
    }

    public static void access$30200(Models$TrackingConfig models$TrackingConfig) {
        models$TrackingConfig.clearContentUrl();
    }

    public static void access$30300(Models$TrackingConfig models$TrackingConfig, ByteString byteString) {
        models$TrackingConfig.setContentUrlBytes(byteString);
    }

    public static void access$30400(Models$TrackingConfig models$TrackingConfig, String str) {
        models$TrackingConfig.setPageUrl(str);
    }

    public static void access$30500(Models$TrackingConfig models$TrackingConfig) {
        models$TrackingConfig.clearPageUrl();
    }

    public static void access$30600(Models$TrackingConfig models$TrackingConfig, ByteString byteString) {
        models$TrackingConfig.setPageUrlBytes(byteString);
    }

    public static void access$30700(Models$TrackingConfig models$TrackingConfig, int i) {
        models$TrackingConfig.setPlacementContextValue(i);
    }

    public static void access$30800(Models$TrackingConfig models$TrackingConfig, PlacementContext placementContext) {
        models$TrackingConfig.setPlacementContext(placementContext);
    }

    public static void access$30900(Models$TrackingConfig models$TrackingConfig) {
        models$TrackingConfig.clearPlacementContext();
    }

    private void clearAutoplay() {
        this.autoplay_ = false;
    }

    private void clearContentUrl() {
        this.contentUrl_ = getDefaultInstance().getContentUrl();
    }

    private void clearPageUrl() {
        this.pageUrl_ = getDefaultInstance().getPageUrl();
    }

    private void clearPlacementContext() {
        this.placementContext_ = 0;
    }

    public static Models$TrackingConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Models$TrackingConfig parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Models$TrackingConfig parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static MessageParser<Models$TrackingConfig> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAutoplay(boolean z) {
        this.autoplay_ = z;
    }

    private void setContentUrl(String str) {
        str.getClass();
        this.contentUrl_ = str;
    }

    private void setContentUrlBytes(ByteString byteString) {
        byteString.getClass();
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.contentUrl_ = byteString.toStringUtf8();
    }

    private void setPageUrl(String str) {
        str.getClass();
        this.pageUrl_ = str;
    }

    private void setPageUrlBytes(ByteString byteString) {
        byteString.getClass();
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.pageUrl_ = byteString.toStringUtf8();
    }

    private void setPlacementContext(PlacementContext placementContext) {
        placementContext.getClass();
        this.placementContext_ = placementContext.getNumber();
    }

    private void setPlacementContextValue(int i) {
        this.placementContext_ = i;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Models$TrackingConfig();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0007\u0002\u0208\u0003\u0208\u0004\f", new Object[]{"autoplay_", "contentUrl_", "pageUrl_", "placementContext_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (Models$TrackingConfig.class) {
                    MessageParser currentParser = PARSER;
                    parser = currentParser;
                    if (currentParser == null) {
                        Models$TrackingConfig models$TrackingConfig = DEFAULT_INSTANCE;
                        GeneratedMessageLite.DefaultInstanceBasedParser<Models$TrackingConfig> newParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(models$TrackingConfig);
                        PARSER = newParser;
                        parser = newParser;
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

    public boolean getAutoplay() {
        return this.autoplay_;
    }

    public String getContentUrl() {
        return this.contentUrl_;
    }

    public ByteString getContentUrlBytes() {
        return ByteString.copyFromUtf8(this.contentUrl_);
    }

    public String getPageUrl() {
        return this.pageUrl_;
    }

    public ByteString getPageUrlBytes() {
        return ByteString.copyFromUtf8(this.pageUrl_);
    }

    public PlacementContext getPlacementContext() {
        PlacementContext placementContext = PlacementContext.forNumber(this.placementContext_);
        return placementContext == null ? PlacementContext.UNRECOGNIZED : placementContext;
    }

    public int getPlacementContextValue() {
        return this.placementContext_;
    }

    public static Builder newBuilder(Models$TrackingConfig models$TrackingConfig) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(models$TrackingConfig);
    }

    public static Models$TrackingConfig parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Models$TrackingConfig parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Models$TrackingConfig parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Models$TrackingConfig parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static Models$TrackingConfig parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static Models$TrackingConfig parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static Models$TrackingConfig parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Models$TrackingConfig parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Models$TrackingConfig parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Models$TrackingConfig parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }
}
