// Minecraft stand-in.
package net.minecraft.server.level;
import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class ServerLevel extends Level {
	private final MinecraftServer server;
	private final List<Entity> entities = new ArrayList<>();

	public ServerLevel(MinecraftServer server) { this.server = server; }
	public MinecraftServer getServer() { return server; }
	public boolean addFreshEntity(Entity entity) { return entities.add(entity); }

	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
		return entities.stream().filter(type::isInstance).map(type::cast)
			.filter(e -> !e.isRemoved() && box.contains(e.getX(), e.getY(), e.getZ()) && filter.test(e)).toList();
	}

	public void tick() {
		// Passengers tick last here; Minecraft ticks them through their vehicle.
		for (Entity entity : entities.stream().sorted(Comparator.comparing(Entity::isPassenger)).toList()) {
			if (!entity.isRemoved()) { entity.tick(); }
		}
		entities.removeIf(Entity::isRemoved);
		for (Map.Entry<BlockPos, BlockState> block : List.copyOf(setBlocks.entrySet())) {
			// A flat 1 in 4 chance per block each tick.
			if (block.getValue().isRandomlyTicking() && random.nextInt(4) == 0) { block.getValue().randomTick(this, block.getKey(), random); }
		}
	}
}
