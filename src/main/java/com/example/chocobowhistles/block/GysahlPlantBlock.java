/*
 * Crop block whose random ticks advance growth only while hasNearbyWater finds a water block in
 * the 9 by 9 square of columns around the plant, at its own height or the layer below. Without
 * such water a random tick does nothing.
 */
package com.example.chocobowhistles.block;

import com.example.chocobowhistles.item.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Crop grown from gysahl seeds; it only grows while water is near.
 */
public class GysahlPlantBlock extends CropBlock {
    public GysahlPlantBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected Item getBaseSeedId() {
        return ModItems.GYSAHL_SEED;
    }

    /**
     * Water within 4 blocks sideways, at the plant's level or one below (the farmland's).
     */
    public static boolean hasNearbyWater(Level level, BlockPos pos) {
        // Scans dx and dz from -4 to 4, which is 81 columns at two heights each, and returns at
        // the first match. Only blocks that are Blocks.WATER count, so a waterlogged block does
        // not.
        for (int dx = -4; dx <= 4; dx++) {
            for (int dz = -4; dz <= 4; dz++) {
                if (level.getBlockState(pos.offset(dx, 0, dz)).is(Blocks.WATER) || level.getBlockState(pos.offset(dx, -1, dz)).is(Blocks.WATER)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Skipping super drops CropBlock's whole random tick, not just the age step.
        if (hasNearbyWater(level, pos)) {
            super.randomTick(state, level, pos, random);
        }
    }
}
