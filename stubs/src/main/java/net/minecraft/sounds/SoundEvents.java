// Minecraft stand-in.
package net.minecraft.sounds;
import net.minecraft.resources.Identifier;

public final class SoundEvents {
	public static final SoundEvent CROP_PLANTED = SoundEvent.createVariableRangeEvent(Identifier.withDefaultNamespace("item.crop.plant"));
}
