/*
 * Wraps one Models$NativeEvent as field 1 of a protobuf-lite request message. The static block
 * builds and registers a shared empty default instance, which each static parseFrom and
 * parseDelimitedFrom overload hands to GeneratedMessageLite to drive decoding, and from which
 * newBuilder creates builders. Changes go through CreateNativeEventRequestBuilder, whose setter
 * calls copyOnWrite and then the private mutator on its working copy. The protobuf runtime reaches
 * construction, schema description and parser lookup through dynamicMethod.
 */
package com.zalnenor.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import io.refiner.MessageLiteOrBuilder;
import io.refiner.MessageParser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Events$CreateNativeEventRequest
  extends GeneratedMessageLite<Events$CreateNativeEventRequest, Events$CreateNativeEventRequest.CreateNativeEventRequestBuilder>
  implements MessageLiteOrBuilder
{
  public static final int EVENT_FIELD_NUMBER = 1;
  /**
   * Set once in the static block and never replaced; it is returned by getDefaultInstance and
   * serves as the prototype for parsing and for new builders.
   */
  private static final Events$CreateNativeEventRequest DEFAULT_INSTANCE;
  /**
   * Filled lazily in the GET_PARSER branch of dynamicMethod; volatile so that the unlocked first
   * read in that double-checked lock sees a fully constructed parser.
   */
  private static volatile MessageParser<Events$CreateNativeEventRequest> PARSER;
  /**
   * Null means unset: getEvent maps null to the NativeEvent default instance, and hasEvent reports
   * whether it is null.
   */
  private Models$NativeEvent event_;
  
  static
  {
    Events$CreateNativeEventRequest defaultInstance = new Events$CreateNativeEventRequest();
    DEFAULT_INSTANCE = defaultInstance;
    // Runs during class initialization, so GeneratedMessageLite can look the default up by class
    // before any static method here executes.
    GeneratedMessageLite.registerDefaultInstance(Events$CreateNativeEventRequest.class, defaultInstance);
  }
  
  private Events$CreateNativeEventRequest() {}
  
  private void clearEvent()
  {
    // After this, hasEvent returns false and getEvent falls back to the NativeEvent default
    // instance.
    this.event_ = null;
  }
  
  public static Events$CreateNativeEventRequest getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
  
  private void mergeEvent(Models$NativeEvent event)
  {
    // getClass throws NullPointerException on a null argument, so a null event is rejected before
    // event_ changes.
    event.getClass();
    Models$NativeEvent current = this.event_;
    // With event_ unset or equal to the default, merging event E just stores E; with an existing
    // event X, the stored value becomes X merged with E, built by buildPartial, which skips the
    // initialization check.
    if ((current != null) && (current != Models$NativeEvent.getDefaultInstance())) {
      this.event_ = Models$NativeEvent.newBuilder(this.event_).mergeFrom(event).buildPartial();
    } else {
      this.event_ = event;
    }
  }
  
  public static CreateNativeEventRequestBuilder newBuilder()
  {
    return (CreateNativeEventRequestBuilder)DEFAULT_INSTANCE.createBuilder();
  }
  
  public static Events$CreateNativeEventRequest parseDelimitedFrom(InputStream stream)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
  }
  
  public static Events$CreateNativeEventRequest parseFrom(ByteBuffer buffer)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
  }
  
  public static MessageParser<Events$CreateNativeEventRequest> parser()
  {
    return DEFAULT_INSTANCE.getParserForType();
  }
  
  private void setEvent(Models$NativeEvent event)
  {
    // Same null rejection as mergeEvent; the given instance itself is stored.
    event.getClass();
    this.event_ = event;
  }
  
  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1)
  {
    switch (method)
    {
    case NEW_MUTABLE_INSTANCE: 
      return new Events$CreateNativeEventRequest();
    case NEW_BUILDER: 
      return new CreateNativeEventRequestBuilder();
    case BUILD_MESSAGE_INFO: 
      // The one entry names the Java field that the encoded info string describes, so it has to
      // stay equal to the field name event_.
      Object[] fields = new Object[1];
      fields[0] = "event_";
      return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\000\001\000\000\001\001\001\000\000\000\001\t", fields);
    case GET_DEFAULT_INSTANCE: 
      return DEFAULT_INSTANCE;
    case GET_PARSER: 
      // Double-checked locking: the lock is taken only while PARSER is still null, and the second
      // read inside it keeps two threads from each installing a parser.
      MessageParser<Events$CreateNativeEventRequest> parser = PARSER;
      if (parser == null) {
        synchronized (Events$CreateNativeEventRequest.class)
        {
          parser = PARSER;
          if (parser == null)
          {
            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            PARSER = parser;
          }
        }
      }
      return parser;
    case GET_MEMOIZED_IS_INITIALIZED: 
      // Returning 1 makes the runtime treat every instance as initialized without inspecting
      // event_; the SET case therefore has nothing to record.
      return Byte.valueOf((byte)1);
    case SET_MEMOIZED_IS_INITIALIZED: 
      return null;
    default: 
      // Any other MethodToInvoke value is not supported by this message.
      throw new UnsupportedOperationException();
    }
  }
  
  public Models$NativeEvent getEvent()
  {
    Models$NativeEvent event = this.event_;
    Models$NativeEvent result = event;
    // Never returns null: an unset field yields the NativeEvent default instance, so callers that
    // must tell unset from empty use hasEvent.
    if (event == null) {
      result = Models$NativeEvent.getDefaultInstance();
    }
    return result;
  }
  
  public boolean hasEvent()
  {
    boolean bool;
    if (this.event_ != null) {
      bool = true;
    } else {
      bool = false;
    }
    return bool;
  }
  
  public static CreateNativeEventRequestBuilder newBuilder(Events$CreateNativeEventRequest request)
  {
    // The builder starts from the field values of request.
    return (CreateNativeEventRequestBuilder)DEFAULT_INSTANCE.createBuilder(request);
  }
  
  public static Events$CreateNativeEventRequest parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
  }
  
  public static Events$CreateNativeEventRequest parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
  }
  
  public static Events$CreateNativeEventRequest parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  
  private void setEvent(Models$NativeEvent.Builder builder)
  {
    // Uses build, not buildPartial, so an uninitialized result raises the library's exception
    // before anything is stored; a null builder throws NullPointerException.
    this.event_ = builder.build();
  }
  
  public static Events$CreateNativeEventRequest parseFrom(ByteString data, ExtensionRegistryLite registry)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
  }
  
  public static Events$CreateNativeEventRequest parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static Events$CreateNativeEventRequest parseFrom(byte[] data, ExtensionRegistryLite registry)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
  }
  
  public static Events$CreateNativeEventRequest parseFrom(InputStream stream)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
  }
  
  public static Events$CreateNativeEventRequest parseFrom(InputStream stream, ExtensionRegistryLite registry)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
  }
  
  public static Events$CreateNativeEventRequest parseFrom(CodedInputStream input)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  
  public static Events$CreateNativeEventRequest parseFrom(CodedInputStream input, ExtensionRegistryLite registry)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
  }
  
  public static final class CreateNativeEventRequestBuilder
    extends GeneratedMessageLite.Builder<Events$CreateNativeEventRequest, CreateNativeEventRequestBuilder>
    implements MessageLiteOrBuilder
  {
    public CreateNativeEventRequestBuilder()
    {
      // Begins from the shared default; copyOnWrite copies it before the first change so
      // DEFAULT_INSTANCE keeps its empty state.
      super(Events$CreateNativeEventRequest.DEFAULT_INSTANCE);
    }
    
    public final CreateNativeEventRequestBuilder setEvent(Models$NativeEvent event)
    {
      // copyOnWrite must precede the mutation so the setter changes the builder's own instance,
      // not one already handed out by build.
      copyOnWrite();
      ((Events$CreateNativeEventRequest)this.instance).setEvent(event);
      return this;
    }
  }
}
