// Stand-in for Minecraft's ArmorItem: only what this mod calls.
package net.minecraft.world.item;

public class ArmorItem extends Item {
    public ArmorItem(ArmorMaterial material, Type type, Properties p) { super(p.m_41499_(material.m_266425_(type))); }

    public enum Type { HELMET, CHESTPLATE, LEGGINGS, BOOTS }
}
