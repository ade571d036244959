// Stand-in for Minecraft's AABB: only what this mod calls.
package net.minecraft.world.phys;

public class AABB {
    public final double f_82288_, f_82289_, f_82290_, f_82291_, f_82292_, f_82293_;

    public AABB(double pX1, double pY1, double pZ1, double pX2, double pY2, double pZ2) {
        f_82288_ = Math.min(pX1, pX2); f_82289_ = Math.min(pY1, pY2); f_82290_ = Math.min(pZ1, pZ2);
        f_82291_ = Math.max(pX1, pX2); f_82292_ = Math.max(pY1, pY2); f_82293_ = Math.max(pZ1, pZ2);
    }

    public AABB m_82400_(double d) { return new AABB(f_82288_ - d, f_82289_ - d, f_82290_ - d, f_82291_ + d, f_82292_ + d, f_82293_ + d); }

    public boolean m_82381_(AABB o) {
        return f_82288_ < o.f_82291_ && f_82291_ > o.f_82288_ && f_82289_ < o.f_82292_ && f_82292_ > o.f_82289_ && f_82290_ < o.f_82293_ && f_82293_ > o.f_82290_;
    }
}
