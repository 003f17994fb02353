// Minecraft stand-in.
package net.minecraft.world.level.storage.loot;
import java.util.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;

public record LootTable(List<LootPool> pools) {

	public static Builder lootTable() { return new Builder(new ArrayList<>()); }

	/**
	 * Takes only a random source; real tables need loot parameters.
	 */
	public List<ItemStack> getRandomItems(RandomSource random) {
		List<ItemStack> items = new ArrayList<>();
		pools.forEach(pool -> pool.addRandomItems(items::add, random));
		return items;
	}

	public record Builder(List<LootPool> pools) {
		public Builder pool(LootPool pool) {
			pools.add(pool);
			return this;
		}

		public LootTable build() {
			return new LootTable(List.copyOf(pools));
		}
	}
}
