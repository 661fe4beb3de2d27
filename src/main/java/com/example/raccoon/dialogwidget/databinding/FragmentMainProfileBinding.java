/*
 * Gives callers typed, non-null references to the root RelativeLayout of the fragment_main_profile
 * layout and to 53 views inside it, so they do not have to call findViewById themselves. Both
 * inflate overloads inflate that layout resource and then pass the result to bind, and a caller
 * that already holds an inflated view can call bind directly. bind looks up each required id in a
 * fixed alphabetical order and builds the binding only when all of them resolve; otherwise it
 * throws and names the first missing id. An instance has no state beyond these final references,
 * and the views themselves still belong to their view hierarchy.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;
import com.google.android.material.card.MaterialCardView;

import nl.dionsegijn.konfetti.xml.KonfettiView;

/**
 * Implements ViewBinding, so code that only knows the interface can still reach the root through
 * getRoot. The class is final and its constructor private, which means bind is the only path that
 * creates an instance.
 */
public final class FragmentMainProfileBinding implements ViewBinding {
    /**
     * Root view that bind received, narrowed to RelativeLayout. getRoot returns it, and every
     * public field below refers to a view found inside it.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Found under R.id.about_layout. Because the field is declared as FrameLayout, bind throws
     * ClassCastException when the view at that id is not a FrameLayout or a subclass of it.
     */
    @NonNull
    public final FrameLayout aboutLayout;

    /**
     * Holds the view with id bg_1_img. The digit in the id carries over into the camel-case field
     * name, the same mapping that turns tv_3 and tv_4 into tv3 and tv4.
     */
    @NonNull
    public final ImageView bg1Img;

    /**
     * LinearLayout that bind looks up third. Like every field here it is public and final: callers
     * may change the view's state but cannot replace the reference.
     */
    @NonNull
    public final LinearLayout bgRunLayout;

    /**
     * Declared as RelativeLayout, the same class as the root, but it is a separate descendant
     * found by id boot_layout and not the root itself.
     */
    @NonNull
    public final RelativeLayout bootLayout;

    /**
     * Container found under check_update_layout. bind checks it right after boot_layout, so if
     * both ids are absent the exception names boot_layout, the first failure in the chain.
     */
    @NonNull
    public final LinearLayout checkUpdateLayout;

    /**
     * TextView found under click_login_tv. Any TextView subclass placed at that id, Button for
     * example, also satisfies the assignment.
     */
    @NonNull
    public final TextView clickLoginTv;

    /**
     * Found under debug_log_layout. If it is missing, bind throws before the constructor runs, so
     * callers never see a binding in which this field is null.
     */
    @NonNull
    public final LinearLayout debugLogLayout;

    /**
     * Declared only as View, so any view class placed at empty_layout is accepted, and callers get
     * only the base View API unless they cast it.
     */
    @NonNull
    public final View emptyLayout;

    /**
     * TextView found under expiry_time_tail_tv. bind looks it up before expiry_time_tv because the
     * lookups follow the ids alphabetically, and "tail" sorts ahead of "tv".
     */
    @NonNull
    public final TextView expiryTimeTailTv;

    /**
     * Second of the two expiry_time TextViews. The two are independent lookups and neither refers
     * to the other.
     */
    @NonNull
    public final TextView expiryTimeTv;

    /**
     * First of four LinearLayout fields whose ids start with feedback_. bind checks them one after
     * another in the order email, qq_group, qq, xhs.
     */
    @NonNull
    public final LinearLayout feedbackEmailLayout;

    @NonNull
    public final LinearLayout feedbackQqGroupLayout;

    @NonNull
    public final LinearLayout feedbackQqLayout;

    /**
     * Last of the feedback_ group. Its id must resolve to a LinearLayout or a subclass, like the
     * three fields above it.
     */
    @NonNull
    public final LinearLayout feedbackXhsLayout;

    /**
     * LinearLayout found under force_refresh_layout. Its id sorts before the forever_ ids, so bind
     * resolves it ahead of that group.
     */
    @NonNull
    public final LinearLayout forceRefreshLayout;

    /**
     * First of three fields whose ids start with forever_boot_: an ImageView, a TextView and their
     * LinearLayout, looked up consecutively in the order close, entry, layout.
     */
    @NonNull
    public final ImageView foreverBootCloseImg;

    @NonNull
    public final TextView foreverBootEntryTv;

    @NonNull
    public final LinearLayout foreverBootLayout;

    /**
     * First of three fields under the forever_vip_ prefix: the insignia ImageView, the FrameLayout
     * and the level-title TextView, resolved in that order.
     */
    @NonNull
    public final ImageView foreverVipInsigniaImg;

    @NonNull
    public final FrameLayout foreverVipLayout;

    @NonNull
    public final TextView foreverVipLevelTitleTv;

    /**
     * The only field declared as Button. bind assigns the lookup straight to this type, so the
     * view at go_to_see_see_btn must be a Button or a subclass of it.
     */
    @NonNull
    public final Button goToSeeSeeBtn;

    /**
     * Typed as MaterialCardView from the Material Components library. The view at head_card_view
     * must be that class or a subclass for bind to succeed.
     */
    @NonNull
    public final MaterialCardView headCardView;

    /**
     * Uses KonfettiView from the nl.dionsegijn.konfetti.xml package. That library has to be on the
     * classpath for this class to load, and the view at konfetti_view must be of that type.
     */
    @NonNull
    public final KonfettiView konfettiView;

    /**
     * LinearLayout found under logged_layout. bind fills it and noLoginLayout independently, so a
     * binding always holds both containers, whichever of them the caller shows.
     */
    @NonNull
    public final LinearLayout loggedLayout;

    /**
     * TextView found under member_benefits_tv. The lookup uses the same generic helper as the
     * others, so the type check happens at the assignment.
     */
    @NonNull
    public final TextView memberBenefitsTv;

    /**
     * FrameLayout found under month_vip_layout. It sits next to the forever_vip_ group in the
     * layout's id set, but bind does not check them together.
     */
    @NonNull
    public final FrameLayout monthVipLayout;

    /**
     * LinearLayout found under no_login_layout. Like every other id, it must exist for the whole
     * binding to be created.
     */
    @NonNull
    public final LinearLayout noLoginLayout;

    /**
     * First of three ImageViews with the platform_ prefix. bind resolves them in the order
     * android, apple, hmos.
     */
    @NonNull
    public final ImageView platformAndroidImg;

    @NonNull
    public final ImageView platformAppleImg;

    @NonNull
    public final ImageView platformHmosImg;

    /**
     * First of four fields under the profile_ prefix: the account LinearLayout, the account
     * TextView, the head ImageView and the name TextView.
     */
    @NonNull
    public final LinearLayout profileAccountLayout;

    @NonNull
    public final TextView profileAccountTv;

    @NonNull
    public final ImageView profileHeadImg;

    @NonNull
    public final TextView profileNameTv;

    /**
     * FrameLayout found under purchase_layout. It is checked after the four profile_ ids and
     * before the quick_entry_ pair.
     */
    @NonNull
    public final FrameLayout purchaseLayout;

    /**
     * One of two RelativeLayouts with the quick_entry_ prefix. Their ids have no _layout suffix,
     * and the field names follow the ids unchanged apart from camel case.
     */
    @NonNull
    public final RelativeLayout quickEntryQuestion;

    @NonNull
    public final RelativeLayout quickEntryStudy;

    /**
     * First of three fields under the remote_item_ prefix: the LinearLayout, then the subtitle and
     * the title TextViews.
     */
    @NonNull
    public final LinearLayout remoteItemLayout;

    @NonNull
    public final TextView remoteItemSubTitleTv;

    @NonNull
    public final TextView remoteItemTitleTv;

    /**
     * Declared as TextView, so without a cast callers can use only TextView members on the view at
     * renewal_btn, whatever its exact class.
     */
    @NonNull
    public final TextView renewalBtn;

    /**
     * FrameLayout found under setting_layout. It is checked right before share_app_layout.
     */
    @NonNull
    public final FrameLayout settingLayout;

    @NonNull
    public final FrameLayout shareAppLayout;

    /**
     * First of three LinearLayout or FrameLayout fields under the top_ prefix: the bar is a
     * FrameLayout, while bg and layout are LinearLayouts.
     */
    @NonNull
    public final FrameLayout topBarLayout;

    @NonNull
    public final LinearLayout topBgLayout;

    @NonNull
    public final LinearLayout topLayout;

    /**
     * TextViews at tv_3 and tv_4. The names carry no other meaning in this class, and both are
     * required like every other id.
     */
    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv4;

    /**
     * FrameLayout found under update_log_layout. It is one of the last four lookups in bind.
     */
    @NonNull
    public final FrameLayout updateLogLayout;

    /**
     * TextView found under version_info_tv. It is resolved just before vip_card_layout.
     */
    @NonNull
    public final TextView versionInfoTv;

    /**
     * FrameLayout found under vip_card_layout. It is the second-to-last id that bind checks.
     */
    @NonNull
    public final FrameLayout vipCardLayout;

    /**
     * Last id that bind checks. It is found only after all 52 earlier lookups have succeeded, so a
     * missing wx_mp_layout is reported only when everything else is present.
     */
    @NonNull
    public final LinearLayout wxMpLayout;

    /**
     * The private constructor only stores what bind passes in, with no checks of its own. The
     * non-null guarantees on the fields therefore rest on bind's null tests. The argument order
     * must match the field order used at bind's call site.
     */
    private FragmentMainProfileBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout aboutLayout, @NonNull ImageView bg1Img,
            @NonNull LinearLayout bgRunLayout, @NonNull RelativeLayout bootLayout,
            @NonNull LinearLayout checkUpdateLayout, @NonNull TextView clickLoginTv,
            @NonNull LinearLayout debugLogLayout, @NonNull View emptyLayout,
            @NonNull TextView expiryTimeTailTv, @NonNull TextView expiryTimeTv,
            @NonNull LinearLayout feedbackEmailLayout, @NonNull LinearLayout feedbackQqGroupLayout,
            @NonNull LinearLayout feedbackQqLayout, @NonNull LinearLayout feedbackXhsLayout,
            @NonNull LinearLayout forceRefreshLayout, @NonNull ImageView foreverBootCloseImg,
            @NonNull TextView foreverBootEntryTv, @NonNull LinearLayout foreverBootLayout,
            @NonNull ImageView foreverVipInsigniaImg, @NonNull FrameLayout foreverVipLayout,
            @NonNull TextView foreverVipLevelTitleTv, @NonNull Button goToSeeSeeBtn,
            @NonNull MaterialCardView headCardView, @NonNull KonfettiView konfettiView,
            @NonNull LinearLayout loggedLayout, @NonNull TextView memberBenefitsTv,
            @NonNull FrameLayout monthVipLayout, @NonNull LinearLayout noLoginLayout,
            @NonNull ImageView platformAndroidImg, @NonNull ImageView platformAppleImg,
            @NonNull ImageView platformHmosImg, @NonNull LinearLayout profileAccountLayout,
            @NonNull TextView profileAccountTv, @NonNull ImageView profileHeadImg,
            @NonNull TextView profileNameTv, @NonNull FrameLayout purchaseLayout,
            @NonNull RelativeLayout quickEntryQuestion, @NonNull RelativeLayout quickEntryStudy,
            @NonNull LinearLayout remoteItemLayout, @NonNull TextView remoteItemSubTitleTv,
            @NonNull TextView remoteItemTitleTv, @NonNull TextView renewalBtn,
            @NonNull FrameLayout settingLayout, @NonNull FrameLayout shareAppLayout,
            @NonNull FrameLayout topBarLayout, @NonNull LinearLayout topBgLayout,
            @NonNull LinearLayout topLayout, @NonNull TextView tv3, @NonNull TextView tv4,
            @NonNull FrameLayout updateLogLayout, @NonNull TextView versionInfoTv,
            @NonNull FrameLayout vipCardLayout, @NonNull LinearLayout wxMpLayout) {
        // Plain reference assignment. The binding and the view hierarchy share these view objects,
        // and nothing here copies or detaches them.
        this.rootView = rootView;
        this.aboutLayout = aboutLayout;
        this.bg1Img = bg1Img;
        this.bgRunLayout = bgRunLayout;
        this.bootLayout = bootLayout;
        this.checkUpdateLayout = checkUpdateLayout;
        this.clickLoginTv = clickLoginTv;
        this.debugLogLayout = debugLogLayout;
        this.emptyLayout = emptyLayout;
        this.expiryTimeTailTv = expiryTimeTailTv;
        this.expiryTimeTv = expiryTimeTv;
        this.feedbackEmailLayout = feedbackEmailLayout;
        this.feedbackQqGroupLayout = feedbackQqGroupLayout;
        this.feedbackQqLayout = feedbackQqLayout;
        this.feedbackXhsLayout = feedbackXhsLayout;
        this.forceRefreshLayout = forceRefreshLayout;
        this.foreverBootCloseImg = foreverBootCloseImg;
        this.foreverBootEntryTv = foreverBootEntryTv;
        this.foreverBootLayout = foreverBootLayout;
        this.foreverVipInsigniaImg = foreverVipInsigniaImg;
        this.foreverVipLayout = foreverVipLayout;
        this.foreverVipLevelTitleTv = foreverVipLevelTitleTv;
        this.goToSeeSeeBtn = goToSeeSeeBtn;
        this.headCardView = headCardView;
        this.konfettiView = konfettiView;
        this.loggedLayout = loggedLayout;
        this.memberBenefitsTv = memberBenefitsTv;
        this.monthVipLayout = monthVipLayout;
        this.noLoginLayout = noLoginLayout;
        this.platformAndroidImg = platformAndroidImg;
        this.platformAppleImg = platformAppleImg;
        this.platformHmosImg = platformHmosImg;
        this.profileAccountLayout = profileAccountLayout;
        this.profileAccountTv = profileAccountTv;
        this.profileHeadImg = profileHeadImg;
        this.profileNameTv = profileNameTv;
        this.purchaseLayout = purchaseLayout;
        this.quickEntryQuestion = quickEntryQuestion;
        this.quickEntryStudy = quickEntryStudy;
        this.remoteItemLayout = remoteItemLayout;
        this.remoteItemSubTitleTv = remoteItemSubTitleTv;
        this.remoteItemTitleTv = remoteItemTitleTv;
        this.renewalBtn = renewalBtn;
        this.settingLayout = settingLayout;
        this.shareAppLayout = shareAppLayout;
        this.topBarLayout = topBarLayout;
        this.topBgLayout = topBgLayout;
        this.topLayout = topLayout;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.updateLogLayout = updateLogLayout;
        this.versionInfoTv = versionInfoTv;
        this.vipCardLayout = vipCardLayout;
        this.wxMpLayout = wxMpLayout;
    }

    /**
     * Returns the exact view object that was passed to bind, typed as RelativeLayout rather than
     * View, so callers can use it without casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload that passes a null parent and false for attach. The inflated root then
     * has no parent, and its layout_ attributes are not turned into LayoutParams until some
     * container adds it.
     */
    @NonNull
    public static FragmentMainProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the three-argument overload, so both inflate paths end in the same bind
        // call.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and optionally adds it to parent. When attachToParent is true, parent
     * must be non-null, because addView is called on it directly.
     */
    @NonNull
    public static FragmentMainProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when the caller wants attachment, because
        // LayoutInflater returns the parent rather than the inflated view when it attaches. bind
        // needs the inflated root. Passing parent still lets the inflater build LayoutParams
        // suited to that container.
        View root = inflater.inflate(R.layout.fragment_main_profile, parent, false);
        // Attachment happens by hand after inflation, so the variable root keeps pointing at the
        // layout's own root view either way.
        if (attachToParent) {
            // addView uses the LayoutParams the inflater generated from parent, so the result
            // matches inflating with attachToRoot set to true.
            parent.addView(root);
        }
        // bind validates every required id and throws if one is missing. An inflate call that
        // returns has therefore fully populated the binding.
        return bind(root);
    }

    /**
     * Builds a binding over an existing view tree by resolving 53 ids in nested if blocks, one per
     * id. Each null result leaves the chain and falls through to the throw at the end. rootView
     * must also be a RelativeLayout: that cast happens only after every child is found, so a wrong
     * root class shows up as ClassCastException and not as a missing id.
     */
    @NonNull
    public static FragmentMainProfileBinding bind(@NonNull View rootView) {
        // Holds the id currently being resolved. It is updated before each lookup, so when the
        // chain stops, it names exactly the view that was not found.
        int id;
        // Labelled block that scopes all the lookups. Nothing breaks out of it by label; control
        // leaves it either through the return in the innermost block or by falling off the end
        // after a failed check.
        missingId: {
            // The id is set before the lookup so that, if this first lookup fails, the message
            // names about_layout.
            id = R.id.about_layout;
            // ViewBindings.findChildViewById searches the views inside rootView and returns null
            // when the id is absent. Its generic return type means the assignment to a typed local
            // fails with ClassCastException if the view found has an unrelated class.
            FrameLayout aboutLayout = ViewBindings.findChildViewById(rootView, R.id.about_layout);
            // Each nested if continues only on a hit. For example, if about_layout and bg_1_img
            // exist but bg_run_layout does not, id holds R.id.bg_run_layout when control reaches
            // the throw.
            if (aboutLayout != null) {
                id = R.id.bg_1_img;
                ImageView bg1Img = ViewBindings.findChildViewById(rootView, R.id.bg_1_img);
                if (bg1Img != null) {
                    id = R.id.bg_run_layout;
                    LinearLayout bgRunLayout = ViewBindings.findChildViewById(rootView, R.id.bg_run_layout);
                    if (bgRunLayout != null) {
                        id = R.id.boot_layout;
                        RelativeLayout bootLayout = ViewBindings.findChildViewById(rootView, R.id.boot_layout);
                        if (bootLayout != null) {
                            id = R.id.check_update_layout;
                            LinearLayout checkUpdateLayout = ViewBindings.findChildViewById(rootView, R.id.check_update_layout);
                            if (checkUpdateLayout != null) {
                                id = R.id.click_login_tv;
                                TextView clickLoginTv = ViewBindings.findChildViewById(rootView, R.id.click_login_tv);
                                if (clickLoginTv != null) {
                                    id = R.id.debug_log_layout;
                                    LinearLayout debugLogLayout = ViewBindings.findChildViewById(rootView, R.id.debug_log_layout);
                                    if (debugLogLayout != null) {
                                        id = R.id.empty_layout;
                                        // The local is plain View, matching the field, so this
                                        // lookup cannot fail on class, only on absence.
                                        View emptyLayout = ViewBindings.findChildViewById(rootView, R.id.empty_layout);
                                        if (emptyLayout != null) {
                                            id = R.id.expiry_time_tail_tv;
                                            TextView expiryTimeTailTv = ViewBindings.findChildViewById(rootView, R.id.expiry_time_tail_tv);
                                            if (expiryTimeTailTv != null) {
                                                id = R.id.expiry_time_tv;
                                                TextView expiryTimeTv = ViewBindings.findChildViewById(rootView, R.id.expiry_time_tv);
                                                if (expiryTimeTv != null) {
                                                    id = R.id.feedback_email_layout;
                                                    LinearLayout feedbackEmailLayout = ViewBindings.findChildViewById(rootView, R.id.feedback_email_layout);
                                                    if (feedbackEmailLayout != null) {
                                                        id = R.id.feedback_qq_group_layout;
                                                        LinearLayout feedbackQqGroupLayout = ViewBindings.findChildViewById(rootView, R.id.feedback_qq_group_layout);
                                                        if (feedbackQqGroupLayout != null) {
                                                            id = R.id.feedback_qq_layout;
                                                            LinearLayout feedbackQqLayout = ViewBindings.findChildViewById(rootView, R.id.feedback_qq_layout);
                                                            if (feedbackQqLayout != null) {
                                                                id = R.id.feedback_xhs_layout;
                                                                LinearLayout feedbackXhsLayout = ViewBindings.findChildViewById(rootView, R.id.feedback_xhs_layout);
                                                                if (feedbackXhsLayout != null) {
                                                                    id = R.id.force_refresh_layout;
                                                                    LinearLayout forceRefreshLayout = ViewBindings.findChildViewById(rootView, R.id.force_refresh_layout);
                                                                    if (forceRefreshLayout != null) {
                                                                        id = R.id.forever_boot_close_img;
                                                                        ImageView foreverBootCloseImg = ViewBindings.findChildViewById(rootView, R.id.forever_boot_close_img);
                                                                        if (foreverBootCloseImg != null) {
                                                                            id = R.id.forever_boot_entry_tv;
                                                                            TextView foreverBootEntryTv = ViewBindings.findChildViewById(rootView, R.id.forever_boot_entry_tv);
                                                                            if (foreverBootEntryTv != null) {
                                                                                id = R.id.forever_boot_layout;
                                                                                LinearLayout foreverBootLayout = ViewBindings.findChildViewById(rootView, R.id.forever_boot_layout);
                                                                                if (foreverBootLayout != null) {
                                                                                    id = R.id.forever_vip_insignia_img;
                                                                                    ImageView foreverVipInsigniaImg = ViewBindings.findChildViewById(rootView, R.id.forever_vip_insignia_img);
                                                                                    if (foreverVipInsigniaImg != null) {
                                                                                        id = R.id.forever_vip_layout;
                                                                                        FrameLayout foreverVipLayout = ViewBindings.findChildViewById(rootView, R.id.forever_vip_layout);
                                                                                        if (foreverVipLayout != null) {
                                                                                            id = R.id.forever_vip_level_title_tv;
                                                                                            TextView foreverVipLevelTitleTv = ViewBindings.findChildViewById(rootView, R.id.forever_vip_level_title_tv);
                                                                                            if (foreverVipLevelTitleTv != null) {
                                                                                                id = R.id.go_to_see_see_btn;
                                                                                                // Assigned to Button, so a view of any other class
                                                                                                // at go_to_see_see_btn fails here with
                                                                                                // ClassCastException before the null check runs.
                                                                                                Button goToSeeSeeBtn = ViewBindings.findChildViewById(rootView, R.id.go_to_see_see_btn);
                                                                                                if (goToSeeSeeBtn != null) {
                                                                                                    id = R.id.head_card_view;
                                                                                                    // Needs the Material Components MaterialCardView
                                                                                                    // class; the lookup itself works like every other
                                                                                                    // step.
                                                                                                    MaterialCardView headCardView = ViewBindings.findChildViewById(rootView, R.id.head_card_view);
                                                                                                    if (headCardView != null) {
                                                                                                        id = R.id.konfetti_view;
                                                                                                        // Resolves the KonfettiView. Its type check happens
                                                                                                        // at this assignment, like every other step.
                                                                                                        KonfettiView konfettiView = ViewBindings.findChildViewById(rootView, R.id.konfetti_view);
                                                                                                        if (konfettiView != null) {
                                                                                                            id = R.id.logged_layout;
                                                                                                            LinearLayout loggedLayout = ViewBindings.findChildViewById(rootView, R.id.logged_layout);
                                                                                                            if (loggedLayout != null) {
                                                                                                                id = R.id.member_benefits_tv;
                                                                                                                TextView memberBenefitsTv = ViewBindings.findChildViewById(rootView, R.id.member_benefits_tv);
                                                                                                                if (memberBenefitsTv != null) {
                                                                                                                    id = R.id.month_vip_layout;
                                                                                                                    FrameLayout monthVipLayout = ViewBindings.findChildViewById(rootView, R.id.month_vip_layout);
                                                                                                                    if (monthVipLayout != null) {
                                                                                                                        id = R.id.no_login_layout;
                                                                                                                        LinearLayout noLoginLayout = ViewBindings.findChildViewById(rootView, R.id.no_login_layout);
                                                                                                                        if (noLoginLayout != null) {
                                                                                                                            id = R.id.platform_android_img;
                                                                                                                            ImageView platformAndroidImg = ViewBindings.findChildViewById(rootView, R.id.platform_android_img);
                                                                                                                            if (platformAndroidImg != null) {
                                                                                                                                id = R.id.platform_apple_img;
                                                                                                                                ImageView platformAppleImg = ViewBindings.findChildViewById(rootView, R.id.platform_apple_img);
                                                                                                                                if (platformAppleImg != null) {
                                                                                                                                    id = R.id.platform_hmos_img;
                                                                                                                                    ImageView platformHmosImg = ViewBindings.findChildViewById(rootView, R.id.platform_hmos_img);
                                                                                                                                    if (platformHmosImg != null) {
                                                                                                                                        id = R.id.profile_account_layout;
                                                                                                                                        LinearLayout profileAccountLayout = ViewBindings.findChildViewById(rootView, R.id.profile_account_layout);
                                                                                                                                        if (profileAccountLayout != null) {
                                                                                                                                            id = R.id.profile_account_tv;
                                                                                                                                            TextView profileAccountTv = ViewBindings.findChildViewById(rootView, R.id.profile_account_tv);
                                                                                                                                            if (profileAccountTv != null) {
                                                                                                                                                id = R.id.profile_head_img;
                                                                                                                                                ImageView profileHeadImg = ViewBindings.findChildViewById(rootView, R.id.profile_head_img);
                                                                                                                                                if (profileHeadImg != null) {
                                                                                                                                                    id = R.id.profile_name_tv;
                                                                                                                                                    TextView profileNameTv = ViewBindings.findChildViewById(rootView, R.id.profile_name_tv);
                                                                                                                                                    if (profileNameTv != null) {
                                                                                                                                                        id = R.id.purchase_layout;
                                                                                                                                                        FrameLayout purchaseLayout = ViewBindings.findChildViewById(rootView, R.id.purchase_layout);
                                                                                                                                                        if (purchaseLayout != null) {
                                                                                                                                                            id = R.id.quick_entry_question;
                                                                                                                                                            RelativeLayout quickEntryQuestion = ViewBindings.findChildViewById(rootView, R.id.quick_entry_question);
                                                                                                                                                            if (quickEntryQuestion != null) {
                                                                                                                                                                id = R.id.quick_entry_study;
                                                                                                                                                                RelativeLayout quickEntryStudy = ViewBindings.findChildViewById(rootView, R.id.quick_entry_study);
                                                                                                                                                                if (quickEntryStudy != null) {
                                                                                                                                                                    id = R.id.remote_item_layout;
                                                                                                                                                                    LinearLayout remoteItemLayout = ViewBindings.findChildViewById(rootView, R.id.remote_item_layout);
                                                                                                                                                                    if (remoteItemLayout != null) {
                                                                                                                                                                        id = R.id.remote_item_sub_title_tv;
                                                                                                                                                                        TextView remoteItemSubTitleTv = ViewBindings.findChildViewById(rootView, R.id.remote_item_sub_title_tv);
                                                                                                                                                                        if (remoteItemSubTitleTv != null) {
                                                                                                                                                                            id = R.id.remote_item_title_tv;
                                                                                                                                                                            TextView remoteItemTitleTv = ViewBindings.findChildViewById(rootView, R.id.remote_item_title_tv);
                                                                                                                                                                            if (remoteItemTitleTv != null) {
                                                                                                                                                                                id = R.id.renewal_btn;
                                                                                                                                                                                // Assigned to TextView, matching the field's
                                                                                                                                                                                // declared type.
                                                                                                                                                                                TextView renewalBtn = ViewBindings.findChildViewById(rootView, R.id.renewal_btn);
                                                                                                                                                                                if (renewalBtn != null) {
                                                                                                                                                                                    id = R.id.setting_layout;
                                                                                                                                                                                    FrameLayout settingLayout = ViewBindings.findChildViewById(rootView, R.id.setting_layout);
                                                                                                                                                                                    if (settingLayout != null) {
                                                                                                                                                                                        id = R.id.share_app_layout;
                                                                                                                                                                                        FrameLayout shareAppLayout = ViewBindings.findChildViewById(rootView, R.id.share_app_layout);
                                                                                                                                                                                        if (shareAppLayout != null) {
                                                                                                                                                                                            id = R.id.top_bar_layout;
                                                                                                                                                                                            FrameLayout topBarLayout = ViewBindings.findChildViewById(rootView, R.id.top_bar_layout);
                                                                                                                                                                                            if (topBarLayout != null) {
                                                                                                                                                                                                id = R.id.top_bg_layout;
                                                                                                                                                                                                LinearLayout topBgLayout = ViewBindings.findChildViewById(rootView, R.id.top_bg_layout);
                                                                                                                                                                                                if (topBgLayout != null) {
                                                                                                                                                                                                    id = R.id.top_layout;
                                                                                                                                                                                                    LinearLayout topLayout = ViewBindings.findChildViewById(rootView, R.id.top_layout);
                                                                                                                                                                                                    if (topLayout != null) {
                                                                                                                                                                                                        id = R.id.tv_3;
                                                                                                                                                                                                        // Lookups continue with tv_3 and tv_4, which come
                                                                                                                                                                                                        // after top_layout alphabetically.
                                                                                                                                                                                                        TextView tv3 = ViewBindings.findChildViewById(rootView, R.id.tv_3);
                                                                                                                                                                                                        if (tv3 != null) {
                                                                                                                                                                                                            id = R.id.tv_4;
                                                                                                                                                                                                            TextView tv4 = ViewBindings.findChildViewById(rootView, R.id.tv_4);
                                                                                                                                                                                                            if (tv4 != null) {
                                                                                                                                                                                                                id = R.id.update_log_layout;
                                                                                                                                                                                                                FrameLayout updateLogLayout = ViewBindings.findChildViewById(rootView, R.id.update_log_layout);
                                                                                                                                                                                                                if (updateLogLayout != null) {
                                                                                                                                                                                                                    id = R.id.version_info_tv;
                                                                                                                                                                                                                    TextView versionInfoTv = ViewBindings.findChildViewById(rootView, R.id.version_info_tv);
                                                                                                                                                                                                                    if (versionInfoTv != null) {
                                                                                                                                                                                                                        id = R.id.vip_card_layout;
                                                                                                                                                                                                                        FrameLayout vipCardLayout = ViewBindings.findChildViewById(rootView, R.id.vip_card_layout);
                                                                                                                                                                                                                        if (vipCardLayout != null) {
                                                                                                                                                                                                                            // Final lookup. If it succeeds, every one of the 53
                                                                                                                                                                                                                            // locals is non-null and the constructor call below
                                                                                                                                                                                                                            // runs.
                                                                                                                                                                                                                            id = R.id.wx_mp_layout;
                                                                                                                                                                                                                            LinearLayout wxMpLayout = ViewBindings.findChildViewById(rootView, R.id.wx_mp_layout);
                                                                                                                                                                                                                            if (wxMpLayout != null) {
                                                                                                                                                                                                                                // Narrows rootView to RelativeLayout and passes the
                                                                                                                                                                                                                                // locals in the order the constructor declares them.
                                                                                                                                                                                                                                // Swapping two arguments of the same type would
                                                                                                                                                                                                                                // still compile but would attach views to the wrong
                                                                                                                                                                                                                                // fields.
                                                                                                                                                                                                                                return new FragmentMainProfileBinding((RelativeLayout) rootView, aboutLayout,
                                                                                                                                                                                                                                        bg1Img, bgRunLayout, bootLayout, checkUpdateLayout, clickLoginTv,
                                                                                                                                                                                                                                        debugLogLayout, emptyLayout, expiryTimeTailTv, expiryTimeTv,
                                                                                                                                                                                                                                        feedbackEmailLayout, feedbackQqGroupLayout, feedbackQqLayout,
                                                                                                                                                                                                                                        feedbackXhsLayout, forceRefreshLayout, foreverBootCloseImg,
                                                                                                                                                                                                                                        foreverBootEntryTv, foreverBootLayout, foreverVipInsigniaImg,
                                                                                                                                                                                                                                        foreverVipLayout, foreverVipLevelTitleTv, goToSeeSeeBtn,
                                                                                                                                                                                                                                        headCardView, konfettiView, loggedLayout, memberBenefitsTv,
                                                                                                                                                                                                                                        monthVipLayout, noLoginLayout, platformAndroidImg,
                                                                                                                                                                                                                                        platformAppleImg, platformHmosImg, profileAccountLayout,
                                                                                                                                                                                                                                        profileAccountTv, profileHeadImg, profileNameTv, purchaseLayout,
                                                                                                                                                                                                                                        quickEntryQuestion, quickEntryStudy, remoteItemLayout,
                                                                                                                                                                                                                                        remoteItemSubTitleTv, remoteItemTitleTv, renewalBtn,
                                                                                                                                                                                                                                        settingLayout, shareAppLayout, topBarLayout, topBgLayout, topLayout,
                                                                                                                                                                                                                                        tv3, tv4, updateLogLayout, versionInfoTv, vipCardLayout,
                                                                                                                                                                                                                                        wxMpLayout);
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the int id into its
        // full resource name, so a missing bg_1_img yields "Missing required view with ID: "
        // followed by a name ending in id/bg_1_img.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
