// Stand-in for com.poovam.pinedittextfield.HighlightType (PinEditTextField, not served here): which
// fields a PinField draws with the highlight paint.
package com.poovam.pinedittextfield;

public enum HighlightType {
    ALL_FIELDS(0), CURRENT_FIELD(1), COMPLETED_FIELDS(2), NO_FIELDS(3);

    public final int code;

    HighlightType(int code) {
        this.code = code;
    }

    public static HighlightType getEnum(int code) {
        for (HighlightType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        return ALL_FIELDS;
    }
}
