// Minecraft stand-in.
package net.minecraft.world.entity;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
	private int ambientSoundTime;

	protected Mob(EntityType<? extends Mob> type, Level level) { super(type, level); }
	public static AttributeSupplier.Builder createMobAttributes() { return new AttributeSupplier.Builder(); }
	/**
	 * Empty here; the real Mob marks the mob so it never despawns.
	 */
	public void setPersistenceRequired() {}
	protected SoundEvent getAmbientSound() { return null; }

	@Override
	public void tick() {
		super.tick();
		if (isAlive() && random.nextInt(1000) < ambientSoundTime++) {
			ambientSoundTime = -80;
			SoundEvent sound = getAmbientSound();
			if (sound != null) { playSound(sound, 1.0F, 1.0F); }
		}
	}
}
