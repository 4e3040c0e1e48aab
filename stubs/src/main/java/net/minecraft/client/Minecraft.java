// Host stand-in, client: the local player, a real GLFW window and its mouse, ticks.
package net.minecraft.client;
import net.minecraft.client.player.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
import org.lwjgl.glfw.*;
public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public final MouseHandler mouseHandler = new MouseHandler();
	public LocalPlayer player;
	public Level level;
	public Object screen;
	public HitResult hitResult;
	private MinecraftServer singleplayerServer;
	private Window window;
	public static Minecraft getInstance() { return INSTANCE; }
	public synchronized Window getWindow() {
		if (window == null) {
			if (!GLFW.glfwInit()) { throw new IllegalStateException("GLFW could not start (is DISPLAY set?)"); }
			GLFW.glfwWindowHint(GLFW.GLFW_CLIENT_API, GLFW.GLFW_NO_API);
			window = new Window(GLFW.glfwCreateWindow(854, 480, "Minecraft", 0, 0));
			GLFW.glfwSetMouseButtonCallback(window.getWindow(), mouseHandler::onPress);
		}
		return window;
	}
	public LocalPlayer joinSingleplayer(ServerPlayer serverPlayer) {
		singleplayerServer = serverPlayer.getServer();
		level = new Level(serverPlayer.level().dimension(), true);
		player = new LocalPlayer(level, serverPlayer.getGameProfile());
		return player;
	}
	public ServerPlayer serverPlayer() { return singleplayerServer.getPlayerList().getPlayer(player.getUUID()); }
	public void tick() {
		if (window != null) { GLFW.glfwPollEvents(); }
		// Nothing runs between the two events here, while Minecraft's client tick updates the
		// world and player between them.
		NeoForge.EVENT_BUS.post(new ClientTickEvent.Pre());
		NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
	}
	public record Window(long getWindow) { }
	// GLFW's button callback posts InputEvent.MouseButton.Pre; an uncancelled left press attacks what the crosshair is on.
	public final class MouseHandler {
		private boolean mouseGrabbed;
		public boolean isMouseGrabbed() { return mouseGrabbed; }
		public void grabMouse() { mouseGrabbed = true; }
		private void onPress(long window, int button, int action, int modifiers) {
			if (NeoForge.EVENT_BUS.post(new InputEvent.MouseButton.Pre(button, action, modifiers)).isCanceled() || button != 0 || action != 1 || screen != null || !mouseGrabbed) {
				return;
			}
			// The attack goes straight to the server player here; Minecraft's client sends it to
			// the server through its game mode and network.
			if (hitResult instanceof EntityHitResult hit) { serverPlayer().attack(hit.getEntity()); }
			player.swing(InteractionHand.MAIN_HAND, false);
		}
	}
}
