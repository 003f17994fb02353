// Minecraft stand-in.
package net.minecraft.world.level.block;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public abstract class CropBlock extends Block {
	public static final int MAX_AGE = 7;
	public static final IntegerProperty AGE = IntegerProperty.create("age", 0, MAX_AGE);

	public CropBlock(Properties properties) {
		super(properties);
		registerDefaultState(new BlockState(this, Map.of(AGE, 0)));
	}

	protected abstract Item getBaseSeedId();

	@Override
	protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
		int age = state.getValue(AGE);
		// Ages on every random tick; real crops need light and pass a growth chance.
		if (age < MAX_AGE) { level.setBlock(pos, state.setValue(AGE, age + 1), UPDATE_CLIENTS); }
	}
}
