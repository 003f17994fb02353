/*
 * Builds and registers the mod's items: seven whistles, seven feathers, the gysahl green and the
 * gysahl seed. It also adds them to two vanilla creative tabs. Each item is created in a static
 * field from an Identifier constant. register() then adds each item to the item registry under
 * that same identifier. Referencing these fields in register() triggers the class's static
 * initialization, so every Item exists before it is registered. There is one whistle and one
 * feather for each ChocoboVariant, and getFeatherForVariant links a variant to its feather.
 */
package com.example.chocobowhistles.item;

import com.example.chocobowhistles.ChocoboWhistlesMod;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;

public final class ModItems {
	/**
	 * Identifiers come from ChocoboWhistlesMod.id, and each one is used twice: in the item's
	 * ResourceKey and in Registry.register. Renaming a constant therefore keeps both uses in step.
	 */
	public static final Identifier YELLOW_CHOCOBO_WHISTLE_ID = ChocoboWhistlesMod.id("yellow_chocobo_whistle");
	public static final Identifier WHITE_CHOCOBO_WHISTLE_ID = ChocoboWhistlesMod.id("white_chocobo_whistle");
	public static final Identifier BLACK_CHOCOBO_WHISTLE_ID = ChocoboWhistlesMod.id("black_chocobo_whistle");
	public static final Identifier RED_CHOCOBO_WHISTLE_ID = ChocoboWhistlesMod.id("red_chocobo_whistle");
	public static final Identifier BLUE_CHOCOBO_WHISTLE_ID = ChocoboWhistlesMod.id("blue_chocobo_whistle");
	public static final Identifier GREEN_CHOCOBO_WHISTLE_ID = ChocoboWhistlesMod.id("green_chocobo_whistle");
	public static final Identifier PINK_CHOCOBO_WHISTLE_ID = ChocoboWhistlesMod.id("pink_chocobo_whistle");
	public static final Identifier YELLOW_CHOCOBO_FEATHER_ID = ChocoboWhistlesMod.id("yellow_chocobo_feather");
	public static final Identifier WHITE_CHOCOBO_FEATHER_ID = ChocoboWhistlesMod.id("white_chocobo_feather");
	public static final Identifier BLACK_CHOCOBO_FEATHER_ID = ChocoboWhistlesMod.id("black_chocobo_feather");
	public static final Identifier RED_CHOCOBO_FEATHER_ID = ChocoboWhistlesMod.id("red_chocobo_feather");
	public static final Identifier BLUE_CHOCOBO_FEATHER_ID = ChocoboWhistlesMod.id("blue_chocobo_feather");
	public static final Identifier GREEN_CHOCOBO_FEATHER_ID = ChocoboWhistlesMod.id("green_chocobo_feather");
	public static final Identifier PINK_CHOCOBO_FEATHER_ID = ChocoboWhistlesMod.id("pink_chocobo_feather");
	public static final Identifier GYSAHL_GREEN_ID = ChocoboWhistlesMod.id("gysahl_green");
	public static final Identifier GYSAHL_SEED_ID = ChocoboWhistlesMod.id("gysahl_seed");

	/**
	 * Whistles stack to at most one per slot. Each gets its variant at construction, and
	 * WhistleItem passes that variant to the summon queue.
	 */
	public static final Item YELLOW_CHOCOBO_WHISTLE = new WhistleItem(
			WhistleItem.ChocoboVariant.YELLOW,
			new Item.Properties().setId(ResourceKey.create(Registries.ITEM, YELLOW_CHOCOBO_WHISTLE_ID)).stacksTo(1)
	);
	public static final Item WHITE_CHOCOBO_WHISTLE = new WhistleItem(
			WhistleItem.ChocoboVariant.WHITE,
			new Item.Properties().setId(ResourceKey.create(Registries.ITEM, WHITE_CHOCOBO_WHISTLE_ID)).stacksTo(1)
	);
	public static final Item BLACK_CHOCOBO_WHISTLE = new WhistleItem(
			WhistleItem.ChocoboVariant.BLACK,
			new Item.Properties().setId(ResourceKey.create(Registries.ITEM, BLACK_CHOCOBO_WHISTLE_ID)).stacksTo(1)
	);
	public static final Item RED_CHOCOBO_WHISTLE = new WhistleItem(
			WhistleItem.ChocoboVariant.RED,
			new Item.Properties().setId(ResourceKey.create(Registries.ITEM, RED_CHOCOBO_WHISTLE_ID)).stacksTo(1)
	);
	public static final Item BLUE_CHOCOBO_WHISTLE = new WhistleItem(
			WhistleItem.ChocoboVariant.BLUE,
			new Item.Properties().setId(ResourceKey.create(Registries.ITEM, BLUE_CHOCOBO_WHISTLE_ID)).stacksTo(1)
	);
	public static final Item GREEN_CHOCOBO_WHISTLE = new WhistleItem(
			WhistleItem.ChocoboVariant.GREEN,
			new Item.Properties().setId(ResourceKey.create(Registries.ITEM, GREEN_CHOCOBO_WHISTLE_ID)).stacksTo(1)
	);
	public static final Item PINK_CHOCOBO_WHISTLE = new WhistleItem(
			WhistleItem.ChocoboVariant.PINK,
			new Item.Properties().setId(ResourceKey.create(Registries.ITEM, PINK_CHOCOBO_WHISTLE_ID)).stacksTo(1)
	);
	/**
	 * The feathers and the gysahl green are plain Items with no behaviour of their own.
	 */
	public static final Item YELLOW_CHOCOBO_FEATHER = new Item(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, YELLOW_CHOCOBO_FEATHER_ID)));
	public static final Item WHITE_CHOCOBO_FEATHER = new Item(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, WHITE_CHOCOBO_FEATHER_ID)));
	public static final Item BLACK_CHOCOBO_FEATHER = new Item(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, BLACK_CHOCOBO_FEATHER_ID)));
	public static final Item RED_CHOCOBO_FEATHER = new Item(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, RED_CHOCOBO_FEATHER_ID)));
	public static final Item BLUE_CHOCOBO_FEATHER = new Item(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, BLUE_CHOCOBO_FEATHER_ID)));
	public static final Item GREEN_CHOCOBO_FEATHER = new Item(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, GREEN_CHOCOBO_FEATHER_ID)));
	public static final Item PINK_CHOCOBO_FEATHER = new Item(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, PINK_CHOCOBO_FEATHER_ID)));
	public static final Item GYSAHL_GREEN = new Item(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, GYSAHL_GREEN_ID)));
	/**
	 * The seed is the only non-whistle item with a custom class; GysahlSeedItem.useOn plants the
	 * crop on farmland.
	 */
	public static final Item GYSAHL_SEED = new GysahlSeedItem(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, GYSAHL_SEED_ID)));

	/**
	 * The class only holds static fields and methods, so it is never instantiated.
	 */
	private ModItems() {}

	/**
	 * Maps a variant to its feather; for example, RED returns RED_CHOCOBO_FEATHER. The switch
	 * expression lists every enum constant and has no default. Adding a constant to ChocoboVariant
	 * without a case here therefore fails to compile, and a null variant throws
	 * NullPointerException.
	 */
	public static Item getFeatherForVariant(WhistleItem.ChocoboVariant variant) {
		return switch (variant) {
			case YELLOW -> YELLOW_CHOCOBO_FEATHER;
			case WHITE -> WHITE_CHOCOBO_FEATHER;
			case BLACK -> BLACK_CHOCOBO_FEATHER;
			case RED -> RED_CHOCOBO_FEATHER;
			case BLUE -> BLUE_CHOCOBO_FEATHER;
			case GREEN -> GREEN_CHOCOBO_FEATHER;
			case PINK -> PINK_CHOCOBO_FEATHER;
		};
	}

	/**
	 * Registers all sixteen items, then attaches listeners that append items to vanilla creative
	 * tabs whenever those tabs' contents are built.
	 */
	public static void register() {
		// Each call pairs an item with the same Identifier used for the ResourceKey in its
		// Properties. If the two diverged, the item would be registered under an id different from
		// the one it was built with.
		Registry.register(BuiltInRegistries.ITEM, YELLOW_CHOCOBO_WHISTLE_ID, YELLOW_CHOCOBO_WHISTLE);
		Registry.register(BuiltInRegistries.ITEM, WHITE_CHOCOBO_WHISTLE_ID, WHITE_CHOCOBO_WHISTLE);
		Registry.register(BuiltInRegistries.ITEM, BLACK_CHOCOBO_WHISTLE_ID, BLACK_CHOCOBO_WHISTLE);
		Registry.register(BuiltInRegistries.ITEM, RED_CHOCOBO_WHISTLE_ID, RED_CHOCOBO_WHISTLE);
		Registry.register(BuiltInRegistries.ITEM, BLUE_CHOCOBO_WHISTLE_ID, BLUE_CHOCOBO_WHISTLE);
		Registry.register(BuiltInRegistries.ITEM, GREEN_CHOCOBO_WHISTLE_ID, GREEN_CHOCOBO_WHISTLE);
		Registry.register(BuiltInRegistries.ITEM, PINK_CHOCOBO_WHISTLE_ID, PINK_CHOCOBO_WHISTLE);
		Registry.register(BuiltInRegistries.ITEM, YELLOW_CHOCOBO_FEATHER_ID, YELLOW_CHOCOBO_FEATHER);
		Registry.register(BuiltInRegistries.ITEM, WHITE_CHOCOBO_FEATHER_ID, WHITE_CHOCOBO_FEATHER);
		Registry.register(BuiltInRegistries.ITEM, BLACK_CHOCOBO_FEATHER_ID, BLACK_CHOCOBO_FEATHER);
		Registry.register(BuiltInRegistries.ITEM, RED_CHOCOBO_FEATHER_ID, RED_CHOCOBO_FEATHER);
		Registry.register(BuiltInRegistries.ITEM, BLUE_CHOCOBO_FEATHER_ID, BLUE_CHOCOBO_FEATHER);
		Registry.register(BuiltInRegistries.ITEM, GREEN_CHOCOBO_FEATHER_ID, GREEN_CHOCOBO_FEATHER);
		Registry.register(BuiltInRegistries.ITEM, PINK_CHOCOBO_FEATHER_ID, PINK_CHOCOBO_FEATHER);
		Registry.register(BuiltInRegistries.ITEM, GYSAHL_GREEN_ID, GYSAHL_GREEN);
		Registry.register(BuiltInRegistries.ITEM, GYSAHL_SEED_ID, GYSAHL_SEED);

		// Appends the seven whistles to the tools and utilities tab. The order of the accept calls
		// is the order in which they appear there.
		CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.TOOLS_AND_UTILITIES).register(output -> {
			output.accept(YELLOW_CHOCOBO_WHISTLE);
			output.accept(WHITE_CHOCOBO_WHISTLE);
			output.accept(BLACK_CHOCOBO_WHISTLE);
			output.accept(RED_CHOCOBO_WHISTLE);
			output.accept(BLUE_CHOCOBO_WHISTLE);
			output.accept(GREEN_CHOCOBO_WHISTLE);
			output.accept(PINK_CHOCOBO_WHISTLE);
		});

		// The ingredients tab receives the gysahl green and seed first, then the seven feathers in
		// the same variant order as the enum.
		CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.INGREDIENTS).register(output -> {
			output.accept(GYSAHL_GREEN);
			output.accept(GYSAHL_SEED);
			output.accept(YELLOW_CHOCOBO_FEATHER);
			output.accept(WHITE_CHOCOBO_FEATHER);
			output.accept(BLACK_CHOCOBO_FEATHER);
			output.accept(RED_CHOCOBO_FEATHER);
			output.accept(BLUE_CHOCOBO_FEATHER);
			output.accept(GREEN_CHOCOBO_FEATHER);
			output.accept(PINK_CHOCOBO_FEATHER);
		});
	}
}
