/*
 * Gson factory whose String adapter turns JSON null into an empty string and a JSON boolean into
 * "true" or "false", and writes strings unchanged. For any other type create returns null, which
 * makes Gson try the next factory.
 */
package com.galdevex.libs.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * 读取时把 JSON 中的 null 字符串变成 ""
 */
public class NullStringToEmptyAdapterFactory<E> implements TypeAdapterFactory {

    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        if (type.getRawType() != String.class) {
            return null;
        }
        return (TypeAdapter<T>) new TypeAdapter<String>() {
            @Override
            public void write(JsonWriter out, String value) throws IOException {
                out.value(value);
            }

            @Override
            public String read(JsonReader in) throws IOException {
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    return "";
                }
                if (in.peek() == JsonToken.BOOLEAN) {
                    return Boolean.toString(in.nextBoolean());
                }
                // nextString also accepts JSON numbers, so 12 becomes "12"; objects and arrays
                // still throw IllegalStateException.
                return in.nextString();
            }
        };
    }
}
