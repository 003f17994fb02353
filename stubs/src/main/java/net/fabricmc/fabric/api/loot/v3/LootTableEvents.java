// Fabric API stand-in.
package net.fabricmc.fabric.api.loot.v3;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.loot.LootTable;

public final class LootTableEvents {
	public static final Event<Modify> MODIFY = new Event<>(listeners -> (key, tableBuilder, source, registries) ->
		listeners.forEach(l -> l.modifyLootTable(key, tableBuilder, source, registries)));
	public interface Modify {
		/**
		 * registries is an Object here; Fabric passes a HolderLookup.Provider.
		 */
		void modifyLootTable(ResourceKey<LootTable> key, LootTable.Builder tableBuilder, LootTableSource source, Object registries);
	}
}
