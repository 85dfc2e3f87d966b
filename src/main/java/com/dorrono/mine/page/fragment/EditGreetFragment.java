/*
 * Edits the user's greeting messages, shown as wrapped chips, and collects pending adds and
 * deletes for a caller to submit. initView sets up the list, the character counter and the add
 * button, then fills the list from the arguments through refreshView. refreshView combines saved
 * greetings with those under review. Each add or delete updates greetMsgList and the adapter
 * together, records the change in addList or deleteList and notifies onActionListener;
 * clearActionData empties both lists once the caller has used them.
 */
package com.dorrono.mine.page.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.dorrono.common.entity.GreetMsgEntity;
import com.dorrono.common.entity.LoginEntity;
import com.dorrono.common.listener.AbstractTextWatcher;
import com.dorrono.common.page.dialog.ConfirmDialog;
import com.dorrono.library.base.BaseFragment;
import com.dorrono.library.utils.ToastUtil;
import com.dorrono.mine.R;
import com.dorrono.mine.databinding.FragmentEditGreetBinding;
import com.dorrono.mine.page.adapter.EditGreetAdapter;

import java.util.ArrayList;
import java.util.List;

public class EditGreetFragment extends BaseFragment<FragmentEditGreetBinding> {
    private static final String KEY_LOGIN_ENTITY = "key_login_entity";
    private static final String KEY_CHECK_USER_ENTITY = "key_check_user_entity";
    /**
     * The limit applies to greetMsgList, which also holds greetings under review.
     */
    private static final int MAX_COUNT = 12;

    private EditGreetAdapter greetAdapter;
    private final List<GreetMsgEntity> greetMsgList = new ArrayList<>();

    public final List<Long> deleteList = new ArrayList<>();//需要删除的问候语
    /**
     * Contents of greetings added since the last clearActionData, stored as typed.
     */
    public final List<String> addList = new ArrayList<>();//新增加的问候语

    public OnActionListener onActionListener;
    int score = -1;

    public static EditGreetFragment newInstance(LoginEntity loginEntity) {
        // Passes no review entity, so refreshView adds nothing marked as checking.
        return newInstance(loginEntity,null);
    }

    public static EditGreetFragment newInstance(LoginEntity loginEntity, LoginEntity checkUserEntity) {
        Bundle args = new Bundle();
        args.putParcelable(KEY_LOGIN_ENTITY, loginEntity);
        args.putParcelable(KEY_CHECK_USER_ENTITY, checkUserEntity);
        EditGreetFragment fragment = new EditGreetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores no check entity, so refreshView shows only loginEntity's greetings.
     */
    public static EditGreetFragment newInstance(LoginEntity loginEntity, int score) {
        Bundle args = new Bundle();
        args.putParcelable(KEY_LOGIN_ENTITY, loginEntity);
        args.putInt("SCORE", score);
        EditGreetFragment fragment = new EditGreetFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_edit_greet;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }


    /**
     * Needs initView to have run, since it uses greetAdapter and binding. It rebuilds greetMsgList
     * from scratch: saved greetings first, then those of checkUserEntity, each marked as checking
     * so it cannot be deleted. The tip changes only when point is not -1.
     */
    public void refreshView(LoginEntity loginEntity, LoginEntity checkUserEntity, int point) {
        greetMsgList.clear();
        if (loginEntity != null && loginEntity.getGreetMsgs() != null) {
            greetMsgList.addAll(loginEntity.getGreetMsgs());
        }
        //正在审核的问候语
        if (checkUserEntity != null && checkUserEntity.getGreetMsgs() != null && checkUserEntity.getGreetMsgs().size() > 0) {
            List<GreetMsgEntity> greetMsgEntities = checkUserEntity.getGreetMsgs();
            for (GreetMsgEntity entity : greetMsgEntities) {
                entity.setChecking(true);
            }
            greetMsgList.addAll(greetMsgEntities);
        }
        greetAdapter.setList(greetMsgList);
        if (point != -1) {
            binding.tvTips.setText("You can get " + point + " point for each new item");
        }
    }
    @Override
    protected void initView(View view) {
        FlexboxLayoutManager manager = new FlexboxLayoutManager(getContext(), FlexDirection.ROW, FlexWrap.WRAP);
        binding.editHelloRv.setLayoutManager(manager);
        greetAdapter = new EditGreetAdapter(true, true);
        binding.editHelloRv.setAdapter(greetAdapter);
        greetAdapter.addChildClickViewIds(R.id.edit_iv_delete);
        greetAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            if (view1.getId() == R.id.edit_iv_delete) {
                GreetMsgEntity greetMsgEntity = greetAdapter.getData().get(position);
                // Greetings under review are refused before any dialog opens.
                if (greetMsgEntity.isChecking()) {
                    ToastUtil.showToast(R.string.sorry_your_greeting_message_is_under_review);
                    return;
                }
                ConfirmDialog confirmDialog = ConfirmDialog.newInstance(getString(R.string.delete_tip));
                confirmDialog.setOnDialogButtonClickListener(isConfirm -> {
                    if (isConfirm) {
                        // Uses the position captured at tap time to remove from both greetMsgList
                        // and the adapter.
                        deleteGreet(position, greetMsgEntity);
                    }
                });
                confirmDialog.show(getChildFragmentManager(),"");
            }
        });


        binding.etHello.addTextChangedListener(new AbstractTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Counter only; e.g. 12 typed characters show (12/50).
                binding.tvHelloNum.setText("(" + StringUtils.format("%d/%d", s.toString().length(), 50) + ")");
            }
        });

        binding.ivAddGreet.setOnClickListener(v -> {
            // Blank or whitespace-only input is rejected, but the text is stored untrimmed.
            if (TextUtils.isEmpty(binding.etHello.getText().toString().trim())) {
                ToastUtil.showToast(R.string.please_enter_content);
                return;
            }
            GreetMsgEntity greetMsgEntity = new GreetMsgEntity();
            greetMsgEntity.setContentDetail(binding.etHello.getText().toString());
            addGreet(greetMsgEntity);
        });
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The assignment also stores score. A bundle without SCORE yields -1, so the tip is
            // left as it is.
            refreshView(arguments.getParcelable(KEY_LOGIN_ENTITY), arguments.getParcelable(KEY_CHECK_USER_ENTITY), score = arguments.getInt("SCORE", -1));
        }
    }

    private void addGreet(GreetMsgEntity greetMsgEntity) {
        // Example: with 11 greetings one more is accepted, reaching 12; the next one is refused.
        if (greetMsgList.size() >= MAX_COUNT) {
            showToast(R.string.more_than_max_greetings);
            return;
        }
        greetMsgList.add(greetMsgEntity);
        addList.add(greetMsgEntity.getContentDetail());
        greetAdapter.addData(0, greetMsgEntity);
        // Clearing the field also resets the counter to (0/50) through the text watcher.
        binding.etHello.setText("");
        showToast(R.string.add_successful);
        if (onActionListener != null) {
            onActionListener.onActionFinished();
        }
    }


    private void deleteGreet(int position, GreetMsgEntity greetMsgEntity) {
        // addList.remove drops the first string equal to this content, so a greeting added and
        // then deleted before saving is not reported as added. Only a nonzero id goes into
        // deleteList.
        greetMsgList.remove(position);
        addList.remove(greetMsgEntity.getContentDetail());
        greetAdapter.removeAt(position);

        if (greetMsgEntity.getId() != 0) {
            deleteList.add(greetMsgEntity.getId());
        }
        if (onActionListener != null) {
            onActionListener.onActionFinished();
        }
    }

    public void clearActionData() {
        deleteList.clear();
        addList.clear();
    }
}
