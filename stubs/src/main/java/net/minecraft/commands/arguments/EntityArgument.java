// Host stand-in.
package net.minecraft.commands.arguments;
import com.mojang.brigadier.CommandDispatcher.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
import net.minecraft.commands.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;
public class EntityArgument implements ArgumentType<String> {
	public static final SimpleCommandExceptionType NO_PLAYERS_FOUND = new SimpleCommandExceptionType(Component.literal("No player was found"));
	public static EntityArgument player() { return new EntityArgument(); }
	public String parse(String word) { return word; }
	public static ServerPlayer getPlayer(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		// Only a plain player name works here; Minecraft's argument also takes selectors such as
		// @p.
		ServerPlayer player = context.getSource().getServer().getPlayerList().getPlayerByName(context.getArgument(name, String.class));
		if (player == null) { throw NO_PLAYERS_FOUND.create(); }
		return player;
	}
}
