/*
 * Runs /armorhealing end to end: the static block adds the command once to a shared dispatcher,
 * and each test fills new players' main slots from slot 0, runs the command as them and posts
 * server tick events. It then checks armour slots and whether an item is anywhere in the
 * inventory.
 */
package net.lorvovel;

import static net.lorvovel.init.LorvovelModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.CommandDispatcher;
import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.registries.RegistryObject;
import net.lorvovel.init.LorvovelModItems;
import org.junit.jupiter.api.Test;

class LorvovelModTest {
	static final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	static {
		// Done once per class, since JUnit makes a new instance per test and every new LorvovelMod
		// would subscribe another listener to the shared bus.
		new LorvovelMod();
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
	}

	final ServerLevel level = new ServerLevel();

	@SafeVarargs
	private Player playerWith(RegistryObject<Item>... items) {
		Player player = new Player(1, 2, 3);
		for (int slot = 0; slot < items.length; slot++)
			player.m_150109_().items.set(slot, new ItemStack(items[slot].get()));
		return player;
	}

	private void armorhealing(Player player) {
		assertEquals(0, dispatcher.execute("armorhealing", new CommandSourceStack(level, player)));
	}

	/**
	 * Phases are posted in the given order each tick; passing only START or only END shows which
	 * phase counts toward a wait.
	 */
	private static void tick(int ticks, TickEvent.Phase... phases) {
		for (int tick = 0; tick < ticks; tick++)
			for (TickEvent.Phase phase : phases)
				MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(phase));
	}

	/**
	 * Element 0 is checked against armour slot 3 (HEAD), so passing two objects checks only HEAD
	 * and CHEST.
	 */
	private static void assertArmour(Player player, RegistryObject<?>... headToFeet) {
		for (int i = 0; i < headToFeet.length; i++)
			assertSame(headToFeet[i].get(), player.m_150109_().f_35975_.get(3 - i).m_41720_(), "armour slot " + (3 - i));
	}

	/**
	 * Looks through main, armour and off-hand slots by item identity, ignoring how many there are.
	 */
	private static boolean has(Player player, RegistryObject<Item> item) {
		return player.m_150109_().m_36063_(new ItemStack(item.get()));
	}

	@Test
	void constructingTheModRegistersThirteenDistinctItems() throws Exception {
		Set<Object> items = new HashSet<>();
		for (Field field : LorvovelModItems.class.getFields())
			if (field.get(null) instanceof RegistryObject<?> item)
				items.add(item.get());
		assertEquals(13, items.size());
	}

	@Test
	void modelSetTurnsBerserkerAfter20TicksAndBack400TicksLater() {
		Player player = playerWith(MODEL_HELMET, MODEL_CHESTPLATE, MODEL_LEGGINGS, MODEL_BOOTS, ENMA);
		Player swapper = playerWith(MODEL_HELMET, MODEL_CHESTPLATE, MODEL_LEGGINGS, MODEL_BOOTS);
		// Kitetsu in HEAD checks that the 20-tick wait keeps a non-model item the swapper wears.
		swapper.m_8061_(EquipmentSlot.HEAD, new ItemStack(KITETSU.get()));
		armorhealing(player);
		armorhealing(swapper);
		tick(19, TickEvent.Phase.START, TickEvent.Phase.END);
		// After 19 full ticks, fifty START phases alone must not finish the wait; the single END
		// two lines on makes it 20.
		tick(50, TickEvent.Phase.START);
		assertTrue(player.m_150109_().f_35975_.get(3).isEmpty());
		tick(1, TickEvent.Phase.END);
		assertArmour(player, BERSERKER_HELMET, BERSERKER_CHESTPLATE, BERSERKER_LEGGINGS, BERSERKER_BOOTS);
		assertFalse(has(player, MODEL_HELMET) || has(player, MODEL_CHESTPLATE) || has(player, MODEL_LEGGINGS) || has(player, MODEL_BOOTS));
		assertTrue(has(swapper, KITETSU));
		swapper.m_8061_(EquipmentSlot.CHEST, new ItemStack(ENMA.get()));
		// The armour list's set returns the old FEET stack, which goes to main slot 8 while
		// ICHIMONJI_HELMET takes FEET.
		swapper.m_150109_().items.set(8, swapper.m_150109_().f_35975_.set(0, new ItemStack(ICHIMONJI_HELMET.get())));
		tick(399, TickEvent.Phase.START, TickEvent.Phase.END);
		assertArmour(player, BERSERKER_HELMET, BERSERKER_CHESTPLATE, BERSERKER_LEGGINGS, BERSERKER_BOOTS);
		tick(1, TickEvent.Phase.END);
		assertArmour(player, MODEL_HELMET, MODEL_CHESTPLATE, MODEL_LEGGINGS, MODEL_BOOTS);
		assertFalse(has(player, BERSERKER_HELMET) || has(player, BERSERKER_CHESTPLATE) || has(player, BERSERKER_LEGGINGS) || has(player, BERSERKER_BOOTS));
		assertTrue(has(player, ENMA));
		// CHEST keeps the ENMA put there while HEAD, LEGS and FEET get the model pieces back, and
		// the ICHIMONJI_HELMET that was in FEET is still held.
		assertArmour(swapper, MODEL_HELMET, ENMA, MODEL_LEGGINGS, MODEL_BOOTS);
		assertTrue(has(swapper, ICHIMONJI_HELMET) && has(swapper, KITETSU));
	}

	@Test
	void berserkerNeedsTheWholeModelSetAtTheCommandAndAfterTheWait() {
		Player missingBoots = playerWith(MODEL_HELMET, MODEL_CHESTPLATE, MODEL_LEGGINGS);
		Player losesHelmet = playerWith(MODEL_HELMET, MODEL_CHESTPLATE, MODEL_LEGGINGS, MODEL_BOOTS);
		armorhealing(missingBoots);
		armorhealing(losesHelmet);
		// The helmet goes after the command but before the wait, so the set is checked again when
		// the 20 ticks end.
		losesHelmet.m_150109_().items.set(0, ItemStack.EMPTY);
		tick(20, TickEvent.Phase.END);
		for (Player player : new Player[] { missingBoots, losesHelmet }) {
			assertFalse(has(player, BERSERKER_CHESTPLATE));
			assertTrue(has(player, MODEL_CHESTPLATE) && has(player, MODEL_LEGGINGS));
		}
	}

	@Test
	void sheatheTakesTheSwordsAndSetIntoTheSheatheUsedChestplate() {
		Player player = playerWith(ICHIMONJI_HELMET, ICHIMONJI_CHESTPLATE, ENMA, KITETSU);
		// Boots in CHEST check that the armour the sheathed chestplate replaces is kept.
		player.m_8061_(EquipmentSlot.CHEST, new ItemStack(MODEL_BOOTS.get()));
		armorhealing(player);
		assertSame(SHEATHEUSED_CHESTPLATE.get(), player.m_150109_().f_35975_.get(2).m_41720_());
		assertFalse(has(player, ICHIMONJI_HELMET) || has(player, ICHIMONJI_CHESTPLATE) || has(player, ENMA) || has(player, KITETSU));
		assertTrue(has(player, MODEL_BOOTS));
	}

	@Test
	void drawPutsOnTheSetAndTheSwordsInHandUnlessTheFullSetIsThereToSheathe() {
		Player player = playerWith(SHEATHEUSED_CHESTPLATE, MODEL_BOOTS);
		Inventory inventory = player.m_150109_();
		// Main slot 1 holds MODEL_BOOTS, so the sword drawn into the main hand displaces it; with
		// the off-hand leggings and the worn helmet and chestplate, all four displaced items must
		// stay held.
		inventory.selected = 1;
		inventory.offhand.set(0, new ItemStack(MODEL_LEGGINGS.get()));
		player.m_8061_(EquipmentSlot.HEAD, new ItemStack(MODEL_HELMET.get()));
		player.m_8061_(EquipmentSlot.CHEST, new ItemStack(BERSERKER_CHESTPLATE.get()));
		armorhealing(player);
		assertTrue(has(player, MODEL_BOOTS) && has(player, MODEL_LEGGINGS) && has(player, MODEL_HELMET) && has(player, BERSERKER_CHESTPLATE));
		assertArmour(player, ICHIMONJI_HELMET, ICHIMONJI_CHESTPLATE);
		assertSame(ENMA.get(), inventory.items.get(inventory.selected).m_41720_());
		assertSame(KITETSU.get(), inventory.offhand.get(0).m_41720_());
		assertFalse(has(player, SHEATHEUSED_CHESTPLATE));

		// With the sheathed chestplate and the full set both present, sheathing wins.
		Player both = playerWith(SHEATHEUSED_CHESTPLATE, ICHIMONJI_HELMET, ICHIMONJI_CHESTPLATE, ENMA, KITETSU);
		armorhealing(both);
		assertFalse(has(both, ENMA) || has(both, KITETSU) || has(both, ICHIMONJI_HELMET));
		assertSame(SHEATHEUSED_CHESTPLATE.get(), both.m_150109_().f_35975_.get(2).m_41720_());
	}

	@Test
	void theConsoleRunningTheCommandChangesNothing() {
		assertEquals(0, dispatcher.execute("armorhealing", new CommandSourceStack(level, null)));
	}
}
