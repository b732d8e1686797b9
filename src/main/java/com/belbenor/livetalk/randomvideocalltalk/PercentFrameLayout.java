/*
 * Lays out every visible child inside a rectangle given as percentages of the layout's own size,
 * centring each child within that rectangle. The four percent fields are read on each measure and
 * layout pass, so a change takes effect on the next pass. The defaults make the rectangle the
 * whole layout.
 */
package com.belbenor.livetalk.randomvideocalltalk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import util.LinkBuilder;

public class PercentFrameLayout extends ViewGroup {
    @Override
    public boolean shouldDelayChildPressedState() {
        return false;
    }

    public PercentFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int xOffsetPercent = 0;
    public int yOffsetPercent = 0;
    public int widthPercent = 100;
    public int heightPercent = 100;

    @Override
    public void onMeasure(int width, int height) {
        // getDefaultSize returns the spec's size for EXACTLY and AT_MOST, and returns
        // Integer.MAX_VALUE only for UNSPECIFIED.
        width = ViewGroup.getDefaultSize(Integer.MAX_VALUE, width);
        height = ViewGroup.getDefaultSize(Integer.MAX_VALUE, height);
        setMeasuredDimension(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        // Each child is limited to its percentage share: a width of 1080 at 25% gives an AT_MOST
        // spec of 270.
        final int childWidthSpec = View.MeasureSpec.makeMeasureSpec(width * widthPercent / 100, View.MeasureSpec.AT_MOST);
        final int childHeightSpec = View.MeasureSpec.makeMeasureSpec(height * heightPercent / 100, View.MeasureSpec.AT_MOST);
        for (int i = 0; i < getChildCount(); ++i) {
            final View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.measure(childWidthSpec, childHeightSpec);
            }
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        final int width = r - l;
        final int height = b - t;
        // Integer division truncates: a width of 1081 at 25% gives 270.
        int childWidth = width * widthPercent / 100;
        int childHeight = height * heightPercent / 100;
        // The area's origin comes from LinkBuilder.percentOffset, given the size, the percent,
        // base 100 and the layout's own l or t edge.
        int xOffset = LinkBuilder.percentOffset(width, xOffsetPercent, 100, l);
        int yOffset = LinkBuilder.percentOffset(height, yOffsetPercent, 100, t);
        for (int i = 0; i < getChildCount(); ++i) {
            final View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                final int childMeasuredWidth = child.getMeasuredWidth();
                final int childMeasuredHeight = child.getMeasuredHeight();
                // Centring example: an area 270 wide holding a child measured at 200 gives left =
                // xOffset + 35.
                int left = xOffset + (childWidth - childMeasuredWidth) / 2;
                int top = yOffset + (childHeight - childMeasuredHeight) / 2;
                int right = left + childMeasuredWidth;
                int bottom = top + childMeasuredHeight;
                child.layout(left, top, right, bottom);
            }
        }
    }
}
