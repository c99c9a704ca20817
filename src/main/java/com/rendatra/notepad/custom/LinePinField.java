/*
 * Draws a PinField as a row of underlines, one per slot, with each entered character centred above
 * its line. The constructor turns two dp constants into pixels and reads an extra bottom padding,
 * which onDraw uses to lift the text and the cursor. Each frame draws the lines, the characters, a
 * blinking cursor in the next empty slot and the highlights chosen by highlightSingleFieldType. It
 * then draws the hint only when the text is blank and the view is unfocused.
 */
package com.rendatra.notepad.custom;

import common.StyleableIds;

import com.poovam.pinedittextfield.HighlightType;
import com.poovam.pinedittextfield.PinField;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.util.AttributeSet;
import android.util.TypedValue;

public final class LinePinField extends PinField {

    public final float highlightInset;
    public final float highlightEnd;
    public float bottomTextPaddingDp;

    public LinePinField(Context context, AttributeSet attr) {
        super(context, attr);
        float px1 = 5f;
        // 5 dp in pixels, using the system display metrics; onDraw uses it as the absolute y at
        // which the cursor line ends, near the top of the view.
        this.highlightEnd = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                px1, Resources.getSystem().getDisplayMetrics());
        float px2 = 2f;
        this.highlightInset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                px2, Resources.getSystem().getDisplayMetrics());
        TypedArray array = this.getContext().getTheme()
                .obtainStyledAttributes(attr, StyleableIds.singleAttrSet, 0, 0);
        try {
            // Falls back to the field's current value, which is 0 at this point. getDimension
            // returns pixels, and the array is recycled even if the read throws.
            this.bottomTextPaddingDp = array.getDimension(0, bottomTextPaddingDp);
        } finally {
            array.recycle();
        }
    }



    @Override
    public final void onDraw(Canvas canvas) {
        int i = 0;
        for (int numChildren = getNumberOfFields(); i < numChildren; ++i) {
            int charSize = getSingleFieldWidth() * i;
            float distanceInBetween = this.getDistanceInBetween();
            if (distanceInBetween == -1.0F) {
                distanceInBetween = getDefaultDistanceInBetween();
            }
            float startX = (float)charSize + distanceInBetween / (float)2;
            // Half the gap is trimmed from each end: a slot width of 100, a gap of 20 and slot 2
            // give a line from 210 to 290, with the character centred at 250.
            float endX = (float)charSize + this.getSingleFieldWidth() - distanceInBetween / (float)2;
            float startY = (float)this.getHeight() - this.getYPadding();

            float charX = startX + (endX - startX) / 2;
            // The text baseline rises above the line by the line thickness, a quarter of the text
            // size and bottomTextPaddingDp.
            float charY = startY - (float)this.getLineThickness() - (float)(this.getTextPaint().getTextSize() / 4) - bottomTextPaddingDp;
            Character character = this.getCharAt(i);
            // With ALL_FIELDS and focus, every line uses the highlight paint. Otherwise the plain
            // line may later be drawn over by the CURRENT_FIELD or COMPLETED_FIELDS pass.
            if (this.highlightSingleFieldType == HighlightType.ALL_FIELDS && this.hasFocus()) {
                canvas.drawLine(startX, startY, endX, startY, this.getHighlightPaint());
            } else {
                canvas.drawLine(startX, startY, endX, startY, this.getFieldPaint());
            }

            if (character != null) {
                canvas.drawText(character.toString(), charX, charY, this.getTextPaint());
            }

            if (this.hasFocus()) {
                CharSequence currentText = this.getText();
                // The cursor goes only in the slot whose index equals the text length, which is
                // the first empty slot. When every slot is filled, no index matches and no cursor
                // is drawn.
                if (i == (currentText != null ? currentText.length() : 0)) {
                    if (this.isCursorEnabled()) {
                        float start = startY - this.highlightInset - (float)this.getHighLightThickness() - bottomTextPaddingDp;
                        Paint paint = this.getHighlightPaint();

                        // Cursor blinks every 500 ms
                        if (System.currentTimeMillis() - this.lastCursorChangeState > (long)500) {
                            this.cursorCurrentVisible = true ^ this.cursorCurrentVisible;
                            this.lastCursorChangeState = System.currentTimeMillis();
                        }

                        if (this.cursorCurrentVisible) {
                            canvas.drawLine(charX, start, charX, this.highlightEnd, paint);
                        }

                        this.postInvalidateDelayed((long)this.cursorTimeout);
                    }
                }
            }

            Integer num;
            CharSequence text = this.getText();
            if (text != null) {
                num = text.length();
            } else {
                // A null text counts as length 0 in both highlight modes below.
                num = null;
            }

            if (this.hasFocus()) {
                HighlightType highlightType = this.highlightSingleFieldType;
                if (highlightType != HighlightType.NO_FIELDS) {
                    if (highlightType == HighlightType.CURRENT_FIELD) {
                        Integer num2 = num;
                        if (num == null) {
                            num2 = 0;
                        }

                        if (i == num2) {
                            canvas.drawLine(startX, startY, endX, startY, this.getHighlightPaint());
                        }
                    } else if (this.highlightSingleFieldType == HighlightType.COMPLETED_FIELDS) {
                        Integer num3 = num;
                        if (num == null) {
                            num3 = 0;
                        }

                        // COMPLETED_FIELDS highlights every slot before the text length, for
                        // example slots 0 to 2 after three characters.
                        if (i < num3) {
                            canvas.drawLine(startX, startY, endX, startY, this.getHighlightPaint());
                        }
                    }
                }
            }
        }

        CharSequence text = this.getText();
        // Any non-blank text ends the draw here, so the hint appears only for empty or
        // whitespace-only text.
        if (text.length() != 0) {
            Editable editable = this.getText();
            if (!kotlin.text.StringsKt.isBlank(editable)) {
                return;
            }
        }

        if (!this.isFocused() && this.getHint() != null) {
            CharSequence hint = this.getHint();
            if (!kotlin.text.StringsKt.isBlank(hint)) {
                hint = this.getHint();
                if (hint.length() > 0) {
                    this.getHintPaint().setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(this.getHint().toString(), (float)(this.getWidth() / 2), (float)(this.getHeight() / 2), this.getHintPaint());
                }
            }
        }

    }

    public final float getBottomTextPaddingDp() {
        return this.bottomTextPaddingDp;
    }

    public final void setBottomTextPaddingDp(float padding) {
        // The new value takes effect at the next draw, because the setter does not request a
        // redraw itself.
        this.bottomTextPaddingDp = padding;
    }
}
