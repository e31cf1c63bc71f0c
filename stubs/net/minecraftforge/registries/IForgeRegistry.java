// Stand-in of the host, which these machines cannot have: only what this mod calls.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

/** Values by their registered name, "modid:name". */
public class IForgeRegistry<T> {
	final Map<String, T> entries = new LinkedHashMap<>();

	public T getValue(String key) {
		return entries.get(key);
	}

	public String getKey(T value) {
		for (Map.Entry<String, T> entry : entries.entrySet())
			if (entry.getValue() == value)
				return entry.getKey();
		return null;
	}
}
