// Minecraft stand-in.
package net.minecraft.world.level.storage.loot;
import java.util.*;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;

public final class BuiltInLootTables {
	/**
	 * Holds only the chest tables declared below; the real set also has entity, block and other
	 * tables.
	 */
	private static final Set<ResourceKey<LootTable>> LOCATIONS = new LinkedHashSet<>();
	public static final ResourceKey<LootTable> SIMPLE_DUNGEON = chest("simple_dungeon");
	public static final ResourceKey<LootTable> ABANDONED_MINESHAFT = chest("abandoned_mineshaft");
	public static final ResourceKey<LootTable> DESERT_PYRAMID = chest("desert_pyramid");
	public static final ResourceKey<LootTable> JUNGLE_TEMPLE = chest("jungle_temple");
	public static final ResourceKey<LootTable> PILLAGER_OUTPOST = chest("pillager_outpost");
	public static final ResourceKey<LootTable> SHIPWRECK_SUPPLY = chest("shipwreck_supply");
	public static final ResourceKey<LootTable> RUINED_PORTAL = chest("ruined_portal");
	public static final ResourceKey<LootTable> VILLAGE_PLAINS_HOUSE = chest("village/village_plains_house");
	public static final ResourceKey<LootTable> VILLAGE_SAVANNA_HOUSE = chest("village/village_savanna_house");
	public static final ResourceKey<LootTable> VILLAGE_TAIGA_HOUSE = chest("village/village_taiga_house");
	public static final ResourceKey<LootTable> VILLAGE_DESERT_HOUSE = chest("village/village_desert_house");
	public static final ResourceKey<LootTable> VILLAGE_SNOWY_HOUSE = chest("village/village_snowy_house");
	public static final ResourceKey<LootTable> NETHER_BRIDGE = chest("nether_bridge");
	public static final ResourceKey<LootTable> BASTION_BRIDGE = chest("bastion_bridge");
	public static final ResourceKey<LootTable> BASTION_HOGLIN_STABLE = chest("bastion_hoglin_stable");
	public static final ResourceKey<LootTable> BASTION_OTHER = chest("bastion_other");
	public static final ResourceKey<LootTable> BASTION_TREASURE = chest("bastion_treasure");
	public static final ResourceKey<LootTable> END_CITY_TREASURE = chest("end_city_treasure");

	private static ResourceKey<LootTable> chest(String path) {
		ResourceKey<LootTable> key = ResourceKey.create(Registries.LOOT_TABLE, Identifier.withDefaultNamespace("chests/" + path));
		LOCATIONS.add(key);
		return key;
	}

	/**
	 * Returns the live mutable set; the real all() returns an unmodifiable view.
	 */
	public static Set<ResourceKey<LootTable>> all() { return LOCATIONS; }
}
