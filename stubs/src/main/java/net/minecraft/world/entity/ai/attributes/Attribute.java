// Host stand-in, Attribute, with an entity's AttributeInstance.
package net.minecraft.world.entity.ai.attributes;
import java.util.*;
import net.minecraft.resources.*;
public record Attribute(double getDefaultValue) {
	public static class AttributeInstance {
		private final Map<ResourceLocation, AttributeModifier> modifiers = new LinkedHashMap<>();
		private double baseValue;
		public AttributeInstance(double baseValue) { this.baseValue = baseValue; }
		public double getBaseValue() { return baseValue; }
		public void setBaseValue(double baseValue) { this.baseValue = baseValue; }
		public void addTransientModifier(AttributeModifier modifier) { modifiers.put(modifier.id(), modifier); }
		public void removeModifier(ResourceLocation id) { modifiers.remove(id); }
		public double getValue() {
			double value = baseValue;
			for (AttributeModifier m : modifiers.values()) { value += m.operation() == AttributeModifier.Operation.ADD_VALUE ? m.amount() : 0; }
			for (AttributeModifier m : modifiers.values()) { value *= m.operation() == AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL ? 1.0 + m.amount() : 1.0; }
			// Clamped only at zero here, while Minecraft clamps each attribute to its own minimum
			// and maximum.
			return Math.max(0.0, value);
		}
	}
}
