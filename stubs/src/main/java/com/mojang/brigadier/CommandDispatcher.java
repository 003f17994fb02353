// Brigadier stand-in.
package com.mojang.brigadier;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

public class CommandDispatcher<S> {
	private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");

	public void register(LiteralArgumentBuilder<S> command) { root.then(command); }

	public int execute(String input, S source) {
		LiteralArgumentBuilder<S> node = root;
		for (String word : input.trim().split(" +")) {
			node = node == null ? null : node.children.get(word);
		}
		if (node == null || node.command == null) {
			// Brigadier throws CommandSyntaxException; this stub throws IllegalArgumentException.
			throw new IllegalArgumentException("Unknown or incomplete command: " + input);
		}
		return node.command.run(new CommandContext<>(source));
	}
}
