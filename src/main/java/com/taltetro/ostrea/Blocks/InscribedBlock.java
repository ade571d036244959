/*
 * Carries a facing and an ink flag, and cycles them through right-clicks on the server. Either of
 * two ink items sets INKY when it is false. While INKY is true, parchment clears it and hands out
 * the item registered under this block's glyph, firing a trigger for server players. The f_271356_
 * item also clears it, but only takes damage and gives nothing. Each used item is spent only when
 * m_7500_ is false, and the other cases return PASS.
 */
package com.taltetro.ostrea.Blocks;

import com.taltetro.ostrea.Init.InitItems;
import com.taltetro.ostrea.Init.InitTriggers;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.registries.ForgeRegistries;

public class InscribedBlock extends Block {

    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * INKY starts false on placement, is set by ink, and is cleared by parchment or the f_271356_
     * item.
     */
    public static final BooleanProperty INKY = BooleanProperty.m_61465_("inky");
    /**
     * Used to build the registry path of the parchment reward; for example, glyph "x" looks up
     * "ostrea:x_mom".
     */
    private final String glyph;

    public InscribedBlock(final BlockBehaviour.Properties pProperties, final String glyph) {
        super(pProperties);
        this.glyph = glyph;
    }

    @Override
    public BlockState m_5573_(final BlockPlaceContext pContext) {
        // Every placed block starts without ink, whatever state it was placed from.
        return m_49966_().m_61124_(FACING, pContext.m_8125_().m_122424_())
                .m_61124_(INKY, false);
    }

    @Override
    public BlockState m_6843_(final BlockState pState, final Rotation pRotation) {
        // Rotation and mirroring change only FACING, so INKY survives both.
        return pState.m_61124_(FACING, pRotation.m_55954_(pState.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(final BlockState pState, final Mirror pMirror) {
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
    }

    @Override
    protected void m_7926_(final StateDefinition.Builder<Block, BlockState> pBuilder) {
        // Both properties must be registered here, or the m_61124_ calls that set them would fail.
        pBuilder.m_61104_(FACING, INKY);
    }

    @Override
    public InteractionResult m_6227_(final BlockState pState, final Level pLevel, final BlockPos pPos, final Player pPlayer, final InteractionHand pHand, final BlockHitResult pHit) {
        final ItemStack itemStack = pPlayer.m_21120_(pHand);

        // All changes happen only when m_5776_ is false.
        if (!pLevel.m_5776_()) {
            // Inking logic (using an ink item)
            if (!pState.m_61143_(INKY) &&
                    (itemStack.m_150930_(Items.f_42532_) || itemStack.m_150930_(Items.f_42498_))) {
                if (!pPlayer.m_7500_()) {
                    itemStack.m_41774_(1);
                }
                // Ink is only accepted when INKY is false, so ink used on an inked block skips
                // this branch and ends in PASS.
                pLevel.m_7731_(pPos, pState.m_61124_(INKY, true), 3);
                pLevel.m_5594_(null, pPos, SoundEvents.f_12388_, SoundSource.BLOCKS, 1.0F, 1.0F);
                return InteractionResult.SUCCESS;
            }

            // Handled when the block is inky
            if (pState.m_61143_(INKY)) {
                // Using parchment
                if (itemStack.m_150930_(InitItems.PARCHMENT.get())) {
                    if (!pPlayer.m_7500_()) {
                        itemStack.m_41774_(1);
                    }
                    // INKY is cleared before the reward is given, so every reward needs a fresh
                    // inking first.
                    pLevel.m_7731_(pPos, pState.m_61124_(INKY, false), 3);
                    pLevel.m_5594_(null, pPos, SoundEvents.f_12493_, SoundSource.BLOCKS, 1.0F, 1.0F);

                    // Give the glyph's item to the player
                    final Item glyphItem = ForgeRegistries.ITEMS.getValue(new ResourceLocation("ostrea:" + this.glyph + "_mom"));
                    if (glyphItem != null) {
                        ItemStack glyphStack = new ItemStack(glyphItem);
                        // The reward goes into the inventory, or is dropped at the player when
                        // m_36356_ returns false.
                        if (!pPlayer.m_36356_(glyphStack)) {
                            pPlayer.m_36176_(glyphStack, false);
                        }
                    }

                    // The trigger only fires for a ServerPlayer, but the parchment is used and the
                    // ink cleared either way.
                    if (pPlayer instanceof ServerPlayer pServerPlayer) {
                        InitTriggers.ABSTRACT6.trigger(pServerPlayer);
                    }
                    return InteractionResult.SUCCESS;
                }
                // Using a brush
                else if (itemStack.m_150930_(Items.f_271356_)) {
                    if (!pPlayer.m_7500_()) {
                        // This stack goes through m_41622_ with amount 1 instead of m_41774_, with
                        // a callback given pHand.
                        itemStack.m_41622_(1, pPlayer, player -> player.m_21190_(pHand));
                    }
                    // This clears the ink like parchment does, but gives no item and fires no
                    // trigger.
                    pLevel.m_7731_(pPos, pState.m_61124_(INKY, false), 3);
                    pLevel.m_5594_(null, pPos, SoundEvents.f_276624_, SoundSource.BLOCKS, 1.0F, 1.0F);
                    return InteractionResult.SUCCESS;
                }
            }
        }

        // PASS is returned on the client and for any other item, including ink on an already inked
        // block.
        return InteractionResult.PASS;
    }
}
