/*
 * Assigns the screen's recycler view field from source by id and expected class, and nulls it
 * again on unbind, which may run only once.
 */
package com.callatra.qiudashitiyu.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alsator.sports.R;

import f1.c_2;

public class HeadSettingActivity_ViewBinding implements Unbinder {
	private HeadSettingActivity target;

	public HeadSettingActivity_ViewBinding(HeadSettingActivity target, View source) {
		this.target = target;

		target.recyclerView_headImageSetting = c_2.c(source, R.id.recyclerView_headImageSetting,
                "field 'recyclerView_headImageSetting'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		HeadSettingActivity target = this.target;
		// Throws IllegalStateException when unbind is called a second time.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.recyclerView_headImageSetting = null;
	}
}
