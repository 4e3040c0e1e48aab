/*
 * Runs the spec and goto commands as Alex through the server's dispatcher, with Steve placed in
 * the nether at 30, 70, -8, facing yaw 135 and pitch -20. The tests check that spec switches Alex
 * between spectator and survival and refuses a source that is not a player. They also check that
 * goto moves Alex to another player's dimension, position and rotation, but not to himself.
 */
package com.selveria.specgoto;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.exceptions.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;
import net.neoforged.fml.*;
import org.junit.jupiter.api.*;

class SpecGotoTest {
    private MinecraftServer server;
    private ServerPlayer alex;

    @BeforeEach
    void start() throws Exception {
        ModLoader.load();
        server = new MinecraftServer();
        alex = server.getPlayerList().placeNewPlayer(server.overworld(), "Alex");
        server.getPlayerList().placeNewPlayer(server.getLevel(Level.NETHER), "Steve").moveTo(30, 70, -8, 135f, -20f);
    }

    private int run(String command) throws CommandSyntaxException {
        // Returns the dispatcher's result, which the goto test reads as 0 for refused and 1 for
        // moved.
        return server.getCommands().getDispatcher().execute(command, alex.createCommandSourceStack());
    }

    @Test
    void specTogglesSpectatorAndSurvivalForPlayersOnly() throws Exception {
        run("spec");
        assertEquals(GameType.SPECTATOR, alex.gameMode.getGameModeForPlayer());
        run("spec");
        assertEquals(GameType.SURVIVAL, alex.gameMode.getGameModeForPlayer());
        // The second spec's feedback is messages index 1 and is compared as literal text.
        assertEquals("已切换至 生存模式", alex.messages.get(1).getString());
        assertEquals("A player is required to run this command here", assertThrows(CommandSyntaxException.class,
                () -> server.getCommands().getDispatcher().execute("spec", server.createCommandSourceStack())).getMessage());
    }

    @Test
    void gotoFollowsAnotherPlayerAcrossDimensionsButNotOneself() throws Exception {
        assertEquals(0, run("goto Alex"));
        // Going to oneself gives only a message and leaves Alex where he was placed.
        assertEquals("你不能传送到自己 (0.00, 0.00, 0.00)", alex.messages.get(0).getString() + " " + alex.position());
        assertEquals(1, run("goto Steve"));
        assertEquals(server.getLevel(Level.NETHER), alex.level());
        // Alex must take Steve's exact coordinates and both rotation angles, not just his
        // dimension.
        assertEquals("(30.00, 70.00, -8.00) 135.0 -20.0", alex.position() + " " + alex.getYRot() + " " + alex.getXRot());
    }
}
