// Stand-in for Minecraft's Axolotl: only what this mod calls.
package net.minecraft.world.entity.animal.axolotl;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class Axolotl extends AgeableMob {
    private Variant variant = Variant.LUCY;
    private boolean fromBucket;

    public Axolotl(EntityType<? extends Axolotl> type, Level level) { super(type, level); }
    public static AttributeSupplier.Builder m_149176_() { return AttributeSupplier.m_22244_().m_22268_(Attributes.f_22276_, 14); }
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType type, SpawnGroupData data, CompoundTag tag) { variant = Variant.values()[level.m_213780_().m_188503_(4)]; return super.m_6518_(level, difficulty, type, data, tag); }
    public Variant m_28554_() { return variant; }
    public void m_28464_(Variant variant) { this.variant = variant; }
    public boolean m_149175_() { return fromBucket; }
    public void m_27497_(boolean fromBucket) { this.fromBucket = fromBucket; }
    /**
     * Empty body: nothing is written to the stack, where Minecraft stores the variant and more.
     */
    public void m_6872_(ItemStack stack) {}
    /**
     * Empty body: the tag is not read back.
     */
    public void m_142278_(CompoundTag tag) {}

    public enum Variant { LUCY, WILD, GOLD, CYAN, BLUE }
}
