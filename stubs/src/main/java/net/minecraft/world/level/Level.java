// Minecraft stand-in.
package net.minecraft.world.level;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;

public abstract class Level {
	public final RandomSource random = RandomSource.create();
	public final Map<BlockPos, BlockState> setBlocks = new LinkedHashMap<>();

	public BlockState getBlockState(BlockPos pos) {
		BlockState state = setBlocks.get(pos);
		// Unset positions give stone below y 0 and air above, with no chunk data.
		return state != null ? state : (pos.y() < 0 ? Blocks.STONE : Blocks.AIR).defaultBlockState();
	}

	/**
	 * Ignores flags and height limits and always returns true, unlike the real Level.
	 */
	public boolean setBlock(BlockPos pos, BlockState state, int flags) { setBlocks.put(pos, state); return true; }
	public boolean isClientSide() { return false; }
	public int getMinY() { return -64; }
	public int getMaxY() { return 320; }

	public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		playSound(player, pos.x() + 0.5D, pos.y() + 0.5D, pos.z() + 0.5D, sound, source, volume, pitch);
	}

	public void playSound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) { System.out.printf("sound %s at %.2f %.2f %.2f%n", sound.location(), x, y, z); }
	public void gameEvent(GameEvent event, BlockPos pos, GameEvent.Context context) {}
}
