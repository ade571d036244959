// Stand-in for Minecraft's ItemStack (vanilla tag layout): only what this mod calls.
package net.minecraft.world.item;

import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(ItemLike item) { this(item, 1); }
    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
        m_41751_(null);
    }

    public static ItemStack m_41712_(CompoundTag t) {
        Item i = ForgeRegistries.ITEMS.getValue(new ResourceLocation(t.m_128461_("id")));
        if (i == null) return f_41583_;
        ItemStack s = new ItemStack(i, t.m_128451_("Count"));
        if (t.m_128441_("tag")) s.m_41751_(t.m_128469_("tag").m_6426_());
        return s;
    }
    public CompoundTag m_41739_(CompoundTag t) {
        t.m_128359_("id", m_41619_() ? "minecraft:air" : String.valueOf(ForgeRegistries.ITEMS.getKey(item)));
        t.m_128344_("Count", (byte) count);
        if (tag != null) t.m_128365_("tag", tag.m_6426_());
        return t;
    }
    public static boolean m_150942_(ItemStack a, ItemStack b) { return a.m_41720_() == b.m_41720_() && (a.m_41619_() || Objects.equals(a.tag, b.tag)); }

    public boolean m_41619_() { return item == null || count <= 0; }
    /**
     * An empty stack gives null here, where Minecraft gives the air item.
     */
    public Item m_41720_() { return m_41619_() ? null : item; }
    public int m_41613_() { return m_41619_() ? 0 : count; }
    public void m_41764_(int n) { count = n; }
    public void m_41769_(int n) { count += n; }
    public void m_41774_(int n) { count -= n; }
    public int m_41741_() { return item == null ? 64 : item.m_41459_(); }
    public ItemStack m_41620_(int n) { int i = Math.min(n, m_41613_()); ItemStack s = m_41777_(); s.count = i; count -= i; return s; }
    public ItemStack m_41777_() {
        if (m_41619_()) return f_41583_;
        ItemStack s = new ItemStack(item, count);
        s.tag = tag == null ? null : tag.m_6426_();
        return s;
    }
    public boolean m_150930_(Item i) { return !m_41619_() && item == i; }
    public boolean m_204117_(TagKey<Item> t) { return !m_41619_() && ForgeRegistries.ITEMS.isTagged(t, item); }

    public CompoundTag m_41783_() { return tag; }
    public CompoundTag m_41784_() { if (tag == null) tag = new CompoundTag(); return tag; }
    public void m_41751_(CompoundTag t) { tag = t; if (m_41776_() > 0) m_41721_(m_41773_()); }

    public int m_41776_() { return item == null ? 0 : item.m_41462_(); }
    public int m_41773_() { return tag == null ? 0 : tag.m_128451_("Damage"); }
    public void m_41721_(int d) { m_41784_().m_128405_("Damage", Math.max(0, d)); }
    /**
     * Unlike Minecraft, the Unbreaking enchantment and the Unbreakable tag have no effect, so each
     * call adds the full amount.
     */
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        if (entity.m_9236_().f_46443_ || m_41776_() <= 0 || entity instanceof Player p && p.m_150110_().f_35937_) return;
        int d = m_41773_() + amount;
        m_41721_(d);
        if (d >= m_41776_()) {
            onBroken.accept(entity);
            m_41774_(1);
            m_41721_(0);
        }
    }

    public ListTag m_41785_() { return tag == null ? new ListTag() : tag.m_128437_("Enchantments", 10); }
    public void m_41663_(Enchantment e, int level) {
        ListTag l = m_41785_();
        l.add(EnchantmentHelper.entry(e, level));
        m_41784_().m_128365_("Enchantments", l);
    }
    public Map<Enchantment, Integer> getAllEnchantments() { return EnchantmentHelper.m_44831_(this); }

    public InteractionResultHolder<ItemStack> m_41682_(Level level, Player player, InteractionHand hand) { return item.m_7203_(level, player, hand); }
    /**
     * Calls the item directly, skipping Minecraft's adventure-mode placement check and its use
     * statistic.
     */
    public InteractionResult m_41661_(UseOnContext context) { return item.m_6225_(context); }
}
