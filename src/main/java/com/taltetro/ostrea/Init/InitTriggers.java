/*
 * Registers seven advancement criteria with the vanilla CriteriaTriggers registry through static
 * field initialisers. Each field keeps the instance that was passed in and is now registered.
 * These registrations happen only when the class initialises, which Ostrea triggers by calling
 * register().
 */
package com.taltetro.ostrea.Init;

import com.taltetro.ostrea.Triggers.AbstractTrigger;
import com.taltetro.ostrea.Triggers.ItemUsedOnBlockTrigger;
import com.taltetro.ostrea.Triggers.Abstract.*;

import net.minecraft.advancements.CriteriaTriggers;

/**
 * Loading this class registers each criterion; the mod's constructor calls register() to load it.
 */
public class InitTriggers {
    public static final AbstractTrigger ABSTRACT0 = CriteriaTriggers.m_10595_(AbstractTrigger.INSTANCE);
    public static final AbstractTrigger1 ABSTRACT1 = CriteriaTriggers.m_10595_(AbstractTrigger1.INSTANCE);
    public static final AbstractTrigger2 ABSTRACT2 = CriteriaTriggers.m_10595_(AbstractTrigger2.INSTANCE);
    public static final AbstractTrigger3 ABSTRACT3 = CriteriaTriggers.m_10595_(AbstractTrigger3.INSTANCE);
    public static final AbstractTrigger4 ABSTRACT4 = CriteriaTriggers.m_10595_(AbstractTrigger4.INSTANCE);
    public static final AbstractTrigger6 ABSTRACT6 = CriteriaTriggers.m_10595_(AbstractTrigger6.INSTANCE);
    public static final ItemUsedOnBlockTrigger ITEM_USED_ON_BLOCK = CriteriaTriggers.m_10595_(ItemUsedOnBlockTrigger.INSTANCE);

    /**
     * The body is empty; a call only forces class initialisation, which runs the field
     * initialisers above once, so later calls add nothing.
     */
    public static void register() {
    }
}
