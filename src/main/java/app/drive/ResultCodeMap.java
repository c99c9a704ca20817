/*
 * Fixed lookup table filled once when the class loads: position 1 maps to 1, 3 to 2, 4 to 3, 0 to
 * 4 and 2 to 5.
 */
package app.drive;

public abstract class ResultCodeMap {
    public static final int[] resultCodes;

    static {
        int[] mapping = new int[5];
        try {
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[4] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[0] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 5;
        } catch (NoSuchFieldError e) {}
        resultCodes = mapping;
    }
}
