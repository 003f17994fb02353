/*
 * Defines the gysahl plant block and registers it under chocobowhistles:gysahl_plant. Both the key
 * passed to setId and the ID passed to Registry.register are built from GYSAHL_PLANT_ID, so the
 * two always match.
 */
package com.example.chocobowhistles.block;

import com.example.chocobowhistles.ChocoboWhistlesMod;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public final class ModBlocks {
    public static final Identifier GYSAHL_PLANT_ID = ChocoboWhistlesMod.id("gysahl_plant");
    /**
     * The plant has no collision, breaks in one hit, receives random ticks and plays crop sounds.
     */
    public static final Block GYSAHL_PLANT = new GysahlPlantBlock(BlockBehaviour.Properties.of()
        .setId(ResourceKey.create(Registries.BLOCK, GYSAHL_PLANT_ID))
        .noCollision()
        .instabreak()
        .randomTicks()
        .sound(SoundType.CROP));

    private ModBlocks() {
    }

    public static void register() {
        Registry.register(BuiltInRegistries.BLOCK, GYSAHL_PLANT_ID, GYSAHL_PLANT);
    }
}
