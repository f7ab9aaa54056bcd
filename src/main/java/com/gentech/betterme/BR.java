/*
 * Integer ids of binding variables; these numbers index DataBinderMapperImpl's BR_NAMES array.
 */
package com.gentech.betterme;

public class BR {
    public static final int _all = 0;
    public static final int bookmakred = 1;
    public static final int comment = 2;
    public static final int commentHandler = 3;
    public static final int post = 4;
    public static final int presenter = 3;
}
