/*
 * Binds BillEntity rows for a bill list that supports load-more. Each row shows the creation time,
 * a type name mapped from the bill type by BillingKtxKt.getTypeName, and the total amount.
 */
package com.dorrono.mine.page.adapter;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrono.common.entity.LoginEntity;
import com.dorrono.common.helper.LoginHelper;
import com.dorrono.common.ktx.KtxKt;
import com.dorrono.mine.R;
import com.dorrono.mine.entity.BillEntity;
import com.dorrono.mine.ktx.BillingKtxKt;

public class BillingAdapter extends BaseQuickAdapter<BillEntity, BaseViewHolder> implements LoadMoreModule {

    public BillingAdapter() {
        super(R.layout.item_billing);
    }

    /**
     * TimeUtils.millis2String without a pattern uses the library's default date-time pattern. Only
     * the total amount is shown; the existing note says the same.
     */
    @Override
    protected void convert(BaseViewHolder helper, BillEntity item) {
        LoginEntity loginEntity = LoginHelper.get().getLoginEntity();
        KtxKt.isAnchor(loginEntity);
        //先只考虑总额
        helper.setText(R.id.bill_tv_time, TimeUtils.millis2String(item.getCreateTime()))
                .setText(R.id.billing_tv_desc, BillingKtxKt.getTypeName(item.getType()))
                .setText(R.id.bill_tv_amount, item.getTotalNum());
    }
}
