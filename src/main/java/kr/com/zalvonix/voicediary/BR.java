/*
 * Integer ids for bindable property names, read back as strings by the mapper.
 */
package kr.com.zalvonix.voicediary;

public class BR {
    public static final int _all = 0;
    public static final int hasDiaries = 1;
    public static final int isOnFingerPrint = 2;
    public static final int viewModel = 3;
}
