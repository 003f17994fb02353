// Minecraft stand-in.
package net.minecraft.client.resources.sounds;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;

public abstract class AbstractTickableSoundInstance implements SoundInstance {
	private final SoundEvent sound;
	private boolean stopped;
	protected boolean looping;
	protected int delay;
	protected float volume, pitch;
	protected boolean relative;
	protected SoundInstance.Attenuation attenuation;
	protected double x, y, z;

	/**
	 * Source and random are ignored, and volume and pitch start at 0 rather than Minecraft's 1.
	 */
	protected AbstractTickableSoundInstance(SoundEvent sound, SoundSource source, RandomSource random) { this.sound = sound; }
	@Override
	public Identifier getLocation() { return sound.location(); }
	public boolean isStopped() { return stopped; }
	protected final void stop() { stopped = true; }
	public abstract void tick();
}
