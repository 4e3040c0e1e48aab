// Host stand-in.
package net.minecraft.commands;
import com.mojang.brigadier.*;
import com.mojang.brigadier.CommandDispatcher.*;
import com.mojang.brigadier.exceptions.*;
import net.minecraft.network.chat.*;
public class Commands {
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
	public static ArgumentBuilder<CommandSourceStack> literal(String name) { return new ArgumentBuilder<>(name, null); }
	public static ArgumentBuilder<CommandSourceStack> argument(String name, ArgumentType<?> type) { return new ArgumentBuilder<>(name, type); }
	public CommandDispatcher<CommandSourceStack> getDispatcher() { return dispatcher; }
	// Runs a typed line (a leading '/' allowed); a syntax error goes back to the source as a failure.
	public void performPrefixedCommand(CommandSourceStack source, String command) {
		try { dispatcher.execute(command.startsWith("/") ? command.substring(1) : command, source); } catch (CommandSyntaxException e) { source.sendFailure(Component.literal(e.getMessage())); }
	}
}
