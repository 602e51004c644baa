package com.torlanex.jlongg.main.util;

/**
 * Names shared by the app: keys of stored values and of intent extras.
 */
public class Constance {

    /** Keys of stored values (their names are the keys). */
    public enum enum_parameter {
        /** the user's role: "1" worker, "2" foreman */
        ROLETYPE,
        /** whether the user's personal info is filled in */
        IS_INFO
    }
}
