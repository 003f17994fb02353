// Minecraft stand-in.
package net.minecraft.world.level.storage.loot;
import java.util.*;
import java.util.function.Consumer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;

// One roll: when every condition passes, one entry is picked, all with equal weight.
public record LootPool(List<LootItemRandomChanceCondition> conditions, List<LootItem> entries) {
	public static Builder lootPool() { return new Builder(new ArrayList<>(), new ArrayList<>()); }

	public void addRandomItems(Consumer<ItemStack> output, RandomSource random) {
		if (conditions.stream().allMatch(condition -> condition.test(random))) {
			// One roll giving one item of count 1; no roll counts or weights as in real pools.
			output.accept(new ItemStack(entries.get(random.nextInt(entries.size())).item(), 1));
		}
	}

	public record Builder(List<LootItemRandomChanceCondition> conditions, List<LootItem> entries) {
		public Builder when(LootItemRandomChanceCondition condition) {
			conditions.add(condition);
			return this;
		}

		public Builder add(LootItem entry) {
			entries.add(entry);
			return this;
		}

		public LootPool build() {
			// The lists are shared, so later builder calls change pools already built.
			return new LootPool(conditions, entries);
		}
	}
}
