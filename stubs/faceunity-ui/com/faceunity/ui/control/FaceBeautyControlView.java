// Stand-in for FaceUnity UI's face-beauty panel (com.faceunity.ui.control.FaceBeautyControlView):
// a beauty on/off switch, three tabs (skin, face shape, filter) whose items are listed from the
// bound data factory, a seek bar for the picked item, recover/reset buttons that put the skin and
// shape items back to their defaults, and a hold-to-compare button that turns beauty off while
// held. No tab checked collapses the list.
package com.faceunity.ui.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.faceunity.ui.R;
import com.faceunity.ui.databinding.LayoutFaceBeautyControlBinding;
import com.faceunity.ui.entity.FaceBeautyBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FaceBeautyControlView extends FrameLayout {
    private static final int SEEK_MAX = 100;

    public final LayoutFaceBeautyControlBinding mBinding;

    private AbstractFaceBeautyDataFactory dataFactory;
    private final ItemAdapter adapter = new ItemAdapter();
    private List<FaceBeautyBean> items = Collections.emptyList();
    private boolean filterTab;
    private int selected = RecyclerView.NO_POSITION;
    private boolean updatingSwitch;

    public FaceBeautyControlView(Context context) {
        this(context, null);
    }

    public FaceBeautyControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = LayoutFaceBeautyControlBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.recyclerView.setLayoutManager(
                new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.beautySeekBar.setMax(SEEK_MAX);
        mBinding.beautySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    applyProgress(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        mBinding.beautyRadioGroup.setOnCheckedChangeListener((group, checkedId) -> showTab(checkedId));
        mBinding.swOpen.setOnCheckedChangeListener((button, isChecked) -> {
            if (!updatingSwitch && dataFactory != null) {
                dataFactory.enableFaceBeauty(isChecked);
            }
            mBinding.beautySeekBar.setEnabled(isChecked);
        });
        mBinding.ivCompare.setOnTouchStateListener((view, pressed) -> {
            if (dataFactory != null) {
                dataFactory.enableFaceBeauty(!pressed && mBinding.swOpen.isChecked());
            }
        });
        mBinding.ivReset.setOnClickListener(v -> {
            if (dataFactory != null) {
                recover(dataFactory.getSkinBeauty());
                recover(dataFactory.getShapeBeauty());
            }
        });
        mBinding.lytBeautyRecover.setOnClickListener(v -> {
            if (!filterTab) {
                recover(items);
            }
        });
        showTab(mBinding.beautyRadioGroup.getCheckedCheckBoxId());
    }

    public void bindDataFactory(AbstractFaceBeautyDataFactory dataFactory) {
        this.dataFactory = dataFactory;
        showTab(mBinding.beautyRadioGroup.getCheckedCheckBoxId());
    }

    /** Shows or hides the reset button. */
    public void setResetButton(boolean show) {
        mBinding.ivReset.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** Sets the switch to the current beauty state, without reporting it back to the factory. */
    public void setBeautyEnable(boolean enable) {
        updatingSwitch = true;
        mBinding.swOpen.setChecked(enable);
        updatingSwitch = false;
        mBinding.beautySeekBar.setEnabled(enable);
    }

    public void setBeautyText(String text) {
        mBinding.tvBeauty.setText(text);
    }

    private void showTab(int checkedId) {
        filterTab = checkedId == R.id.beauty_radio_filter;
        List<FaceBeautyBean> list = null;
        if (dataFactory != null) {
            if (checkedId == R.id.beauty_radio_skin_beauty) {
                list = dataFactory.getSkinBeauty();
            } else if (checkedId == R.id.beauty_radio_face_shape) {
                list = dataFactory.getShapeBeauty();
            } else if (filterTab) {
                list = dataFactory.getBeautyFilters();
            }
        }
        items = list == null ? Collections.emptyList() : new ArrayList<>(list);
        if (items.isEmpty()) {
            selected = RecyclerView.NO_POSITION;
        } else if (filterTab) {
            selected = dataFactory.getCurrentFilterIndex();
        } else {
            selected = 0;
        }
        boolean open = checkedId != View.NO_ID;
        mBinding.recyclerView.setVisibility(open ? View.VISIBLE : View.GONE);
        mBinding.ivLine.setVisibility(open ? View.VISIBLE : View.GONE);
        mBinding.lytBeautyRecover.setVisibility(open && !filterTab ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
        updateSeekBar();
    }

    private FaceBeautyBean selectedItem() {
        return selected >= 0 && selected < items.size() ? items.get(selected) : null;
    }

    private void updateSeekBar() {
        FaceBeautyBean item = selectedItem();
        if (item == null || dataFactory == null) {
            mBinding.linSeekBar.setVisibility(View.INVISIBLE);
            return;
        }
        double value = filterTab ? dataFactory.getFilterIntensity() : dataFactory.getParamIntensity(item.getKey());
        double max = item.getMaxValue();
        mBinding.beautySeekBar.setProgress(max <= 0 ? 0 : (int) Math.round(value / max * SEEK_MAX));
        mBinding.linSeekBar.setVisibility(View.VISIBLE);
    }

    private void applyProgress(int progress) {
        FaceBeautyBean item = selectedItem();
        if (item == null || dataFactory == null) {
            return;
        }
        double value = progress * item.getMaxValue() / SEEK_MAX;
        if (filterTab) {
            dataFactory.updateFilterIntensity(value);
        } else {
            dataFactory.updateParamIntensity(item.getKey(), value);
        }
    }

    private void recover(List<FaceBeautyBean> list) {
        for (FaceBeautyBean item : list) {
            dataFactory.updateParamIntensity(item.getKey(), item.getDefaultValue());
        }
        updateSeekBar();
    }

    private void onItemClicked(int position) {
        if (filterTab && dataFactory != null) {
            dataFactory.onFilterSelected(position);
        }
        selected = position;
        adapter.notifyDataSetChanged();
        updateSeekBar();
    }

    private final class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fu_item_beauty, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TextView view = (TextView) holder.itemView;
            view.setText(items.get(position).getNameRes());
            view.setSelected(position == selected);
            view.setOnClickListener(v -> {
                int at = holder.getBindingAdapterPosition();
                if (at != RecyclerView.NO_POSITION) {
                    onItemClicked(at);
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
