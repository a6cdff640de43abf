/* Stand-in (stubs/host) for NeoForge's GetEnchantmentLevelEvent: listeners may change a stack's effective levels. */
package net.neoforged.neoforge.event.enchanting;

import net.minecraft.core.Holder;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.neoforged.bus.api.Event;

public class GetEnchantmentLevelEvent extends Event {
    private final ItemStack stack;
    private final ItemEnchantments.Mutable enchantments;
    private final Holder<Enchantment> targetEnchant;

    public GetEnchantmentLevelEvent(ItemStack stack, ItemEnchantments.Mutable enchantments, Holder<Enchantment> targetEnchant) {
        this.stack = stack;
        this.enchantments = enchantments;
        // The target enchantment is stored here but no getter returns it, unlike NeoForge's event,
        // which exposes it through getTargetEnchant (null when all levels are queried).
        this.targetEnchant = targetEnchant;
    }

    public ItemStack getStack() { return stack; }
    public ItemEnchantments.Mutable getEnchantments() { return enchantments; }
}
