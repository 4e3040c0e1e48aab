// Stand-in for Minecraft's Enchantment, read from its data JSON.
package net.minecraft.world.item.enchantment;

public record Enchantment(int maxLevel) { }
