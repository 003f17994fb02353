// Minecraft stand-in.
package net.minecraft.client;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public Player player;
	public final Options options = new Options();
	private final SoundManager soundManager = new SoundManager();

	public static Minecraft getInstance() { return INSTANCE; }
	public SoundManager getSoundManager() { return soundManager; }
	/**
	 * Listeners run before the sound manager here; Minecraft fires the end-tick event after it.
	 */
	public void tick() { ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this); soundManager.tick(); }
}
