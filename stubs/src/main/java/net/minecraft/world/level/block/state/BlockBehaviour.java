// Minecraft stand-in.
package net.minecraft.world.level.block.state;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.*;

public abstract class BlockBehaviour {
	protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}

	public static class Properties {
		public ResourceKey<Block> id;
		public boolean randomTicks;

		public static Properties of() { return new Properties(); }

		public Properties setId(ResourceKey<Block> id) { this.id = id; return this; }

		/**
		 * These three only return the builder; the real ones set collision, hardness and sound.
		 */
		public Properties noCollision() { return this; }
		public Properties instabreak() { return this; }

		public Properties randomTicks() { this.randomTicks = true; return this; }

		public Properties sound(SoundType soundType) { return this; }
	}
}
