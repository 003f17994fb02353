// Minecraft stand-in.
package net.minecraft.world.entity.player;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	private final Abilities abilities = new Abilities();
	private ItemStack mainHandItem;

	protected Player(Level level) { super(null, level); }
	/**
	 * The hand is ignored by both accessors, so both hands share one slot, unlike the real Player.
	 */
	public ItemStack getItemInHand(InteractionHand hand) { return mainHandItem; }
	public void setItemInHand(InteractionHand hand, ItemStack stack) { this.mainHandItem = stack; }
	public ItemCooldowns getCooldowns() { return cooldowns; }
	public Abilities getAbilities() { return abilities; }
	@Override
	public void tick() { super.tick(); cooldowns.tick(); }
}
