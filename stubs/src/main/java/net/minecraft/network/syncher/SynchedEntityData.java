// Minecraft stand-in.
package net.minecraft.network.syncher;
import java.util.*;
import net.minecraft.world.entity.Entity;

public record SynchedEntityData(Map<EntityDataAccessor<?>, Object> values) {
	public static <T> EntityDataAccessor<T> defineId(Class<? extends Entity> owner, EntityDataSerializer<T> serializer) { return new EntityDataAccessor<>(); }
	@SuppressWarnings("unchecked")
	public <T> T get(EntityDataAccessor<T> key) { return (T) values.get(key); }
	/**
	 * Only stores the value; Minecraft also marks it dirty and calls the entity's
	 * onSyncedDataUpdated.
	 */
	public <T> void set(EntityDataAccessor<T> key, T value) { values.put(key, value); }

	public record Builder(Map<EntityDataAccessor<?>, Object> values) {
		public Builder() {
			this(new HashMap<>());
		}

		public <T> Builder define(EntityDataAccessor<T> key, T value) {
			values.put(key, value);
			return this;
		}

		public SynchedEntityData build() { return new SynchedEntityData(values); }
	}
}
