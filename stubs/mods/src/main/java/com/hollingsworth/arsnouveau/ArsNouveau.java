/* Stand-in (stubs/mods) for Ars Nouveau's mod class: registers its spell damage attribute and spell caster component. */
package com.hollingsworth.arsnouveau;

import com.hollingsworth.arsnouveau.setup.registry.DataComponentRegistry;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.registries.DeferredRegister;

@Mod("ars_nouveau")
public class ArsNouveau {
    public static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(Registries.ATTRIBUTE, "ars_nouveau");

    static {
        ATTRIBUTES.register("ars_nouveau.perk.spell_damage", () -> new RangedAttribute("Spell Damage", 0, 0, 10000));
    }

    public ArsNouveau(IEventBus modBus) {
        ATTRIBUTES.register(modBus);
        DataComponentRegistry.DATA.register(modBus);
    }
}
