/*
 * Declares the chocobo entity type, a creature 1.2 wide and 2.0 tall, under the identifier
 * chocobo. register adds it to the entity-type registry and supplies its default attributes from
 * ChocoboEntity.createAttributes.
 */
package com.example.chocobowhistles.entity;

import com.example.chocobowhistles.ChocoboWhistlesMod;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;

public final class ModEntities {
	public static final Identifier CHOCOBO_ID = ChocoboWhistlesMod.id("chocobo");
	/**
	 * The build key uses CHOCOBO_ID, the same identifier that register uses, so the key and the
	 * registry entry agree.
	 */
	public static final EntityType<ChocoboEntity> CHOCOBO = EntityType.Builder.of(ChocoboEntity::new, MobCategory.CREATURE)
		.sized(1.2F, 2.0F)
		.build(ResourceKey.create(Registries.ENTITY_TYPE, CHOCOBO_ID));

	private ModEntities() {
	}

	/**
	 * Must run during mod init; a living entity without default attributes crashes the game.
	 */
	public static void register() {
		Registry.register(BuiltInRegistries.ENTITY_TYPE, CHOCOBO_ID, CHOCOBO);
		FabricDefaultAttributeRegistry.register(CHOCOBO, ChocoboEntity.createAttributes());
	}
}
