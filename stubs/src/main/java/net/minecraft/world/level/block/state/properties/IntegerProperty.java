// Minecraft stand-in.
package net.minecraft.world.level.block.state.properties;

public record IntegerProperty(String name) {
	/**
	 * Bounds are ignored, and equality goes by name only.
	 */
	public static IntegerProperty create(String name, int min, int max) { return new IntegerProperty(name); }

	@Override
	public String toString() { return name; }
}
