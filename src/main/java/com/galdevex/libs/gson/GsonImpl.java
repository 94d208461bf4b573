/*
 * Serializes objects to JSON and parses JSON into plain objects, lists and generic response
 * wrappers, all through one shared Gson instance. The generic methods build a runtime Type for the
 * wrapper and its element class so Gson can fill in the type parameters, which a bare Class cannot
 * carry because of erasure.
 */
package com.galdevex.libs.gson;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.galdevex.libs.entity.BaseFirstMessage;
import com.galdevex.libs.entity.BaseListResponse;
import com.galdevex.libs.entity.BaseMessage;
import com.galdevex.libs.entity.BaseResponse;
import com.galdevex.libs.entity.BaseTypeMessage;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;

public class GsonImpl extends Json {
	/**
	 * Built once with a registered adapter factory, so every method here applies the same
	 * conversion rules.
	 */
	private Gson gson = new GsonBuilder()
			.registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory<>())
			.create();
	
	@Override
	public String toJson(Object o) {
		return gson.toJson(o);
	}
	
	@Override
	public <T> T toObject(String json, Class<T> type) {
		JsonReader jsonReader = new MyJsonReader(new StringReader(json));
		// Lenient mode lets the reader accept non-strict JSON; only this String overload goes
		// through the custom reader.
		jsonReader.setLenient(true);
		return gson.fromJson(jsonReader, type);
	}
	
	@Override
	public <T> T toObject(byte[] data, Class<T> clazz) {
		// Decodes the bytes with the platform default charset and parses without the custom reader
		// or lenient mode.
		return gson.fromJson(new String(data), clazz);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T> ArrayList<T> toList(String json, Class<T> cls) {
		// Without a parameterized type Gson would not know the element class and would fill the
		// list with generic maps; for cls = UserEntity the type here is ArrayList<UserEntity>.
		Type type = TypeToken.getParameterized(ArrayList.class, cls).getType();
		return gson.fromJson(json, type);
	}
	
	@Override
	public <T> BaseListResponse<ArrayList<T>> fromJsonObject(String json, Class<T> cls) {
		// The nesting mirrors the return type BaseListResponse<ArrayList<T>>, so each list element
		// is deserialized as cls.
		Type type = TypeBuilder.newInstance(BaseListResponse.class)
				.beginSubType(ArrayList.class)
				.addTypeParam(cls)
				.endSubType()
				.build();
		return gson.fromJson(json, type);
	}
	
	@Override
	public <T> BaseResponse<ArrayList<T>> fromBaseResponse(String json, Class<T> cls) {
		Type type = TypeBuilder.newInstance(BaseResponse.class)
				.beginSubType(ArrayList.class)
				.addTypeParam(cls)
				.endSubType()
				.build();
		return gson.fromJson(json, type);
	}
	
	@Override
	public <T> BaseMessage<T> toBaseResponse(String json, Class<T> cls) {
		Type type = TypeBuilder.newInstance(BaseMessage.class)
				.addTypeParam(cls)
				.build();
		return gson.fromJson(json, type);
	}
	
	@Override
	public <T> BaseFirstMessage<T> toBaseFirstResponse(String json, Class<T> cls) {
		Type type = TypeBuilder.newInstance(BaseFirstMessage.class)
				.addTypeParam(cls)
				.build();
		return gson.fromJson(json, type);
	}
	
	@Override
	public <K, V> BaseTypeMessage<K, V> toBaseTypeResponse(String json, Class<K> cls1, Class<V> cls2) {
		// The runtime type built here is BaseTypeMessage with two type parameters, matching the
		// declared return type.
		Type type = TypeBuilder.newInstance(BaseTypeMessage.class)
				.addTypeParam(cls1)
				.addTypeParam(cls2)
				.build();
		return gson.fromJson(json, type);
	}
}
