// Fabric API stand-in.
package net.fabricmc.fabric.api.loot.v3;

public enum LootTableSource {
	/**
	 * Fabric also has MOD and REPLACED.
	 */
	VANILLA, DATA_PACK;

	public boolean isBuiltin() { return this == VANILLA; }
}
