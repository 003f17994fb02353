// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.block;

public final class SoundType { public static final SoundType CROP = new SoundType(); }
