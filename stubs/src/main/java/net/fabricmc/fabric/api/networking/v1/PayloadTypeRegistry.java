// Fabric API stand-in.
package net.fabricmc.fabric.api.networking.v1;
import java.util.*;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public final class PayloadTypeRegistry {
	public static final Map<CustomPacketPayload.Type<?>, StreamCodec<RegistryFriendlyByteBuf, ?>> SERVERBOUND_PLAY = new HashMap<>();

	public static PayloadTypeRegistry serverboundPlay() { return new PayloadTypeRegistry(); }

	public <T extends CustomPacketPayload> void register(CustomPacketPayload.Type<T> type, StreamCodec<RegistryFriendlyByteBuf, T> codec) {
		// A repeated type overwrites here; Fabric rejects it.
		SERVERBOUND_PLAY.put(type, codec);
	}
}
