// Minecraft stand-in.
package net.minecraft.client.model.geom;
import java.util.*;

// Nothing is drawn here: a part keeps its children and its x/y/z rotation in radians.
public final class ModelPart {
	private final Map<String, ModelPart> children;
	public float xRot, yRot, zRot;

	public ModelPart(Map<String, ModelPart> children) { this.children = children; }

	/**
	 * A missing child gives null here; Minecraft's ModelPart throws instead.
	 */
	public ModelPart getChild(String name) { return children.get(name); }

	public void resetPose() {
		xRot = yRot = zRot = 0.0F;
		children.values().forEach(ModelPart::resetPose);
	}

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder();
		children.forEach((name, part) -> {
			if (part.xRot != 0.0F || part.yRot != 0.0F || part.zRot != 0.0F) {
				text.append(String.format(" %s=%.2f/%.2f/%.2f", name, part.xRot, part.yRot, part.zRot));
			}
			text.append(part);
		});
		return text.toString();
	}
}
