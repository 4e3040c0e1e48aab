// Host stand-in.
package net.neoforged.neoforge.client.event;
import net.neoforged.bus.api.*;

public abstract class InputEvent extends Event {
	public static class MouseButton {
		public static class Pre extends InputEvent implements ICancellableEvent {
			private final int button, action;
			/**
			 * The modifiers are dropped; NeoForge keeps them for getModifiers().
			 */
			public Pre(int button, int action, int modifiers) { this.button = button; this.action = action; }
			public int getButton() { return button; }
			public int getAction() { return action; }
		}
	}
}
