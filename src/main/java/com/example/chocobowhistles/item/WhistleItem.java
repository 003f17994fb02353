/*
 * Whistle item, one per chocobo variant, that acts only on the server. If the player is steering a
 * ChocoboEntity, it dismounts them and dismisses that chocobo. Otherwise it starts a summon of its
 * variant through ChocoboWhistlesMod. While a summon is pending for the player, further uses fail.
 * Each new summon puts the whistle on a 40-tick cooldown and plays the whistle sound.
 */
package com.example.chocobowhistles.item;

import com.example.chocobowhistles.ChocoboWhistlesMod;
import com.example.chocobowhistles.entity.ChocoboEntity;
import com.example.chocobowhistles.sound.ModSounds;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class WhistleItem extends Item {
	public enum ChocoboVariant {
		YELLOW,
		WHITE,
		BLACK,
		RED,
		BLUE,
		GREEN,
		PINK
	}

	/**
	 * Fixed for each item instance; ModItems creates one whistle per variant.
	 */
	private final ChocoboVariant variant;

	public WhistleItem(ChocoboVariant variant, Properties properties) {
		super(properties);
		this.variant = variant;
	}

	@Override
	public InteractionResult use(Level level, Player user, InteractionHand hand) {
		ItemStack stack = user.getItemInHand(hand);

		// Only a ServerPlayer triggers any effect; on the client the method returns SUCCESS
		// without doing anything.
		if (user instanceof ServerPlayer serverPlayer) {
			// Only the controlling passenger can dismiss the chocobo. The rider is dismounted
			// before beginDismissal, and this path adds no cooldown or sound.
			if (user.getVehicle() instanceof ChocoboEntity chocobo && user.equals(chocobo.getControllingPassenger())) {
				user.stopRiding();
				chocobo.beginDismissal();
				return InteractionResult.SUCCESS;
			}
			if (ChocoboWhistlesMod.hasPendingSummon(user.getUUID())) {
				return InteractionResult.FAIL;
			}
			serverPlayer.getCooldowns().addCooldown(stack, 40);
			// A null player means no one is excluded, so the sound reaches every nearby player,
			// including the user.
			level.playSound(null, user.getX(), user.getY(), user.getZ(), ModSounds.SIFFLET, SoundSource.PLAYERS, 1.0F, 1.0F);
			ChocoboWhistlesMod.queueSummon(serverPlayer, 40, this.variant);
			return InteractionResult.SUCCESS;
		}
		return InteractionResult.SUCCESS;
	}
}
