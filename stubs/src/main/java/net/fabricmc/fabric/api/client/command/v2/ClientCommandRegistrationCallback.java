// Fabric API stand-in.
package net.fabricmc.fabric.api.client.command.v2;
import com.mojang.brigadier.CommandDispatcher;
import net.fabricmc.fabric.api.event.Event;

public interface ClientCommandRegistrationCallback {
	Event<ClientCommandRegistrationCallback> EVENT = new Event<>(listeners -> (dispatcher, registryAccess) -> listeners.forEach(l -> l.register(dispatcher, registryAccess)));
	/**
	 * Takes an Object where Fabric passes a CommandBuildContext.
	 */
	void register(CommandDispatcher<FabricClientCommandSource> dispatcher, Object registryAccess);
}
