// Stand-in of the host, which these machines cannot have: only what this mod calls.
package net.minecraft.world.entity.player;

import java.util.List;
import java.util.function.Predicate;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory {
	/** The main stacks, the armour stacks (0 FEET, 1 LEGS, 2 CHEST, 3 HEAD) and the off hand. */
	public final List<ItemStack> items = new Container(36).items, f_35975_ = new Container(4).items, offhand = new Container(1).items;
	/** The main slot held in the main hand. */
	public int selected;
	public int timesChanged;

	public boolean m_36063_(ItemStack stack) {
		for (List<ItemStack> stacks : List.of(items, f_35975_, offhand))
			for (ItemStack held : stacks)
				if (!held.isEmpty() && held.m_41720_() == stack.m_41720_())
					return true;
		return false;
	}

	/** Removes up to max matching items, here and then in the container, and returns how many it removed. */
	public int m_36022_(Predicate<ItemStack> predicate, int max, Container container) {
		int removed = 0;
		for (List<ItemStack> stacks : List.of(items, f_35975_, offhand, container.items))
			for (ItemStack stack : stacks)
				if (removed < max && !stack.isEmpty() && predicate.test(stack)) {
					int taken = Math.min(max - removed, stack.getCount());
					stack.m_41764_(stack.getCount() - taken);
					removed += taken;
				}
		return removed;
	}

	/** Puts a stack into the first free main slot; the host drops it at the player's feet when none is free. */
	public void m_150079_(ItemStack stack) {
		for (int slot = 0; slot < items.size(); slot++)
			if (items.get(slot).isEmpty() && !stack.isEmpty()) {
				items.set(slot, stack);
				return;
			}
	}

	public void m_6596_() {
		timesChanged++;
	}
}
