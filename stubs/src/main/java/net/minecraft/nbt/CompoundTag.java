// Stand-in for Minecraft 26.1.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class CompoundTag implements ValueInput, ValueOutput {
	private final Map<String, Object> tags = new HashMap<>();

	@Override
	public void putString(String key, String value) { tags.put(key, value); }
	@Override
	public void putInt(String key, int value) { tags.put(key, value); }
	@Override
	public Optional<String> getString(String key) { return tags.get(key) instanceof String value ? Optional.of(value) : Optional.empty(); }
	@Override
	public int getIntOr(String key, int fallback) { return tags.get(key) instanceof Integer value ? value : fallback; }
}
