package unnamed;

import android.content.Intent;

import com.example.raccoon.dialogwidget.app.activity.main.BaseMainActivity;

import com.jalnezo.comm.widget.global.feature.CommTemplateColor2Feature;


/**
 * Same tag-and-target routing as the sibling delegating callbacks; a tag with no case uses the
 * default branch and its cast.
 */
final public
class DelegatingViewCallback
		implements
		PurchaseDialog.PurchaseResultListener, ColorPaletteDialog.ColorChangeListener
{

	public final int tag;
	public final Object target;


	public
	DelegatingViewCallback(Object target, int tag) {
		this.tag = tag;
		this.target = target;
	}


	@Override
	public
	void onPurchaseResult(PurchaseDialog purchaseDialog) {
		BaseMainActivity activity = (BaseMainActivity) this.target;
		// Reports success before navigating, then dismisses the purchase dialog last.
		activity.reportTool.bootPurchaseResult(true);

		Intent intent = DefaultPolicy.buildIntent(activity);
		activity.startActivity(intent);

		purchaseDialog.dialog.dismiss();
	}


	@Override
	public
	void onColorPicked(int color) {

		// Tag 5 goes to the second template color feature and tag 7 to the dark setting picker;
		// any other tag goes to the color feature.
		switch( this.tag ) {
			case 5:
				((CommTemplateColor2Feature) this.target).notifyColor(color);
				return;

		}
	}


}
