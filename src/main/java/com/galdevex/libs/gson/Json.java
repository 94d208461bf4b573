/*
 * Abstract JSON conversion API with one lazily created process-wide instance; callers obtain it
 * from get(), which only ever creates a GsonImpl.
 */
package com.galdevex.libs.gson;

import com.galdevex.libs.entity.BaseFirstMessage;
import com.galdevex.libs.entity.BaseListResponse;
import com.galdevex.libs.entity.BaseMessage;
import com.galdevex.libs.entity.BaseResponse;
import com.galdevex.libs.entity.BaseTypeMessage;

import java.util.ArrayList;

public abstract class Json {
	private static Json json;
	
	/**
	 * Package-private, so only classes in this package can extend it.
	 */
	Json() {
	}
	
	public static Json get() {
		// Created on the first call and returned unchanged on every later call.
		if (json == null) {
			json = new GsonImpl();
		}
		return json;
	}
	
	public abstract String toJson(Object o);
	
	public abstract <T> T toObject(String json, Class<T> type);
	
	public abstract <T> T toObject(byte[] data, Class<T> type);
	
	public abstract <T> ArrayList<T> toList(String json, Class<T> cls);
	
	/**
	 * The payload is an ArrayList of cls; the other wrapper methods follow the same pattern for
	 * their own response types.
	 */
	public abstract <T> BaseListResponse<ArrayList<T>> fromJsonObject(String json, Class<T> cls);
	
	public abstract <T> BaseResponse<ArrayList<T>> fromBaseResponse(String json, Class<T> cls);
	
	public abstract <T> BaseMessage<T> toBaseResponse(String json, Class<T> cls);
	
	public abstract <T> BaseFirstMessage<T> toBaseFirstResponse(String json, Class<T> cls);
	
	public abstract <K, V> BaseTypeMessage<K, V> toBaseTypeResponse(String json, Class<K> cls1, Class<V> cls2);
}
