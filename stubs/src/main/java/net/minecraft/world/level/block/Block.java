// Minecraft stand-in.
package net.minecraft.world.level.block;
import java.util.Map;
import net.minecraft.world.level.block.state.*;

public class Block extends BlockBehaviour {
	public static final int UPDATE_CLIENTS = 2;
	public static final int UPDATE_ALL = 3;
	private final Properties properties;
	private BlockState defaultState = new BlockState(this, Map.of());

	/**
	 * No id check; real blocks fail when Properties lack an id.
	 */
	public Block(Properties properties) { this.properties = properties; }
	protected final void registerDefaultState(BlockState state) { this.defaultState = state; }
	public final BlockState defaultBlockState() { return defaultState; }
	public boolean isRandomlyTicking(BlockState state) { return properties.randomTicks; }
	@Override
	public String toString() { return properties.id.location().toString(); }
}
