/* Stand-in (stubs/host) for Minecraft's DamageSource: the entity that dealt it, and whether armor counts. */
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final Entity directEntity;
    private final boolean bypassesArmor;

    public DamageSource(Entity directEntity, boolean bypassesArmor) {
        this.directEntity = directEntity;
        this.bypassesArmor = bypassesArmor;
    }

    public Entity getDirectEntity() { return directEntity; }
    public boolean bypassesArmor() { return bypassesArmor; }
}
