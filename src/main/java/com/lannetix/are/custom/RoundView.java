/*
 * Draws a filled circle in a configurable color and, when selected, a white check mark over it.
 * The color comes from the roundView styleable attribute and can be changed later through
 * setBackgroundColor, which also redraws. setSelected stores the selection in a private flag and
 * invalidates. onDraw reads the color and that flag on each draw, reusing one anti-aliased Paint
 * whose color it resets each time. getBackgroundColor reports the stored color as an RGB hex
 * string.
 */
package com.lannetix.are.custom;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.lannetix.are.AppResources;

import java.util.Arrays;

public final class RoundView extends View {

    public RoundView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, AppResources.styleable.roundView);
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(...)");
        // -1 is 0xFFFFFFFF, opaque white, used when the attribute is not set.
        backgroundColor = obtainStyledAttributes.getColor(AppResources.styleable.roundView_backgroundColor, -1);
        obtainStyledAttributes.recycle();
        // Flag 1 is Paint.ANTI_ALIAS_FLAG; the 4px stroke width sets the thickness of the
        // check-mark lines drawn in onDraw.
        Paint paint = new Paint(1);
        this.mPaint = paint;
        paint.setStrokeWidth(4.0f);
    }

    private int backgroundColor;
    private final Context context;
    private Paint mPaint;

    private boolean isSelected;

    // Default-argument constructor: bit 2 of the mask selects a null attribute set
    public RoundView(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker syntheticConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }

    public final String getBackgroundColor() {
        Object[] args = new Object[1];
        int backgroundColor = this.backgroundColor;
        // Masking with 0xFFFFFF drops the alpha byte, so 0x80336699 becomes "#336699" and the
        // default -1 becomes "#FFFFFF".
        args[0] = Integer.valueOf(backgroundColor & 16777215);
        return String.format("#%06X", Arrays.copyOf(args, 1));
    }

    @Override // android.view.View
    public boolean isSelected() {
        return this.isSelected;
    }

    @Override // android.view.View
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        Paint paint = this.mPaint;
        if (paint != null) {
            paint.setStyle(Paint.Style.FILL);
        }
        Paint colorPaint = this.mPaint;
        if (colorPaint != null) {
            colorPaint.setColor(this.backgroundColor);
        }
        Paint drawPaint = this.mPaint;
        if (drawPaint != null) {
            // Integer division happens before widening, so a 101px-wide canvas gives centerX 50.0;
            // the radius is half the width whatever the height.
            float centerX = width / 2;
            float centerY = height / 2;
            canvas.drawCircle(centerX, centerY, centerX, drawPaint);
            if (this.isSelected) {
                Paint checkPaint = this.mPaint;
                if (checkPaint != null) {
                    // Turns the shared paint white for the check; the next onDraw sets it back to
                    // backgroundColor before drawing the circle.
                    checkPaint.setColor(-1);
                }
                // Check mark drawn with integer-scaled coordinates
                float startX = width * 5 / 16;
                float cornerX = width * 7 / 16;
                float cornerY = height * 5 / 8;
                // For a 160x160 view the check runs from (50, 80) down to (70, 100), then up to
                // (110, 60).
                canvas.drawLine(startX, centerY, cornerX, cornerY, drawPaint);
                canvas.drawLine(cornerX, cornerY, width * 11 / 16, height * 3 / 8, drawPaint);
            }
        }
    }

    @Override // android.view.View
    public void setBackgroundColor(int color) {
        this.backgroundColor = color;
        Paint paint = this.mPaint;
        if (paint != null) {
            paint.setColor(color);
        }
        invalidate();
    }

    @Override // android.view.View
    public void setSelected(boolean selected) {
        // The selection lives only in this field; View's own selected state is not updated because
        // super.setSelected is never called.
        this.isSelected = selected;
        invalidate();
    }
}
