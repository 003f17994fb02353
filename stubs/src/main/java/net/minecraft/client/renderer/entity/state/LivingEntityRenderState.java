// Stand-in for Minecraft 26.1.
package net.minecraft.client.renderer.entity.state;

public class LivingEntityRenderState {
	public float ageInTicks, yRot;
	public float walkAnimationPos, walkAnimationSpeed;
}
