// Stand-in for mehdi.sakout.fancybuttons.FancyButton (FancyButtons, JitPack only, served by no
// registry): a rounded, bordered button made of a LinearLayout holding one TextView. Its colours
// tell the states apart: the default colour, the focus colour while pressed or focused, and a grey
// when disabled. From a layout it reads android:text, android:textColor, android:textSize and a
// colour android:background.
package mehdi.sakout.fancybuttons;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Each setter stores one colour or the radius and calls refresh, which rebuilds the whole
 * background as a StateListDrawable of rounded GradientDrawables, matched in the order disabled,
 * pressed, focused, default. It also resets the text's ColorStateList, and since the TextView
 * duplicates the parent's state, its text turns grey along with the button. The border is one dp
 * wide and is not drawn while its colour is transparent. A colour background given in the layout
 * becomes the default colour before the first refresh.
 */
public class FancyButton extends LinearLayout {
    private static final int DISABLED_BACKGROUND = Color.parseColor("#F6F7F9");
    private static final int DISABLED_TEXT = Color.parseColor("#BEC2C9");
    private static final int DISABLED_BORDER = Color.parseColor("#DDDFE2");

    private final TextView textView;
    private int defaultColor = Color.parseColor("#333333");
    private int focusColor = Color.parseColor("#5C5C5C");
    private int textColor = Color.WHITE;
    private int borderColor = Color.TRANSPARENT;
    private int borderWidth;
    private int radius;

    public FancyButton(Context context) {
        this(context, null);
    }

    public FancyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setClickable(true);
        setFocusable(true);
        float density = getResources().getDisplayMetrics().density;
        setPadding(Math.round(20 * density), Math.round(10 * density), Math.round(20 * density), Math.round(10 * density));
        borderWidth = Math.round(density);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setDuplicateParentStateEnabled(true);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs,
                    new int[] {android.R.attr.textSize, android.R.attr.textColor, android.R.attr.text});
            if (a.hasValue(0)) textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(0, 0));
            if (a.hasValue(1)) textColor = a.getColor(1, textColor);
            CharSequence text = a.getText(2);
            if (text != null) textView.setText(text);
            a.recycle();
        }
        Drawable background = getBackground();
        if (background instanceof ColorDrawable) defaultColor = ((ColorDrawable) background).getColor();
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        refresh();
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public String getText() {
        return textView.getText().toString();
    }

    public TextView getTextViewObject() {
        return textView;
    }

    public void setTextColor(int color) {
        textColor = color;
        refresh();
    }

    @Override
    public void setBackgroundColor(int color) {
        defaultColor = color;
        refresh();
    }

    public void setFocusBackgroundColor(int color) {
        focusColor = color;
        refresh();
    }

    public void setBorderColor(int color) {
        borderColor = color;
        refresh();
    }

    /** Corner radius in pixels. */
    public void setRadius(int radius) {
        this.radius = radius;
        refresh();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        textView.setEnabled(enabled);
    }

    private void refresh() {
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[] {-android.R.attr.state_enabled}, shape(DISABLED_BACKGROUND, DISABLED_BORDER));
        states.addState(new int[] {android.R.attr.state_pressed}, shape(focusColor, borderColor));
        states.addState(new int[] {android.R.attr.state_focused}, shape(focusColor, borderColor));
        states.addState(new int[0], shape(defaultColor, borderColor));
        setBackground(states);
        textView.setTextColor(new ColorStateList(
                new int[][] {{-android.R.attr.state_enabled}, {}}, new int[] {DISABLED_TEXT, textColor}));
    }

    private GradientDrawable shape(int color, int border) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(color);
        shape.setCornerRadius(radius);
        if (border != Color.TRANSPARENT) shape.setStroke(borderWidth, border);
        return shape;
    }
}
