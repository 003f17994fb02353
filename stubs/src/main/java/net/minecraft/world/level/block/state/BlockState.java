// Minecraft stand-in.
package net.minecraft.world.level.block.state;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public record BlockState(Block block, Map<IntegerProperty, Integer> values) {
	public boolean is(Block other) { return block == other; }

	public boolean isAir() { return block == Blocks.AIR; }

	public boolean hasProperty(IntegerProperty property) { return values.containsKey(property); }

	public Integer getValue(IntegerProperty property) { return values.get(property); }

	/**
	 * No checks: any property or value is stored, where real states throw
	 * IllegalArgumentException.
	 */
	public BlockState setValue(IntegerProperty property, int value) {
		Map<IntegerProperty, Integer> changed = new HashMap<>(values);
		changed.put(property, value);
		return new BlockState(block, changed);
	}

	public boolean isRandomlyTicking() { return block.isRandomlyTicking(this); }

	public void randomTick(ServerLevel level, BlockPos pos, RandomSource random) { block.randomTick(this, level, pos, random); }

	@Override
	public String toString() { return block + " " + values; }
}
