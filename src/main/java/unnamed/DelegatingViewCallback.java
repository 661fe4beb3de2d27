package unnamed;

import android.content.Intent;
import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.main.BaseMainActivity;
import com.example.raccoon.dialogwidget.app.activity.main.favorite.MainFavoriteFragment;

import com.jalnezo.comm.widget.global.activity.scheme.CustomSchemeActivity;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.feature.CommTemplateColor2Feature;
import com.jalnezo.comm.widget.global.view.LetterIndexView;
import com.jalnezo.comm.widget.sdk.WidgetInfo;


/**
 * Same tag-and-target routing as the sibling delegating callbacks; a tag with no case uses the
 * default branch and its cast.
 */
final public
class DelegatingViewCallback
		implements
		CommAlertDialog.ButtonClickListener, PurchaseDialog.PurchaseResultListener, ColorPaletteDialog.ColorChangeListener, LetterIndexView.OnLetterSelectedListener, WidgetSelectListener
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
	void onClick(CommAlertDialog dialog, View it) {

		switch( this.tag ) {
			case 3:
				MainFavoriteFragment fragment = (MainFavoriteFragment) this.target;
				int initialTab = WidgetSelectFragment.INITIAL_TAB;
				// Dismisses before leaving for the intent's screen so the dialog does not outlive
				// the fragment's view.
				dialog.dismiss();
				Intent intent = DefaultPolicy.buildIntent(fragment.getContext());
				fragment.startActivity(intent);
				return;

		}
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
	void onItemSelected(int i, String str) {
		CustomSchemeActivity.selectScheme((CustomSchemeActivity) this.target, i);
	}

	@Override
	public
	void onWidgetSelected(Object widgetInfo) {
		MainFavoriteFragment.onWidgetPicked((MainFavoriteFragment) this.target, (WidgetInfo) widgetInfo);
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
