// Minecraft stand-in.
package net.minecraft.network.codec;
import net.minecraft.network.RegistryFriendlyByteBuf;

public final class ByteBufCodecs {
	public static final StreamCodec<RegistryFriendlyByteBuf, Boolean> BOOL = new StreamCodec<>() {
		@Override
		public Boolean decode(RegistryFriendlyByteBuf buffer) { return buffer.readBoolean(); }
		@Override
		public void encode(RegistryFriendlyByteBuf buffer, Boolean value) { buffer.writeBoolean(value); }
	};
}
