/*
 * Client entry point that loads sound settings, registers commands, the model layer and the
 * renderer, and installs two end-of-client-tick handlers. One keeps a single looping ride-music
 * instance playing while the player rides a live chocobo with music on, and replaces it when the
 * mount changes or the sound stops being active. The other turns the moment the jump key, or the
 * Controllable mod's jump button when present, goes down into a flap that is applied to the local
 * chocobo and sent to the server. The static fields carry this state from one tick to the next.
 */
package com.example.chocobowhistles.client;

import com.example.chocobowhistles.ChocoboSoundSettings;
import com.example.chocobowhistles.ChocoboWhistlesMod;
import com.example.chocobowhistles.entity.ChocoboEntity;
import com.example.chocobowhistles.entity.ModEntities;
import com.example.chocobowhistles.network.ChocoboFlightInputPayload;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.ModelLayerRegistry;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelLayerLocation;

public final class ChocoboWhistlesClient implements ClientModInitializer {
    public static final ModelLayerLocation CHOCOBO_MODEL_LAYER = new ModelLayerLocation(
        ChocoboWhistlesMod.id("chocobo"),
        "main");
    /**
     * The current ride-music instance, or null when none is playing; only tickRideMusic and
     * stopRideMusic assign it.
     */
    private static RideMusicSoundInstance rideMusic;
    /**
     * Jump state seen on the previous tick, used to detect the press edge. It is reset to false
     * whenever the player is not riding.
     */
    private static boolean previousJumpPressed = false;
    /**
     * null means the Controllable lookup has not been tried yet; FALSE or TRUE records the result
     * of the single attempt.
     */
    private static Boolean controllableLoaded = null;
    private static Field controllableJumpField = null;
    private static Method controllableIsButtonDownMethod = null;

    @Override
    public void onInitializeClient() {
        // Settings are loaded before the tick handlers are registered, so the first ride-music
        // check already sees the saved toggle.
        ChocoboSoundSettings.load();
        ChocoboSoundCommands.register();
        ModelLayerRegistry.registerModelLayer(CHOCOBO_MODEL_LAYER, ChocoboModel::getTexturedModelData);
        EntityRendererRegistry.register(ModEntities.CHOCOBO, ChocoboRenderer::new);
        ClientTickEvents.END_CLIENT_TICK.register((Minecraft client) -> tickRideMusic(client));
        ClientTickEvents.END_CLIENT_TICK.register((Minecraft client) -> tickFlightControls(client));
    }

    private static void tickRideMusic(Minecraft client) {
        if (client.player == null || client.getSoundManager() == null) {
            stopRideMusic(client);
            return;
        }

        ChocoboEntity chocobo = client.player.getVehicle() instanceof ChocoboEntity entity && entity.isAlive() && !entity.isRemoved()
            ? entity
            : null;

        if (!ChocoboSoundSettings.isMusicEnabled() || chocobo == null) {
            stopRideMusic(client);
            return;
        }

        // A new instance is started when none exists, when the old one stopped itself, when the
        // player is now on a different chocobo, or when the sound manager no longer reports it
        // active.
        if (rideMusic == null
            || rideMusic.isStopped()
            || rideMusic.getChocobo() != chocobo
            || !client.getSoundManager().isActive(rideMusic)) {
            // The old instance is stopped before the new one is created, so two music loops never
            // overlap.
            stopRideMusic(client);
            rideMusic = new RideMusicSoundInstance(client, chocobo);
            client.getSoundManager().play(rideMusic);
        }
    }

    private static void stopRideMusic(Minecraft client) {
        if (rideMusic == null) {
            return;
        }

        // halt marks the instance stopped so its own tick does nothing further. The sound manager
        // stop then removes it from playback when a manager exists.
        rideMusic.halt();
        if (client != null && client.getSoundManager() != null) {
            client.getSoundManager().stop(rideMusic);
        }
        rideMusic = null;
    }

    private static void tickFlightControls(Minecraft client) {
        if (client.player == null || client.options == null) {
            previousJumpPressed = false;
            return;
        }

        if (client.player.getVehicle() instanceof ChocoboEntity chocobo) {
            KeyMapping jumpKey = client.options.keyJump;
            boolean jumpPressed = jumpKey.isDown() || isControllableJumpPressed();
            // A flap fires only on the tick jump goes from up to down; holding jump for ten ticks
            // yields one flap, on the first of them.
            boolean flapPressed = jumpPressed && !previousJumpPressed;

            // The flap is applied locally for immediate response, and a packet is sent only for an
            // actual flap. The server applies the same input only if this player is the
            // controlling passenger. descendHeld is always false from here.
            chocobo.applyFlightInput(flapPressed, false);

            if (flapPressed) {
                ClientPlayNetworking.send(new ChocoboFlightInputPayload(true, false));
            }

            previousJumpPressed = jumpPressed;
        } else {
            previousJumpPressed = false;
        }
    }

    // Optional gamepad support: the Controllable mod's jump binding is looked up by reflection once.
    private static boolean isControllableJumpPressed() {
        // controllableLoaded is set to FALSE before the lookup, so a failed lookup is never
        // retried. Only a fully successful lookup sets it to TRUE.
        if (controllableLoaded == null) {
            controllableLoaded = Boolean.FALSE;
            try {
                Class<?> buttonBindingsClass = Class.forName("com.mrcrayfish.controllable.client.binding.ButtonBindings");
                Class<?> buttonBindingClass = Class.forName("com.mrcrayfish.controllable.client.binding.ButtonBinding");
                controllableJumpField = buttonBindingsClass.getField("JUMP");
                controllableIsButtonDownMethod = buttonBindingClass.getMethod("isButtonDown");
                controllableLoaded = Boolean.TRUE;
            } catch (ReflectiveOperationException ignored) {
                return false;
            }
        }

        if (!Boolean.TRUE.equals(controllableLoaded) || controllableJumpField == null || controllableIsButtonDownMethod == null) {
            return false;
        }

        try {
            Object jumpBinding = controllableJumpField.get(null);
            // JUMP is read as a static field with a null receiver. The result is true only when
            // isButtonDown returns Boolean.TRUE; any reflection failure counts as not pressed.
            return jumpBinding != null && Boolean.TRUE.equals(controllableIsButtonDownMethod.invoke(jumpBinding));
        } catch (ReflectiveOperationException ignored) {
            return false;
        }
    }
}
