/*
 * Wraps one Models$WebEvent as field 1 of a protobuf-lite request message. A shared empty default
 * instance is created and registered in the static block; the static parse overloads pass it to
 * GeneratedMessageLite as the decoding prototype, and newBuilder uses it to start builders. The
 * private mutators keep event_ null when unset, and getEvent and hasEvent read it. The protobuf
 * runtime uses dynamicMethod for new instances, builders, the schema description and the lazily
 * created parser.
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

public final class Events$CreateWebEventRequest
  extends GeneratedMessageLite<Events$CreateWebEventRequest, Events$CreateWebEventRequest.CreateWebEventRequestBuilder>
  implements MessageLiteOrBuilder
{
  public static final int EVENT_FIELD_NUMBER = 1;
  /**
   * Assigned once in the static block; getDefaultInstance returns it and every parse and builder
   * call starts from it.
   */
  private static final Events$CreateWebEventRequest DEFAULT_INSTANCE;
  /**
   * Created on first GET_PARSER request; volatile because dynamicMethod reads it outside the lock
   * before deciding to synchronize.
   */
  private static volatile MessageParser<Events$CreateWebEventRequest> PARSER;
  /**
   * Null stands for unset; getEvent substitutes the WebEvent default instance for null.
   */
  private Models$WebEvent event_;
  
  static
  {
    Events$CreateWebEventRequest defaultInstance = new Events$CreateWebEventRequest();
    DEFAULT_INSTANCE = defaultInstance;
    // Done during class initialization so the runtime can find this default by class before any
    // parse or builder call.
    GeneratedMessageLite.registerDefaultInstance(Events$CreateWebEventRequest.class, defaultInstance);
  }
  
  private Events$CreateWebEventRequest() {}
  
  private void clearEvent()
  {
    // Returns the field to unset, so hasEvent becomes false.
    this.event_ = null;
  }
  
  public static Events$CreateWebEventRequest getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
  
  private void mergeEvent(Models$WebEvent event)
  {
    // Throws NullPointerException for null before any state changes.
    event.getClass();
    Models$WebEvent current = this.event_;
    // Merge only when a real value is present: with event_ null or the default, E is stored as is;
    // otherwise the stored event is X merged with E via buildPartial, without an initialization
    // check.
    if ((current != null) && (current != Models$WebEvent.getDefaultInstance())) {
      this.event_ = Models$WebEvent.newBuilder(this.event_).mergeFrom(event).buildPartial();
    } else {
      this.event_ = event;
    }
  }
  
  public static CreateWebEventRequestBuilder newBuilder()
  {
    return (CreateWebEventRequestBuilder)DEFAULT_INSTANCE.createBuilder();
  }
  
  public static Events$CreateWebEventRequest parseDelimitedFrom(InputStream stream)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
  }
  
  public static Events$CreateWebEventRequest parseFrom(ByteBuffer buffer)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
  }
  
  public static MessageParser<Events$CreateWebEventRequest> parser()
  {
    return DEFAULT_INSTANCE.getParserForType();
  }
  
  private void setEvent(Models$WebEvent event)
  {
    // Null is rejected the same way as in mergeEvent; the instance is stored without copying.
    event.getClass();
    this.event_ = event;
  }
  
  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1)
  {
    switch (method)
    {
    case NEW_MUTABLE_INSTANCE: 
      return new Events$CreateWebEventRequest();
    case NEW_BUILDER: 
      return new CreateWebEventRequestBuilder();
    case BUILD_MESSAGE_INFO: 
      Object[] fields = new Object[1];
      // Must match the field name event_, which the encoded info string describes.
      fields[0] = "event_";
      return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\000\001\000\000\001\001\001\000\000\000\001\t", fields);
    case GET_DEFAULT_INSTANCE: 
      return DEFAULT_INSTANCE;
    case GET_PARSER: 
      // Double-checked locking: only the first callers take the class lock, and the re-read inside
      // it ensures a single parser is installed.
      MessageParser<Events$CreateWebEventRequest> parser = PARSER;
      if (parser == null) {
        synchronized (Events$CreateWebEventRequest.class)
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
      // Value 1 marks every instance as initialized, so nothing is computed or stored for the SET
      // case.
      return Byte.valueOf((byte)1);
    case SET_MEMOIZED_IS_INITIALIZED: 
      return null;
    default: 
      // Unhandled MethodToInvoke values are rejected.
      throw new UnsupportedOperationException();
    }
  }
  
  public Models$WebEvent getEvent()
  {
    Models$WebEvent event = this.event_;
    Models$WebEvent result = event;
    // Unset maps to the WebEvent default instance, so the result is never null; use hasEvent to
    // detect absence.
    if (event == null) {
      result = Models$WebEvent.getDefaultInstance();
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
  
  public static CreateWebEventRequestBuilder newBuilder(Events$CreateWebEventRequest request)
  {
    // The returned builder starts with the field values of request.
    return (CreateWebEventRequestBuilder)DEFAULT_INSTANCE.createBuilder(request);
  }
  
  public static Events$CreateWebEventRequest parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
  }
  
  public static Events$CreateWebEventRequest parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
  }
  
  public static Events$CreateWebEventRequest parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  
  private void setEvent(Models$WebEvent.Builder builder)
  {
    // build is used, so an uninitialized WebEvent throws the library's exception instead of being
    // stored.
    this.event_ = builder.build();
  }
  
  public static Events$CreateWebEventRequest parseFrom(ByteString data, ExtensionRegistryLite registry)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
  }
  
  public static Events$CreateWebEventRequest parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static Events$CreateWebEventRequest parseFrom(byte[] data, ExtensionRegistryLite registry)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
  }
  
  public static Events$CreateWebEventRequest parseFrom(InputStream stream)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
  }
  
  public static Events$CreateWebEventRequest parseFrom(InputStream stream, ExtensionRegistryLite registry)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
  }
  
  public static Events$CreateWebEventRequest parseFrom(CodedInputStream input)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  
  public static Events$CreateWebEventRequest parseFrom(CodedInputStream input, ExtensionRegistryLite registry)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
  }
  
  public static final class CreateWebEventRequestBuilder
    extends GeneratedMessageLite.Builder<Events$CreateWebEventRequest, CreateWebEventRequestBuilder>
    implements MessageLiteOrBuilder
  {
    public CreateWebEventRequestBuilder()
    {
      // Starts from the shared default; the inherited copyOnWrite copies it before any change so
      // DEFAULT_INSTANCE stays empty.
      super(Events$CreateWebEventRequest.DEFAULT_INSTANCE);
    }
  }
}
