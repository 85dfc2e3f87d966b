/*
 * Collects a report about another user: the user picks one reason label and may type an optional
 * suggestion, and submitting posts both with the target user's id to the server. The label
 * listener keeps reportType current and gates the submit button through setEnable. The text
 * watcher keeps suggestion and the character counter in step. A reason is preselected in loadData,
 * so the button starts enabled. On success the screen closes; on failure it stays open and shows
 * the server message.
 */
package com.dorrono.livehot.page.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.donkingliang.labels.LabelsView;
import com.dorrono.common.base.BaseActivity;
import com.dorrono.common.http.RxObserver;
import com.dorrono.common.listener.AbstractTextWatcher;
import com.dorrono.hily.R;
import com.dorrono.hily.databinding.ActivityReportBinding;
import com.dorrono.livehot.http.HttpHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ReportActivity extends BaseActivity<ActivityReportBinding>
        implements LabelsView.OnLabelSelectChangeListener, View.OnClickListener {

    /**
     * Text of the selected label; it is empty while no label is selected, which disables submit.
     */
    private String reportType;
    private String suggestion;
    private long userId;

    private final TextWatcher textWatcher = new AbstractTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            // Stored trimmed, but the counter below shows the untrimmed length, so trailing spaces
            // still count toward the 1000 shown.
            suggestion = s.toString().trim();
            int length = s.toString().length();
            binding.reportTvNum.setText(StringUtils.format("%d/%d", length, 1000));
        }
    };

    public static void start(Context context, long userId) {
        Intent intent = new Intent(context, ReportActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_report;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Falls back to 0 when started without the extra; start always supplies it.
        userId = getIntent().getLongExtra("userId", 0);
    }

    @Override
    protected void initView() {
        binding.reportLvOption.setOnLabelSelectChangeListener(this);
        binding.reportTvNum.setText(StringUtils.format("%d/%d", 0, 1000));
        binding.reportEtContent.addTextChangedListener(textWatcher);
        binding.reportBtnSubmit.setOnClickListener(this);
    }

    @Override
    public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
        if (isSelect) {
            reportType = (String) data;
        } else {
            // Deselecting clears the type so setEnable turns the submit button off; selecting
            // another label sets it again.
            reportType = "";
        }
        setEnable();
    }

    @Override
    public void loadData() {
        setLabels();
    }

    private void setLabels() {
        List<String> mLabels = new ArrayList<>(6);
        mLabels.add("Illegal or violence");
        mLabels.add("Political sensitivity");
        mLabels.add("Illegal avatar");
        mLabels.add("Discriminatory");
        mLabels.add("Vulgarity or pornography");
        mLabels.add("Other");
        // The label provider returns each string as its own display text, so the data passed to
        // onLabelSelectChange is that same string.
        binding.reportLvOption.setLabels(mLabels, (view, i, s) -> s);
        binding.reportLvOption.setSelects(0);
        // Kept in step with the preselected first label, so a report can be sent without touching
        // the labels.
        reportType = mLabels.get(0);
        setEnable();
    }

    private void setEnable() {
        binding.reportBtnSubmit.setEnabled(!TextUtils.isEmpty(reportType));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.report_btn_submit) {
            report();
        }
    }

    private void report() {
        showLoading();
        HashMap<String, Object> map = new HashMap<>(5);
        map.put("beBlockUid", userId);
        map.put("block", 2);
        map.put("feedbackType", reportType);
        // Null until the user types something, since the watcher is the only writer of this field.
        map.put("suggestion", suggestion);
        map.put("url", "");
        HttpHelper.reportVideo(map).compose(bindToLifecycle()).subscribe(new RxObserver<Void>() {
            @Override
            protected void onSuccess(Void aVoid) {
                hideLoading();
                showToast(R.string.report_success);
                finish();
            }

            @Override
            protected void onFail(String errorCode, String errorMsg) {
                hideLoading();
                showToast(errorMsg);
            }
        });
    }
}
