package app.telvolix;

import android.view.View;

import androidx.appcompat.widget.a0_2;

// 三個拱計算畫面共用的對話框點擊監聽器, kind 區分畫面
public final class DialogDismissListener implements View.OnClickListener {
	public final int kind;
	public final a0_2 dialogEvents;
	
	public DialogDismissListener(a0_2 dialogEvents, int kind) {
		this.kind = kind;
		this.dialogEvents = dialogEvents;
	}
	
	
	@Override
	public final void onClick(View v) {
		// Every kind makes the same call; kind only tells the three screens apart.
		this.dialogEvents.n();
	}
}
