/*
 * Registers the item suppliers on the mod event bus and subscribes this instance to the game bus;
 * a later RegisterCommandsEvent then adds the armorhealing literal, whose handler hands the
 * source's level and entity to ArmorhealingProcedure and always reports 0.
 */
package net.lorvovel;

import net.minecraft.commands.Commands;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.lorvovel.init.LorvovelModItems;
import net.lorvovel.procedures.ArmorhealingProcedure;

@Mod(LorvovelMod.MODID)
public class LorvovelMod {
	public static final String MODID = "lorvovel";

	public LorvovelMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		LorvovelModItems.REGISTRY.register(bus);
		MinecraftForge.EVENT_BUS.register(this);
	}

	/** /armorhealing runs the procedure for whoever runs it. */
	@SubscribeEvent
	public void registerCommands(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("armorhealing").executes(context -> {
			// The test expects a null entity, as from the console, to change nothing.
			ArmorhealingProcedure.execute(context.getSource().m_81372_(), context.getSource().m_81373_());
			return 0;
		}));
	}
}
