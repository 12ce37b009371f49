// Stand-in for com.labo.kaji RelativePopupWindow (not served here): a PopupWindow shown at a position relative
// to an anchor view.
package com.labo.kaji.relativepopupwindow;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

public class RelativePopupWindow extends PopupWindow {

    public RelativePopupWindow(Context context) {
        super(context);
    }

    /** vertPos: 1 above the anchor, 2 below it, else centred on it; horizPos: 1 left of it, 2 right of it, else centred. */
    public void showOnAnchor(View anchor, int vertPos, int horizPos) {
        View content = getContentView();
        content.measure(spec(getWidth()), spec(getHeight()));
        int w = content.getMeasuredWidth();
        int h = content.getMeasuredHeight();
        int x = horizPos == 1 ? -w : horizPos == 2 ? anchor.getWidth() : (anchor.getWidth() - w) / 2;
        int y = vertPos == 1 ? -(anchor.getHeight() + h) : vertPos == 2 ? 0 : -(anchor.getHeight() + h) / 2;
        showAsDropDown(anchor, x, y);
    }

    private static int spec(int size) {
        return size >= 0 ? View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    }
}
