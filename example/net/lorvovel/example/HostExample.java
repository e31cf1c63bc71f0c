/*
 * Constructing LorvovelMod must precede the RegisterCommandsEvent post, since only then is its
 * listener on MinecraftForge.EVENT_BUS to add armorhealing to this dispatcher. Each argument
 * becomes the key lorvovel:<argument> and fills the next main slot from 0, so the first known name
 * is in the main hand; unknown names are printed and take no slot. Each tick posts a START then an
 * END server tick event.
 */
package net.lorvovel.example;

import com.mojang.brigadier.CommandDispatcher;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.lorvovel.LorvovelMod;

/** Does the host's part: loads the mod, gives a player the items named, runs /armorhealing as that player and ticks the server. */
public class HostExample {
	public static void main(String[] args) {
		new LorvovelMod();
		CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
		ServerLevel level = new ServerLevel();
		Player player = new Player(10, 64, -5);
		int slot = 0;
		for (String name : args) {
			Item item = ForgeRegistries.ITEMS.getValue(LorvovelMod.MODID + ":" + name);
			if (item == null)
				System.out.println("unknown item: " + name);
			else
				player.m_150109_().items.set(slot++, new ItemStack(item));
		}
		dispatcher.execute("armorhealing", new CommandSourceStack(level, player));
		show("after /armorhealing", player);
		for (int tick = 1; tick <= 420; tick++) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
			// 20 and 420 are the points where the tests expect the model set to turn berserker and
			// then back.
			if (tick == 20 || tick == 420)
				show("after " + tick + " ticks", player);
		}
	}

	private static void show(String when, Player player) {
		Inventory inventory = player.m_150109_();
		StringBuilder line = new StringBuilder(when + ": armour (head to feet)");
		// Armour index 3 is HEAD and 0 is FEET, so counting down prints head to feet.
		for (int slot = 3; slot >= 0; slot--)
			line.append(' ').append(name(inventory.f_35975_.get(slot)));
		line.append(", main hand ").append(name(inventory.items.get(inventory.selected)));
		line.append(", off hand ").append(name(inventory.offhand.get(0))).append(", other");
		// The selected slot is skipped here because it was already printed as the main hand.
		for (int slot = 0; slot < inventory.items.size(); slot++)
			if (slot != inventory.selected && !inventory.items.get(slot).isEmpty())
				line.append(' ').append(name(inventory.items.get(slot)));
		System.out.println(line);
	}

	private static String name(ItemStack stack) {
		return stack.isEmpty() ? "-" : ForgeRegistries.ITEMS.getKey(stack.m_41720_());
	}
}
