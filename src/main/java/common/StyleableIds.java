package common;

// Attribute id arrays used when reading styled attributes.
public abstract class StyleableIds {
    public static final int[] singleAttrSet = {2130968736};
    public static final int[] multiAttrSet = {2130969039, 2130969135, 2130969136, 2130969212, 2130969213, 2130969214, 2130969215, 2130969253, 2130969254, 2130969391, 2130969581};
}
