// Stand-in for com.poovam.pinedittextfield.PinField (PinEditTextField, not served here): the
// EditText base of the app's LinePinField. It keeps the text to noOfFields characters, measures one
// field per character, reads the PinField attributes, holds the paints and cursor state the
// subclass draws with, and reports a complete entry to its OnTextCompleteListener.
package com.poovam.pinedittextfield;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

import com.rendatra.notepad.R;

public class PinField extends AppCompatEditText {
    public static final float DEFAULT_DISTANCE_IN_BETWEEN = -1f;

    public interface OnTextCompleteListener {
        /** Returns true if the keyboard should be closed after the text is entered. */
        boolean onTextComplete(String enteredText);
    }

    private final int defaultWidth = (int) dpToPx(60f);
    private float distanceInBetween = DEFAULT_DISTANCE_IN_BETWEEN;
    private int numberOfFields = 4;
    private int singleFieldWidth = 0;
    private float lineThickness = dpToPx(1f);
    private boolean isCursorEnabled = false;
    private final Paint fieldPaint = new Paint();
    private final Paint textPaint = new Paint();
    private final Paint hintPaint = new Paint();
    private Paint highlightPaint;
    private final float yPadding = dpToPx(10f);
    protected HighlightType highlightSingleFieldType = HighlightType.ALL_FIELDS;
    protected long lastCursorChangeState = -1L;
    protected boolean cursorCurrentVisible = true;
    protected final long cursorTimeout = 500L;
    private OnTextCompleteListener onTextCompleteListener;

    public PinField(Context context) {
        super(context);
        init();
    }

    public PinField(Context context, AttributeSet attr) {
        super(context, attr);
        init();
        initParams(attr);
    }

    public PinField(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        init();
        initParams(attr);
    }

    private static float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    private void init() {
        limitCharsToNoOfFields();
        setWillNotDraw(false);
        setMaxLines(1);
        setSingleLine(true);
        fieldPaint.setColor(0xFFCACACA);
        fieldPaint.setAntiAlias(true);
        fieldPaint.setStyle(Paint.Style.STROKE);
        fieldPaint.setStrokeWidth(lineThickness);
        textPaint.setColor(getCurrentTextColor());
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(getTextSize());
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setStyle(Paint.Style.FILL);
        hintPaint.setColor(getHintTextColors().getDefaultColor());
        hintPaint.setAntiAlias(true);
        hintPaint.setTextSize(getTextSize());
        hintPaint.setTextAlign(Paint.Align.CENTER);
        hintPaint.setStyle(Paint.Style.FILL);
        highlightPaint = new Paint(fieldPaint);
        highlightPaint.setColor(0xFFFF4081);
        highlightPaint.setStrokeWidth(getHighLightThickness());
    }

    private void initParams(AttributeSet attr) {
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attr, R.styleable.PinField, 0, 0);
        try {
            setNumberOfFields(a.getInt(R.styleable.PinField_noOfFields, numberOfFields));
            setLineThickness(a.getDimension(R.styleable.PinField_lineThickness, lineThickness));
            distanceInBetween = a.getDimension(R.styleable.PinField_distanceInBetween, DEFAULT_DISTANCE_IN_BETWEEN);
            fieldPaint.setColor(a.getColor(R.styleable.PinField_fieldColor, fieldPaint.getColor()));
            highlightPaint.setColor(a.getColor(R.styleable.PinField_highlightColor, highlightPaint.getColor()));
            if (!a.getBoolean(R.styleable.PinField_isCustomBackground, false)) {
                setBackgroundColor(Color.TRANSPARENT);
            }
            isCursorEnabled = a.getBoolean(R.styleable.PinField_isCursorEnabled, false);
            highlightSingleFieldType = a.getBoolean(R.styleable.PinField_highlightEnabled, true) ? HighlightType.ALL_FIELDS : HighlightType.NO_FIELDS;
            if (a.getBoolean(R.styleable.PinField_highlightSingleFieldMode, false)) {
                highlightSingleFieldType = HighlightType.CURRENT_FIELD;
            }
            highlightSingleFieldType = HighlightType.getEnum(a.getInt(R.styleable.PinField_highlightType, highlightSingleFieldType.code));
            textPaint.setTypeface(getTypeface());
        } finally {
            a.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize(defaultWidth * numberOfFields, widthMeasureSpec);
        singleFieldWidth = width / numberOfFields;
        setMeasuredDimension(width, resolveSize(singleFieldWidth, heightMeasureSpec));
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // The caret always stays after the last character.
        if (getText() != null && (selStart != getText().length() || selEnd != getText().length())) {
            setSelection(getText().length());
        }
    }

    @Override
    public boolean onCheckIsTextEditor() {
        return true;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (text != null && text.length() == numberOfFields && onTextCompleteListener != null
                && onTextCompleteListener.onTextComplete(text.toString())) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }

    private void limitCharsToNoOfFields() {
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(numberOfFields)});
    }

    /** The character shown in field i (after the transformation method), or null past the text. */
    protected Character getCharAt(int i) {
        CharSequence text = getText();
        TransformationMethod method = getTransformationMethod();
        if (method != null && text != null) {
            text = method.getTransformation(text, this);
        }
        return text != null && i < text.length() ? text.charAt(i) : null;
    }

    protected float getDefaultDistanceInBetween() {
        return (float) (singleFieldWidth / (numberOfFields - 1));
    }

    protected float getDistanceInBetween() {
        return distanceInBetween;
    }

    public int getNumberOfFields() {
        return numberOfFields;
    }

    public void setNumberOfFields(int numberOfFields) {
        this.numberOfFields = numberOfFields;
        limitCharsToNoOfFields();
        invalidate();
    }

    protected int getSingleFieldWidth() {
        return singleFieldWidth;
    }

    public float getLineThickness() {
        return lineThickness;
    }

    public void setLineThickness(float lineThickness) {
        this.lineThickness = lineThickness;
        fieldPaint.setStrokeWidth(lineThickness);
        highlightPaint.setStrokeWidth(getHighLightThickness());
        invalidate();
    }

    public float getHighLightThickness() {
        return lineThickness + lineThickness * 0.7f;
    }

    public boolean isCursorEnabled() {
        return isCursorEnabled;
    }

    public void setCursorEnabled(boolean enabled) {
        isCursorEnabled = enabled;
        invalidate();
    }

    protected Paint getFieldPaint() {
        return fieldPaint;
    }

    protected Paint getTextPaint() {
        return textPaint;
    }

    protected Paint getHintPaint() {
        return hintPaint;
    }

    protected Paint getHighlightPaint() {
        return highlightPaint;
    }

    protected float getYPadding() {
        return yPadding;
    }

    public OnTextCompleteListener getOnTextCompleteListener() {
        return onTextCompleteListener;
    }

    public void setOnTextCompleteListener(OnTextCompleteListener listener) {
        onTextCompleteListener = listener;
    }
}
