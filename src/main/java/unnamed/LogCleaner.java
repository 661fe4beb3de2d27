/*
 * Combines unrelated roles chosen by the constructor used, all sharing the untyped source and
 * target fields. trimLogFiles treats source as a log directory: it uploads the newest log that is
 * not today's through BugTrackMessageService, then deletes older files. As an RxJava
 * SingleObserver it stores the subscription in source, which must be an AtomicReference, and
 * forwards results to target. The WidgetRenderParams constructor builds a chip-style
 * RemoteViewsBinder into target, and setTitle later reads both fields, so it needs that
 * constructor.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;

import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.feature.CommBgAlphaFeature;
import com.jalnezo.comm.widget.global.feature.CommBgColorFeature;
import com.jalnezo.comm.widget.global.feature.CommFontBoldFeature;
import com.jalnezo.comm.widget.global.feature.CommFontSizeFeature;
import com.jalnezo.comm.widget.global.feature.CommHeadSizeFeature;
import com.jalnezo.comm.widget.global.feature.CommLayoutGravityFeature;
import com.jalnezo.comm.widget.global.feature.CommLayoutGravityVerFeature;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView;

import io.reactivex.rxjava3.core.SingleObserver;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 清理log：上报最近一个非当天的log文件，并删除更早的log文件
 */
public final class LogCleaner implements SingleObserver {
    /**
     * Locks on the given instance, so calls sharing one LogCleaner run one after another.
     */
    public static void trimLogFiles(LogCleaner logCleaner) throws JSONException {
        synchronized (logCleaner) {
            // Each guard returns without work: no source, a missing path, a plain file or an empty
            // directory leave everything untouched.
            if (logCleaner.source == null) {
                return;
            }
            if (!((File)logCleaner.source).exists()) {
                return;
            }
            if (!((File)logCleaner.source).isDirectory()) {
                return;
            }
            if (((File)logCleaner.source).list().length == 0) {
                return;
            }

            ArrayList<String> filesList = new ArrayList<String>();
            String[] logs = ((File)logCleaner.source).list();
            for (String filename : logs) {
                filesList.add(filename);
            }
            // Names sort as strings, so yyyyMMdd.log names come oldest first and the last entry is
            // the newest.
            Collections.sort(filesList);

            String oldLog = filesList.get(filesList.size() - 1);
            // Counts how many names, from the start of the sorted list, are deleted at the end.
            int needUploadNum = filesList.size();
            Date date = Calendar.getInstance().getTime();
            SimpleDateFormat format1 = new SimpleDateFormat("yyyyMMdd");
            String strTime = format1.format(date) + ".log";
            // With files A, B and today's log, oldLog becomes B and needUploadNum drops from 3 to
            // 2.
            if (oldLog.equals(strTime)) {
                // Only today's log exists, so there is nothing to upload or delete.
                if (filesList.size() < 2) {
                    return;
                }

                oldLog = filesList.get(filesList.size() - 2);
                needUploadNum--;
            }
            String content = CalendarDaysUtil.readContent(((File)logCleaner.source).getAbsolutePath(), oldLog);
            String extInfo = "";
            // Any exception while building the JSON is swallowed, and extInfo keeps its initial
            // value.
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("type", "id");
                jsonObject.put("error", content);
                extInfo = jsonObject.toString();
            } catch (Exception ex) {
            }
            boolean uploadSucc = false;
            if (!DefaultWriter.isEmpty(extInfo)) {
                // Read from a static field; when it is null, no upload is tried and uploadSucc
                // stays false.
                BugTrackMessageService service = com.alipay.sdk.m.d0.c.d.b;
                if (service != null) {
                    String result;
                    try {
                        result = service.logCollect(DefaultWriter.toLogPayload(extInfo));
                    } catch (Throwable e) {
                        result = null;
                    }
                    if (!DefaultWriter.isEmpty(result)) {
                        // The result must parse as JSON with a Boolean success key; otherwise this
                        // throws and the method leaves before deleting anything.
                        uploadSucc = (Boolean) new JSONObject(result).get("success");
                    }
                }
            }
            // 上报失败时保留待上报的log
            if (!uploadSucc) {
                needUploadNum--;
            }
            // In the A, B, today example, success deletes A and B, while failure deletes only A. A
            // newest file that is not today's counts too, so a successful upload then deletes
            // every file.
            for (int i = 0; i < needUploadNum; i++) {
                String needDeleteLog = filesList.get(i);
                File file = new File((File)logCleaner.source, needDeleteLog);
                file.delete();
            }
        }
    }

    @Override
    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
        // replace stores d without disposing the value it overwrites.
        io.reactivex.rxjava3.internal.disposables.DisposableHelper.replace((java.util.concurrent.atomic.AtomicReference)source, d);

    }

    @Override
    public void onSuccess(Object value) {
        // Type 1 sends the value to a ResultCallback target. Every other type, including 4 from
        // the no-arg constructor, treats target as a SingleObserver.
        switch (type){
            case 1:
                ((ResultCallback)target).onSuccess(value);
                break;
            default:
                ((SingleObserver) target).onSuccess(value);
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
        // Errors follow the same routing as onSuccess, so both signals reach one target.
        switch (type){
            case 1:
                ((ResultCallback)target).onError(e);
                break;
            default:
                ((SingleObserver) target).onError(e);
                break;
        }
    }

    /**
     * type is fixed per instance, while the meaning of source and target depends on which role the
     * instance plays.
     */
    public final int type;  public Object source;  public Object target;

    /**
     * Sets type to 4 and leaves source and target null.
     */
    public LogCleaner(){type=4;}
  /**
   * Stores letter and body unchanged as source and target.
   */
  public LogCleaner(int type, Serializable letter, Object body) {
    this.type=type;

      this.source = letter;
      this.target = body;
  }

  @Override
  public String toString() {
      // Every type falls through to Object.toString.
      switch (type) {
          default:
              return super.toString();
      }
  }
  public LogCleaner(WidgetRenderParams params) {
      // Type 0 marks the widget-rendering role; source keeps the params for setTitle.
      type=0;
      source =  params;
      WidgetStyle style = params.style;
      Context context = params.context;

      final int layoutGravity = CommLayoutGravityFeature.getGravity(style);
      int layoutId;
      // Default shares the LEFT branch, so any gravity other than TOP, RIGHT or BOTTOM, such as
      // CENTER, gets the left chip layout.
      switch (layoutGravity) {
      default:
      case Gravity.LEFT:
          layoutId = R.layout.comm_remoteviews_chip_left;
          break;
      case Gravity.TOP:
          layoutId = R.layout.comm_remoteviews_chip_top;
          break;
      case Gravity.RIGHT:
          layoutId = R.layout.comm_remoteviews_chip_right;
          break;
      case Gravity.BOTTOM:
          layoutId = R.layout.comm_remoteviews_chip_bottom;
          break;
      }
      RemoteViewsBinder views = new RemoteViewsBinder(new RemoteContext(params, layoutId), 2);
      this.target = views;

      int gravity = CommLayoutGravityFeature.getGravity(style);
      int verGravity = CommLayoutGravityVerFeature.getGravity(style);
      // params.bgColor is passed as the fallback. The alpha fallback is that color's alpha byte,
      // so 0x80 gives 128.
      int bgColor = CommBgColorFeature.getBgColor(style, params.bgColor);
      views.bgView.setColorFilter(bgColor);
      int bgAlpha = CommBgAlphaFeature.getBgAlpha(style, Color.alpha(params.bgColor));
      views.bgView.setImageAlpha(bgAlpha);
      int textColor = StyleUtil.getTextColor(style, params.textColor);
      ((RVTextView) views.textView).setTextColor(textColor);
      // The fallback is 14, and the result is applied in SP units.
      int fontSize = CommFontSizeFeature.getFontSize(style, 14);
      ((RVTextView) views.textView).setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
      // The head image comes from the style's head entry, with img_avatar_15 passed as the
      // fallback drawable.
      String head = (String) style.get("", String.class, "head");
      ((RVImageView) views.headView).setHeadImg(head, R.drawable.img_avatar_15);
      int headSize = DefaultWriter.dp2px(context, CommHeadSizeFeature.getHeadSize(style, 40));
      // If dp2px returns 96 for 48 and the head size is 80, the padding is (96 - 80) / 2 = 8.
      int padding = (int) ((DefaultWriter.dp2px(context, 48) - headSize) / 2.0F);
      ((RVImageView) views.headView).setPadding(padding);

      // 上下布局时，将垂直对齐方式换算为水平对齐方式
      if (gravity != Gravity.LEFT && gravity != Gravity.RIGHT) {
          // TOP maps to LEFT, BOTTOM stays RIGHT, and any other vertical value maps to
          // CENTER_HORIZONTAL.
          int contentGravity = Gravity.RIGHT;
          if (verGravity == Gravity.TOP) {
              contentGravity = Gravity.LEFT;
          } else if (verGravity != Gravity.BOTTOM) {
              contentGravity = Gravity.CENTER_HORIZONTAL;
          }
          views.contentLayout.setGravity(contentGravity);
      } else {
          // Side layouts pass the vertical gravity through unchanged.
          views.contentLayout.setGravity(verGravity);
      }

  }

  /**
   * Needs the WidgetRenderParams constructor; bold passes type 1 to setTextViewTextWithType,
   * otherwise -1.
   */
  public void setTitle(String title) {
      WidgetStyle style = ((WidgetRenderParams)source).style;
      boolean bold = CommFontBoldFeature.isBold(style);
      ((RVTextView) ((RemoteViewsBinder)target).textView).setTextViewTextWithType(title,bold?1:-1);
  }
}
