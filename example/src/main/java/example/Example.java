package example;

import com.mojang.authlib.GameProfile;
import java.util.Scanner;
import java.util.UUID;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.neoforged.fml.ModLoader;

/**
 * The host's part: boots the mods, starts a server with the players named on the command line (the first in the
 * overworld, the second in the nether) and runs each line of standard input as a command typed by the first player.
 */
public final class Example {
    public static void main(String[] args) throws Exception {
        ModLoader.load().forEach(mod -> System.out.println("loaded mod " + mod.getModId()));
        MinecraftServer server = new MinecraftServer();
        for (int i = 0; i < args.length; i++) {
            ServerPlayer player = new ServerPlayer(server, server.getLevel(i == 0 ? Level.OVERWORLD : Level.NETHER),
                    new GameProfile(UUID.nameUUIDFromBytes(args[i].getBytes()), args[i]));
            player.moveTo(0.5 + 10.5 * i, 64 + 6 * i, 0.5 - 21 * i, 45f * i, 10f * i);
            server.getPlayerList().placeNewPlayer(player);
        }
        ServerPlayer first = server.getPlayerList().getPlayerByName(args[0]);
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String line = in.nextLine();
            System.out.println("> " + line);
            server.getCommands().performPrefixedCommand(first.createCommandSourceStack(), line);
            first.messages.stream().map(Component::getString).forEach(message -> System.out.println("  " + message));
            first.messages.clear();
            System.out.printf("  %s: %s in %s at %s%n", args[0], first.gameMode.getGameModeForPlayer(),
                    first.level().dimension().location(), first.position());
        }
    }
}
