package com.meltanor.hzgzs.dial;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

public class CustomDialog extends Dialog {
	private Context context;
	private int resId;
	
	public CustomDialog(Context context, int theme) {
		this(context, theme, 0);
	}

	/**
	 * resId is the layout inflated as content, not at construction but when the dialog is first
	 * created. With 0 no layout is inflated, and the caller sets the content.
	 */
	public CustomDialog(Context context, int theme, int resId) {
		super(context, theme);
		this.context = context;
		this.resId = resId;
	}
	
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (resId != 0) {
			this.setContentView(resId);
		}
	}

}
