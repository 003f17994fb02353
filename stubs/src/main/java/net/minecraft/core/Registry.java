// Minecraft stand-in.
package net.minecraft.core;
import java.util.*;
import net.minecraft.resources.Identifier;

public final class Registry<T> {
	private final Map<Identifier, T> values = new LinkedHashMap<>();

	/**
	 * Accepted at any time; Minecraft's registries freeze after startup.
	 */
	public static <V, T extends V> T register(Registry<V> registry, Identifier id, T value) {
		if (registry.values.putIfAbsent(id, value) != null) { throw new IllegalStateException("Duplicate registration for " + id); }
		return value;
	}

	public T getValue(Identifier id) { return values.get(id); }
}
