package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVFrameLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVLinearLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVRelativeLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView;

/**
 * The views of the arithmetic-practice layout: the background frame and square, the title bar
 * with the next button, the question, the answer row and its two icons.
 */
public final class WidgetViews {
    public final RemoteContext remoteViews;
    public final RVRelativeLayout parentLayout;
    public final RVFrameLayout rootLayout;
    public final RVImageView bgView;
    public final RVLinearLayout contentLayout;
    public final RemoteView titleLayout;
    public final RVTextView titleView;
    public final RVTextView nextButton;
    public final RemoteView questionView;
    public final RVLinearLayout answerGroup;
    public final RemoteView answerView;
    public final RVImageView leftIcon;
    public final RVImageView rightIcon;

    /** position: the row of a list this layout stands in, 1 for a whole widget. */
    public WidgetViews(RemoteContext rv, int position) {
        // Every wrapper takes the same rv and names one view id of the layout.
        remoteViews = rv;
        parentLayout = new RVRelativeLayout(rv, R.id.parent_layout);
        // rootLayout wraps the bg_layout frame, and bgView wraps the square image.
        rootLayout = new RVFrameLayout(rv, R.id.bg_layout);
        bgView = new RVImageView(rv, R.id.square);
        contentLayout = new RVLinearLayout(rv, R.id.content_layout);
        // titleLayout, questionView and answerView are typed RemoteView, though each is built as a
        // concrete RV class.
        titleLayout = new RVRelativeLayout(rv, R.id.title_layout);
        titleView = new RVTextView(rv, R.id.title_view);
        nextButton = new RVTextView(rv, R.id.next_tv);
        questionView = new RVTextView(rv, R.id.question_view);
        answerGroup = new RVLinearLayout(rv, R.id.answer_group);
        answerView = new RVTextView(rv, R.id.answer_view);
        leftIcon = new RVImageView(rv, R.id.left_icon);
        rightIcon = new RVImageView(rv, R.id.right_icon);
    }
}
