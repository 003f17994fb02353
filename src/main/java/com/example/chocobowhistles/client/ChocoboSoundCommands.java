/*
 * Adds client-side /chocobo sounds commands. The bare form reports both toggles, while "music
 * on|off" and "kweh on|off" change a single toggle through ChocoboSoundSettings, which writes the
 * settings file at once, and then echo the new state. Every handler returns 1 as its Brigadier
 * success count.
 */
package com.example.chocobowhistles.client;

import com.example.chocobowhistles.ChocoboSoundSettings;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.network.chat.Component;

public final class ChocoboSoundCommands {
    private ChocoboSoundCommands() {
    }

    public static void register() {
        // Registered as client commands, so the chocobo sounds commands always change this
        // client's settings file, even when connected to a dedicated server.
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> dispatcher.register(
            ClientCommandManager.literal("chocobo")
                .then(ClientCommandManager.literal("sounds")
                    .executes(ctx -> {
                        // Produces, for example, "[Chocobo] music=on, kweh=off".
                        ctx.getSource().sendFeedback(Component.literal(
                            "[Chocobo] music=" + onOff(ChocoboSoundSettings.isMusicEnabled())
                                + ", kweh=" + onOff(ChocoboSoundSettings.isKwehEnabled())));
                        return 1;
                    })
                    .then(ClientCommandManager.literal("music")
                        .then(ClientCommandManager.literal("on").executes(ctx -> setMusic(ctx.getSource(), true)))
                        .then(ClientCommandManager.literal("off").executes(ctx -> setMusic(ctx.getSource(), false))))
                    .then(ClientCommandManager.literal("kweh")
                        .then(ClientCommandManager.literal("on").executes(ctx -> setKweh(ctx.getSource(), true)))
                        .then(ClientCommandManager.literal("off").executes(ctx -> setKweh(ctx.getSource(), false))))))
        );
    }

    private static int setMusic(FabricClientCommandSource source, boolean enabled) {
        // The setting is saved before feedback is sent. The message reports the requested value
        // even if the file write failed, because save swallows errors.
        ChocoboSoundSettings.setMusicEnabled(enabled);
        source.sendFeedback(Component.literal("[Chocobo] music " + onOff(enabled)));
        return 1;
    }

    private static int setKweh(FabricClientCommandSource source, boolean enabled) {
        ChocoboSoundSettings.setKwehEnabled(enabled);
        source.sendFeedback(Component.literal("[Chocobo] kweh " + onOff(enabled)));
        return 1;
    }

    /**
     * Maps a toggle to the words shown in chat, for example true becomes "on".
     */
    private static String onOff(boolean enabled) {
        return enabled ? "on" : "off";
    }
}
