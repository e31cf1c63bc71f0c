/*
 * Declares thirteen plain items with default properties, each held back under the key
 * lorvovel:<name> until REGISTRY is registered on a bus, which LorvovelMod's constructor does. The
 * tests show how /armorhealing moves between them: the four model pieces give way to the four
 * berserker pieces, and the ichimonji helmet and chestplate with the swords enma and kitetsu fold
 * into the sheatheused chestplate and back out.
 */
package net.lorvovel.init;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.lorvovel.LorvovelMod;

public class LorvovelModItems {
	/**
	 * Calling get() on any field below throws until this register has been registered on a bus.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, LorvovelMod.MODID);
	/**
	 * Each supplier makes a new Item, so no two fields share one; these names are what HostExample
	 * takes as arguments.
	 */
	public static final RegistryObject<Item> MODEL_HELMET = REGISTRY.register("model_helmet", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> MODEL_CHESTPLATE = REGISTRY.register("model_chestplate", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> MODEL_LEGGINGS = REGISTRY.register("model_leggings", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> MODEL_BOOTS = REGISTRY.register("model_boots", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> BERSERKER_HELMET = REGISTRY.register("berserker_helmet", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> BERSERKER_CHESTPLATE = REGISTRY.register("berserker_chestplate", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> BERSERKER_LEGGINGS = REGISTRY.register("berserker_leggings", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> BERSERKER_BOOTS = REGISTRY.register("berserker_boots", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> ICHIMONJI_HELMET = REGISTRY.register("ichimonji_helmet", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> ICHIMONJI_CHESTPLATE = REGISTRY.register("ichimonji_chestplate", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> SHEATHEUSED_CHESTPLATE = REGISTRY.register("sheatheused_chestplate", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> ENMA = REGISTRY.register("enma", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> KITETSU = REGISTRY.register("kitetsu", () -> new Item(new Item.Properties()));
}
