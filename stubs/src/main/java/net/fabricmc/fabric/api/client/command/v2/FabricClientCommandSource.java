// Fabric API stand-in.
package net.fabricmc.fabric.api.client.command.v2;
import net.minecraft.network.chat.Component;

public interface FabricClientCommandSource {
	/**
	 * Only sendFeedback here; Fabric's source also has sendError and more.
	 */
	void sendFeedback(Component message);
}
