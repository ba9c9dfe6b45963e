/*
 * These names form the config keys and are parsed back from metadata.
 */
package evnovia.modules.mobs.zombie;

public enum ZombieType {
    ARMOR,
    SOLDIER,
    SIMPLE,
    INVISIBLE
}
