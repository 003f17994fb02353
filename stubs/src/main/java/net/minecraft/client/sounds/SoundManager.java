// Stand-in for Minecraft 26.1.
package net.minecraft.client.sounds;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;

public class SoundManager {
	public final List<SoundInstance> playing = new ArrayList<>();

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
