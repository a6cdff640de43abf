/* Stand-in (stubs/host) for Minecraft's EquipmentSlotGroup: the slots an attribute modifier applies in. */
package net.minecraft.world.entity;

public enum EquipmentSlotGroup {
    ANY, MAINHAND, OFFHAND, HAND, ARMOR;

    public boolean test(EquipmentSlot slot) {
        return switch (this) {
            case ANY -> true;
            case MAINHAND -> slot == EquipmentSlot.MAINHAND;
            case OFFHAND -> slot == EquipmentSlot.OFFHAND;
            case HAND -> slot == EquipmentSlot.MAINHAND || slot == EquipmentSlot.OFFHAND;
            case ARMOR -> slot != EquipmentSlot.MAINHAND && slot != EquipmentSlot.OFFHAND;
        };
    }
}
