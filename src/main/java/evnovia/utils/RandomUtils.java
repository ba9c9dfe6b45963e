/*
 * Draws a uniform random double from start up to, but excluding, end + 1.
 */
package evnovia.utils;

public class RandomUtils {
    public static double build(Integer start, Integer end) {
        return Math.random() * (end - start + 1) + start;
    }
}
