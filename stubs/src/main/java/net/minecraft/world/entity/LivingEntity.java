// Minecraft stand-in.
package net.minecraft.world.entity;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class LivingEntity extends Entity {
	public float xxa, zza;
	public float yBodyRot, yHeadRot;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }
	/**
	 * Type defaults only; modifiers are not applied here.
	 */
	public double getAttributeValue(Attribute attribute) { return AttributeSupplier.DEFAULTS.get(getType()).getValue(attribute); }
	public void setYBodyRot(float yBodyRot) { this.yBodyRot = yBodyRot; }
	public void setYHeadRot(float yHeadRot) { this.yHeadRot = yHeadRot; }

	@Override
	public void tick() {
		if (getControllingPassenger() instanceof Player rider) {
			tickRidden(rider, Vec3.ZERO);
			Vec3 input = getRiddenInput(rider, Vec3.ZERO);
			double speed = getRiddenSpeed(rider), yaw = Math.toRadians(getYRot()), sin = Math.sin(yaw) * speed, cos = Math.cos(yaw) * speed;
			setDeltaMovement(input.x * cos - input.z * sin, getDeltaMovement().y, input.z * cos + input.x * sin);
		}
		super.tick();
	}

	protected void tickRidden(Player player, Vec3 travelVector) {}
	protected Vec3 getRiddenInput(Player player, Vec3 travelVector) { return travelVector; }
	protected float getRiddenSpeed(Player player) { return 0.0F; }
	/**
	 * Drops death loot, then discards at once, with no damage or death animation.
	 */
	public void kill(ServerLevel level) { dropCustomDeathLoot(level, new DamageSource(), true); discard(); }
	protected void dropCustomDeathLoot(ServerLevel level, DamageSource damageSource, boolean recentlyHit) {}
}
