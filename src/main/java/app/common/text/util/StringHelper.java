/*
 * Joins the String.valueOf text of each argument in order; a null part adds "null".
 */
package app.common.text.util;

public class StringHelper {

    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
