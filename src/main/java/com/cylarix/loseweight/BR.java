package com.cylarix.loseweight;

/**
 * Ids of the bindable variables, as the mapper's lookup and the binding classes number them.
 */
public class BR {
    public static final int _all = 0;
    public static final int bodyType = 1;
    public static final int isKgCm = 2;
    public static final int message = 3;
    public static final int negative = 4;
    public static final int neutral = 5;
    public static final int positive = 6;
    public static final int title = 7;
    public static final int unit = 8;
}
