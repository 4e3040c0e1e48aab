// Host stand-in, CommandDispatcher: runs a typed line down the tree of nodes.
package com.mojang.brigadier;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
import java.util.*;
public class CommandDispatcher<S> {
	private static final SimpleCommandExceptionType UNKNOWN = new SimpleCommandExceptionType(() -> "Unknown or incomplete command");
	private final ArgumentBuilder<S> root = new ArgumentBuilder<>("", null);
	public void register(ArgumentBuilder<S> command) { root.then(command); }
	public int execute(String input, S source) throws CommandSyntaxException {
		ArgumentBuilder<S> node = root;
		Map<String, Object> arguments = new HashMap<>();
		for (String word : input.trim().split(" +")) {
			ArgumentBuilder<S> next = null;
			for (ArgumentBuilder<S> child : node == null ? List.<ArgumentBuilder<S>>of() : node.children) {
				if (child.type == null ? child.name.equals(word) : next == null) { next = child; }
			}
			if (next != null && next.type != null) { arguments.put(next.name, next.type.parse(word)); }
			node = next;
		}
		if (node == null || node.command == null) { throw UNKNOWN.create(); }
		return node.command.run(new CommandContext<>(source, arguments));
	}
	public interface Message { String getString(); }
	public interface Command<S> { int run(CommandContext<S> context) throws CommandSyntaxException; }
	// Parses one word of the typed line.
	public interface ArgumentType<T> { T parse(String word) throws CommandSyntaxException; }
	// A literal word (no type) or a named argument of a type; the built node is the builder itself.
	public static class ArgumentBuilder<S> {
		private final List<ArgumentBuilder<S>> children = new ArrayList<>();
		private final String name;
		private final ArgumentType<?> type;
		private Command<S> command;
		public ArgumentBuilder(String name, ArgumentType<?> type) { this.name = name; this.type = type; }
		public ArgumentBuilder<S> then(ArgumentBuilder<S> child) { children.add(child); return this; }
		public ArgumentBuilder<S> executes(Command<S> command) { this.command = command; return this; }
	}
}
