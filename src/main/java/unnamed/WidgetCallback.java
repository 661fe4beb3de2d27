package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.RequiresApi;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.purchase.PurchaseActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.jalnezo.comm.widget.global.app.bean.BaseResp;
import com.jalnezo.comm.widget.global.app.bean.PayOrderResp;
import com.jalnezo.comm.widget.global.feature.CommBgPictureFeature;
import com.jalnezo.comm.widget.global.feature.CommHeadPictureFeature;
import com.jalnezo.comm.widget.sdk.db.WidgetDatabase;
import com.dalsatec.core.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;

import okhttp3.Response;

/**
 * Multi-purpose callback: kind picks the behavior and target holds a different object per use
 * (activity, feature, preference name, list head or insets holder), so each method casts target to
 * the type it expects.
 */
@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
final public class WidgetCallback implements ThrowingFunction, InsetsListener2, OnResultCallbackListener<LocalMedia>, ResourceStore {

    public final int kind;
    public Object target;
    public WidgetCallback() {
        this.kind = 5;
    }

    /**
     * The caller must pass a target whose type matches the methods that will be called for this
     * kind.
     */
    public WidgetCallback(Object object, int kind) {
        this.kind = kind;
        this.target = object;
    }

    /**
     * Keeps the root view's overlay as target, with kind 0.
     */
    public WidgetCallback(ViewGroup rootView) {
        this.kind = 0;
        this.target = rootView.getOverlay();
    }

    private final void noOp() {}

    private final void idle() {}

    @Override
    public final Object apply(Object obj) throws Throwable {
        // Expects target to be a PurchaseActivity; any other target fails with ClassCastException
        // on the error path.
        ApiResult apiResult = (ApiResult) obj;
        Response response = apiResult.raw;
        Object value = apiResult.value;
        // A non-200 status or a missing body both count as a service failure.
        if (response.code() != 200 || value == null) {
            throw new RuntimeException(((PurchaseActivity) this.target)
                    .getString(R.string.api_service_fail));
        }
        BaseResp resp = (PayOrderResp) value;
        // A body with a nonzero business code is also a failure, reported with the server's own
        // message.
        if (resp.getCode() != 0) {
            throw new RuntimeException(resp.getMsg());
        }
        return resp;
    }

    @Override
    public final boolean getBoolean(String str, boolean z) {
        // Values are stored as strings, so the default goes through the same text form and is
        // parsed back.
        return Boolean.parseBoolean(getString(str, String.valueOf(z)));
    }

    @Override
    public final int getInt(String str, int i) {
        // Throws NumberFormatException if the stored text is not a valid int.
        return Integer.parseInt(getString(str, String.valueOf(i)));
    }

    @Override
    public final long getLong(String str, long j) {
        return Long.parseLong(getString(str, String.valueOf(j)));
    }

    @Override
    public final String getString(String str, String str2) {
        // target is the preference name that scopes the keys, so one instance reads one namespace.
        PreferenceEntry preferenceEntry = WidgetDatabase.INSTANCE.preferenceDao().query((String) this.target, (String) str);
        if (preferenceEntry == null) {
            return str2;
        }
        String str3 = preferenceEntry.value;
        // A missing row and a row with a null value both fall back to the default.
        return str3 == null ? str2 : str3;
    }

    @Override
    public final void onCancel() {
        // Cancelling does nothing for any kind.
        switch (this.kind) {
            default:
                return;
        }
    }

    @Override
    public void onResult(ArrayList<LocalMedia> arrayList) {
        switch (this.kind) {
            // Kind 3 is the background picture; every other kind is treated as the head picture.
            case 3:
                // Only the first selected item is used, taken from its compressed path.
                if (arrayList.isEmpty()) {
                    ToastUtils.show(R.string.handle_img_fail);
                    return;
                } else {
                    ((CommBgPictureFeature) this.target).switchPicture(new File(arrayList.get(0).getCompressPath()));
                    return;
                }
            default:
                if (arrayList.isEmpty()) {
                    ToastUtils.show(R.string.handle_img_fail);
                    return;
                } else {
                    CommHeadPictureFeature feature = (CommHeadPictureFeature) this.target;
                    File file = new File(arrayList.get(0).getCompressPath());
                    LogUtils.d("head=" + file.getAbsolutePath());
                    feature.setHeadPicture(file);
                    return;
                }
        }
    }

    /**
     * The value comes before the key here, unlike putString.
     */
    @Override
    public final void putLong(long j, String str) {
        putString(str, String.valueOf(j));
    }

    @Override
    public final void putString(String str, String str2) {
        // Writes a fresh entry under the preference name held in target.
        PreferenceEntry preferenceEntry = new PreferenceEntry();
        preferenceEntry.name = (String) this.target;
        preferenceEntry.key = str;
        preferenceEntry.value = str2;
        WidgetDatabase.INSTANCE.preferenceDao().insert(preferenceEntry);
    }

    @Override
    public final void putBoolean(String str, boolean z) {
        putString(str, String.valueOf(z));
    }

    @Override
    public final void putInt(int i, String str) {
        putString(str, String.valueOf(i));
    }

    /**
     * Here target is the list head; pop returns null on an empty list.
     */
    public synchronized ListNode pop() {
        ListNode listRoot =  (ListNode) target;
        if (listRoot == null) return null;
        this.target = ((ListNode) target).next;
        return listRoot;
    }

    public synchronized void removeAll(int kind) {
        ListNode listRoot = (ListNode) target;
        // Matching nodes at the head are removed first, because removing them moves target itself.
        while (listRoot != null && listRoot.kind == kind) {
            this.target = ((ListNode) target).next;
            listRoot.recycle();
            listRoot = (ListNode) target;
        }
        // From the first kept node, a trailing pointer unlinks matches in the middle and at the
        // tail.
        if (listRoot != null) {
            ListNode pre = listRoot;
            listRoot = listRoot.next;
            while (listRoot != null) {
                ListNode next = listRoot.next;
                if (listRoot.kind == kind) {
                    pre.next = next;
                    listRoot.recycle();
                    listRoot = next;
                } else {
                    pre = listRoot;
                    listRoot = next;
                }
            }
        }
    }


    @Override
    public InsetsWrapper applyWindowInsets(View view, InsetsWrapper after) {
        // Here target is an InsetsHolder.
        final boolean drawStatusGuard;

        final int previousTopInset = after.getSystemWindowInsetTop();

        final InsetsHolder holder = (InsetsHolder) this.target;

        final Context context = holder.context;

        int outTopInset = after.getSystemWindowInsetTop();

        if (holder.topView != null
                && holder.topView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            final ViewGroup.MarginLayoutParams lp =
                    (ViewGroup.MarginLayoutParams) holder.
                            topView.getLayoutParams();

            boolean updateMarginLp = true;

            // Margins only follow the insets while the top view is shown; a hidden view gets a
            // zero top margin.
            if (holder.topView.isShown()) {
                if (holder.insetsRect == null) {
                    holder.insetsRect = new Rect();
                    holder.outRect = new Rect();
                }

                final Rect insets = holder.insetsRect;
                final Rect outRect = holder.outRect;
                insets.set(after.getSystemWindowInsetLeft(), after.getSystemWindowInsetTop(),
                        after.getSystemWindowInsetRight(), after.getSystemWindowInsetBottom());

                // If the reflected call is unavailable or fails, the raw system insets are used
                // unchanged.
                if (ComputeInsetsMethod.method != null) {
                    try {
                        ComputeInsetsMethod.method.invoke(holder.parent, insets, outRect);
                    } catch (Exception e) {
                        Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e);
                    }
                }
                final int newMarginTop = insets.top;
                final int newMarginLeft = insets.left;
                final int newMarginRight = insets.right;

                final InsetsWrapper rootInsets = ViewCompatUtil.InsetsDispatcher.getRootInsets(holder.parent);

                final int desiredLeftMargin = rootInsets == null ? 0 : rootInsets.getSystemWindowInsetLeft();
                final int desiredRightMargin = rootInsets == null ? 0 : rootInsets.getSystemWindowInsetRight();

                // Layout params are reapplied only when a margin changed, which avoids needless
                // layout requests.
                updateMarginLp = lp.topMargin != newMarginTop
                        || lp.leftMargin != newMarginLeft
                        || lp.rightMargin != newMarginRight;
                if (updateMarginLp) {
                    lp.topMargin = newMarginTop;
                    lp.leftMargin = newMarginLeft;
                    lp.rightMargin = newMarginRight;
                }

                // The guard is created lazily the first time there is a top margin, with its
                // height equal to that margin. It is appended last in the parent, so it draws over
                // earlier children.
                if (newMarginTop > 0 && holder.statusGuard == null) {
                    holder.statusGuard = new View(context);
                    holder.statusGuard.setVisibility(View.GONE);
                    FrameLayout.LayoutParams lp2 =
                            new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                                    lp.topMargin, Gravity.TOP | Gravity.LEFT);
                    lp2.leftMargin = desiredLeftMargin;
                    lp2.rightMargin = desiredRightMargin;
                    holder.parent.addView(holder.statusGuard, -1, lp2);
                } else if (holder.statusGuard != null) {
                    // Update the existing status bar view
                    final ViewGroup.MarginLayoutParams lp2 = (ViewGroup.MarginLayoutParams)
                            holder.statusGuard.getLayoutParams();
                    // An existing guard follows the top margin even when the margin drops back to
                    // zero.
                    boolean updateLp2 = lp2.height != lp.topMargin
                            || lp2.leftMargin != desiredLeftMargin
                            || lp2.rightMargin != desiredRightMargin;
                    if (updateLp2) {
                        lp2.height = lp.topMargin;
                        lp2.leftMargin = desiredLeftMargin;
                        lp2.rightMargin = desiredRightMargin;
                        holder.statusGuard.setLayoutParams(lp2);
                    }
                }

                drawStatusGuard = holder.statusGuard != null;

                // The colour is set only when the guard is about to become visible, matching a
                // light or dark status bar.
                if (drawStatusGuard && holder.statusGuard
                        .getVisibility() != View.VISIBLE) {
                    // There is now a status bar view and it's not currently visible
                    holder.statusGuard.setBackgroundColor((holder.statusGuard.getWindowSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0
                                    ? ColorCompat.Colors.getColor(context,  R.color.abc_decor_view_status_guard_light)
                                    : ColorCompat.Colors.getColor(context,  R.color.abc_decor_view_status_guard));
                }

                // Unless keepTopInset is set, a drawn guard consumes the top inset, so children
                // see 0 at the top.
                if (!holder.keepTopInset && drawStatusGuard) {
                    outTopInset = 0;
                }
            } else if (lp.topMargin != 0) {
                // If the top view isn't being shown, reset the top margin
                lp.topMargin = 0;
                drawStatusGuard = false;
            } else {
                updateMarginLp = false;
                drawStatusGuard = false;
            }

            if (updateMarginLp) {
                holder.topView.setLayoutParams(lp);
            }
        } else {
            drawStatusGuard = false;
        }

        if (holder.statusGuard != null) {
            holder.statusGuard.setVisibility(drawStatusGuard ? View.VISIBLE : View.GONE);
        }

        final int newTopInset = outTopInset;

        // The insets are rebuilt only when the top value changed.
        if (previousTopInset != newTopInset) {
            after = after.replaceSystemWindowInsets(after.getSystemWindowInsetLeft(),
                    newTopInset, after.getSystemWindowInsetRight(),
                    after.getSystemWindowInsetBottom());
        }

        return ViewCompatUtil.dispatchWindowInsets(view, after);
    }

    /**
     * Walks to the tail on each append. Any nodes already chained after the given node are kept.
     */
    public synchronized void append(ListNode node) {
        ListNode listRoot = (ListNode) this.target;
        if (listRoot == null) {
            this.target = node;
            return;
        }
        while (listRoot.next != null) {
            listRoot = listRoot.next;
        }
        listRoot.next = node;
    }
}
