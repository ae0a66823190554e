/*
 * Shared constants: a timeout of 300 × 1000 = 300000 milliseconds and a default tag.
 */
package app.config;

public class AppConstants {
    public static final int timeoutMillis = 300 * 1000;
    public static final String defaultTag = "1";
}
