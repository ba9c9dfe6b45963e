// Stand-in for the Bukkit API.
package org.bukkit.inventory;

public class EntityEquipment {
    /**
     * Only three slots; Bukkit also has chest, legs and off hand.
     */
    private ItemStack helmet, boots, mainHand;

    public void setHelmet(ItemStack item) {
        this.helmet = item;
    }

    public void setBoots(ItemStack item) {
        this.boots = item;
    }

    public void setItemInMainHand(ItemStack item) {
        this.mainHand = item;
    }

    /** The console's words for the equipment, e.g. " helmet=LEATHER_HELMET". */
    @Override
    public String toString() {
        return (this.helmet == null ? "" : " helmet=" + this.helmet.getType()) + (this.boots == null ? "" : " boots=" + this.boots.getType())
                + (this.mainHand == null ? "" : " hand=" + this.mainHand.getType());
    }
}
