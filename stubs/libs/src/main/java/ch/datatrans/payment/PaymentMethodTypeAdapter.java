// Stand-in for the Datatrans payment SDK core (not on Maven): writes a type as its identifier.
package ch.datatrans.payment;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

class PaymentMethodTypeAdapter extends TypeAdapter<PaymentMethodType> {
    @Override
    public void write(JsonWriter out, PaymentMethodType value) throws IOException {
        out.value(value == null ? null : value.getIdentifier());
    }

    @Override
    public PaymentMethodType read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        String identifier = in.nextString();
        for (PaymentMethodType type : PaymentMethodType.values()) {
            if (type.getIdentifier().equals(identifier)) return type;
        }
        return null;
    }
}
