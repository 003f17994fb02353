/*
 * JUnit tests that drive the mod through a scripted game. Main.boot starts it and Main.act runs
 * player-style actions such as use, tick, setblock and slash commands. act collects what those
 * actions print, so tests can match sound, drop, loot and status lines. reset runs before each
 * test to clear mounts and turn both sounds back on.
 */
package com.example.chocobowhistles;

import static org.junit.jupiter.api.Assertions.*;

import com.example.chocobowhistles.client.*;
import com.example.chocobowhistles.entity.*;
import com.example.chocobowhistles.item.ModItems;
import com.example.chocobowhistles.item.WhistleItem.ChocoboVariant;
import com.example.chocobowhistles.network.ChocoboFlightInputPayload;
import com.example.chocobowhistles.sound.ModSounds;

import java.io.*;
import java.nio.file.*;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.loot.v3.*;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.main.Main;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.storage.loot.*;
import org.junit.jupiter.api.*;

// Each job as the start boots the mod (once for all tests) and as a player types it.
class ChocoboWhistlesTest {
	@BeforeEach
	void reset() throws Exception {
		Main.boot();
		// Sneak dismounts, the 41 ticks outlast the 40-tick wait before a summon, and kill then
		// removes any chocobo.
		act("sneak", "tick 41", "kill", "/chocobo sounds music on", "/chocobo sounds kweh on");
	}

	private static String act(String... actions) {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Output goes to a buffer only while the actions run, and the old stream is put back
		// before returning.
		System.setOut(new PrintStream(printed, true));
		for (String action : actions) {
			Main.act(action);
		}
		System.setOut(out);
		return printed.toString();
	}

	private static ChocoboEntity chocobo() {
		// Asserting exactly one chocobo also checks that a new summon replaced the old mount.
		assertEquals(1, Main.all(ChocoboEntity.class).size());
		return Main.all(ChocoboEntity.class).get(0);
	}

	private static String block(int x, int y, int z) {
		return Main.level.getBlockState(new BlockPos(x, y, z)).toString();
	}

	@Test
	void bootRegistersEverythingAndFillsTheCreativeTabsInOrder() {
		assertEquals(ModSounds.KWEH, BuiltInRegistries.SOUND_EVENT.getValue(ChocoboWhistlesMod.id("kweh")));
		assertEquals(ModEntities.CHOCOBO, BuiltInRegistries.ENTITY_TYPE.getValue(ChocoboWhistlesMod.id("chocobo")));
		assertEquals("chocobowhistles:gysahl_plant", BuiltInRegistries.BLOCK.getValue(ChocoboWhistlesMod.id("gysahl_plant")).toString());
		String colours = "yellow white black red blue green pink ";
		// Each space in colours becomes a suffix plus a newline, so yellow turns into the line
		// yellow_chocobo_whistle. The expected order is the seven whistles, the two gysahl items,
		// then the seven feathers.
		String items = colours.replace(" ", "_chocobo_whistle\n") + "gysahl_green\ngysahl_seed\n" + colours.replace(" ", "_chocobo_feather\n");
		assertEquals(items, act("tab tools", "tab ingredients").replace("chocobowhistles:", ""));
		items.lines().forEach(path -> assertEquals("chocobowhistles:" + path, BuiltInRegistries.ITEM.getValue(ChocoboWhistlesMod.id(path)).toString()));
		assertThrows(IllegalStateException.class, ModSounds::register);
	}

	@Test
	void whistleSummonsItsColourWhenTheCooldownEndsAndReplacesTheOldMount() {
		double z = Main.player.getZ();
		String printed = act("use blue_chocobo_whistle", "use red_chocobo_whistle", "tick 39");
		// After 39 ticks nothing exists, the whistle sound has played, and the second whistle has
		// failed.
		assertTrue(printed.contains("sound chocobowhistles:sifflet") && printed.contains("FAIL"));
		assertTrue(Main.all(ChocoboEntity.class).isEmpty());
		// At tick 40 the first whistle's blue chocobo appears, with the player as owner and rider,
		// 1.2 blocks along z from the player.
		assertTrue(act("use blue_chocobo_whistle", "tick 1").contains("on cooldown"));
		assertEquals(ChocoboVariant.BLUE, chocobo().getVariant());
		assertEquals(Main.player.getUUID(), chocobo().getOwnerUuid());
		assertEquals(chocobo(), Main.player.getVehicle());
		assertEquals(z + 1.2D, chocobo().getZ(), 1.0E-6D);
		act("sneak", "use white_chocobo_whistle", "tick 40");
		assertEquals(ChocoboVariant.WHITE, chocobo().getVariant());
	}

	@Test
	void whistleWhileRidingDismissesTheMount() {
		act("use yellow_chocobo_whistle", "tick 40", "use yellow_chocobo_whistle");
		// Whistling while riding dismounts at once. The mount stays until DISMISSAL_TICKS, 20,
		// have passed.
		assertNull(Main.player.getVehicle());
		chocobo();
		act("tick 20");
		assertTrue(Main.all(ChocoboEntity.class).isEmpty());
	}

	@Test
	void jumpFlapsOncePerPressAndTheMountGlidesBackDown() {
		act("use green_chocobo_whistle", "tick 40", "sneak");
		// Sent while the player is not riding, the flap payload must not lift the mount.
		ClientPlayNetworking.send(new ChocoboFlightInputPayload(true, false));
		assertFalse(chocobo().isAirborne());
		Main.player.startRiding(chocobo(), true, true);
		Main.client.options.keyJump.setDown(true);
		act("tick 2");
		Main.client.options.keyJump.setDown(false);
		// The vertical speed is below the 0.6 flap value after two ticks of holding jump.
		assertTrue(chocobo().getDeltaMovement().y < 0.6D);
		act("tick 12");
		// Twelve ticks on, it still glides above y 0 and falls no faster than 0.15.
		assertTrue(chocobo().isAirborne() && chocobo().getY() > 0.0D && chocobo().getDeltaMovement().y >= -0.15D);
		act("tick 100");
		assertFalse(chocobo().isAirborne());
		// It has landed at y 0 and airborne is cleared.
		assertEquals(0.0D, chocobo().getY());
	}

	@Test
	void kwehIsTheAmbientSoundUntilTurnedOffAndADeadChocoboDropsItsFeather() {
		// Over 440 ticks the ambient kweh plays, and with kweh off none plays in 400 ticks. kill
		// must print exactly one drop line, a blue feather.
		assertTrue(act("use blue_chocobo_whistle", "tick 440").contains("sound chocobowhistles:kweh"));
		assertFalse(act("/chocobo sounds kweh off", "tick 400").contains("sound chocobowhistles:kweh"));
		assertTrue(act("kill").matches("drop 1 chocobowhistles:blue_chocobo_feather at [^\n]*\n"));
	}

	@Test
	void ownerAndColourAreSavedAndMissingValuesLoadAsNoOwnerAndYellow() {
		act("use pink_chocobo_whistle", "tick 40");
		CompoundTag saved = new CompoundTag();
		// A save and load round trip keeps owner and colour. An empty tag gives no owner and
		// YELLOW.
		chocobo().saveWithoutId(saved);
		ChocoboEntity loaded = ModEntities.CHOCOBO.create(Main.level, EntitySpawnReason.COMMAND);
		loaded.load(saved);
		assertEquals(Main.player.getUUID(), loaded.getOwnerUuid());
		assertEquals(ChocoboVariant.PINK, loaded.getVariant());
		loaded.load(new CompoundTag());
		assertNull(loaded.getOwnerUuid());
		assertEquals(ChocoboVariant.YELLOW, loaded.getVariant());
	}

	@Test
	void seedPlantsOnlyOnTheTopOfFreeFarmlandWithWaterNear() {
		// Farmland at y -1 with water 3 blocks away in x is planted from its top face, so the
		// plant appears at y 0 with age 0.
		act("setblock 10 -1 10 farmland", "setblock 13 -1 10 water", "setblock 30 -1 30 farmland", "useon gysahl_seed 10 -1 10");
		assertEquals("chocobowhistles:gysahl_plant {age=0}", block(10, 0, 10));
		assertEquals("minecraft:farmland {moisture=7}", block(10, -1, 10));
		// Planted already, no water near, stone, a side face: nothing happens.
		act("useon gysahl_seed 10 -1 10", "useon gysahl_seed 30 -1 30", "useon gysahl_seed 11 -1 10");
		ModItems.GYSAHL_SEED.useOn(new UseOnContext(Main.player, InteractionHand.MAIN_HAND, new BlockPos(10, -1, 10), Direction.NORTH));
		// The stack count and the air at (30,0,30) show that the extra uses planted nothing.
		assertTrue(act("status").contains("holding 63 chocobowhistles:gysahl_seed"));
		assertEquals("minecraft:air {}", block(30, 0, 30));
	}

	@Test
	void plantGrowsOnlyWhileWaterIsNear() {
		// The water at (54,0,50) is 4 blocks off in x at plant height, inside the scan. At 70 the
		// water that allowed planting is removed before ticking, so that plant stays at age 0.
		act("setblock 50 -1 50 farmland", "setblock 54 0 50 water", "useon gysahl_seed 50 -1 50", "tick 100");
		act("setblock 70 -1 70 farmland", "setblock 70 -1 74 water", "useon gysahl_seed 70 -1 70", "setblock 70 -1 74 air", "tick 100");
		assertEquals("chocobowhistles:gysahl_plant {age=7}", block(50, 0, 50));
		assertEquals("chocobowhistles:gysahl_plant {age=0}", block(70, 0, 70));
	}

	@Test
	void rendererPicksTheTextureAndMovesTheWingsOnlyInFlight() {
		ChocoboEntity chocobo = ModEntities.CHOCOBO.create(Main.level, EntitySpawnReason.COMMAND);
		ChocoboRenderer renderer = (ChocoboRenderer) Main.renderer(chocobo);
		for (ChocoboVariant variant : ChocoboVariant.values()) {
			chocobo.setVariant(variant);
			assertEquals("chocobowhistles:textures/entity/" + variant.name().toLowerCase() + "_chocobo.png", renderer.render(chocobo, 0.0F));
		}
		new ServerPlayer(Main.level).startRiding(chocobo, true, true);
		// A flap on a ridden mob must show as mounted and airborne. The left wing's last printed
		// rotation must be negative, matching -flap.
		chocobo.applyFlightInput(true, false);
		ChocoboRenderState state = renderer.createRenderState();
		renderer.extractRenderState(chocobo, state, 0.0F);
		assertTrue(state.mounted && state.airborne);
		assertTrue(renderer.render(chocobo, 0.0F).contains(" left_wing=0.00/0.00/-"));
	}

	@Test
	void chestLootAddsSeedsAndWhistlesToBuiltInTablesOnly() {
		// Simple-dungeon rolls must print only the gysahl seed key, bastion rolls must include a
		// whistle, and a data-pack table gets nothing added.
		assertTrue(act("loot chests/simple_dungeon 600").matches("\\{chocobowhistles:gysahl_seed=\\d+}\n"));
		assertTrue(act("loot chests/bastion_treasure 3000").contains("_chocobo_whistle="));
		LootTable.Builder dataPackTable = LootTable.lootTable();
		LootTableEvents.MODIFY.invoker().modifyLootTable(BuiltInLootTables.SIMPLE_DUNGEON, dataPackTable, LootTableSource.DATA_PACK, null);
		assertTrue(dataPackTable.build().getRandomItems(Main.level.random).isEmpty());
	}

	@Test
	void soundCommandsChangeTheSettingsAndTheirFile() throws Exception {
		String printed = act("/chocobo sounds music off", "/chocobo sounds kweh off", "/chocobo sounds music maybe", "/chocobo sounds");
		// The invalid value prints an error, and the status line ends with both settings off.
		assertTrue(printed.contains("error") && printed.endsWith("[Chocobo] music=off, kweh=off\n"));
		Path file = FabricLoader.getInstance().getConfigDir().resolve("chocobowhistles-client.properties");
		assertTrue(Files.readString(file).contains("music=false"));
		// An unreadable music value loads as off, and the absent kweh key loads as on.
		Files.writeString(file, "music=maybe\n");
		ChocoboSoundSettings.load();
		assertFalse(ChocoboSoundSettings.isMusicEnabled());
		assertTrue(ChocoboSoundSettings.isKwehEnabled());
	}

	@Test
	void rideMusicPlaysOnlyWhileRidingWithMusicOn() {
		// Music starts only once it is turned on while riding, and stops on dismount.
		assertFalse(act("/chocobo sounds music off", "use yellow_chocobo_whistle", "tick 41").contains("sound start"));
		assertTrue(act("/chocobo sounds music on", "tick 1").contains("sound start chocobowhistles:musique"));
		assertTrue(act("sneak", "tick 1").contains("sound stop chocobowhistles:musique"));
	}
}
