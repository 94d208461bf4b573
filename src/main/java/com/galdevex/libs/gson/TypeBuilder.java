/*
 * Each builder holds one raw class, its collected arguments and a link to the builder that opened
 * it. endSubType builds the nested type, adds it to the parent's arguments and returns the parent,
 * so chaining carries on one level up.
 */
package com.galdevex.libs.gson;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 运行时拼出泛型类型，如 newInstance(A.class).beginSubType(B.class).addTypeParam(C.class).endSubType().build()
 * 得到 A&lt;B&lt;C&gt;&gt;
 */
public class TypeBuilder {
    private final TypeBuilder parent;
    private final Class<?> raw;
    private final List<Type> args = new ArrayList<>();

    private TypeBuilder(Class<?> raw, TypeBuilder parent) {
        this.raw = raw;
        this.parent = parent;
    }

    public static TypeBuilder newInstance(Class<?> raw) {
        return new TypeBuilder(raw, null);
    }

    public TypeBuilder beginSubType(Class<?> raw) {
        return new TypeBuilder(raw, this);
    }

    public TypeBuilder endSubType() {
        // Calling endSubType on the top-level builder throws NullPointerException, because that
        // builder has no parent.
        parent.args.add(build());
        return parent;
    }

    public TypeBuilder addTypeParam(Type type) {
        args.add(type);
        return this;
    }

    public Type build() {
        // With no arguments the raw class itself is returned, so newInstance(List.class).build()
        // yields plain List.
        return args.isEmpty() ? raw : TypeToken.getParameterized(raw, args.toArray(new Type[0])).getType();
    }
}
