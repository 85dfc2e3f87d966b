/*
 * Shows a list of twelve constellation icons with one of them checked, and leaves for
 * RecommendActivity when submit or back is pressed. loadData fills the adapter with the first icon
 * checked and remembers it in checkedModel, and the item click listener moves the check from that
 * model to the clicked one. The click handler relies on loadData having run first, since it
 * dereferences checkedModel.
 */
package com.dorrono.livehot.page.activity;

import android.content.Context;
import android.content.Intent;

import com.dorrono.common.base.BaseActivity;
import com.dorrono.hily.R;
import com.dorrono.hily.databinding.ActivityConstellationBinding;
import com.dorrono.livehot.model.ConstellationModel;
import com.dorrono.livehot.page.adapter.ConstellationAdapter;

import java.util.ArrayList;
import java.util.List;

public class ConstellationActivity extends BaseActivity<ActivityConstellationBinding> {

    private ConstellationAdapter constellationAdapter;
    /**
     * The single checked item; it stays null until loadData runs.
     */
    private ConstellationModel checkedModel;

    public static void start(Context context) {
        Intent intent = new Intent(context, ConstellationActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_constellation;
    }

    @Override
    protected void initView() {
        constellationAdapter = new ConstellationAdapter();

        binding.constellationRv.setAdapter(constellationAdapter);

        constellationAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<ConstellationModel> list = constellationAdapter.getData();
            ConstellationModel model = list.get(position);
            // Unchecking the old model before checking the new one keeps exactly one item checked;
            // clicking the current item unchecks and rechecks it, so it stays selected.
            checkedModel.setChecked(false);
            checkedModel = model;
            checkedModel.setChecked(true);
            // Refreshes every row because the previous position is not kept.
            constellationAdapter.notifyItemRangeChanged(0, list.size());
        });
        binding.constellationBtnSubmit.setOnClickListener((view) -> onBackPressed());
    }

    @Override
    public void loadData() {

        List<ConstellationModel> list = new ArrayList<>(12);
        list.add(new ConstellationModel(R.drawable.constellation_ic_1, true));
        list.add(new ConstellationModel(R.drawable.constellation_ic_2, false));
        list.add(new ConstellationModel(R.drawable.constellation_ic_3, false));
        list.add(new ConstellationModel(R.drawable.constellation_ic_4, false));
        list.add(new ConstellationModel(R.drawable.constellation_ic_5, false));
        list.add(new ConstellationModel(R.drawable.constellation_ic_6, false));
        list.add(new ConstellationModel(R.drawable.constellation_ic_7, false));
        list.add(new ConstellationModel(R.drawable.constellation_ic_8, false));
        list.add(new ConstellationModel(R.drawable.constellation_ic_9, false));
        list.add(new ConstellationModel(R.drawable.constellation_ic_10, false));
        list.add(new ConstellationModel(R.drawable.constellation_ic_11, false));
        list.add(new ConstellationModel(R.drawable.constellation_ic_12, false));
        constellationAdapter.setList(list);

        // Points at the item created above with checked set to true.
        checkedModel = list.get(0);
    }

    @Override
    public void onBackPressed() {
        // Submit also routes here, so both paths open RecommendActivity and then finish this
        // screen.
        super.onBackPressed();
        RecommendActivity.start(this);
        finish();
    }
}
