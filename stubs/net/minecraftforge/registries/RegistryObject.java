// Stand-in of the host, which these machines cannot have: only what this mod calls.
package net.minecraftforge.registries;

import java.util.Objects;

public class RegistryObject<T> {
	private final String key;
	private final IForgeRegistry<?> registry;

	RegistryObject(String key, IForgeRegistry<?> registry) {
		this.key = key;
		this.registry = registry;
	}

	/** Fails until the register that made this object has been registered on a bus. */
	@SuppressWarnings("unchecked")
	public T get() {
		return (T) Objects.requireNonNull(registry.entries.get(key), () -> "Registry Object not present: " + key);
	}
}
