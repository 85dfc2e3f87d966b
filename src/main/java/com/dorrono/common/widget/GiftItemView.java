/*
 * Shows one gift from a GiftEntity. Every constructor inflates layout_gift_view into this view and
 * caches its children. setGiftEntity then fills them with the selection state, small image, name,
 * price, quantity, sticker mark, and a currency icon chosen by fromType. It can be called again to
 * rebind the view to another entity.
 */
package com.dorrono.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.dorrono.common.R;
import com.dorrono.library.entity.GiftEntity;
import com.dorrono.library.utils.ImageLoader;

public class GiftItemView extends FrameLayout {

    private LinearLayout llRoot;
    private ImageView ivICon;
    private TextView tvName;
    private TextView tvPrice;
    private TextView tvNum;
    private TextView tvSticker;//选择饰品时显示内容
    private ImageView ivCurrencyIcon;

    public GiftItemView(Context context) {
        super(context);
        init(context);
    }

    public GiftItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GiftItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // attachToRoot true places the inflated views under this FrameLayout, so the findViewById
        // calls below find them.
        LayoutInflater.from(context).inflate(R.layout.layout_gift_view, this, true);
        llRoot = findViewById(R.id.gift_ll_root);
        ivICon = findViewById(R.id.gift_iv_icon);
        tvName = findViewById(R.id.gift_tv_name);
        tvPrice = findViewById(R.id.gift_tv_price);
        tvNum = findViewById(R.id.gift_tv_num);
        tvSticker = findViewById(R.id.tvSticker);
        ivCurrencyIcon = findViewById(R.id.ivCurrencyIcon);
    }

    public void setGiftEntity(String fromType, GiftEntity entity){
        llRoot.setSelected(entity.isSelected());
        ImageLoader.load(ivICon, entity.getGiftSmallImg());
        tvName.setText(entity.getName());
        tvPrice.setText(String.valueOf(entity.getGiftPrice()));
        // Shows text such as "x3"; only a count of exactly 1 hides it, so 0 or negative counts are
        // still shown.
        tvNum.setText(StringUtils.format("x%d", entity.getGiftNum()));
        tvNum.setVisibility(entity.getGiftNum() == 1 ? GONE : VISIBLE);

        // giftTypeV2 为 5 时显示饰品标识
        if (entity.getGiftTypeV2() == 5){
            tvSticker.setVisibility(VISIBLE);
        } else {
            // INVISIBLE keeps the label's space, so items with and without the mark keep the same
            // layout.
            tvSticker.setVisibility(INVISIBLE);
        }
        // fromType must be non-null; "party_call" selects the gem icon and any other value selects
        // the diamond icon.
        if (fromType.equals("party_call")){
            ivCurrencyIcon.setImageResource(R.drawable.icon_gem);
        } else {
            ivCurrencyIcon.setImageResource(R.drawable.icon_new_diamond);
        }
    }
}
