// Minecraft stand-in.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
	protected final RandomSource random = RandomSource.create();
	protected final SynchedEntityData entityData;
	private final EntityType<?> type;
	private final Level level;
	private final UUID uuid = UUID.randomUUID();
	private final List<Entity> passengers = new ArrayList<>();
	private Entity vehicle;
	private double x, y, z;
	private float yRot;
	private Vec3 deltaMovement = Vec3.ZERO;
	private boolean onGround, removed;
	public int tickCount;

	protected Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		SynchedEntityData.Builder builder = new SynchedEntityData.Builder();
		defineSynchedData(builder);
		this.entityData = builder.build();
	}

	protected void defineSynchedData(SynchedEntityData.Builder builder) {}

	public void tick() {
		tickCount++;
		if (vehicle != null) {
			// Riders are placed at the vehicle's type height and skip their own movement, unlike
			// Minecraft's passenger offsets.
			snapTo(vehicle.x, vehicle.y + vehicle.type.height(), vehicle.z, yRot, 0.0F);
			return;
		}
		x += deltaMovement.x;
		z += deltaMovement.z;
		// The ground is the plane y = 0; no block collides here.
		y = Math.max(0.0D, y + deltaMovement.y);
		onGround = y == 0.0D;
		// A flat 0.6 horizontal factor replaces Minecraft's block friction, and on the ground
		// vertical speed resets to 0.
		setDeltaMovement(deltaMovement.x * 0.6D, onGround ? 0.0D : (deltaMovement.y - 0.08D) * 0.98D, deltaMovement.z * 0.6D);
	}

	public EntityType<?> getType() { return type; }
	public UUID getUUID() { return uuid; }
	public Level level() { return level; }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public float getYRot() { return yRot; }
	public void setYRot(float yRot) { this.yRot = yRot; }

	public void snapTo(double x, double y, double z, float yRot, float xRot) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.yRot = yRot;
	}

	public Vec3 getDeltaMovement() { return deltaMovement; }
	public void setDeltaMovement(double x, double y, double z) { this.deltaMovement = new Vec3(x, y, z); }
	public boolean onGround() { return onGround; }
	/**
	 * Empty: no fall distance is tracked.
	 */
	public void resetFallDistance() {}
	public boolean isAlive() { return !removed; }
	public boolean isRemoved() { return removed; }

	public void discard() {
		removed = true;
		List.copyOf(passengers).forEach(Entity::stopRiding);
		stopRiding();
	}

	public boolean startRiding(Entity vehicle, boolean force, boolean triggerEvents) {
		stopRiding();
		this.vehicle = vehicle;
		vehicle.passengers.add(this);
		return true;
	}

	public void stopRiding() {
		if (vehicle != null) {
			vehicle.passengers.remove(this);
			vehicle = null;
		}
	}

	public Entity getVehicle() { return vehicle; }
	public boolean isPassenger() { return vehicle != null; }
	public Entity getFirstPassenger() { return passengers.isEmpty() ? null : passengers.get(0); }
	public LivingEntity getControllingPassenger() { return null; }
	public void playSound(SoundEvent sound, float volume, float pitch) { level.playSound(null, x, y, z, sound, SoundSource.NEUTRAL, volume, pitch); }

	public ItemEntity spawnAtLocation(ServerLevel level, Item item) {
		ItemEntity drop = new ItemEntity(level, x, y, z, new ItemStack(item, 1));
		level.addFreshEntity(drop);
		System.out.printf("drop %s at %.2f %.2f %.2f%n", drop.getItem(), x, y, z);
		return drop;
	}

	public void saveWithoutId(ValueOutput output) { addAdditionalSaveData(output); }
	public void load(ValueInput input) { readAdditionalSaveData(input); }
	protected void addAdditionalSaveData(ValueOutput output) {}
	protected void readAdditionalSaveData(ValueInput input) {}
}
