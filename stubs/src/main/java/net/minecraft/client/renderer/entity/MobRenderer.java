// Minecraft stand-in.
package net.minecraft.client.renderer.entity;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.Mob;

public abstract class MobRenderer<T extends Mob, S extends LivingEntityRenderState, M extends EntityModel<? super S>> {
	protected final M model;

	protected MobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) { this.model = model; }
	public M getModel() { return model; }
	public abstract S createRenderState();

	public void extractRenderState(T entity, S state, float partialTick) {
		state.ageInTicks = entity.tickCount + partialTick;
		state.yRot = entity.yHeadRot - entity.yBodyRot;
	}

	public abstract Identifier getTextureLocation(S state);

	/**
	 * Draws nothing: returns the texture id followed by each rotated part's name and angles.
	 */
	public String render(T entity, float partialTick) {
		S state = createRenderState();
		extractRenderState(entity, state, partialTick);
		model.setupAnim(state);
		return getTextureLocation(state) + model.root().toString();
	}
}
