/*
 * Holds one public compile-time constant string used as an API key.
 */
package utilities;

public class ApiKey {
    public static final String API_KEY="YOUR_API_KEY";
}
