/*
 * Server-side entry point that registers content, accepts flight input packets from riders, and
 * runs delayed whistle summons. queueSummon keeps at most one pending entry per player in a shared
 * list. An end-of-server-tick handler counts each entry down by one. When an entry reaches zero,
 * that player's existing chocobos in every level are discarded, a new one of the chosen variant is
 * spawned in front of the player, and the player is mounted on it. An entry whose player is
 * offline, dead or not in a ServerLevel when it comes due is dropped without spawning anything.
 */
package com.example.chocobowhistles;

import com.example.chocobowhistles.block.ModBlocks;
import com.example.chocobowhistles.entity.ChocoboEntity;
import com.example.chocobowhistles.entity.ModEntities;
import com.example.chocobowhistles.item.ModItems;
import com.example.chocobowhistles.item.WhistleItem;
import com.example.chocobowhistles.loot.ModLootTableModifiers;
import com.example.chocobowhistles.network.ChocoboFlightInputPayload;
import com.example.chocobowhistles.sound.ModSounds;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.phys.AABB;

public final class ChocoboWhistlesMod implements ModInitializer {
    public static final String MOD_ID = "chocobowhistles";

    /**
     * Summons waiting to fire, holding at most one entry per player UUID because queueSummon
     * removes any earlier entry before adding.
     */
    private static final List<PendingSummon> PENDING_SUMMONS = new ArrayList<>();

    @Override
    public void onInitialize() {
        ModSounds.register();
        ModEntities.register();
        ModBlocks.register();
        ModItems.register();
        ModLootTableModifiers.register();

        // Registers the payload codec for serverbound play traffic, so the server can decode
        // ChocoboFlightInputPayload packets from clients.
        PayloadTypeRegistry.serverboundPlay().register(ChocoboFlightInputPayload.ID, ChocoboFlightInputPayload.CODEC);
        ServerPlayNetworking.registerGlobalReceiver(ChocoboFlightInputPayload.ID, (payload, context) -> {
            Entity vehicle = context.player().getVehicle();
            // Input is applied only when the sender is riding a chocobo and is also its
            // controlling passenger; packets from unmounted players or non-steering passengers
            // have no effect.
            if (vehicle instanceof ChocoboEntity chocobo && context.player().equals(chocobo.getControllingPassenger())) {
                chocobo.applyFlightInput(payload.flapPressed(), payload.descendHeld());
            }
        });

        ServerTickEvents.END_SERVER_TICK.register((MinecraftServer server) -> {
            tickPendingSummons(server);
        });
    }

    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(MOD_ID, path);
    }

    public static boolean hasPendingSummon(UUID playerUuid) {
        return PENDING_SUMMONS.stream().anyMatch(entry -> entry.playerUuid().equals(playerUuid));
    }

    public static void queueSummon(ServerPlayer player, int delayTicks, WhistleItem.ChocoboVariant variant) {
        PENDING_SUMMONS.removeIf(entry -> entry.playerUuid().equals(player.getUUID()));
        // The delay is clamped to at least 1, so 0 or -5 becomes 1 and the summon fires on the
        // next end of tick.
        PENDING_SUMMONS.add(new PendingSummon(player.getUUID(), Math.max(1, delayTicks), variant));
    }

    private static void tickPendingSummons(MinecraftServer server) {
        // Survivors are collected into a new list and swapped in afterwards, instead of being
        // removed from PENDING_SUMMONS while it is being iterated.
        List<PendingSummon> remaining = new ArrayList<>();
        for (PendingSummon pending : PENDING_SUMMONS) {
            PendingSummon updated = pending.tick();
            // Example: an entry queued with 3 becomes 2, then 1, and on the third tick it becomes
            // 0 and fires.
            if (updated.ticksLeft() > 0) {
                remaining.add(updated);
                continue;
            }

            ServerPlayer player = server.getPlayerList().getPlayer(pending.playerUuid());
            if (player == null || !player.isAlive() || !(player.level() instanceof ServerLevel level)) {
                continue;
            }

            summonMount(level, player, pending.variant());
        }

        PENDING_SUMMONS.clear();
        PENDING_SUMMONS.addAll(remaining);
    }

    private static void summonMount(ServerLevel level, ServerPlayer player, WhistleItem.ChocoboVariant variant) {
        // Existing chocobos owned by this player are removed first. If create then returns null,
        // those mounts are gone and no replacement is spawned.
        dismissOwnedChocobos(level.getServer(), player.getUUID());

        ChocoboEntity chocobo = ModEntities.CHOCOBO.create(level, EntitySpawnReason.COMMAND);
        if (chocobo == null) {
            return;
        }

        // Spawn the mount just in front of where the player is facing.
        float yaw = player.getYRot();
        double spawnDistance = 1.2D;
        double radians = Math.toRadians(yaw);
        // Minecraft yaw 0 faces +Z, so the offset is the facing direction scaled to 1.2 blocks. At
        // yaw 0 this gives (x, z+1.2); at yaw 90 it gives (x-1.2, z).
        double spawnX = player.getX() - Math.sin(radians) * spawnDistance;
        double spawnZ = player.getZ() + Math.cos(radians) * spawnDistance;

        chocobo.snapTo(spawnX, player.getY(), spawnZ, yaw, 0.0F);
        chocobo.setYHeadRot(yaw);
        chocobo.setYBodyRot(yaw);
        chocobo.setOwnerUuid(player.getUUID());
        chocobo.setVariant(variant);
        // Marks the mob as persistent, so it is not despawned like an ordinary mob while the
        // player is away from it.
        chocobo.setPersistenceRequired();
        level.addFreshEntity(chocobo);
        // The player is mounted only after the entity has been added to the level.
        player.startRiding(chocobo, true, true);
    }

    public static void dismissOwnedChocobos(MinecraftServer server, UUID ownerUuid) {
        // Searches every level the server holds, over a box of ±30,000,000 horizontally and the
        // level's full height. Only entities loaded at the time are found. A chocobo with a null
        // owner never matches, because ownerUuid.equals(null) is false.
        for (ServerLevel level : server.getAllLevels()) {
            // Box spanning the whole world border range of each level.
            List<ChocoboEntity> chocobos = level.getEntitiesOfClass(
                ChocoboEntity.class,
                new AABB(-30000000, level.getMinY(), -30000000, 30000000, level.getMaxY(), 30000000),
                entity -> ownerUuid.equals(entity.getOwnerUuid()));
            for (ChocoboEntity chocobo : chocobos) {
                chocobo.discard();
            }
        }
    }

    /**
     * An immutable countdown entry: tick returns a new copy with one fewer tick rather than
     * changing this one.
     */
    private record PendingSummon(UUID playerUuid, int ticksLeft, WhistleItem.ChocoboVariant variant) {
        private PendingSummon tick() {
            return new PendingSummon(this.playerUuid, this.ticksLeft - 1, this.variant);
        }
    }
}
