// Minecraft stand-in.
package net.minecraft.server;
import java.util.*;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.loot.v3.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.storage.loot.*;

public class MinecraftServer {
	private final ServerLevel overworld = new ServerLevel(this);
	private final PlayerList playerList = new PlayerList();
	private final Map<ResourceKey<LootTable>, LootTable> lootTables = new HashMap<>();

	public MinecraftServer() {
		for (ResourceKey<LootTable> key : BuiltInLootTables.all()) {
			LootTable.Builder builder = LootTable.lootTable();
			LootTableEvents.MODIFY.invoker().modifyLootTable(key, builder, LootTableSource.VANILLA, null);
			lootTables.put(key, builder.build());
		}
	}

	public ServerLevel overworld() { return overworld; }
	public Iterable<ServerLevel> getAllLevels() { return List.of(overworld); }
	public PlayerList getPlayerList() { return playerList; }
	public LootTable getLootTable(ResourceKey<LootTable> key) { return lootTables.getOrDefault(key, LootTable.lootTable().build()); }
	/**
	 * Fires only END_SERVER_TICK; with Fabric on Minecraft, START_SERVER_TICK also fires before
	 * the levels tick.
	 */
	public void tickServer() { overworld.tick(); ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this); }
}
