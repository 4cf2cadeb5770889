// Stand-in for Android-PickerView's com.contrarywind.view.WheelView (not served by any registry),
// written from this app's callers (CommonSelectDialog, SelectCountryDialog, the date picker): a
// vertical wheel of text rows. Dragging scrolls it, it snaps to the nearest row on release, and the
// row in the middle is the current item. Getters exist beside the setters so Kotlin can use
// property syntax (textSize, typeface, isCyclic, adapter, currentItem).
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Draws the adapter's rows in a vertical list around a middle row, and turns drags into whole-row
 * steps of currentItem; each row is twice the text height. Unlike the library's wheel, it reads
 * none of its own XML attributes from attrs and has no fling or scroll animation.
 */
public class WheelView extends View {

    private ArrayWheelAdapter<?> adapter;
    private int currentItem;
    private final int initPosition = 0;
    private boolean cyclic = false;
    private float textSize = 18f; // sp
    private Typeface typeface = Typeface.DEFAULT;
    private OnItemSelectedListener onItemSelectedListener;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float offset; // drag distance not yet turned into whole rows, px
    private float lastY;
    private int downItem;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public ArrayWheelAdapter<?> getAdapter() {
        return adapter;
    }

    public void setAdapter(ArrayWheelAdapter<?> adapter) {
        this.adapter = adapter;
        setCurrentItem(currentItem);
    }

    /**
     * The index of the middle row, 0 when the wheel is empty.
     */
    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int currentItem) {
        int count = getCount();
        this.currentItem = count == 0 ? 0 : Math.max(0, Math.min(currentItem, count - 1));
        offset = 0;
        invalidate();
    }

    public int getInitPosition() {
        return initPosition;
    }

    public boolean isCyclic() {
        return cyclic;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public float getTextSize() {
        return textSize;
    }

    /**
     * @param textSize in sp
     */
    public void setTextSize(float textSize) {
        this.textSize = textSize;
        requestLayout();
        invalidate();
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    private int getCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float textPx() {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, getResources().getDisplayMetrics());
    }

    private float itemHeight() {
        return textPx() * 2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Five rows when the layout leaves the height open.
        int height = resolveSize((int) (itemHeight() * 5), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getCount();
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        paint.setTypeface(typeface);
        paint.setColor(Color.parseColor("#FFE5E5E5"));
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paint);
        if (count == 0) return;
        int half = (int) (centerY / itemHeight) + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (cyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + i * itemHeight + offset;
            boolean isCenter = Math.abs(y - centerY) < itemHeight / 2;
            paint.setTextSize(isCenter ? textPx() : textPx() * 0.85f);
            paint.setColor(isCenter ? Color.parseColor("#FF333333") : Color.parseColor("#FFA8A8A8"));
            float baseline = y - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(String.valueOf(adapter.getItem(index)), getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = getCount();
        if (count == 0) return false;
        float itemHeight = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                downItem = currentItem;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                // Dragging down brings the rows above into the middle, and the other way round.
                while (offset > itemHeight / 2 && (cyclic || currentItem > 0)) {
                    currentItem = (currentItem - 1 + count) % count;
                    offset -= itemHeight;
                }
                while (offset < -itemHeight / 2 && (cyclic || currentItem < count - 1)) {
                    currentItem = (currentItem + 1) % count;
                    offset += itemHeight;
                }
                if (!cyclic) {
                    if (currentItem == 0) offset = Math.min(offset, itemHeight / 2);
                    if (currentItem == count - 1) offset = Math.max(offset, -itemHeight / 2);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // On release the leftover drag is dropped, so the wheel jumps straight to the
                // current row. The library's wheel scrolls smoothly into place instead.
                offset = 0;
                invalidate();
                if (event.getActionMasked() == MotionEvent.ACTION_UP) performClick();
                if (currentItem != downItem && onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(currentItem);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
