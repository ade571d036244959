// Stand-in for Minecraft's UseOnContext: only what this mod calls.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class UseOnContext {
    protected final Player player;
    protected final ItemStack stack;
    protected final BlockHitResult hit;

    public UseOnContext(Player player, InteractionHand hand, BlockHitResult hit) { this(player, player.m_21120_(hand), hit); }
    UseOnContext(Player player, ItemStack stack, BlockHitResult hit) { this.player = player; this.stack = stack; this.hit = hit; }

    /**
     * Reads the player's level; Minecraft keeps its own level and allows no player.
     */
    public Level m_43725_() { return player.m_9236_(); }
    public Player m_43723_() { return player; }
    public ItemStack m_43722_() { return stack; }
    public BlockPos m_8083_() { return hit.m_82425_(); }
    public Direction m_43719_() { return hit.m_82434_(); }
    public Direction m_8125_() { return player.m_6350_(); }
}
