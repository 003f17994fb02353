// Fabric API stand-in.
package net.fabricmc.fabric.api.command.v2;
import com.mojang.brigadier.CommandDispatcher;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.commands.*;

public interface CommandRegistrationCallback {
	Event<CommandRegistrationCallback> EVENT = new Event<>(listeners -> (dispatcher, registryAccess, environment) ->
		listeners.forEach(l -> l.register(dispatcher, registryAccess, environment)));
	void register(CommandDispatcher<CommandSourceStack> dispatcher, Object registryAccess, Commands.CommandSelection environment);
}
