// Stand-in for Products: field groups of a RecordCodecBuilder.
package com.mojang.datafixers;

import com.google.gson.JsonObject;
import com.mojang.datafixers.kinds.App;
import com.mojang.datafixers.util.Function4;
import com.mojang.serialization.codecs.RecordCodecBuilder;

@SuppressWarnings("unchecked")
public final class Products {
    private static <T> T field(App<?, T> field, JsonObject json) { return ((RecordCodecBuilder<?, T>) field).decode(json); }

    public record P1<F, T1>(App<F, T1> t1) { public <T2> P2<F, T1, T2> and(App<F, T2> t2) { return new P2<>(t1, t2); } }
    public record P2<F, T1, T2>(App<F, T1> t1, App<F, T2> t2) { public <T3> P3<F, T1, T2, T3> and(App<F, T3> t3) { return new P3<>(t1, t2, t3); } }
    public record P3<F, T1, T2, T3>(App<F, T1> t1, App<F, T2> t2, App<F, T3> t3) { public <T4> P4<F, T1, T2, T3, T4> and(App<F, T4> t4) { return new P4<>(t1, t2, t3, t4); } }
    public record P4<F, T1, T2, T3, T4>(App<F, T1> t1, App<F, T2> t2, App<F, T3> t3, App<F, T4> t4) {
        /**
         * The instance argument is ignored, unlike DataFixerUpper, which combines the four fields
         * through it.
         */
        public <R> App<F, R> apply(RecordCodecBuilder.Instance<?> instance, Function4<T1, T2, T3, T4, R> f) {
            return (App<F, R>) (App<?, R>) new RecordCodecBuilder<Object, R>(j -> f.apply(field(t1, j), field(t2, j), field(t3, j), field(t4, j)));
        }
    }
}
