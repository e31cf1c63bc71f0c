// Stand-in of the host, which these machines cannot have: only what this mod calls.
package net.minecraft.world.entity;

/** The armour slots, in the order of their index in the player's inventory. */
public enum EquipmentSlot {
	FEET, LEGS, CHEST, HEAD
}
