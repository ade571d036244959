// Stand-in for Minecraft's Vec3: only what this mod calls.
package net.minecraft.world.phys;

public class Vec3 {
    public final double f_82479_, f_82481_;

    /**
     * pY is dropped here, unlike Minecraft's Vec3, which keeps y.
     */
    public Vec3(double pX, double pY, double pZ) { f_82479_ = pX; f_82481_ = pZ; }
}
