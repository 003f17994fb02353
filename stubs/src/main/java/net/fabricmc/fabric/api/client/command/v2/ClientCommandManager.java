// Fabric API stand-in.
package net.fabricmc.fabric.api.client.command.v2;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

public final class ClientCommandManager {
	/**
	 * Callbacks run once here, at class load, with null registry access, unlike Fabric.
	 */
	private static final CommandDispatcher<FabricClientCommandSource> DISPATCHER = new CommandDispatcher<>();

	static { ClientCommandRegistrationCallback.EVENT.invoker().register(DISPATCHER, null); }
	public static CommandDispatcher<FabricClientCommandSource> getActiveDispatcher() { return DISPATCHER; }
	public static LiteralArgumentBuilder<FabricClientCommandSource> literal(String name) { return LiteralArgumentBuilder.literal(name); }
}
