// Minecraft stand-in.
package net.minecraft.client.renderer.entity;
import net.fabricmc.fabric.api.client.rendering.v1.ModelLayerRegistry;
import net.minecraft.client.model.geom.*;
import net.minecraft.world.entity.Mob;

public interface EntityRendererProvider<T extends Mob> {
	MobRenderer<T, ?, ?> create(Context context);

	class Context {
		/**
		 * Bakes the layer afresh from Fabric's layer registry on each call, not from Minecraft's
		 * loaded model set.
		 */
		public ModelPart bakeLayer(ModelLayerLocation layer) { return ModelLayerRegistry.LAYERS.get(layer).createLayerDefinition().bakeRoot(); }
	}
}
