// Minecraft stand-in.
package net.minecraft.client.resources.sounds;
import net.minecraft.resources.Identifier;

public interface SoundInstance {
	Identifier getLocation();
	default boolean canPlaySound() { return true; }

	enum Attenuation {
		NONE
	}
}
