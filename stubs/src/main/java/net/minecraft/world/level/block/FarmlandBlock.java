// Minecraft stand-in.
package net.minecraft.world.level.block;
import java.util.Map;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class FarmlandBlock extends Block {
	public static final int MAX_MOISTURE = 7;
	public static final IntegerProperty MOISTURE = IntegerProperty.create("moisture", 0, MAX_MOISTURE);

	public FarmlandBlock(Properties properties) {
		super(properties);
		registerDefaultState(new BlockState(this, Map.of(MOISTURE, 0)));
	}
}
