package com.zalnenor.proto;

import com.zalnenor.android.min.AdType;
import com.zalnenor.android.min.DeviceOrientation;
import com.zalnenor.android.min.PlacementContext;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.WireFormat;

import io.refiner.ProtoMessageOrBuilder;
import io.refiner.ProtoParser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

public final class Tags$GetNativeTagRequest extends GeneratedMessageLite<Tags$GetNativeTagRequest, Tags$GetNativeTagRequest.GetNativeTagRequestBuilder> implements ProtoMessageOrBuilder {
    public static final int AD_TYPE_FIELD_NUMBER = 1;
    public static final int APP_ID_FIELD_NUMBER = 2;
    public static final int AUTORELOAD_FIELD_NUMBER = 3;
    public static final int CLIENT_REQUEST_CYCLE_ID_FIELD_NUMBER = 14;
    public static final int CONNECTIVITY_FIELD_NUMBER = 4;
    public static final int CONSENT_IABTCF_FIELD_NUMBER = 18;
    public static final int CONTENT_URL_FIELD_NUMBER = 17;
    public static final int CUSTOM_PARAMETERS_FIELD_NUMBER = 13;
    public static final int DEVICE_APPLE_IDFA_FIELD_NUMBER = 20;
    public static final int DEVICE_GOOGLE_ADID_FIELD_NUMBER = 21;
    public static final int DEVICE_ORIENTATION_FIELD_NUMBER = 16;
    private static final Tags$GetNativeTagRequest DEFAULT_INSTANCE;
    public static final int GDPR_FIELD_NUMBER = 19;
    public static final int GEOLOCATION_ACCURACY_FIELD_NUMBER = 5;
    public static final int GEOLOCATION_LATITUDE_FIELD_NUMBER = 6;
    public static final int GEOLOCATION_LONGITUDE_FIELD_NUMBER = 7;
    private static volatile ProtoParser<Tags$GetNativeTagRequest> PARSER = null;
    public static final int PLACEMENT_CONTEXT_FIELD_NUMBER = 15;
    public static final int PLACEMENT_ID_FIELD_NUMBER = 8;
    public static final int PREVIOUS_TAG_ID_FIELD_NUMBER = 9;
    public static final int PREVIOUS_TAG_SKIPPED_FIELD_NUMBER = 22;
    public static final int PREVIOUS_TAG_SUCCESS_FIELD_NUMBER = 10;
    public static final int PUBLISHER_ID_FIELD_NUMBER = 11;
    public static final int SESSION_ID_FIELD_NUMBER = 12;
    public static final int WEB_CONTENT_URL_FIELD_NUMBER = 23;
    private int adType_;
    private String appId_;
    private boolean autoreload_;
    private String clientRequestCycleId_;
    private int connectivity_;
    private String consentIabtcf_;
    private String contentUrl_;
    private MapFieldLite<String, String> customParameters_ = MapFieldLite.emptyMapField();
    private String deviceAppleIdfa_;
    private String deviceGoogleAdid_;
    private int deviceOrientation_;
    private boolean gdpr_;
    private double geolocationAccuracy_;
    private double geolocationLatitude_;
    private double geolocationLongitude_;
    private int placementContext_;
    private String placementId_;
    private String previousTagId_;
    private boolean previousTagSkipped_;
    private boolean previousTagSuccess_;
    private String publisherId_;
    private String sessionId_;
    private String webContentUrl_;

    public static final class GetNativeTagRequestBuilder extends GeneratedMessageLite.Builder<Tags$GetNativeTagRequest, GetNativeTagRequestBuilder> implements ProtoMessageOrBuilder {
        public GetNativeTagRequestBuilder(int ignored) {
            this();
        }

        public final void setAdType(AdType value) {
            copyOnWrite();
            instance.setAdType(value);
        }

        public final void setClientRequestCycleId(String value) {
            copyOnWrite();
            instance.setClientRequestCycleId(value);
        }

        public final void setConsentIabtcf(String value) {
            copyOnWrite();
            instance.setConsentIabtcf(value);
        }

        public final void setDeviceGoogleAdid(String value) {
            copyOnWrite();
            instance.setDeviceGoogleAdid(value);
        }

        public final void setPlacementId(String value) {
            copyOnWrite();
            instance.setPlacementId(value);
        }

        public final void setPreviousTagId(String value) {
            copyOnWrite();
            instance.setPreviousTagId(value);
        }

        public final void setPublisherId(String value) {
            copyOnWrite();
            instance.setPublisherId(value);
        }

        public final void setSessionId(String value) {
            copyOnWrite();
            instance.setSessionId(value);
        }

        public final void setWebContentUrl(String value) {
            copyOnWrite();
            instance.setWebContentUrl(value);
        }

        public GetNativeTagRequestBuilder() {
            super(Tags$GetNativeTagRequest.DEFAULT_INSTANCE);
        }

        public final void setAppId(String value) {
            copyOnWrite();
            instance.setAppId(value);
        }

        public final void setGdpr(boolean value) {
            copyOnWrite();
            instance.setGdpr(value);
        }

        public final void setGeolocationLongitude(double value) {
            copyOnWrite();
            instance.setGeolocationLongitude(value);
        }

        public final void setPreviousTagSuccess(boolean value) {
            copyOnWrite();
            instance.setPreviousTagSuccess(value);
        }

        public final void setAutoreload(boolean value) {
            copyOnWrite();
            instance.setAutoreload(value);
        }

        public final void setGeolocationLatitude(double value) {
            copyOnWrite();
            instance.setGeolocationLatitude(value);
        }

        public final void setPreviousTagSkipped(boolean value) {
            copyOnWrite();
            instance.setPreviousTagSkipped(value);
        }

        public final void setConnectivity(int value) {
            copyOnWrite();
            instance.setConnectivity(value);
        }

        public final void putAllCustomParameters(Map values) {
            copyOnWrite();
            instance.getMutableCustomParametersMap().putAll(values);
        }

        public final void setDeviceOrientation(DeviceOrientation value) {
            copyOnWrite();
            instance.setDeviceOrientation(value);
        }

        public final void setGeolocationAccuracy(double value) {
            copyOnWrite();
            instance.setGeolocationAccuracy(value);
        }

        public final void setPlacementContext(PlacementContext value) {
            copyOnWrite();
            instance.setPlacementContext(value);
        }
    }

    public static final class CustomParametersDefaults {
        public static final MapEntryLite<String, String> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
    }

    static {
        Tags$GetNativeTagRequest request = new Tags$GetNativeTagRequest();
        DEFAULT_INSTANCE = request;
        GeneratedMessageLite.registerDefaultInstance(Tags$GetNativeTagRequest.class, request);
    }

    private Tags$GetNativeTagRequest() {
        String str = "";
        this.appId_ = str;
        this.placementId_ = str;
        this.previousTagId_ = str;
        this.publisherId_ = str;
        this.sessionId_ = str;
        this.clientRequestCycleId_ = str;
        this.contentUrl_ = str;
        this.consentIabtcf_ = str;
        this.deviceAppleIdfa_ = str;
        this.deviceGoogleAdid_ = str;
        this.webContentUrl_ = str;
    }

    private void clearAdType() {
        this.adType_ = 0;
    }

    private void clearAppId() {
        this.appId_ = getDefaultInstance().getAppId();
    }

    private void clearAutoreload() {
        this.autoreload_ = false;
    }

    private void clearClientRequestCycleId() {
        this.clientRequestCycleId_ = getDefaultInstance().getClientRequestCycleId();
    }

    private void clearConnectivity() {
        this.connectivity_ = 0;
    }

    private void clearConsentIabtcf() {
        this.consentIabtcf_ = getDefaultInstance().getConsentIabtcf();
    }

    private void clearContentUrl() {
        this.contentUrl_ = getDefaultInstance().getContentUrl();
    }

    private void clearDeviceAppleIdfa() {
        this.deviceAppleIdfa_ = getDefaultInstance().getDeviceAppleIdfa();
    }

    private void clearDeviceGoogleAdid() {
        this.deviceGoogleAdid_ = getDefaultInstance().getDeviceGoogleAdid();
    }

    private void clearDeviceOrientation() {
        this.deviceOrientation_ = 0;
    }

    private void clearGdpr() {
        this.gdpr_ = false;
    }

    private void clearGeolocationAccuracy() {
        this.geolocationAccuracy_ = 0.0d;
    }

    private void clearGeolocationLatitude() {
        this.geolocationLatitude_ = 0.0d;
    }

    private void clearGeolocationLongitude() {
        this.geolocationLongitude_ = 0.0d;
    }

    private void clearPlacementContext() {
        this.placementContext_ = 0;
    }

    private void clearPlacementId() {
        this.placementId_ = getDefaultInstance().getPlacementId();
    }

    private void clearPreviousTagId() {
        this.previousTagId_ = getDefaultInstance().getPreviousTagId();
    }

    private void clearPreviousTagSkipped() {
        this.previousTagSkipped_ = false;
    }

    private void clearPreviousTagSuccess() {
        this.previousTagSuccess_ = false;
    }

    private void clearPublisherId() {
        this.publisherId_ = getDefaultInstance().getPublisherId();
    }

    private void clearSessionId() {
        this.sessionId_ = getDefaultInstance().getSessionId();
    }

    private void clearWebContentUrl() {
        this.webContentUrl_ = getDefaultInstance().getWebContentUrl();
    }

    public static Tags$GetNativeTagRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private Map<String, String> getMutableCustomParametersMap() {
        return internalGetMutableCustomParameters();
    }

    private MapFieldLite<String, String> internalGetCustomParameters() {
        return this.customParameters_;
    }

    private MapFieldLite<String, String> internalGetMutableCustomParameters() {
        if (!this.customParameters_.isMutable()) {
            this.customParameters_ = this.customParameters_.mutableCopy();
        }
        return this.customParameters_;
    }

    public static GetNativeTagRequestBuilder newBuilder() {
        return (GetNativeTagRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Tags$GetNativeTagRequest parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Tags$GetNativeTagRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ProtoParser<Tags$GetNativeTagRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAdType(AdType value) {
        value.getClass();
        this.adType_ = value.getNumber();
    }

    private void setAdTypeValue(int value) {
        this.adType_ = value;
    }

    private void setAppId(String value) {
        value.getClass();
        this.appId_ = value;
    }

    private void setAppIdBytes(ByteString byteString) {
        byteString.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.appId_ = byteString.toStringUtf8();
    }

    private void setAutoreload(boolean value) {
        this.autoreload_ = value;
    }

    private void setClientRequestCycleId(String value) {
        value.getClass();
        this.clientRequestCycleId_ = value;
    }

    private void setClientRequestCycleIdBytes(ByteString byteString) {
        byteString.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.clientRequestCycleId_ = byteString.toStringUtf8();
    }

    private void setConnectivity(int value) {
        this.connectivity_ = value;
    }

    private void setConsentIabtcf(String value) {
        value.getClass();
        this.consentIabtcf_ = value;
    }

    private void setConsentIabtcfBytes(ByteString byteString) {
        byteString.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.consentIabtcf_ = byteString.toStringUtf8();
    }

    private void setContentUrl(String value) {
        value.getClass();
        this.contentUrl_ = value;
    }

    private void setContentUrlBytes(ByteString byteString) {
        byteString.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.contentUrl_ = byteString.toStringUtf8();
    }

    private void setDeviceAppleIdfa(String value) {
        value.getClass();
        this.deviceAppleIdfa_ = value;
    }

    private void setDeviceAppleIdfaBytes(ByteString byteString) {
        byteString.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.deviceAppleIdfa_ = byteString.toStringUtf8();
    }

    private void setDeviceGoogleAdid(String value) {
        value.getClass();
        this.deviceGoogleAdid_ = value;
    }

    private void setDeviceGoogleAdidBytes(ByteString byteString) {
        byteString.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.deviceGoogleAdid_ = byteString.toStringUtf8();
    }

    private void setDeviceOrientation(DeviceOrientation value) {
        value.getClass();
        this.deviceOrientation_ = value.getNumber();
    }

    private void setDeviceOrientationValue(int value) {
        this.deviceOrientation_ = value;
    }

    private void setGdpr(boolean value) {
        this.gdpr_ = value;
    }

    private void setGeolocationAccuracy(double value) {
        this.geolocationAccuracy_ = value;
    }

    private void setGeolocationLatitude(double value) {
        this.geolocationLatitude_ = value;
    }

    private void setGeolocationLongitude(double value) {
        this.geolocationLongitude_ = value;
    }

    private void setPlacementContext(PlacementContext value) {
        value.getClass();
        this.placementContext_ = value.getNumber();
    }

    private void setPlacementContextValue(int value) {
        this.placementContext_ = value;
    }

    private void setPlacementId(String value) {
        value.getClass();
        this.placementId_ = value;
    }

    private void setPlacementIdBytes(ByteString byteString) {
        byteString.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.placementId_ = byteString.toStringUtf8();
    }

    private void setPreviousTagId(String value) {
        value.getClass();
        this.previousTagId_ = value;
    }

    private void setPreviousTagIdBytes(ByteString byteString) {
        byteString.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.previousTagId_ = byteString.toStringUtf8();
    }

    private void setPreviousTagSkipped(boolean value) {
        this.previousTagSkipped_ = value;
    }

    private void setPreviousTagSuccess(boolean value) {
        this.previousTagSuccess_ = value;
    }

    private void setPublisherId(String value) {
        value.getClass();
        this.publisherId_ = value;
    }

    private void setPublisherIdBytes(ByteString byteString) {
        byteString.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.publisherId_ = byteString.toStringUtf8();
    }

    private void setSessionId(String value) {
        value.getClass();
        this.sessionId_ = value;
    }

    private void setSessionIdBytes(ByteString byteString) {
        byteString.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.sessionId_ = byteString.toStringUtf8();
    }

    private void setWebContentUrl(String value) {
        value.getClass();
        this.webContentUrl_ = value;
    }

    private void setWebContentUrlBytes(ByteString byteString) {
        byteString.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.webContentUrl_ = byteString.toStringUtf8();
    }

    public boolean containsCustomParameters(String key) {
        key.getClass();
        return internalGetCustomParameters().containsKey(key);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object firstArg, Object secondArg) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Tags$GetNativeTagRequest();
            case NEW_BUILDER:
                return new GetNativeTagRequestBuilder(0);
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime, followed by the field names in order
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0017\0\0\u0001\u0017\u0017\u0001\0\0\u0001\f\u0002\u0208\u0003\u0007\u0004\u0004\u0005\0\u0006\0\u0007\0\b\u0208\t\u0208\n\u0007\u000b\u0208\f\u0208\r2\u000e\u0208\u000f\f\u0010\f\u0011\u0208\u0012\u0208\u0013\u0007\u0014\u0208\u0015\u0208\u0016\u0007\u0017\u0208", new Object[]{"adType_", "appId_", "autoreload_", "connectivity_", "geolocationAccuracy_", "geolocationLatitude_", "geolocationLongitude_", "placementId_", "previousTagId_", "previousTagSuccess_", "publisherId_", "sessionId_", "customParameters_", CustomParametersDefaults.defaultEntry, "clientRequestCycleId_", "placementContext_", "deviceOrientation_", "contentUrl_", "consentIabtcf_", "gdpr_", "deviceAppleIdfa_", "deviceGoogleAdid_", "previousTagSkipped_", "webContentUrl_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                ProtoParser<Tags$GetNativeTagRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (Tags$GetNativeTagRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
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

    public AdType getAdType() {
        AdType adType = AdType.forNumber(this.adType_);
        return adType == null ? AdType.UNRECOGNIZED : adType;
    }

    public int getAdTypeValue() {
        return this.adType_;
    }

    public String getAppId() {
        return this.appId_;
    }

    public ByteString getAppIdBytes() {
        return ByteString.copyFromUtf8(this.appId_);
    }

    public boolean getAutoreload() {
        return this.autoreload_;
    }

    public String getClientRequestCycleId() {
        return this.clientRequestCycleId_;
    }

    public ByteString getClientRequestCycleIdBytes() {
        return ByteString.copyFromUtf8(this.clientRequestCycleId_);
    }

    public int getConnectivity() {
        return this.connectivity_;
    }

    public String getConsentIabtcf() {
        return this.consentIabtcf_;
    }

    public ByteString getConsentIabtcfBytes() {
        return ByteString.copyFromUtf8(this.consentIabtcf_);
    }

    public String getContentUrl() {
        return this.contentUrl_;
    }

    public ByteString getContentUrlBytes() {
        return ByteString.copyFromUtf8(this.contentUrl_);
    }

    @Deprecated
    public Map<String, String> getCustomParameters() {
        return getCustomParametersMap();
    }

    public int getCustomParametersCount() {
        return internalGetCustomParameters().size();
    }

    public Map<String, String> getCustomParametersMap() {
        return Collections.unmodifiableMap(internalGetCustomParameters());
    }

    public String getCustomParametersOrDefault(String key, String defaultValue) {
        key.getClass();
        MapFieldLite<String, String> internalGetCustomParameters = internalGetCustomParameters();
        return internalGetCustomParameters.containsKey(key) ? (String) internalGetCustomParameters.get(key) : defaultValue;
    }

    public String getCustomParametersOrThrow(String key) {
        key.getClass();
        MapFieldLite<String, String> internalGetCustomParameters = internalGetCustomParameters();
        if (internalGetCustomParameters.containsKey(key)) {
            return (String) internalGetCustomParameters.get(key);
        }
        throw new IllegalArgumentException();
    }

    public String getDeviceAppleIdfa() {
        return this.deviceAppleIdfa_;
    }

    public ByteString getDeviceAppleIdfaBytes() {
        return ByteString.copyFromUtf8(this.deviceAppleIdfa_);
    }

    public String getDeviceGoogleAdid() {
        return this.deviceGoogleAdid_;
    }

    public ByteString getDeviceGoogleAdidBytes() {
        return ByteString.copyFromUtf8(this.deviceGoogleAdid_);
    }

    public DeviceOrientation getDeviceOrientation() {
        int i = this.deviceOrientation_;
        DeviceOrientation orientation = null;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    orientation = DeviceOrientation.DeviceOrientationPortrait;
                }
            } else {
                orientation = DeviceOrientation.DeviceOrientationLandscape;
            }
        } else {
            orientation = DeviceOrientation.DeviceOrientationUnknown;
        }
        return orientation == null ? DeviceOrientation.UNRECOGNIZED : orientation;
    }

    public int getDeviceOrientationValue() {
        return this.deviceOrientation_;
    }

    public boolean getGdpr() {
        return this.gdpr_;
    }

    public double getGeolocationAccuracy() {
        return this.geolocationAccuracy_;
    }

    public double getGeolocationLatitude() {
        return this.geolocationLatitude_;
    }

    public double getGeolocationLongitude() {
        return this.geolocationLongitude_;
    }

    public PlacementContext getPlacementContext() {
        PlacementContext placementContext = PlacementContext.forNumber(this.placementContext_);
        return placementContext == null ? PlacementContext.UNRECOGNIZED : placementContext;
    }

    public int getPlacementContextValue() {
        return this.placementContext_;
    }

    public String getPlacementId() {
        return this.placementId_;
    }

    public ByteString getPlacementIdBytes() {
        return ByteString.copyFromUtf8(this.placementId_);
    }

    public String getPreviousTagId() {
        return this.previousTagId_;
    }

    public ByteString getPreviousTagIdBytes() {
        return ByteString.copyFromUtf8(this.previousTagId_);
    }

    public boolean getPreviousTagSkipped() {
        return this.previousTagSkipped_;
    }

    public boolean getPreviousTagSuccess() {
        return this.previousTagSuccess_;
    }

    public String getPublisherId() {
        return this.publisherId_;
    }

    public ByteString getPublisherIdBytes() {
        return ByteString.copyFromUtf8(this.publisherId_);
    }

    public String getSessionId() {
        return this.sessionId_;
    }

    public ByteString getSessionIdBytes() {
        return ByteString.copyFromUtf8(this.sessionId_);
    }

    public String getWebContentUrl() {
        return this.webContentUrl_;
    }

    public ByteString getWebContentUrlBytes() {
        return ByteString.copyFromUtf8(this.webContentUrl_);
    }

    public static GetNativeTagRequestBuilder newBuilder(Tags$GetNativeTagRequest request) {
        return (GetNativeTagRequestBuilder) DEFAULT_INSTANCE.createBuilder(request);
    }

    public static Tags$GetNativeTagRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Tags$GetNativeTagRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Tags$GetNativeTagRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Tags$GetNativeTagRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static Tags$GetNativeTagRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Tags$GetNativeTagRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Tags$GetNativeTagRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Tags$GetNativeTagRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Tags$GetNativeTagRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Tags$GetNativeTagRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
