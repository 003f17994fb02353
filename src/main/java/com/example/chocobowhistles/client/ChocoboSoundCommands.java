package com.example.chocobowhistles.client;

import com.example.chocobowhistles.ChocoboSoundSettings;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;

public final class ChocoboSoundCommands {
    private ChocoboSoundCommands() {
    }

    public static void register() {
        // Registered through the server command callback, so the chocobo sounds commands run on
        // whichever side processes them and change that side's settings file.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> dispatcher.register(
            Commands.literal("chocobo")
                .then(Commands.literal("sounds")
                    .executes(ctx -> {
                        ctx.getSource().sendSuccess(() -> Component.literal(
                            "[Chocobo] music=" + onOff(ChocoboSoundSettings.isMusicEnabled())
                                + ", kweh=" + onOff(ChocoboSoundSettings.isKwehEnabled())), false);
                        return 1;
                    })
                    .then(Commands.literal("music")
                        .then(Commands.literal("on").executes(ctx -> setMusic(ctx.getSource(), true)))
                        .then(Commands.literal("off").executes(ctx -> setMusic(ctx.getSource(), false))))
                    .then(Commands.literal("kweh")
                        .then(Commands.literal("on").executes(ctx -> setKweh(ctx.getSource(), true)))
                        .then(Commands.literal("off").executes(ctx -> setKweh(ctx.getSource(), false))))))
        );
    }

    /**
     * Saves immediately and returns 1 as the command success count.
     */
    private static int setMusic(CommandSourceStack source, boolean enabled) {
        ChocoboSoundSettings.setMusicEnabled(enabled);
        source.sendSuccess(() -> Component.literal("[Chocobo] music " + onOff(enabled)), false);
        return 1;
    }

    private static int setKweh(CommandSourceStack source, boolean enabled) {
        ChocoboSoundSettings.setKwehEnabled(enabled);
        source.sendSuccess(() -> Component.literal("[Chocobo] kweh " + onOff(enabled)), false);
        return 1;
    }

    private static String onOff(boolean enabled) {
        return enabled ? "on" : "off";
    }
}
