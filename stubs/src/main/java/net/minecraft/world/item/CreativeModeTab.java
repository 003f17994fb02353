// Stand-in for Minecraft 26.1.
package net.minecraft.world.item;

public class CreativeModeTab {
	public interface Output { void accept(Item item); }
}
