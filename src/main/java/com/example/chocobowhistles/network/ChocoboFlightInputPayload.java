/*
 * Carries a player's flight controls as a custom packet payload: whether flap was pressed and
 * whether descend is held.
 */
package com.example.chocobowhistles.network;

import com.example.chocobowhistles.ChocoboWhistlesMod;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public record ChocoboFlightInputPayload(boolean flapPressed, boolean descendHeld) implements CustomPacketPayload {
	public static final Type<ChocoboFlightInputPayload> ID = new Type<>(ChocoboWhistlesMod.id("flight_input"));
	/**
	 * Writes each flag as one byte, flapPressed first, then descendHeld; both ends read them back
	 * in that same order.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, ChocoboFlightInputPayload> CODEC = StreamCodec.composite(
		ByteBufCodecs.BOOL, ChocoboFlightInputPayload::flapPressed,
		ByteBufCodecs.BOOL, ChocoboFlightInputPayload::descendHeld,
		ChocoboFlightInputPayload::new
	);

	@Override
	public Type<? extends CustomPacketPayload> type() {
		// Returns the payload's packet id.
		return ID;
	}
}
