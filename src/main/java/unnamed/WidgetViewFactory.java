/*
 * Serves three roles: parsing ApiResult responses through CheckInDetailFragment, acting as a
 * dialog button listener whose type picks the action, and providing static helpers for string keys
 * and remote views. Each view helper stores one existing view in a map under a key and returns a
 * new view for the given context and id. This lets a caller register the previous view and create
 * the next one in a single expression.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.AddWgtStepRealmeDialog;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVLinearLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVRelativeLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView;
import com.jalnezo.widget.check.in.fragment.CheckInDetailFragment;
import com.jalnezo.widget.sentence.activity.LyricsActivity;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;


final public
class WidgetViewFactory
		implements
		ThrowingFunction, CommAlertDialog.ButtonClickListener
{

	/**
	 * Chooses the onClick branch; apply ignores it.
	 */
	public final int type;


	public
	WidgetViewFactory(int i) {
		this.type = i;
	}


	@Override
	public
	Object apply(Object result) throws IOException {
		// Casts the input to ApiResult; the declared IOException lets parse failures reach the
		// caller.
		return CheckInDetailFragment.parseResult((ApiResult) result);
	}


	@Override
	public
	void onClick(CommAlertDialog dialog, View it) {

		// Types 6, 9 and 14 only dismiss; any unlisted type does nothing.
		switch( this.type ) {
			case 1:
				AddWgtStepRealmeDialog.dismissDialog(dialog, it);
				return;
			case 6:
				dialog.dismiss();
				return;
			case 9:
				dialog.dismiss();
				return;
			case 11:
				LyricsActivity.onCloseClick(dialog, it);
				return;
			case 14:
				dialog.dismiss();
				return;
		}
	}


	public static
	String appendNumber(long keyValue, String id) {
		// Example: keyValue 42 and id "row" give "row42".
		return new StringBuilder(id).append(keyValue).toString();
	}


	public static
	String appendPair(StringBuilder sb, String id1, String keyValue) {
		// Mutates the caller's builder and returns its entire contents, not only the two appended
		// parts.
		sb.append(id1);
		sb.append(keyValue);
		return sb.toString();
	}

	public static
	StringBuilder concatOf(String id, String keyValue, String id1) {
		// Returns the builder rather than a String so callers can keep appending; ("a", "b", "c")
		// gives a builder holding "abc".
		return new StringBuilder(id).append(keyValue).append(id1);
	}


	public static
	RVTextView createTextView(HashMap views, Integer overview, RVImageView d, RemoteContext remoteContext, int viewId) {
		// The stored view and the returned one are unrelated: d goes into the map under overview,
		// then a fresh text view is created.
		views.put(overview, d);
		return new RVTextView(remoteContext, viewId);
	}


	public static
	RVTextView createTextViewFromLayout(HashMap views, Integer overview, RVLinearLayout d2, RemoteContext remoteContext, int viewId) {
		views.put(overview, d2);
		return new RVTextView(remoteContext, viewId);
	}


	public static
	RVRelativeLayout createRelativeLayout(
			HashMap views,
			Integer overview,
			RVTextView d,
			RemoteContext remoteContext, int viewId) {
		views.put(overview, d);
		return new RVRelativeLayout(remoteContext, viewId);
	}


	public static
	RVImageView putImageView(int tag, HashMap application, RVImageView context, RemoteContext remoteContext, int viewId) {
		// tag is boxed to Integer so its keys match those used by the other helpers.
		application.put(Integer.valueOf(tag), context);
		return new RVImageView(remoteContext, viewId);
	}
}
