package com.valvotro.newdoctor.receiver;

/**
 * Small string helper for the push receivers and MainActivity's message receiver.
 */
public class ExampleUtil {

    /**
     * True for null, "" and text that is only whitespace, e.g. "  ".
     */
    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }
}
