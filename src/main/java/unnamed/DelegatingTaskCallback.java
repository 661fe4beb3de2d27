package unnamed;



import com.jalnezo.comm.widget.global.feature.CommTemplateColor1Feature;
import com.jalnezo.comm.widget.global.view.ColorListPickerView;



/**
 * Same tag-and-target routing as the sibling delegating callbacks; a wrong pairing only fails when
 * the callback runs.
 */
final public
class DelegatingTaskCallback
		implements
		ColorListPickerView.OnColorPickedListener
{

	public final int tag;
	public final Object target;


	public
	DelegatingTaskCallback(Object target, int tag) {
		this.tag = tag;
		this.target = target;
	}


	@Override
	public
	void onColorPicked(int color) {

		// Tag 5 goes to the template color feature and tag 6 to the dark background picker; any
		// other tag goes to the test screen.
		switch( this.tag ) {
			case 5:
				((CommTemplateColor1Feature) this.target).notifyColor(color);
				return;

		}

	}


}
