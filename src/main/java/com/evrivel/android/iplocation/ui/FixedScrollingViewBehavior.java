/*
 * Scrolling behavior that sizes a MATCH_PARENT content view below an AppBarLayout. The view fills
 * the parent minus the header, plus the header's scrollable part. It handles only children with an
 * AppBarLayout dependency that has been laid out. In every other case it returns false and leaves
 * measuring to CoordinatorLayout.
 */
package com.evrivel.android.iplocation.ui;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

public class FixedScrollingViewBehavior extends AppBarLayout.ScrollingViewBehavior {

    public FixedScrollingViewBehavior() {
    }

    public FixedScrollingViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        if (child.getLayoutParams().height == CoordinatorLayout.LayoutParams.MATCH_PARENT) {
            List<View> dependencies = parent.getDependencies(child);
            if (dependencies.isEmpty()) {
                return false;
            }

            final AppBarLayout abl = findAppBarLayout(dependencies);
            if (abl != null && ViewCompat.isLaidOut(abl)) {
                if (ViewCompat.getFitsSystemWindows(abl)) {
                    ViewCompat.setFitsSystemWindows(child, true);
                }

                // Offset the vertical space taken up by the header view
                int scrollRange = abl.getTotalScrollRange();
                // Example: parent 1000 px, AppBarLayout measured 200, scroll range 150 and
                // heightUsed 0 give 1000 - 200 + min(150, 1000) = 950. With the header scrolled up
                // by 150, the view then fills the parent.
                final int targetHeight = parent.getHeight() - abl.getMeasuredHeight() + Math.min(scrollRange, parent.getHeight() - heightUsed);
                parent.onMeasureChild(child, parentWidthMeasureSpec, widthUsed,
                        View.MeasureSpec.makeMeasureSpec(targetHeight, View.MeasureSpec.EXACTLY), heightUsed);

                return true;
            }
        }

        return false;
    }

    /**
     * Returns the first AppBarLayout in dependency order, or null if there is none.
     */
    private static AppBarLayout findAppBarLayout(List<View> views) {
        final int count = views.size();
        for (int i = 0; i < count; i++) {
            final View view = views.get(i);
            if (view instanceof AppBarLayout) {
                return (AppBarLayout) view;
            }
        }
        return null;
    }

}
