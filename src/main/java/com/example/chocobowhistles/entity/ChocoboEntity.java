/*
 * Rideable mob that keeps an owner UUID and a colour variant, both saved with the entity, with the
 * colour also synched to clients through DATA_VARIANT. A player passenger steers it: the mob's yaw
 * follows the rider, and the rider's sideways and forward input move it. Vertical motion comes
 * from applyFlightInput, which marks it airborne. Each tick then caps its fall while airborne,
 * clears airborne on landing, fades the wing values and counts down any dismissal started by
 * beginDismissal.
 */
package com.example.chocobowhistles.entity;

import com.example.chocobowhistles.ChocoboSoundSettings;
import com.example.chocobowhistles.item.ModItems;
import com.example.chocobowhistles.item.WhistleItem;
import com.example.chocobowhistles.sound.ModSounds;

import java.util.UUID;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.Vec3;

/**
 * Summoned mount of one colour, steered by its rider; a flap lifts it and it glides back down.
 */
public class ChocoboEntity extends Mob {
	/**
	 * Colour as the variant's ordinal, synched so that every client renders the right one.
	 */
	private static final EntityDataAccessor<Integer> DATA_VARIANT = SynchedEntityData.defineId(ChocoboEntity.class, EntityDataSerializers.INT);
	/**
	 * These are vertical speeds per tick: a flap sets 0.6 up, holding descend sets 0.4 down, and
	 * gliding caps any fall at 0.15. DISMISSAL_TICKS is the delay in ticks before a dismissed
	 * mount is removed.
	 */
	private static final double FLAP_SPEED = 0.6D;
	private static final double DESCEND_SPEED = 0.4D;
	private static final double GLIDE_SPEED = 0.15D;
	private static final int DISMISSAL_TICKS = 20;

	private UUID ownerUuid;
	/**
	 * Set by a flap and cleared by tick once the mob is on the ground; gliding and descending both
	 * depend on it.
	 */
	private boolean airborne;
	/**
	 * Both wing values are set to 1 by a flap and fall by 0.05 per tick to 0, so one flap animates
	 * for 20 ticks.
	 */
	private float wingAnimationSpeed;
	private float wingAnimationStrength;
	/**
	 * Ticks until a dismissed chocobo is removed; 0 while not dismissed.
	 */
	private int dismissalTicks;

	public ChocoboEntity(EntityType<? extends ChocoboEntity> type, Level level) {
		super(type, level);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.createMobAttributes()
			.add(Attributes.MAX_HEALTH, 20.0D)
			.add(Attributes.MOVEMENT_SPEED, 0.3D);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		builder.define(DATA_VARIANT, WhistleItem.ChocoboVariant.YELLOW.ordinal());
	}

	public UUID getOwnerUuid() {
		return this.ownerUuid;
	}

	public void setOwnerUuid(UUID ownerUuid) {
		this.ownerUuid = ownerUuid;
	}

	public WhistleItem.ChocoboVariant getVariant() {
		int id = this.entityData.get(DATA_VARIANT);
		WhistleItem.ChocoboVariant[] variants = WhistleItem.ChocoboVariant.values();
		// An ordinal outside the enum, such as one from a bad save, falls back to YELLOW rather
		// than throwing.
		return id >= 0 && id < variants.length ? variants[id] : WhistleItem.ChocoboVariant.YELLOW;
	}

	public void setVariant(WhistleItem.ChocoboVariant variant) {
		this.entityData.set(DATA_VARIANT, variant.ordinal());
	}

	@Override
	protected void addAdditionalSaveData(ValueOutput output) {
		super.addAdditionalSaveData(output);
		if (this.ownerUuid != null) {
			output.putString("Owner", this.ownerUuid.toString());
		}
		// The colour is saved by ordinal, so reordering ChocoboVariant changes the colour of saved
		// mounts.
		output.putInt("Variant", this.getVariant().ordinal());
	}

	@Override
	protected void readAdditionalSaveData(ValueInput input) {
		super.readAdditionalSaveData(input);
		this.ownerUuid = input.getString("Owner").map(UUID::fromString).orElse(null);
		// A missing Variant gives YELLOW. An out-of-range value is stored as it is, and getVariant
		// maps it to YELLOW.
		this.entityData.set(DATA_VARIANT, input.getIntOr("Variant", WhistleItem.ChocoboVariant.YELLOW.ordinal()));
	}

	@Override
	public LivingEntity getControllingPassenger() {
		// Only a player as first passenger steers; any other passenger gives null.
		return this.getFirstPassenger() instanceof Player player ? player : null;
	}

	@Override
	protected void tickRidden(Player player, Vec3 travelVector) {
		this.setYRot(player.getYRot());
		this.setYBodyRot(player.getYRot());
		this.setYHeadRot(player.getYRot());
	}

	@Override
	protected Vec3 getRiddenInput(Player player, Vec3 travelVector) {
		// The vertical part is 0, leaving lift and fall to applyFlightInput and gliding.
		return new Vec3(player.xxa, 0.0D, player.zza);
	}

	@Override
	protected float getRiddenSpeed(Player player) {
		return (float) this.getAttributeValue(Attributes.MOVEMENT_SPEED);
	}

	/**
	 * Sets rather than adds the vertical speed, so the client's and the server's call for one press
	 * do not stack.
	 */
	public void applyFlightInput(boolean flapPressed, boolean descendHeld) {
		Vec3 motion = this.getDeltaMovement();
		if (flapPressed) {
			this.setDeltaMovement(motion.x, FLAP_SPEED, motion.z);
			this.airborne = true;
			this.wingAnimationStrength = 1.0F;
			this.wingAnimationSpeed = 1.0F;
		} else if (descendHeld && this.airborne) {
			this.setDeltaMovement(motion.x, -DESCEND_SPEED, motion.z);
		}
	}

	@Override
	public void tick() {
		super.tick();
		if (this.airborne) {
			if (this.onGround()) {
				this.airborne = false;
			} else {
				// Gliding: the fall is slowed and no fall damage builds up.
				Vec3 motion = this.getDeltaMovement();
				// Caps only the fall: -0.4 from a descend becomes -0.15, while 0.6 up from a flap
				// is kept.
				this.setDeltaMovement(motion.x, Math.max(motion.y, -GLIDE_SPEED), motion.z);
				this.resetFallDistance();
			}
		}
		// From 1 after a flap this gives 0.95 the next tick and 0 after 20 ticks, and never goes
		// below 0.
		this.wingAnimationStrength = Math.max(0.0F, this.wingAnimationStrength - 0.05F);
		this.wingAnimationSpeed = Math.max(0.0F, this.wingAnimationSpeed - 0.05F);
		// Skipped at 0. Once begun, it counts down 20 ticks and discards on reaching 0, and a
		// second beginDismissal restarts the count.
		if (this.dismissalTicks > 0 && --this.dismissalTicks == 0) {
			this.discard();
		}
	}

	public boolean isAirborne() {
		return this.airborne;
	}

	public float getWingAnimationSpeed() {
		return this.wingAnimationSpeed;
	}

	public float getWingAnimationStrength() {
		return this.wingAnimationStrength;
	}

	public void beginDismissal() {
		this.dismissalTicks = DISMISSAL_TICKS;
	}

	@Override
	protected SoundEvent getAmbientSound() {
		return ChocoboSoundSettings.isKwehEnabled() ? ModSounds.KWEH : null;
	}

	@Override
	protected void dropCustomDeathLoot(ServerLevel level, DamageSource damageSource, boolean recentlyHit) {
		super.dropCustomDeathLoot(level, damageSource, recentlyHit);
		// The feather matching the colour is dropped in addition to the inherited drops.
		this.spawnAtLocation(level, ModItems.getFeatherForVariant(this.getVariant()));
	}
}
