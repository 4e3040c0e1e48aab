package example;

import java.util.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;
import net.neoforged.fml.*;

// The host's part: boots the mods, starts a server with the named players (the first in the overworld, the others in
// the nether) and runs each line of standard input as a command typed by the first player.
public final class Example {
    public static void main(String[] args) throws Exception {
        ModLoader.load().forEach(mod -> System.out.println("loaded mod " + mod.getModId()));
        MinecraftServer server = new MinecraftServer();
        for (int i = 0; i < args.length; i++) {
            server.getPlayerList().placeNewPlayer(server.getLevel(i == 0 ? Level.OVERWORLD : Level.NETHER), args[i])
                    .moveTo(0.5 + 10.5 * i, 64 + 6 * i, 0.5 - 21 * i, 45f * i, 10f * i);
        }
        ServerPlayer first = server.getPlayerList().getPlayerByName(args[0]);
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); first.messages.clear()) {
            server.getCommands().performPrefixedCommand(first.createCommandSourceStack(), in.nextLine());
            first.messages.forEach(message -> System.out.println(message.getString()));
            System.out.printf("  %s in %s at %s%n", first.gameMode.getGameModeForPlayer(), first.level().dimension().location(), first.position());
        }
    }
}
