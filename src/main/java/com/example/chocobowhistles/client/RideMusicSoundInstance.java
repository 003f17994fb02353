/*
 * Looping music with no attenuation, played relative to the listener at zero offset, so it sounds
 * the same wherever the player stands. On each sound tick it stops itself if the local player is
 * gone, music is switched off, the chocobo it was created for is dead or removed, or the player is
 * no longer riding that chocobo. ChocoboWhistlesClient compares getChocobo and checks whether the
 * sound has stopped to decide when to start a replacement.
 */
package com.example.chocobowhistles.client;

import com.example.chocobowhistles.ChocoboSoundSettings;
import com.example.chocobowhistles.entity.ChocoboEntity;
import com.example.chocobowhistles.sound.ModSounds;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;

public final class RideMusicSoundInstance extends AbstractTickableSoundInstance {
    private final Minecraft client;
    private final ChocoboEntity chocobo;

    public RideMusicSoundInstance(Minecraft client, ChocoboEntity chocobo) {
        // Plays under SoundSource.PLAYERS, so the players volume slider governs its loudness.
        super(ModSounds.MUSIQUE, SoundSource.PLAYERS, RandomSource.create());
        this.client = client;
        this.chocobo = chocobo;
        // With looping on and a zero delay, the track restarts immediately after it ends.
        this.looping = true;
        this.delay = 0;
        this.volume = 1.0F;
        this.pitch = 1.0F;
        // Being relative at (0, 0, 0) pins the sound to the listener instead of to a point in the
        // world.
        this.relative = true;
        this.attenuation = SoundInstance.Attenuation.NONE;
        this.x = 0.0D;
        this.y = 0.0D;
        this.z = 0.0D;
    }

    public ChocoboEntity getChocobo() {
        return this.chocobo;
    }

    /**
     * Exposes the protected stop so the client can end the instance from outside the class.
     */
    public void halt() {
        this.stop();
    }

    @Override
    public boolean canPlaySound() {
        // The sound manager checks this before starting the sound, so the music never begins while
        // music is off or no player exists.
        return this.client.player != null && ChocoboSoundSettings.isMusicEnabled();
    }

    @Override
    public void tick() {
        if (this.client.player == null || this.client.player.isRemoved() || !ChocoboSoundSettings.isMusicEnabled()) {
            this.stop();
            return;
        }

        if (!this.chocobo.isAlive() || this.chocobo.isRemoved() || this.client.player.getVehicle() != this.chocobo) {
            this.stop();
        }
    }
}
