// Stand-in for Minecraft 26.1.
package net.minecraft.commands;

public interface CommandBuildContext {}
