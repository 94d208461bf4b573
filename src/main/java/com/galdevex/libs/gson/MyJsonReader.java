/*
 * JsonReader subclass with no added behavior; it reads exactly as the base class does.
 */
package com.galdevex.libs.gson;

import com.google.gson.stream.JsonReader;

import java.io.Reader;

/**
 * GsonImpl.toObject 使用的 JsonReader
 */
public class MyJsonReader extends JsonReader {
    public MyJsonReader(Reader in) {
        super(in);
    }
}
