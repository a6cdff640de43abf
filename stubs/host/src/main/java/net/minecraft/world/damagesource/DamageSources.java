/* Stand-in (stubs/host) for Minecraft's DamageSources; magic damage ignores armor. */
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.player.Player;

public class DamageSources {
    public DamageSource magic() { return new DamageSource(null, true); }
    public DamageSource playerAttack(Player player) { return new DamageSource(player, false); }
}
