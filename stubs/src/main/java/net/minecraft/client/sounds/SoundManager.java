// Minecraft stand-in.
package net.minecraft.client.sounds;
import java.util.*;
import net.minecraft.client.resources.sounds.*;

public class SoundManager {
	public final List<SoundInstance> playing = new ArrayList<>();

	/**
	 * Only records and prints the sound; nothing is played aloud.
	 */
	public void play(SoundInstance sound) {
		if (sound.canPlaySound()) {
			playing.add(sound);
			System.out.println("sound start " + sound.getLocation());
		}
	}

	public void stop(SoundInstance sound) {
		if (playing.remove(sound)) { System.out.println("sound stop " + sound.getLocation()); }
	}

	public boolean isActive(SoundInstance sound) { return playing.contains(sound); }

	public void tick() {
		for (SoundInstance sound : List.copyOf(playing)) {
			if (sound instanceof AbstractTickableSoundInstance tickable) {
				tickable.tick();
				if (tickable.isStopped()) { stop(sound); }
			}
		}
	}
}
