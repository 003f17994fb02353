// Minecraft stand-in.
package net.minecraft.network;
import java.util.ArrayDeque;

/**
 * A queue of bytes, not a Netty buffer with registry access.
 */
public class RegistryFriendlyByteBuf {
	private final ArrayDeque<Byte> bytes = new ArrayDeque<>();

	public void writeBoolean(boolean value) { bytes.add((byte) (value ? 1 : 0)); }
	public boolean readBoolean() { return bytes.remove() != 0; }
}
