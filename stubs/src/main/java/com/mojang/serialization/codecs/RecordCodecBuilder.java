// Stand-in for RecordCodecBuilder: decodes a field (or a whole record) of a gson object.
package com.mojang.serialization.codecs;

import java.util.function.Function;
import com.google.gson.JsonObject;
import com.mojang.datafixers.Products;
import com.mojang.datafixers.kinds.App;
import com.mojang.serialization.Codec;

public final class RecordCodecBuilder<O, F> implements App<RecordCodecBuilder.Mu<O>, F> {
    private final Function<JsonObject, F> decoder;

    public RecordCodecBuilder(Function<JsonObject, F> decoder) { this.decoder = decoder; }
    public F decode(JsonObject json) { return decoder.apply(json); }

    public static <O> Codec<O> create(Function<Instance<O>, ? extends App<Mu<O>, O>> builder) {
        RecordCodecBuilder<O, O> record = (RecordCodecBuilder<O, O>) builder.apply(new Instance<>());
        return json -> {
            // A non-object throws here, where the real codec returns an error result.
            if (!json.isJsonObject()) throw new IllegalArgumentException("Not a JSON object: " + json);
            return record.decode(json.getAsJsonObject());
        };
    }

    public static final class Mu<O> {}

    public static final class Instance<O> {
        public <T1> Products.P1<Mu<O>, T1> group(App<Mu<O>, T1> t1) { return new Products.P1<>(t1); }
    }
}
