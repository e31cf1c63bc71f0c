// Stand-in of the host, which these machines cannot have: only what this mod calls.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
	private final IForgeRegistry<T> registry;
	private final String modid;
	private final Map<String, Supplier<? extends T>> suppliers = new LinkedHashMap<>();

	private DeferredRegister(IForgeRegistry<T> registry, String modid) {
		this.registry = registry;
		this.modid = modid;
	}

	public static <T> DeferredRegister<T> create(IForgeRegistry<T> registry, String modid) {
		return new DeferredRegister<>(registry, modid);
	}

	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
		String key = modid + ":" + name;
		suppliers.put(key, supplier);
		return new RegistryObject<>(key, registry);
	}

	/** Makes each value once and puts it in the registry, as the host does when the mod's bus asks. */
	public void register(IEventBus bus) {
		suppliers.forEach((key, supplier) -> registry.entries.computeIfAbsent(key, k -> supplier.get()));
	}
}
