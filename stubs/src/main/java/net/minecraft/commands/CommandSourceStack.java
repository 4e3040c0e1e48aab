// Host stand-in.
package net.minecraft.commands;
import com.mojang.brigadier.exceptions.*;
import java.util.function.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
public record CommandSourceStack(Consumer<Component> output, MinecraftServer getServer, ServerPlayer player) {
	public static final SimpleCommandExceptionType ERROR_NOT_PLAYER = new SimpleCommandExceptionType(Component.literal("A player is required to run this command here"));
	public ServerPlayer getPlayerOrException() throws CommandSyntaxException { if (player == null) { throw ERROR_NOT_PLAYER.create(); } return player; }
	/**
	 * broadcastToAdmins is ignored; Minecraft also sends the message to operators when it is true.
	 */
	public void sendSuccess(Supplier<Component> message, boolean broadcastToAdmins) { output.accept(message.get()); }
	public void sendFailure(Component message) { output.accept(message); }
}
