// Minecraft stand-in.
package net.minecraft.client;

/**
 * Holds only the jump key; Minecraft's Options holds every key binding and setting.
 */
public class Options { public final KeyMapping keyJump = new KeyMapping(); }
