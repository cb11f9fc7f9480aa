package com.zalnenor.proto;

import com.zalnenor.android.min.PlacementGroupOrBuilder;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import io.refiner.MessageLiteOrBuilder;
import io.refiner.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class Configs$GetWebConfigResponse extends GeneratedMessageLite<Configs$GetWebConfigResponse, Configs$GetWebConfigResponse.GetWebConfigResponseBuilder> implements MessageLiteOrBuilder {
   public static final int PLACEMENT_GROUPS_FIELD_NUMBER = 1;
   private Internal.ProtobufList<Models$PlacementGroup> placementGroups_;
   private static final Configs$GetWebConfigResponse DEFAULT_INSTANCE = new Configs$GetWebConfigResponse();
   private static volatile Parser<Configs$GetWebConfigResponse> PARSER;

   private Configs$GetWebConfigResponse() {
      this.placementGroups_ = GeneratedMessageLite.emptyProtobufList();
   }

   public List<Models$PlacementGroup> getPlacementGroupsList() {
      return this.placementGroups_;
   }

   public List<? extends PlacementGroupOrBuilder> getPlacementGroupsOrBuilderList() {
      return this.placementGroups_;
   }

   public int getPlacementGroupsCount() {
      return this.placementGroups_.size();
   }

   public Models$PlacementGroup getPlacementGroups(int index) {
      return this.placementGroups_.get(index);
   }

   public PlacementGroupOrBuilder getPlacementGroupsOrBuilder(int index) {
      return this.placementGroups_.get(index);
   }

   private void ensurePlacementGroupsIsMutable() {
      if(!this.placementGroups_.isModifiable()) {
         this.placementGroups_ = GeneratedMessageLite.mutableCopy(this.placementGroups_);
      }

   }

   private void setPlacementGroups(int index, Models$PlacementGroup value) {
      value.getClass();
      this.ensurePlacementGroupsIsMutable();
      this.placementGroups_.set(index, value);
   }

   private void addPlacementGroups(Models$PlacementGroup value) {
      value.getClass();
      this.ensurePlacementGroupsIsMutable();
      this.placementGroups_.add(value);
   }

   private void addPlacementGroups(int index, Models$PlacementGroup value) {
      value.getClass();
      this.ensurePlacementGroupsIsMutable();
      this.placementGroups_.add(index, value);
   }

   private void setPlacementGroups(int index, Models$PlacementGroup.PlacementGroupBuilder builderForValue) {
      this.ensurePlacementGroupsIsMutable();
      this.placementGroups_.set(index, builderForValue.build());
   }

   private void addPlacementGroups(Models$PlacementGroup.PlacementGroupBuilder builderForValue) {
      this.ensurePlacementGroupsIsMutable();
      this.placementGroups_.add(builderForValue.build());
   }

   private void addPlacementGroups(int index, Models$PlacementGroup.PlacementGroupBuilder builderForValue) {
      this.ensurePlacementGroupsIsMutable();
      this.placementGroups_.add(index, builderForValue.build());
   }

   private void addAllPlacementGroups(Iterable<? extends Models$PlacementGroup> values) {
      this.ensurePlacementGroupsIsMutable();
      AbstractMessageLite.addAll(values, this.placementGroups_);
   }

   private void clearPlacementGroups() {
      this.placementGroups_ = GeneratedMessageLite.emptyProtobufList();
   }

   private void removePlacementGroups(int index) {
      this.ensurePlacementGroupsIsMutable();
      this.placementGroups_.remove(index);
   }

   public static Configs$GetWebConfigResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<Configs$GetWebConfigResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   public static Configs$GetWebConfigResponse.GetWebConfigResponseBuilder newBuilder() {
      return (Configs$GetWebConfigResponse.GetWebConfigResponseBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static Configs$GetWebConfigResponse.GetWebConfigResponseBuilder newBuilder(Configs$GetWebConfigResponse prototype) {
      return (Configs$GetWebConfigResponse.GetWebConfigResponseBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static Configs$GetWebConfigResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Configs$GetWebConfigResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Configs$GetWebConfigResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Configs$GetWebConfigResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Configs$GetWebConfigResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Configs$GetWebConfigResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Configs$GetWebConfigResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static Configs$GetWebConfigResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Configs$GetWebConfigResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static Configs$GetWebConfigResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Configs$GetWebConfigResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static Configs$GetWebConfigResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
         case NEW_MUTABLE_INSTANCE:
            return new Configs$GetWebConfigResponse();
         case NEW_BUILDER:
            return new Configs$GetWebConfigResponse.GetWebConfigResponseBuilder(0);
         case BUILD_MESSAGE_INFO: {
            Object[] objects = {"placementGroups_", Models$PlacementGroup.class};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                  "\0\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", objects);
         }
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER: {
            // Lazily created parser, double-checked under the class lock
            Parser<Configs$GetWebConfigResponse> parser = PARSER;
            if(parser == null) {
               synchronized(Configs$GetWebConfigResponse.class) {
                  parser = PARSER;
                  if(parser == null) {
                     parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }
            return parser;
         }
         case GET_MEMOIZED_IS_INITIALIZED:
            return (byte) 1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
      }
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(Configs$GetWebConfigResponse.class, DEFAULT_INSTANCE);
   }

   public static final class GetWebConfigResponseBuilder extends GeneratedMessageLite.Builder<Configs$GetWebConfigResponse, GetWebConfigResponseBuilder> implements MessageLiteOrBuilder {
      public GetWebConfigResponseBuilder(int ignored) {
         this();
      }

      public GetWebConfigResponseBuilder() {
         super(Configs$GetWebConfigResponse.DEFAULT_INSTANCE);
      }

   }
}
