// Host stand-in.
package com.mojang.brigadier.exceptions;
import com.mojang.brigadier.CommandDispatcher.*;
public record SimpleCommandExceptionType(Message message) { public CommandSyntaxException create() { return new CommandSyntaxException(message.getString()); } }
