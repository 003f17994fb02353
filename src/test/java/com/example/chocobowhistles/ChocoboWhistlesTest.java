package com.example.chocobowhistles;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.chocobowhistles.block.ModBlocks;
import com.example.chocobowhistles.client.ChocoboRenderState;
import com.example.chocobowhistles.client.ChocoboRenderer;
import com.example.chocobowhistles.entity.ChocoboEntity;
import com.example.chocobowhistles.entity.ModEntities;
import com.example.chocobowhistles.item.ModItems;
import com.example.chocobowhistles.item.WhistleItem.ChocoboVariant;
import com.example.chocobowhistles.network.ChocoboFlightInputPayload;
import com.example.chocobowhistles.sound.ModSounds;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableSource;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.level.storage.loot.LootTable;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Each job through the mod as the start boots it, once for all tests, and as a player types it.
 */
class ChocoboWhistlesTest {
    @BeforeEach
    void reset() throws Exception {
        Main.boot();
        act("sneak", "tick 41", "kill", "/chocobo sounds music on", "/chocobo sounds kweh on");
    }

    private static String act(String... actions) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        for (String action : actions) {
            Main.act(action);
        }
        System.setOut(out);
        return printed.toString();
    }

    private static ChocoboEntity chocobo() {
        assertEquals(1, Main.all(ChocoboEntity.class).size());
        return Main.all(ChocoboEntity.class).get(0);
    }

    @Test
    void bootRegistersEverythingAndFillsTheCreativeTabsInOrder() {
        assertSame(ModSounds.KWEH, BuiltInRegistries.SOUND_EVENT.getValue(ChocoboWhistlesMod.id("kweh")));
        assertSame(ModEntities.CHOCOBO, BuiltInRegistries.ENTITY_TYPE.getValue(ChocoboWhistlesMod.id("chocobo")));
        assertSame(ModBlocks.GYSAHL_PLANT, BuiltInRegistries.BLOCK.getValue(ModBlocks.GYSAHL_PLANT_ID));
        String tabs = act("tab tools", "tab ingredients");
        assertTrue(tabs.startsWith("chocobowhistles:yellow_chocobo_whistle\nchocobowhistles:white_chocobo_whistle\n"));
        assertTrue(tabs.contains("pink_chocobo_whistle\nchocobowhistles:gysahl_green\nchocobowhistles:gysahl_seed\nchocobowhistles:yellow_chocobo_feather\n"));
        tabs.lines().forEach(id -> assertEquals(id, BuiltInRegistries.ITEM.getValue(ChocoboWhistlesMod.id(id.substring(16))).toString()));
        assertEquals(16, tabs.lines().count());
        assertThrows(IllegalStateException.class, ModSounds::register);
    }

    @Test
    void whistleSummonsItsColourWhenTheCooldownEndsAndReplacesTheOldMount() {
        double z = Main.player.getZ();
        String printed = act("use blue_chocobo_whistle", "use red_chocobo_whistle", "tick 39");
        assertTrue(printed.contains("sound chocobowhistles:sifflet") && printed.contains("FAIL"));
        assertTrue(Main.all(ChocoboEntity.class).isEmpty());
        assertTrue(act("use blue_chocobo_whistle", "tick 1").contains("on cooldown"));
        assertEquals(ChocoboVariant.BLUE, chocobo().getVariant());
        assertEquals(Main.player.getUUID(), chocobo().getOwnerUuid());
        assertSame(chocobo(), Main.player.getVehicle());
        assertEquals(z + 1.2D, chocobo().getZ(), 1.0E-6D);
        act("sneak", "use white_chocobo_whistle", "tick 40");
        assertEquals(ChocoboVariant.WHITE, chocobo().getVariant());
    }

    @Test
    void whistleWhileRidingDismissesTheMount() {
        act("use yellow_chocobo_whistle", "tick 40", "use yellow_chocobo_whistle");
        assertNull(Main.player.getVehicle());
        chocobo();
        act("tick 20");
        assertTrue(Main.all(ChocoboEntity.class).isEmpty());
    }

    @Test
    void jumpFlapsOncePerPressAndTheMountGlidesBackDown() {
        act("use green_chocobo_whistle", "tick 40", "sneak");
        ClientPlayNetworking.send(new ChocoboFlightInputPayload(true, false));
        assertFalse(chocobo().isAirborne());
        Main.player.startRiding(chocobo(), true, true);
        Main.client.options.keyJump.setDown(true);
        act("tick 2");
        Main.client.options.keyJump.setDown(false);
        assertTrue(chocobo().getDeltaMovement().y < 0.6D);
        act("tick 12");
        assertTrue(chocobo().isAirborne() && chocobo().getY() > 0.0D && chocobo().getDeltaMovement().y >= -0.15D);
        act("tick 100");
        assertFalse(chocobo().isAirborne());
        assertEquals(0.0D, chocobo().getY());
    }

    @Test
    void kwehIsTheAmbientSoundUntilTurnedOffAndADeadChocoboDropsItsFeather() {
        assertTrue(act("use blue_chocobo_whistle", "tick 440").contains("sound chocobowhistles:kweh"));
        assertFalse(act("/chocobo sounds kweh off", "tick 400").contains("sound chocobowhistles:kweh"));
        assertTrue(act("kill").matches("drop 1 chocobowhistles:blue_chocobo_feather at [^\n]*\n"));
    }

    @Test
    void ownerAndColourAreSavedAndMissingValuesLoadAsNoOwnerAndYellow() {
        ChocoboEntity chocobo = ModEntities.CHOCOBO.create(Main.level, EntitySpawnReason.COMMAND);
        chocobo.setOwnerUuid(UUID.randomUUID());
        chocobo.setVariant(ChocoboVariant.PINK);
        CompoundTag saved = new CompoundTag();
        chocobo.saveWithoutId(saved);
        ChocoboEntity loaded = ModEntities.CHOCOBO.create(Main.level, EntitySpawnReason.COMMAND);
        loaded.load(saved);
        assertEquals(chocobo.getOwnerUuid(), loaded.getOwnerUuid());
        assertEquals(ChocoboVariant.PINK, loaded.getVariant());
        loaded.load(new CompoundTag());
        assertNull(loaded.getOwnerUuid());
        assertEquals(ChocoboVariant.YELLOW, loaded.getVariant());
    }

    @Test
    void seedPlantsOnlyOnTheTopOfFreeFarmlandWithWaterNear() {
        act("setblock 10 -1 10 farmland", "setblock 13 -1 10 water", "setblock 30 -1 30 farmland", "useon gysahl_seed 10 -1 10");
        assertEquals("chocobowhistles:gysahl_plant {age=0}", Main.level.getBlockState(new BlockPos(10, 0, 10)).toString());
        assertEquals("minecraft:farmland {moisture=7}", Main.level.getBlockState(new BlockPos(10, -1, 10)).toString());
        // Planted already, no water near, stone, a side face: nothing happens.
        act("useon gysahl_seed 10 -1 10", "useon gysahl_seed 30 -1 30", "useon gysahl_seed 11 -1 10");
        ModItems.GYSAHL_SEED.useOn(new UseOnContext(Main.player, InteractionHand.MAIN_HAND, new BlockPos(10, -1, 10), Direction.NORTH));
        assertEquals(63, Main.player.getItemInHand(InteractionHand.MAIN_HAND).getCount());
        assertTrue(Main.level.getBlockState(new BlockPos(30, 0, 30)).isAir());
    }

    @Test
    void plantGrowsOnlyWhileWaterIsNear() {
        act("setblock 50 -1 50 farmland", "setblock 54 0 50 water", "useon gysahl_seed 50 -1 50", "tick 100");
        act("setblock 70 -1 70 farmland", "setblock 70 -1 74 water", "useon gysahl_seed 70 -1 70", "setblock 70 -1 74 air", "tick 100");
        assertEquals("chocobowhistles:gysahl_plant {age=7}", Main.level.getBlockState(new BlockPos(50, 0, 50)).toString());
        assertEquals("chocobowhistles:gysahl_plant {age=0}", Main.level.getBlockState(new BlockPos(70, 0, 70)).toString());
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
        chocobo.applyFlightInput(true, false);
        ChocoboRenderState state = renderer.createRenderState();
        renderer.extractRenderState(chocobo, state, 0.0F);
        assertTrue(state.mounted && state.airborne);
        assertTrue(renderer.render(chocobo, 0.0F).contains(" left_wing=0.00/0.00/-"));
    }

    @Test
    void chestLootAddsSeedsAndWhistlesToBuiltInTablesOnly() {
        assertTrue(act("loot chests/simple_dungeon 600").matches("\\{chocobowhistles:gysahl_seed=\\d+}\n"));
        assertTrue(act("loot chests/bastion_treasure 3000").contains("_chocobo_whistle="));
        LootTable.Builder dataPackTable = LootTable.lootTable();
        LootTableEvents.MODIFY.invoker().modifyLootTable(BuiltInLootTables.SIMPLE_DUNGEON, dataPackTable, LootTableSource.DATA_PACK, null);
        assertEquals(LootTable.EMPTY, dataPackTable.build());
    }

    @Test
    void soundCommandsChangeTheSettingsAndTheirFile() throws Exception {
        String printed = act("/chocobo sounds music off", "/chocobo sounds kweh off", "/chocobo sounds music maybe", "/chocobo sounds");
        assertTrue(printed.contains("error") && printed.endsWith("[Chocobo] music=off, kweh=off\n"));
        Path file = FabricLoader.getInstance().getConfigDir().resolve("chocobowhistles-client.properties");
        assertTrue(Files.readString(file).contains("music=false"));
        Files.writeString(file, "music=maybe\n");
        ChocoboSoundSettings.load();
        assertFalse(ChocoboSoundSettings.isMusicEnabled());
        assertTrue(ChocoboSoundSettings.isKwehEnabled());
    }

    @Test
    void rideMusicPlaysOnlyWhileRidingWithMusicOn() {
        assertFalse(act("/chocobo sounds music off", "use yellow_chocobo_whistle", "tick 41").contains("sound start"));
        assertTrue(act("/chocobo sounds music on", "tick 1").contains("sound start chocobowhistles:musique"));
        assertTrue(act("sneak", "tick 1").contains("sound stop chocobowhistles:musique"));
    }
}
