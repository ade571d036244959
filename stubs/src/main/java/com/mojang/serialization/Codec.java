// Stand-in for Codec: decodes gson JSON, throwing IllegalArgumentException on bad input.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

public interface Codec<A> {
    /**
     * Bad input throws here, whereas a real Codec reports it as an error DataResult.
     */
    Codec<Integer> INT = json -> {
        if (json instanceof JsonPrimitive p && p.isNumber()) return p.getAsInt();
        throw new IllegalArgumentException("Not a number: " + json);
    };

    A decode(JsonElement json);

    default MapCodec<A> fieldOf(String name) {
        return new MapCodec<>(o -> {
            if (!o.has(name)) throw new IllegalArgumentException("Missing field " + name + " in " + o);
            return decode(o.get(name));
        });
    }

    default MapCodec<A> optionalFieldOf(String name, A fallback) { return new MapCodec<>(o -> o.has(name) ? decode(o.get(name)) : fallback); }
}
