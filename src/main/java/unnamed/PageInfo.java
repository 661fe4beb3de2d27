package unnamed;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalsatec.core.BaseApplication;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignViewModel;

import java.io.File;

/**
 * One tab of a design screen: its icon and title, and the feature rows it shows one under the
 * other. The rows reach the design through it: the shared view model, the screen's style and
 * store (dataHolder), the widget's files, and activity results.
 */
public class PageInfo extends Fragment {
    /** What a row gets back from an activity it started. */
    public interface ResultListener {
        void onResult(Integer resultCode, Intent data);
    }

    /**
     * Must be set before the fragment is created, since onCreate copies it into dataHolder.
     */
    public ViewBindingTabFragment owner;
    public Drawable icon;
    public CharSequence title;
    public int widgetId;
    public String serialId;
    public BaseFragmentFacade[] fragments;

    public ViewBindingTabFragment dataHolder;
    public CommDesignViewModel viewModel;
    /** The render params of the designed widget (its files live in host.getWidgetFilesDir()). */
    public WidgetRenderParams host;
    /** The widget's own folder, where the picture rows keep their files. */
    public File baseDir;
    /** Size in pixels of the preview being designed. */
    public int designWidth;
    public int designHeight;
    /** The column the rows are laid out in. */
    public LinearLayout contentView;

    /**
     * Listeners are keyed by request code, and each is dropped once its result arrives. The map
     * lives only as long as this instance.
     */
    private final SparseArray<ResultListener> resultListeners = new SparseArray<>();
    private int nextRequestCode = 1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataHolder = owner;
        viewModel = BaseApplication.instance.getViewModel(CommDesignViewModel.class);
        // When this is null, baseDir stays null and the design size stays 0.
        host = viewModel.newResource(true);
        if (host != null) {
            baseDir = host.getWidgetFilesDir();
            designWidth = host.getWidgetSizePx().x;
            designHeight = host.getWidgetSizePx().y;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NestedScrollView scrollView = new NestedScrollView(inflater.getContext());
        contentView = new LinearLayout(inflater.getContext());
        contentView.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Rows are added in array order, top to bottom, with the column as their parent.
        if (fragments != null) {
            for (BaseFragmentFacade fragment : fragments) {
                contentView.addView(fragment.onCreateView(inflater, contentView));
            }
        }
        return scrollView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        WidgetStyle style = viewModel.style.getValue();
        // With no style yet, onInit is skipped.
        if (fragments != null && style != null) {
            for (BaseFragmentFacade fragment : fragments) {
                fragment.onInit(style);
            }
        }
        // Every row follows the style from now on (and gets the current one at once).
        viewModel.style.observe(getViewLifecycleOwner(), new StyleChangeObserver(this));
    }

    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    /** Starts an activity whose result goes to the listener. */
    public void startActivityForResult(Intent intent, ResultListener listener) {
        // Codes start at 1 and rise by one per launch. A fragment's request code must fit in 16
        // bits, so this holds for up to 65535 launches of one page.
        int requestCode = nextRequestCode++;
        resultListeners.put(requestCode, listener);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Same as startActivityForResult(intent, listener).
     */
    public void launchForResult(Intent intent, ResultListener listener) {
        startActivityForResult(intent, listener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An unknown code, e.g. one from before the page was recreated, is ignored.
        ResultListener listener = resultListeners.get(requestCode);
        if (listener != null) {
            // Removed first, so each listener runs only once.
            resultListeners.remove(requestCode);
            listener.onResult(resultCode, data);
        }
    }
}
