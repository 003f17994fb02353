// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.storage.loot;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public final class BuiltInLootTables {
	private static final Set<ResourceKey<LootTable>> LOCATIONS = new LinkedHashSet<>();
	public static final ResourceKey<LootTable> SIMPLE_DUNGEON = register("chests/simple_dungeon");
	public static final ResourceKey<LootTable> ABANDONED_MINESHAFT = register("chests/abandoned_mineshaft");
	public static final ResourceKey<LootTable> DESERT_PYRAMID = register("chests/desert_pyramid");
	public static final ResourceKey<LootTable> JUNGLE_TEMPLE = register("chests/jungle_temple");
	public static final ResourceKey<LootTable> PILLAGER_OUTPOST = register("chests/pillager_outpost");
	public static final ResourceKey<LootTable> SHIPWRECK_SUPPLY = register("chests/shipwreck_supply");
	public static final ResourceKey<LootTable> RUINED_PORTAL = register("chests/ruined_portal");
	public static final ResourceKey<LootTable> VILLAGE_PLAINS_HOUSE = register("chests/village/village_plains_house");
	public static final ResourceKey<LootTable> VILLAGE_SAVANNA_HOUSE = register("chests/village/village_savanna_house");
	public static final ResourceKey<LootTable> VILLAGE_TAIGA_HOUSE = register("chests/village/village_taiga_house");
	public static final ResourceKey<LootTable> VILLAGE_DESERT_HOUSE = register("chests/village/village_desert_house");
	public static final ResourceKey<LootTable> VILLAGE_SNOWY_HOUSE = register("chests/village/village_snowy_house");
	public static final ResourceKey<LootTable> NETHER_BRIDGE = register("chests/nether_bridge");
	public static final ResourceKey<LootTable> BASTION_BRIDGE = register("chests/bastion_bridge");
	public static final ResourceKey<LootTable> BASTION_HOGLIN_STABLE = register("chests/bastion_hoglin_stable");
	public static final ResourceKey<LootTable> BASTION_OTHER = register("chests/bastion_other");
	public static final ResourceKey<LootTable> BASTION_TREASURE = register("chests/bastion_treasure");
	public static final ResourceKey<LootTable> END_CITY_TREASURE = register("chests/end_city_treasure");

	private static ResourceKey<LootTable> register(String path) {
		ResourceKey<LootTable> key = ResourceKey.create(Registries.LOOT_TABLE, Identifier.withDefaultNamespace(path));
		LOCATIONS.add(key);
		return key;
	}

	public static Set<ResourceKey<LootTable>> all() { return LOCATIONS; }
}
