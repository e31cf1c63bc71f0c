// Stand-in of the host, which these machines cannot have: only what this mod calls.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

public abstract class LivingEntity extends Entity {
	protected LivingEntity(double x, double y, double z) {
		super(x, y, z);
	}

	public abstract ItemStack m_21120_(InteractionHand hand);

	public abstract void m_21008_(InteractionHand hand, ItemStack stack);

	public abstract void m_8061_(EquipmentSlot slot, ItemStack stack);
}
