// Fabric API stand-in.
package net.fabricmc.fabric.api.client.networking.v1;
import net.fabricmc.fabric.api.networking.v1.*;
import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;

public final class ClientPlayNetworking {
	// Client and server share one world here: the payload goes through its codec to the server's receiver.
	@SuppressWarnings("unchecked")
	public static <T extends CustomPacketPayload> void send(T payload) {
		// The receiver runs at once on the calling thread; Fabric sends over the connection, and
		// the server handles it later.
		StreamCodec<RegistryFriendlyByteBuf, T> codec = (StreamCodec<RegistryFriendlyByteBuf, T>) PayloadTypeRegistry.SERVERBOUND_PLAY.get(payload.type());
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
		codec.encode(buffer, payload);
		((ServerPlayNetworking.PlayPayloadHandler<T>) ServerPlayNetworking.RECEIVERS.get(payload.type())).receive(codec.decode(buffer), new ServerPlayNetworking.Context((ServerPlayer) Minecraft.getInstance().player));
	}
}
