// Stand-in for Forge's LazyOptional: only what this mod calls.
package net.minecraftforge.common.util;

import java.util.function.Consumer;
import java.util.function.Supplier;

public class LazyOptional<T> {
    private Supplier<? extends T> supplier;

    private LazyOptional(Supplier<? extends T> supplier) { this.supplier = supplier; }

    public static <T> LazyOptional<T> of(Supplier<T> supplier) { return new LazyOptional<>(supplier); }
    public static <T> LazyOptional<T> empty() { return new LazyOptional<>(null); }
    @SuppressWarnings("unchecked")
    public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }
    public void invalidate() { supplier = null; }

    /**
     * Calls the supplier each time; Forge resolves once and caches.
     */
    public void ifPresent(Consumer<? super T> consumer) { T value = supplier == null ? null : supplier.get(); if (value != null) consumer.accept(value); }
}
