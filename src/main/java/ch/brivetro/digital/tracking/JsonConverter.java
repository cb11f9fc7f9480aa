package ch.brivetro.digital.tracking;

/** Turns the tracked events into the JSON that is sent. */
public interface JsonConverter {
    String toJson(Object value);

    interface Factory {
        JsonConverter create();
    }
}
