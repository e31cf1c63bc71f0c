// Stand-in of the host, which these machines cannot have: only what this mod calls.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;

public class InventoryMenu {
	private final Container craftSlots = new Container(4);

	/** The player's 2x2 crafting grid. */
	public Container m_39730_() {
		return craftSlots;
	}
}
