/*
 * Unit that Core registers only when isEnable returns true.
 */
package evnovia.models;

public interface Module {
    void register();

    boolean isEnable();
}
