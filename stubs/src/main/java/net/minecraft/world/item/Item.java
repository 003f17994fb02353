// Minecraft stand-in.
package net.minecraft.world.item;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class Item {
	private final Properties properties;

	/**
	 * No id check; the real Item constructor fails when Properties lack an id.
	 */
	public Item(Properties properties) { this.properties = properties; }
	public InteractionResult use(Level level, Player player, InteractionHand hand) { return InteractionResult.PASS; }
	public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }
	public int getDefaultMaxStackSize() { return properties.maxStackSize; }
	@Override
	public String toString() { return properties.id.location().toString(); }

	public static class Properties {
		private ResourceKey<Item> id;
		private int maxStackSize = 64;

		public Properties setId(ResourceKey<Item> id) { this.id = id; return this; }

		public Properties stacksTo(int maxStackSize) { this.maxStackSize = maxStackSize; return this; }
	}
}
