// Minecraft stand-in.
package net.minecraft.world.level.block;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.state.BlockBehaviour;

public final class Blocks {
	public static final Block AIR = new Block(properties("air"));
	public static final Block STONE = new Block(properties("stone"));
	/**
	 * A plain block here; real water is a liquid block.
	 */
	public static final Block WATER = new Block(properties("water"));
	public static final Block FARMLAND = new FarmlandBlock(properties("farmland"));

	private static BlockBehaviour.Properties properties(String name) {
		return BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, Identifier.withDefaultNamespace(name)));
	}
}
