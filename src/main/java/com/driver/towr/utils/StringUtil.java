/*
 * Null-tolerant string checks: email validation with Android's email pattern, and an emptiness
 * test that also counts whitespace-only text as empty.
 */
package com.driver.towr.utils;

import android.util.Patterns;

public class StringUtil {

    public static boolean isValidEmail(CharSequence charSequence) {
        if (charSequence == null)
            return false;
        return Patterns.EMAIL_ADDRESS.matcher(charSequence).matches();
    }

    public static boolean isEmpty(String string) {
        return string == null
                || string.isEmpty()
                || "".equals(string.trim());
    }
}
