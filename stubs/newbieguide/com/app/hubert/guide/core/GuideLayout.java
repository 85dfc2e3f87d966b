// Stand-in for NewbieGuide (com.app.hubert.guide): one guide page on screen: a dim layer with its
// highlighted areas cut out, and the page's layout on top.
package com.app.hubert.guide.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;

class GuideLayout extends FrameLayout {
    /**
     * Fixed in this stub; NewbieGuide draws the page's background colour, using this shade only
     * when none is set.
     */
    private static final int DIM = 0xB2000000;
    final GuidePage page;
    final View content;
    private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float cornerRadius;

    GuideLayout(Context context, GuidePage page, Controller controller) {
        super(context);
        this.page = page;
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // A fixed 8dp here; NewbieGuide gives each round-rectangle highlight its own corner
        // radius.
        cornerRadius = 8 * getResources().getDisplayMetrics().density;
        content = page.getLayoutRes() == 0 ? null
                : LayoutInflater.from(context).inflate(page.getLayoutRes(), this, false);
        if (content != null) {
            addView(content);
            for (int id : page.getClickToDismissIds()) {
                View v = content.findViewById(id);
                if (v != null) v.setOnClickListener(x -> controller.nextPage());
            }
        }
        // The layer takes every touch; a tap anywhere moves on only when the page allows it.
        setClickable(true);
        setOnClickListener(v -> {
            if (page.isEverywhereCancelable()) controller.nextPage();
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(DIM);
        for (HighLight h : page.getHighLights()) {
            RectF r = h.getRectF(this);
            switch (h.getShape()) {
                case CIRCLE:
                    canvas.drawCircle(r.centerX(), r.centerY(), Math.max(r.width(), r.height()) / 2, clear);
                    break;
                case ROUND_RECTANGLE:
                    canvas.drawRoundRect(r, cornerRadius, cornerRadius, clear);
                    break;
                default:
                    canvas.drawRect(r, clear);
                    break;
            }
        }
    }
}
