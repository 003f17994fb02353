// Minecraft stand-in.
package net.minecraft.nbt;
import java.util.*;
import net.minecraft.world.level.storage.*;

public class CompoundTag implements ValueInput, ValueOutput {
	private final Map<String, Object> tags = new HashMap<>();

	@Override
	public void putString(String key, String value) { tags.put(key, value); }
	@Override
	public void putInt(String key, int value) { tags.put(key, value); }
	@Override
	public Optional<String> getString(String key) { return Optional.ofNullable((String) tags.get(key)); }
	/**
	 * A non-int value under the key throws here; Minecraft gives the fallback.
	 */
	@Override
	public int getIntOr(String key, int fallback) { return (Integer) tags.getOrDefault(key, fallback); }
}
