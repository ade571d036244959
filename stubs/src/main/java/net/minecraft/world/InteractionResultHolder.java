// Stand-in for Minecraft's InteractionResultHolder: only what this mod calls.
package net.minecraft.world;

public record InteractionResultHolder<T>(InteractionResult m_19089_) {
    /**
     * The passed object is discarded; Minecraft's holder also keeps it.
     */
    public static <T> InteractionResultHolder<T> m_19090_(T o) { return new InteractionResultHolder<>(InteractionResult.SUCCESS); }
    public static <T> InteractionResultHolder<T> m_19096_(T o) { return new InteractionResultHolder<>(InteractionResult.CONSUME); }
    public static <T> InteractionResultHolder<T> m_19098_(T o) { return new InteractionResultHolder<>(InteractionResult.PASS); }
    public static <T> InteractionResultHolder<T> m_19100_(T o) { return new InteractionResultHolder<>(InteractionResult.FAIL); }
}
