// Host stand-in.
package net.minecraft.world.effect;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
public class MobEffect {
	private final Map<Holder<Attribute>, AttributeModifier> attributeModifiers = new LinkedHashMap<>();
	protected MobEffect(MobEffectCategory category, int color) { }
	public MobEffect addAttributeModifier(Holder<Attribute> attribute, ResourceLocation id, double amount, AttributeModifier.Operation operation) {
		attributeModifiers.put(attribute, new AttributeModifier(id, amount, operation));
		return this;
	}
	public void addAttributeModifiers(LivingEntity entity, int amplifier) {
		// Minecraft skips an attribute the entity lacks; this loop has no such check.
		attributeModifiers.forEach((attribute, m) -> entity.getAttribute(attribute)
				.addTransientModifier(new AttributeModifier(m.id(), m.amount() * (amplifier + 1), m.operation())));
	}
	public void removeAttributeModifiers(LivingEntity entity) { attributeModifiers.forEach((attribute, m) -> entity.getAttribute(attribute).removeModifier(m.id())); }
}
