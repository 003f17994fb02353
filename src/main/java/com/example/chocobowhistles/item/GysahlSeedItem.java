/*
 * Plants a gysahl crop when the seed is used on the top face of farmland. The block above that
 * farmland must be air and must pass the plant block's hasNearbyWater check. Any failed check
 * returns PASS, which leaves the click to other interactions. Once every check passes, the
 * planting sound plays on both sides. Only the server then sets the farmland's moisture, places
 * the plant, emits the placement game event and takes one seed.
 */
package com.example.chocobowhistles.item;

import com.example.chocobowhistles.block.GysahlPlantBlock;
import com.example.chocobowhistles.block.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FarmlandBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;

public final class GysahlSeedItem extends Item {
	public GysahlSeedItem(Properties properties) {
		super(properties);
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		Level level = context.getLevel();
		BlockPos pos = context.getClickedPos();
		// The clicked block itself is the farmland, and the plant goes one block higher at
		// plantPos.
		BlockState below = level.getBlockState(pos);
		BlockPos plantPos = pos.above();
		Player player = context.getPlayer();

		if (context.getClickedFace() != Direction.UP) {
			return InteractionResult.PASS;
		}
		if (!below.is(Blocks.FARMLAND)) {
			return InteractionResult.PASS;
		}
		if (!level.getBlockState(plantPos).isAir()) {
			return InteractionResult.PASS;
		}
		if (!GysahlPlantBlock.hasNearbyWater(level, plantPos)) {
			return InteractionResult.PASS;
		}

		// Passing the player lets the client play the sound locally while the server leaves that
		// player out of its broadcast, so the user hears it once.
		level.playSound(player, plantPos, SoundEvents.CROP_PLANTED, SoundSource.BLOCKS, 1.0F, 1.0F);

		if (!level.isClientSide()) {
			// The farmland is set to its maximum moisture before the plant is placed. The
			// hasProperty guard skips any state that has no MOISTURE property.
			if (below.hasProperty(FarmlandBlock.MOISTURE)) {
				level.setBlock(pos, below.setValue(FarmlandBlock.MOISTURE, FarmlandBlock.MAX_MOISTURE), Block.UPDATE_CLIENTS);
			}
			level.setBlock(plantPos, ModBlocks.GYSAHL_PLANT.defaultBlockState(), Block.UPDATE_ALL);
			level.gameEvent(GameEvent.BLOCK_PLACE, plantPos, GameEvent.Context.of(player, ModBlocks.GYSAHL_PLANT.defaultBlockState()));
			// Creative players with instabuild keep the seed. A use with no player still consumes
			// one.
			if (player == null || !player.getAbilities().instabuild) {
				context.getItemInHand().consume(1, player);
			}
		}

		// Both sides return SUCCESS once the checks pass, even though the client changes no
		// blocks.
		return InteractionResult.SUCCESS;
	}
}
