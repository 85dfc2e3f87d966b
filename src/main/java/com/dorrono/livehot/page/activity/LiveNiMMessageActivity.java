/*
 * Shows the NIM message screen as a bottom sheet three quarters of the screen tall over a
 * transparent background, and closes it when a touch starts above its top edge.
 */
package com.dorrono.livehot.page.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

import com.dorrono.hily.R;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

public class LiveNiMMessageActivity extends NIMMessageActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		halfScreen = true;
		setHalfScreen();
	}

	public void setHalfScreen() {
		final Window window = getWindow();
		WindowManager.LayoutParams winodwLayParams = window.getAttributes();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// Height is 75% of the screen height truncated to an int, for example 2000 px gives 1500;
		// width spans the screen and the bottom gravity pins the sheet to the lower edge.
		winodwLayParams.height = (int) (ScreenUtil.screenHeight * 0.75f);
		winodwLayParams.width = ScreenUtil.screenWidth;
		winodwLayParams.gravity = Gravity.BOTTOM;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// Y is measured relative to this window, so a negative value means the press began
			// above the sheet; that press finishes the activity and is consumed.
			if (event.getY() < 0) {
				this.finish();
				return true;
			}
		}
		return super.onTouchEvent(event);
	}

	@Override
	protected int getContentViewId() {
		return R.layout.activity_nim_message;
	}

	/**
	 * Left empty, so this screen makes no status bar changes.
	 */
	@Override
	public void setStatusBar() {
	}

}
