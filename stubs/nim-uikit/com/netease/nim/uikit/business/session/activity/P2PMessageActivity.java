// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit) around the app's own UIKit files.
package com.netease.nim.uikit.business.session.activity;

import android.os.Bundle;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * The screen of a P2P session with the account in the "account" extra. Its layout
 * (getContentViewId) holds the container the message fragment goes into.
 */
public abstract class P2PMessageActivity extends UI {
    protected String sessionId;
    /** The other account's name, once the screen knows it. */
    protected String otherNickName;
    protected MessageFragment messageFragment;

    protected abstract int getContentViewId();

    /** Finds and sets up the title bar's views. */
    protected abstract void initToolBar();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewId());
        initToolBar();
        sessionId = getIntent().getStringExtra("account");
        messageFragment = fragment();
        getSupportFragmentManager().beginTransaction()
                .replace(messageFragment.getContainerId(), messageFragment)
                .commit();
        loadData();
    }

    /** The message fragment, given the intent's extras as arguments. */
    protected MessageFragment fragment() {
        Bundle arguments = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        arguments.putSerializable("type", SessionTypeEnum.P2P);
        MessageFragment fragment = new MessageFragment();
        fragment.setArguments(arguments);
        fragment.setContainerId(R.id.message_fragment_container);
        return fragment;
    }

    /** Loads what the screen shows besides the messages; the fragment loads those. */
    protected void loadData() {
    }
}
