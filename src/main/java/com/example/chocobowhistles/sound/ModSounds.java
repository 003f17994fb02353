/*
 * Creates three sound events under the mod's namespace and adds them to the game's sound registry
 * when register is called.
 */
package com.example.chocobowhistles.sound;

import com.example.chocobowhistles.ChocoboWhistlesMod;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.sounds.SoundEvent;

/**
 * Registers custom Chocobo Whistles audio events.
 */
public final class ModSounds {
	/**
	 * A variable-range event takes its hearing distance from the volume it is played at.
	 */
	public static final SoundEvent SIFFLET = SoundEvent.createVariableRangeEvent(ChocoboWhistlesMod.id("sifflet"));
	public static final SoundEvent KWEH = SoundEvent.createVariableRangeEvent(ChocoboWhistlesMod.id("kweh"));
	public static final SoundEvent MUSIQUE = SoundEvent.createVariableRangeEvent(ChocoboWhistlesMod.id("musique"));

	private ModSounds() {
	}

	/**
	 * The ids here match those the constants were built with. Call this once, during mod setup,
	 * since registering an id a second time fails.
	 */
	public static void register() {
		Registry.register(BuiltInRegistries.SOUND_EVENT, ChocoboWhistlesMod.id("sifflet"), SIFFLET);
		Registry.register(BuiltInRegistries.SOUND_EVENT, ChocoboWhistlesMod.id("kweh"), KWEH);
		Registry.register(BuiltInRegistries.SOUND_EVENT, ChocoboWhistlesMod.id("musique"), MUSIQUE);
	}
}
