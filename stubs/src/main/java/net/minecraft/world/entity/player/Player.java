// Stand-in for Minecraft's Player: only what this mod calls.
package net.minecraft.world.entity.player;

import net.minecraft.stats.Stat;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    public AbstractContainerMenu f_36096_;

    public Player(Level level) { super(EntityType.f_20532_, level); }
    public Inventory m_150109_() { return inventory; }
    public Abilities m_150110_() { return abilities; }
    public boolean m_7500_() { return abilities.f_35937_; }
    public ItemCooldowns m_36335_() { return cooldowns; }
    public void m_8119_() { super.m_8119_(); cooldowns.m_41518_(); }
    public void m_36246_(Stat<?> stat) {}
    public ItemStack m_21120_(InteractionHand hand) { return inventory.m_8020_(slot(hand)); }
    public void m_21008_(InteractionHand hand, ItemStack stack) { inventory.m_6836_(slot(hand), stack); }
    /**
     * The main hand is always slot 0 here, whereas Minecraft uses the selected hotbar slot.
     */
    private int slot(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? 0 : Inventory.OFFHAND; }
    public boolean m_36356_(ItemStack stack) { return inventory.m_36054_(stack); }
    /**
     * Ignores withThrower and sets no pickup delay or throw motion, unlike Minecraft's drop.
     */
    public ItemEntity m_36176_(ItemStack stack, boolean withThrower) {
        if (stack.m_41619_()) return null;
        ItemEntity item = new ItemEntity(m_9236_(), m_20185_(), m_20188_() - 0.3, m_20189_(), stack);
        m_9236_().m_7967_(item);
        return item;
    }
}
