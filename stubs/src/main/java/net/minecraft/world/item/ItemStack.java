// Minecraft stand-in.
package net.minecraft.world.item;
import net.minecraft.world.entity.LivingEntity;

public final class ItemStack {
	private final Item item;
	private int count;

	public ItemStack(Item item, int count) { this.item = item; this.count = count; }
	public Item getItem() { return item; }
	public int getCount() { return count; }
	/**
	 * Always subtracts; the real consume skips entities with infinite materials.
	 */
	public void consume(int amount, LivingEntity entity) { count -= amount; }
	@Override
	public String toString() { return count + " " + item; }
}
