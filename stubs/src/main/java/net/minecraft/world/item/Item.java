// Host stand-in.
package net.minecraft.world.item;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
public class Item implements ItemLike {
	public static final ResourceLocation BASE_ATTACK_DAMAGE_ID = ResourceLocation.withDefaultNamespace("base_attack_damage");
	public static final ResourceLocation BASE_ATTACK_SPEED_ID = ResourceLocation.withDefaultNamespace("base_attack_speed");
	private final int maxDamage;
	private final boolean fireResistant;
	private final ItemAttributeModifiers attributeModifiers;
	public Item(Properties properties) {
		this.maxDamage = properties.maxDamage;
		this.fireResistant = properties.fireResistant;
		this.attributeModifiers = properties.attributeModifiers;
	}
	public Item asItem() { return this; }
	public ItemStack getDefaultInstance() { return new ItemStack(this); }
	public int getMaxDamage() { return maxDamage; }
	public boolean isFireResistant() { return fireResistant; }
	public ItemAttributeModifiers getDefaultAttributeModifiers() { return attributeModifiers; }
	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) { return InteractionResultHolder.pass(player.getItemInHand(hand)); }
	public int getUseDuration(ItemStack stack, LivingEntity entity) { return 0; }
	public void onUseTick(Level level, LivingEntity entity, ItemStack stack, int remainingUseDuration) { }
	public void onStopUsing(ItemStack stack, LivingEntity entity, int count) { }
	public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) { return false; }
	public static class Properties {
		private int maxDamage;
		private boolean fireResistant;
		private ItemAttributeModifiers attributeModifiers = ItemAttributeModifiers.EMPTY;
		public Properties durability(int maxDamage) { this.maxDamage = maxDamage; return this; }
		public Properties fireResistant() { this.fireResistant = true; return this; }
		public Properties attributes(ItemAttributeModifiers attributeModifiers) { this.attributeModifiers = attributeModifiers; return this; }
	}
	// Attribute modifiers an item gives in the main hand.
	public record ItemAttributeModifiers(Map<Holder<Attribute>, AttributeModifier> modifiers) {
		public static final ItemAttributeModifiers EMPTY = builder();
		public static ItemAttributeModifiers builder() { return new ItemAttributeModifiers(new LinkedHashMap<>()); }
		public ItemAttributeModifiers add(Holder<Attribute> attribute, AttributeModifier modifier) { modifiers.put(attribute, modifier); return this; }
		public ItemAttributeModifiers build() { return this; }
		/**
		 * Entries carry no slot group here, so every one applies to the main hand only, while
		 * Minecraft's entries each name their own slot.
		 */
		public void forEach(EquipmentSlot slot, BiConsumer<Holder<Attribute>, AttributeModifier> action) { if (slot == EquipmentSlot.MAINHAND) { modifiers.forEach(action); } }
	}
}
