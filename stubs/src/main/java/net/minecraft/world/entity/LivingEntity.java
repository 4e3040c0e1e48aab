// Host stand-in.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.living.*;
public class LivingEntity extends Entity {
	private final Map<Holder<Attribute>, Attribute.AttributeInstance> attributes = new HashMap<>();
	private final Map<Holder<MobEffect>, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private float health = 20.0f;
	private ItemStack useItem = ItemStack.EMPTY;
	private int useItemRemaining;
	private Entity lastHurtMob;
	private DamageSource lastDamageSource;
	private boolean fallFlying;
	public float xxa, yya, zza;
	public LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }
	public Attribute.AttributeInstance getAttribute(Holder<Attribute> attribute) { return attributes.computeIfAbsent(attribute, a -> new Attribute.AttributeInstance(a.value().getDefaultValue())); }
	public double getAttributeValue(Holder<Attribute> attribute) { return getAttribute(attribute).getValue(); }
	public double getAttributeBaseValue(Holder<Attribute> attribute) { return getAttribute(attribute).getBaseValue(); }
	public float getHealth() { return health; }
	public boolean isAlive() { return super.isAlive() && health > 0; }
	public boolean isPickable() { return isAlive(); }
	public boolean hurt(DamageSource source, float amount) {
		if (!isAlive()) { return false; }
		if (isBlocking() && source.getEntity() != null && NeoForge.EVENT_BUS.post(new LivingShieldBlockEvent(this)).getBlocked()) { return false; }
		// Damage comes straight off health here, with no armor, effects or hurt cooldown as in
		// Minecraft.
		health = Math.max(0.0f, health - amount);
		lastDamageSource = source;
		return true;
	}
	public void knockback(double strength, double x, double z) {
		if (strength <= 0) { return; }
		Vec3 away = new Vec3(x, 0.0, z).normalize().scale(strength);
		Vec3 motion = getDeltaMovement();
		// Only horizontal motion changes here, while Minecraft also halves existing motion, lifts
		// grounded targets and applies knockback resistance.
		setDeltaMovement(motion.x - away.x, motion.y, motion.z - away.z);
	}
	public boolean addEffect(MobEffectInstance instance) { return addEffect(instance, null); }
	public boolean addEffect(MobEffectInstance instance, Entity source) {
		MobEffectEvent.Applicable event = NeoForge.EVENT_BUS.post(new MobEffectEvent.Applicable(this, instance));
		if (event.getResult() == MobEffectEvent.Applicable.Result.DO_NOT_APPLY) { return false; }
		// Any existing effect is replaced here, whereas Minecraft updates the existing one and
		// keeps the stronger or longer values.
		removeEffect(instance.getEffect());
		activeEffects.put(instance.getEffect(), instance);
		instance.getEffect().value().addAttributeModifiers(this, instance.getAmplifier());
		return true;
	}
	public boolean removeEffect(Holder<MobEffect> effect) {
		MobEffectInstance removed = activeEffects.remove(effect);
		if (removed != null) { effect.value().removeAttributeModifiers(this); }
		return removed != null;
	}
	public boolean hasEffect(Holder<MobEffect> effect) { return activeEffects.containsKey(effect); }
	public MobEffectInstance getEffect(Holder<MobEffect> effect) { return activeEffects.get(effect); }
	public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		// Slot modifiers change at once here, while Minecraft applies equipment modifier changes
		// during the entity's tick.
		getItemBySlot(slot).getItem().getDefaultAttributeModifiers().forEach(slot, (a, m) -> getAttribute(a).removeModifier(m.id()));
		equipment.put(slot, stack);
		stack.getItem().getDefaultAttributeModifiers().forEach(slot, (a, m) -> getAttribute(a).addTransientModifier(m));
	}
	public ItemStack getMainHandItem() { return getItemBySlot(EquipmentSlot.MAINHAND); }
	public ItemStack getOffhandItem() { return getItemBySlot(EquipmentSlot.OFFHAND); }
	public ItemStack getItemInHand(InteractionHand hand) { return getItemBySlot(EquipmentSlot.values()[hand.ordinal()]); }
	public void setItemInHand(InteractionHand hand, ItemStack stack) { setItemSlot(EquipmentSlot.values()[hand.ordinal()], stack); }
	public void startUsingItem(InteractionHand hand) { useItem = getItemInHand(hand); useItemRemaining = useItem.getItem().getUseDuration(useItem, this); }
	public void stopUsingItem() {
		if (isUsingItem()) { useItem.getItem().onStopUsing(useItem, this, useItemRemaining); }
		useItem = ItemStack.EMPTY;
		useItemRemaining = 0;
	}
	public boolean isUsingItem() { return !useItem.isEmpty(); }
	public ItemStack getUseItem() { return useItem; }
	/**
	 * Blocks from the first tick of use here, while Minecraft waits a few ticks before a raised
	 * shield blocks.
	 */
	public boolean isBlocking() { return useItem.getItem() instanceof ShieldItem; }
	public boolean isFallFlying() { return fallFlying; }
	public void setFallFlying(boolean fallFlying) { this.fallFlying = fallFlying; }
	public void swing(InteractionHand hand, boolean updateSelf) { }
	public DamageSource getLastDamageSource() { return lastDamageSource; }
	public Entity getLastHurtMob() { return lastHurtMob; }
	public void setLastHurtMob(Entity entity) { lastHurtMob = entity; }
	public void setXxa(float xxa) { this.xxa = xxa; }
	public void setYya(float yya) { this.yya = yya; }
	public void setZza(float zza) { this.zza = zza; }
	public void tick() {
		for (MobEffectInstance instance : List.copyOf(activeEffects.values())) { if (!instance.tick()) { removeEffect(instance.getEffect()); } }
		if (isUsingItem()) { useItem.getItem().onUseTick(level(), this, useItem, useItemRemaining); if (--useItemRemaining <= 0) { stopUsingItem(); } }
		super.tick();
	}
}
