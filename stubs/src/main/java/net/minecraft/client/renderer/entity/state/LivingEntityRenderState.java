// Minecraft stand-in.
package net.minecraft.client.renderer.entity.state;

/**
 * Keeps four fields; Minecraft's render state carries many more.
 */
public class LivingEntityRenderState {
	public float ageInTicks, yRot;
	public float walkAnimationPos, walkAnimationSpeed;
}
