// Minecraft stand-in.
package net.minecraft.world.entity.ai.attributes;
import java.util.*;
import net.minecraft.world.entity.EntityType;

public record AttributeSupplier(Map<Attribute, Double> values) {
	public static final Map<EntityType<?>, AttributeSupplier> DEFAULTS = new HashMap<>();

	/**
	 * A missing attribute unboxes null and throws NullPointerException; the real one throws
	 * IllegalArgumentException.
	 */
	public double getValue(Attribute attribute) { return values.get(attribute); }

	public record Builder(Map<Attribute, Double> values) {
		public Builder() {
			this(new HashMap<>());
		}

		public Builder add(Attribute attribute, double value) {
			values.put(attribute, value);
			return this;
		}

		public AttributeSupplier build() {
			return new AttributeSupplier(Map.copyOf(values));
		}
	}
}
