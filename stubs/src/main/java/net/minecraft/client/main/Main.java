// Stand-in start: loads the mod from fabric.mod.json, starts one level with one player, then reads actions.
package net.minecraft.client.main;
import com.example.chocobowhistles.entity.ChocoboEntity;
import com.google.gson.*;
import java.io.*;
import java.util.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;

/**
 * Unlike Minecraft's own Main, which reads launch arguments and opens the game window, this boots
 * the mod headless and then runs each line of standard input as one action, printing its result,
 * or "error: " with the message, and going on to the next line.
 */
public final class Main {
	public static final Minecraft client = Minecraft.getInstance();
	public static MinecraftServer server;
	public static ServerLevel level;
	public static ServerPlayer player;
	private static String modId;

	public static void main(String[] args) throws Exception {
		boot();
		new BufferedReader(new InputStreamReader(System.in)).lines().forEach(Main::act);
	}

	// Once: the entrypoints of fabric.mod.json, main then client, then the server with one player at 0 0 0.
	public static synchronized void boot() throws Exception {
		if (server != null) {
			return;
		}
		JsonObject mod = JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject();
		modId = mod.get("id").getAsString();
		for (String side : List.of("main", "client")) {
			for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray(side)) {
				Object instance = Class.forName(entrypoint.getAsString()).getConstructor().newInstance();
				if (instance instanceof ModInitializer initializer) {
					initializer.onInitialize();
				} else {
					((ClientModInitializer) instance).onInitializeClient();
				}
			}
		}
		server = new MinecraftServer();
		level = server.overworld();
		// One object serves as both the client and the server player, while in the game the client
		// holds a separate local player.
		client.player = player = new ServerPlayer(level);
		level.addFreshEntity(player);
		server.getPlayerList().getPlayers().add(player);
	}

	public static void act(String line) {
		String[] w = line.trim().split(" +");
		try {
			switch (w[0]) {
				case "tick" -> tick(w.length > 1 ? Integer.parseInt(w[1]) : 1);
				// As in the game, an item on cooldown is not used.
				case "use" -> System.out.println(player.getCooldowns().isOnCooldown(hold(w[1])) ? "on cooldown" : hold(w[1]).getItem().use(level, player, InteractionHand.MAIN_HAND));
				case "useon" -> System.out.println(hold(w[1]).getItem().useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, pos(w, 2), Direction.UP)));
				case "setblock" -> level.setBlock(pos(w, 1), Map.of("farmland", Blocks.FARMLAND, "water", Blocks.WATER, "air", Blocks.AIR).get(w[4]).defaultBlockState(), 3);
				case "jump" -> { client.options.keyJump.setDown(true); tick(1); client.options.keyJump.setDown(false); }
				case "move" -> { player.zza = Float.parseFloat(w[1]); player.xxa = Float.parseFloat(w[2]); }
				case "sneak" -> player.stopRiding();
				case "kill" -> all(ChocoboEntity.class).forEach(chocobo -> chocobo.kill(level));
				case "loot" -> {
					Map<String, Integer> counts = new TreeMap<>();
					for (int i = Integer.parseInt(w[2]); i > 0; i--) {
						server.getLootTable(ResourceKey.create(Registries.LOOT_TABLE, Identifier.withDefaultNamespace(w[1]))).getRandomItems(level.random)
							.forEach(stack -> counts.merge(stack.getItem().toString(), stack.getCount(), Integer::sum));
					}
					System.out.println(counts);
				}
				case "tab" -> CreativeModeTabEvents.modifyOutputEvent(w[1].equals("tools") ? CreativeModeTabs.TOOLS_AND_UTILITIES : CreativeModeTabs.INGREDIENTS)
					.invoker().modifyOutput(System.out::println);
				case "status" -> {
					System.out.println("player " + player.getUUID() + " at " + player.getX() + " " + player.getY() + " " + player.getZ() + " riding "
						+ player.getVehicle() + " holding " + player.getItemInHand(InteractionHand.MAIN_HAND));
					for (ChocoboEntity c : all(ChocoboEntity.class)) {
						System.out.printf("%s %s at %.1f %.1f %.1f owner %s airborne %s wings %.2f/%.2f render %s%n", c.getVariant(), c, c.getX(), c.getY(), c.getZ(),
							c.getOwnerUuid(), c.isAirborne(), c.getWingAnimationSpeed(), c.getWingAnimationStrength(), renderer(c).render(c, 0.0F));
					}
					level.setBlocks.forEach((pos, state) -> System.out.println("block " + pos + " " + state));
					all(ItemEntity.class).forEach(item -> System.out.println("on the ground " + item.getItem()));
					client.getSoundManager().playing.forEach(sound -> System.out.println("playing " + sound.getLocation()));
				}
				default -> {
					if (!w[0].startsWith("/")) {
						throw new IllegalArgumentException("unknown action " + w[0]);
					}
					ClientCommandManager.getActiveDispatcher().execute(line.trim().substring(1), message -> System.out.println(message.getString()));
				}
			}
		} catch (Exception e) {
			System.out.println("error: " + e.getMessage());
		}
	}

	// Server, then client, then sounds.
	public static void tick(int ticks) {
		// Both sides run in step on the calling thread, while the game runs its integrated server
		// on a thread of its own.
		for (int i = 0; i < ticks; i++) {
			server.tickServer();
			client.tick();
		}
	}

	private static BlockPos pos(String[] w, int i) {
		return new BlockPos(Integer.parseInt(w[i]), Integer.parseInt(w[i + 1]), Integer.parseInt(w[i + 2]));
	}

	// The hand keeps one full stack until another item is named.
	private static ItemStack hold(String name) {
		Item item = BuiltInRegistries.ITEM.getValue(Identifier.fromNamespaceAndPath(modId, name));
		if (item == null) {
			throw new IllegalArgumentException("unknown item " + name);
		}
		ItemStack stack = player.getItemInHand(InteractionHand.MAIN_HAND);
		if (stack == null || stack.getItem() != item) {
			player.setItemInHand(InteractionHand.MAIN_HAND, stack = new ItemStack(item, item.getDefaultMaxStackSize()));
		}
		return stack;
	}

	public static <T extends Entity> List<T> all(Class<T> type) {
		return level.getEntitiesOfClass(type, new AABB(-3.0E7, -64, -3.0E7, 3.0E7, 320, 3.0E7), entity -> true);
	}

	@SuppressWarnings("unchecked")
	public static MobRenderer<ChocoboEntity, ?, ?> renderer(ChocoboEntity chocobo) {
		return ((EntityRendererProvider<ChocoboEntity>) EntityRendererRegistry.PROVIDERS.get(chocobo.getType())).create(new EntityRendererProvider.Context());
	}
}
