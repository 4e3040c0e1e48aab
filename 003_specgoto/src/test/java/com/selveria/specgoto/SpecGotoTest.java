package com.selveria.specgoto;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.UUID;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.neoforged.fml.ModLoader;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SpecGotoTest {
    private MinecraftServer server;
    private ServerPlayer alex;
    private ServerPlayer steve;

    @BeforeEach
    void start() throws Exception {
        ModLoader.load();
        server = new MinecraftServer();
        alex = new ServerPlayer(server, server.overworld(), new GameProfile(UUID.randomUUID(), "Alex"));
        steve = new ServerPlayer(server, server.getLevel(Level.NETHER), new GameProfile(UUID.randomUUID(), "Steve"));
        alex.setPos(1, 64, 2);
        steve.moveTo(30, 70, -8, 135f, -20f);
        server.getPlayerList().placeNewPlayer(alex);
        server.getPlayerList().placeNewPlayer(steve);
    }

    private int run(String command) throws CommandSyntaxException {
        return server.getCommands().getDispatcher().execute(command, alex.createCommandSourceStack());
    }

    @Test
    void specTogglesSpectatorAndSurvival() throws CommandSyntaxException {
        run("spec");
        assertEquals(GameType.SPECTATOR, alex.gameMode.getGameModeForPlayer());
        run("spec");
        assertEquals(GameType.SURVIVAL, alex.gameMode.getGameModeForPlayer());
        assertEquals("已切换至 生存模式", alex.messages.get(1).getString());
        assertEquals("A player is required to run this command here", assertThrows(CommandSyntaxException.class,
                () -> server.getCommands().getDispatcher().execute("spec", server.createCommandSourceStack())).getMessage());
    }

    @Test
    void gotoFollowsTheTargetAcrossDimensionsButNotToOneself() throws CommandSyntaxException {
        assertEquals(0, run("goto Alex"));
        assertEquals("你不能传送到自己", alex.messages.get(0).getString());
        assertEquals("(1.00, 64.00, 2.00)", alex.position().toString());

        assertEquals(1, run("goto Steve"));
        assertEquals(server.getLevel(Level.NETHER), alex.level());
        assertEquals(steve.position().toString(), alex.position().toString());
        assertEquals(135f, alex.getYRot());
        assertEquals(-20f, alex.getXRot());
    }
}
