/*
 * Boots the mod through Host and checks what that leaves behind: the mod object, the soul_table
 * block as the one Forge's block registry holds under ostrea:soul_table, EntityEvents among the
 * subscribers, and a value of 20 from the ancestral axolotl's attribute supplier.
 */
package com.taltetro.ostrea;

import static org.junit.jupiter.api.Assertions.*;

import com.taltetro.ostrea.Events.EntityEvents;
import com.taltetro.ostrea.Init.InitBlocks;
import com.taltetro.ostrea.Init.InitEntities;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import standin.Host;

class OstreaBootTest {
    @Test
    void bootingConstructsTheModFillsItsRegistersAndSubscribesItsEvents() {
        Host host = Host.start();
        // Repeated starts give back the same host, which lets every test here call Host.start
        // first.
        assertSame(host, Host.start());
        assertNotNull(host.mod);
        assertSame(InitBlocks.SOUL_TABLE.get(), ForgeRegistries.BLOCKS.getValue(new ResourceLocation("ostrea", "soul_table")));
        assertTrue(host.subscribers.contains(EntityEvents.class));
        assertEquals(20D, DefaultAttributes.SUPPLIERS.get(InitEntities.ANCESTRAL_AXOLOTL.get()).m_22245_(Attributes.f_22276_));
    }
}
