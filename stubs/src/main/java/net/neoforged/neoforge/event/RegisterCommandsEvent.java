// Host stand-in.
package net.neoforged.neoforge.event;
import com.mojang.brigadier.*;
import net.minecraft.commands.*;
import net.neoforged.bus.api.*;
public class RegisterCommandsEvent extends Event {
	private final CommandDispatcher<CommandSourceStack> dispatcher;
	private final CommandBuildContext buildContext;
	/**
	 * This lacks the command selection that NeoForge also passes.
	 */
	public RegisterCommandsEvent(CommandDispatcher<CommandSourceStack> dispatcher, CommandBuildContext buildContext) {
		this.dispatcher = dispatcher;
		this.buildContext = buildContext;
	}
	public CommandDispatcher<CommandSourceStack> getDispatcher() { return dispatcher; }
	public CommandBuildContext getBuildContext() { return buildContext; }
}
