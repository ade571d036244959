// Stand-in for Minecraft's MerchantOffer: only what this mod calls.
package net.minecraft.world.item.trading;

import net.minecraft.world.item.ItemStack;

public class MerchantOffer {
    private final ItemStack costA, result;
    public final int maxUses, xp;

    /**
     * The price multiplier is ignored; Minecraft's offer stores it.
     */
    public MerchantOffer(ItemStack costA, ItemStack result, int maxUses, int xp, float priceMultiplier) { this.costA = costA; this.result = result; this.maxUses = maxUses; this.xp = xp; }
    public ItemStack m_45352_() { return costA; }
    public ItemStack m_45368_() { return result; }
}
