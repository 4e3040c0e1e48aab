package cn.lanvovik.riot_shield_mod_1780287485.item;

import net.minecraft.world.item.ShieldItem;

/**
 * The riot shield: a shield, so holding it up blocks.
 */
public class RiotShieldItem extends ShieldItem {
    public RiotShieldItem(Properties properties) {
        super(properties);
    }
}
