/*
 * Sets up the extras module: each compat class may add its tiers, every item entry present
 * afterwards gets an alias under the old namespace, and then the item and creative tab registers
 * are attached to the mod bus and the game-bus listeners are added. The order matters because the
 * aliases are built from a snapshot of the item entries taken after the compat calls, so any tier
 * added after that loop would get no old-id alias. Tooltip handling is wired only on the client
 * distribution.
 */
package com.dorlavik.bromaxmelees.extras;

import com.dorlavik.bromaxmelees.extras.client.ExtrasTooltips;
import com.dorlavik.bromaxmelees.extras.compat.AbyssborneCompat;
import com.dorlavik.bromaxmelees.extras.compat.ArsNouveauCompat;
import com.dorlavik.bromaxmelees.extras.compat.BetterEndCompat;
import com.dorlavik.bromaxmelees.extras.compat.BetterNetherCompat;
import com.dorlavik.bromaxmelees.extras.compat.CommonMetalsCompat;
import com.dorlavik.bromaxmelees.extras.compat.DruidcraftCompat;
import com.dorlavik.bromaxmelees.extras.compat.EternalStarlightCompat;
import com.dorlavik.bromaxmelees.extras.compat.GaiaCompat;
import com.dorlavik.bromaxmelees.extras.compat.GoetyCompat;
import com.dorlavik.bromaxmelees.extras.compat.MysticalAgricultureCompat;
import com.dorlavik.bromaxmelees.extras.compat.MythicUpgradesCompat;
import com.dorlavik.bromaxmelees.extras.compat.PrimalMagickCompat;
import com.dorlavik.bromaxmelees.extras.compat.RootsCompat;
import com.dorlavik.bromaxmelees.extras.compat.TwilightForestCompat;
import com.dorlavik.bromaxmelees.extras.compat.UndergardenCompat;
import com.dorlavik.bromaxmelees.extras.compat.UnusualFishCompat;
import com.dorlavik.bromaxmelees.extras.compat.VanillaGemsCompat;
import com.dorlavik.bromaxmelees.extras.compat.WyrmroostCompat;
import com.dorlavik.bromaxmelees.extras.event.BonusEvents;
import com.dorlavik.bromaxmelees.extras.item.ExtrasCreativeTab;
import com.dorlavik.bromaxmelees.extras.item.ExtrasItems;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.registries.DeferredHolder;

/**
 * Extras-module init entry. Each compat class registers its tiers (most only when their mod is
 * loaded); afterwards the items, creative tab and event listeners are registered.
 */
public final class Extras {

    /** Old mod id: bound as an alias namespace for every registered item id. */
    private static final String OLD_ID = "bmm_extras";

    public static void init(IEventBus modBus) {
        // Compat registration must come first, because the alias loop and the register calls below
        // see only the entries that exist by then. Most of these return early when their mod is
        // absent, so the set of items depends on the installed mods.
        TwilightForestCompat.register();
        UndergardenCompat.register();
        BetterEndCompat.register();
        BetterNetherCompat.register();
        PrimalMagickCompat.register();
        WyrmroostCompat.register();
        DruidcraftCompat.register();
        MythicUpgradesCompat.register();
        GoetyCompat.register();
        AbyssborneCompat.register();
        GaiaCompat.register();
        // Only Ars Nouveau takes the mod bus, because it also adds a mod-bus listener of its own.
        ArsNouveauCompat.register(modBus);
        UnusualFishCompat.register();
        RootsCompat.register();
        CommonMetalsCompat.register();
        EternalStarlightCompat.register();
        MysticalAgricultureCompat.register();
        VanillaGemsCompat.register();

        // Keep old ids resolvable: alias bmm_extras:<path> -> the current id with the same path
        for (DeferredHolder<Item, ? extends Item> holder : List.copyOf(ExtrasItems.ITEMS.getEntries())) {
            // The path is reused unchanged, so an entry whose id has path p also becomes reachable
            // as bmm_extras:p.
            String path = holder.getId().getPath();
            ExtrasItems.ITEMS.addAlias(ResourceLocation.fromNamespaceAndPath(OLD_ID, path), holder.getId());
        }
        ExtrasItems.ITEMS.register(modBus);
        ExtrasCreativeTab.TABS.register(modBus);

        // The four bonus handlers go on the game bus, not the mod bus, and are added on both
        // distributions.
        NeoForge.EVENT_BUS.addListener(BonusEvents::onIncomingDamage);
        NeoForge.EVENT_BUS.addListener(BonusEvents::onDamagePost);
        NeoForge.EVENT_BUS.addListener(BonusEvents::onEnchantmentLevel);
        NeoForge.EVENT_BUS.addListener(BonusEvents::onAttributeModifiers);
        // The dist check means the client tooltip class is referenced only on a client. LOW
        // priority lets the handler run after listeners at normal priority.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            NeoForge.EVENT_BUS.addListener(EventPriority.LOW, ExtrasTooltips::onItemTooltip);
        }
    }

    private Extras() {
    }
}
