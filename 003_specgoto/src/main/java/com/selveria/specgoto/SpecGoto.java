/*
 * Registers two player-only server commands when the game fires its command registration event.
 * One toggles the caller between spectator and survival; the other moves the caller to another
 * online player's position and facing, in that player's dimension. The nested subscriber passes
 * the dispatcher to register, which binds each command literal to its handler, and each handler
 * replies through the command source.
 */
package com.selveria.specgoto;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@Mod(SpecGoto.MOD_ID)
public class SpecGoto {
    public static final String MOD_ID = "specgoto";

    public SpecGoto(IEventBus modBus) {
    }

    // ---- Event subscriber ----
    @EventBusSubscriber(modid = MOD_ID)
    public static class CommonEvents {
        @SubscribeEvent
        public static void onRegisterCommands(RegisterCommandsEvent event) {
            register(event.getDispatcher(), event.getBuildContext());
        }
    }

    // ---- Commands ----
    private static final SimpleCommandExceptionType ERR_NOT_PLAYER =
            new SimpleCommandExceptionType(
                    Component.literal("此命令只能由玩家使用")
            );

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher,
                                CommandBuildContext ctx) {
        // /spec → toggle between spectator and survival
        dispatcher.register(Commands.literal("spec")
                .executes(SpecGoto::runSpec));

        // /goto <player>
        dispatcher.register(Commands.literal("goto")
                .then(Commands.argument("target", EntityArgument.player())
                        .executes(c -> runGoto(c.getSource(), EntityArgument.getPlayer(c, "target")))));
    }

    /**
     * getPlayerOrException throws for non-player sources such as the console, so Brigadier reports
     * an error instead of reaching the toggle.
     */
    private static int runSpec(CommandContext<CommandSourceStack> c) throws CommandSyntaxException {
        CommandSourceStack src = c.getSource();
        ServerPlayer player = src.getPlayerOrException();
        var current = player.gameMode.getGameModeForPlayer();
        // Any mode other than spectator, creative included, goes to spectator, and spectator
        // always returns to survival, so a creative player toggling twice ends in survival.
        var target = (current == GameType.SPECTATOR) ? GameType.SURVIVAL : GameType.SPECTATOR;

        player.setGameMode(target);
        String label = (target == GameType.SPECTATOR) ? "旁观模式" : "生存模式";
        src.sendSuccess(() -> Component.literal("已切换至 " + label), false);
        return 1;
    }

    private static int runGoto(CommandSourceStack src, ServerPlayer target) throws CommandSyntaxException {
        ServerPlayer self = src.getPlayerOrException();
        // Compares UUIDs, so naming yourself fails with result 0 before any teleport.
        if (target.getUUID().equals(self.getUUID())) {
            src.sendFailure(Component.literal("你不能传送到自己"));
            return 0;
        }

        // Move across dimensions if needed and land at the same precise spot
        var level = target.serverLevel();
        // Passing the target's level lets this cross dimensions; yaw and pitch are copied so the
        // caller faces the same way.
        self.teleportTo(level, target.getX(), target.getY(), target.getZ(), target.getYRot(), target.getXRot());

        src.sendSuccess(() -> Component.literal("已传送至 " + target.getGameProfile().getName()), false);
        return 1;
    }
}
