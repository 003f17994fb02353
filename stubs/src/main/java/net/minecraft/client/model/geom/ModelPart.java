// Stand-in for Minecraft 26.1.
package net.minecraft.client.model.geom;

import java.util.Map;
import java.util.NoSuchElementException;

public final class ModelPart {
	private final Map<String, ModelPart> children;
	private final PartPose initialPose;
	public float x, y;
	public float z, xRot;
	public float yRot, zRot;

	public ModelPart(Map<String, ModelPart> children, PartPose initialPose) {
		this.children = children;
		this.initialPose = initialPose;
		resetPose();
	}

	public ModelPart getChild(String name) {
		ModelPart child = children.get(name);
		if (child == null) { throw new NoSuchElementException("Can't find part " + name); }
		return child;
	}

	public void resetPose() {
		x = initialPose.x();
		y = initialPose.y();
		z = initialPose.z();
		xRot = yRot = zRot = 0.0F;
		children.values().forEach(ModelPart::resetPose);
	}

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder();
		children.forEach((name, part) -> {
			if (part.xRot != 0.0F || part.yRot != 0.0F || part.zRot != 0.0F) { text.append(String.format(" %s=%.2f/%.2f/%.2f", name, part.xRot, part.yRot, part.zRot)); }
			text.append(part);
		});
		return text.toString();
	}
}
