/*
 * Adds extra pools to chosen built-in chest loot tables: one pool with a chance of Gysahl seeds
 * for overworld structures, and one with a rare random whistle for Nether and End structures. Two
 * fixed key sets pick the tables. register installs one listener on the Fabric loot-table modify
 * event, which tests each loaded table against both sets. The two sets share no keys, so a table
 * gains at most one new pool.
 */
package com.example.chocobowhistles.loot;

import com.example.chocobowhistles.item.ModItems;

import java.util.Set;

import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;

/**
 * Adds mod-controlled entries to vanilla loot tables.
 */
public final class ModLootTableModifiers {
	/**
	 * Keys of overworld structure chests that get the seed pool. Set.of throws at class load if a
	 * key is listed twice.
	 */
	private static final Set<ResourceKey<LootTable>> OVERWORLD_CHEST_TABLES = Set.of(
		BuiltInLootTables.SIMPLE_DUNGEON,
		BuiltInLootTables.ABANDONED_MINESHAFT,
		BuiltInLootTables.DESERT_PYRAMID,
		BuiltInLootTables.JUNGLE_TEMPLE,
		BuiltInLootTables.PILLAGER_OUTPOST,
		BuiltInLootTables.SHIPWRECK_SUPPLY,
		BuiltInLootTables.RUINED_PORTAL,
		BuiltInLootTables.VILLAGE_PLAINS_HOUSE,
		BuiltInLootTables.VILLAGE_SAVANNA_HOUSE,
		BuiltInLootTables.VILLAGE_TAIGA_HOUSE,
		BuiltInLootTables.VILLAGE_DESERT_HOUSE,
		BuiltInLootTables.VILLAGE_SNOWY_HOUSE
	);

	/**
	 * Keys of Nether and End chests that get the whistle pool.
	 */
	private static final Set<ResourceKey<LootTable>> NETHER_AND_END_CHEST_TABLES = Set.of(
		BuiltInLootTables.NETHER_BRIDGE,
		BuiltInLootTables.BASTION_BRIDGE,
		BuiltInLootTables.BASTION_HOGLIN_STABLE,
		BuiltInLootTables.BASTION_OTHER,
		BuiltInLootTables.BASTION_TREASURE,
		BuiltInLootTables.END_CITY_TREASURE
	);

	private ModLootTableModifiers() {
	}

	/**
	 * Must run before loot tables load, or the listener never sees them.
	 */
	public static void register() {
		LootTableEvents.MODIFY.register((key, tableBuilder, source, registries) -> {
			// Only tables from a built-in source are changed, so tables a data pack supplies keep
			// exactly their own contents.
			if (!source.isBuiltin()) {
				return;
			}

			// Overworld chest tables get a chance of Gysahl seed loot.
			if (OVERWORLD_CHEST_TABLES.contains(key)) {
				// The new pool rolls once by default and passes its condition with chance 1/12,
				// about 8.3%, giving one seed per chest that passes.
				tableBuilder.pool(LootPool.lootPool()
					.when(LootItemRandomChanceCondition.randomChance(1.0f / 12.0f))
					.add(LootItem.lootTableItem(ModItems.GYSAHL_SEED))
					.build());
			}

			// Nether and End chest tables get a rare whistle chance.
			if (NETHER_AND_END_CHEST_TABLES.contains(key)) {
				// The pool passes with chance 0.01, then picks one of the seven equal-weight
				// entries, so each colour drops from about 1 in 700 chests.
				tableBuilder.pool(LootPool.lootPool()
					.when(LootItemRandomChanceCondition.randomChance(0.01f))
					// One of the seven whistle colours.
					.add(LootItem.lootTableItem(ModItems.YELLOW_CHOCOBO_WHISTLE))
					.add(LootItem.lootTableItem(ModItems.WHITE_CHOCOBO_WHISTLE))
					.add(LootItem.lootTableItem(ModItems.BLACK_CHOCOBO_WHISTLE))
					.add(LootItem.lootTableItem(ModItems.RED_CHOCOBO_WHISTLE))
					.add(LootItem.lootTableItem(ModItems.BLUE_CHOCOBO_WHISTLE))
					.add(LootItem.lootTableItem(ModItems.GREEN_CHOCOBO_WHISTLE))
					.add(LootItem.lootTableItem(ModItems.PINK_CHOCOBO_WHISTLE))
					.build());
			}
		});
	}
}
