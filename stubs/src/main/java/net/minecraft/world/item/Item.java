// Stand-in for Minecraft's Item (with Forge's item hooks): only what this mod calls.
package net.minecraft.world.item;

import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public class Item implements ItemLike {
    private final int maxStackSize;
    private final int maxDamage;

    public Item(Properties p) { maxStackSize = p.stackSize; maxDamage = p.damage; }
    public Item m_5456_() { return this; }
    public int m_41459_() { return maxStackSize; }
    public int m_41462_() { return maxDamage; }
    public ItemStack m_7968_() { return new ItemStack(this); }
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) { return InteractionResultHolder.m_19098_(player.m_21120_(hand)); }
    public InteractionResult m_6225_(UseOnContext context) { return InteractionResult.PASS; }
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {}
    public boolean m_5812_(ItemStack stack) { return !stack.m_41785_().isEmpty(); }
    public boolean m_8120_(ItemStack stack) { return maxStackSize == 1 && maxDamage > 0; }
    public int m_8105_(ItemStack stack) { return 0; }
    public UseAnim m_6164_(ItemStack stack) { return UseAnim.NONE; }
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) { return false; }
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment e) { return e.f_44672_.m_7454_(this); }
    public boolean isBookEnchantable(ItemStack stack, ItemStack book) { return true; }

    public static class Properties {
        int stackSize = 64;
        int damage;

        public Properties m_41487_(int n) { stackSize = n; return this; }
        public Properties m_41503_(int n) { damage = n; stackSize = 1; return this; }
        public Properties m_41499_(int n) { return damage == 0 ? m_41503_(n) : this; }
    }
}
