// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.storage;

public interface ValueOutput {
	void putString(String key, String value);
	void putInt(String key, int value);
}
