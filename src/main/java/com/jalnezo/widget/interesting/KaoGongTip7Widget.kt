/*
 * Creates mental-arithmetic practice questions for a home-screen widget and draws the current
 * question, its answer and a button. The question, the answer and the answer-visible flag live in
 * the widget store under "current_question", "current_answer" and "answer_show". Each render reads
 * them from there. The question type is not stored: it is read from the style through
 * KaoGongTip7TypeFeature each time a question is generated. onUpdateView generates a question only
 * when none is stored. The next button works in two steps: the first press reveals the answer, and
 * the second stores a new question and hides the answer again.
 */
package com.jalnezo.widget.interesting

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.feature.CommAndroidSquareGravityFeature
import com.jalnezo.comm.widget.global.feature.CommFontColorFeature
import com.jalnezo.comm.widget.global.feature.CommFontSizeFeature
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature
import com.jalnezo.comm.widget.global.feature.CommPaperBgFeature
import com.jalnezo.comm.widget.global.feature.CommSquareFeature
import com.jalnezo.comm.widget.global.feature.CommTemplateColor0Feature
import com.jalnezo.comm.widget.global.remoteviews.rview.RVRelativeLayout
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView
import com.jalnezo.comm.widget.global.utils.LaunchUtils
import com.jalnezo.comm.widget.sdk.SDKWidget
import com.jalnezo.comm.widget.sdk.utils.CyIntent
import com.jalnezo.widget.interesting.feature.KaoGongTip7TypeFeature
import unnamed.ActionClickRouter
import unnamed.DarkModeUtils
import unnamed.RemoteContext
import unnamed.SmsCodeClickRouter
import unnamed.SquareImageWidget
import unnamed.WidgetDesign
import unnamed.WidgetInfo
import unnamed.WidgetRenderParams
import unnamed.WidgetUpdateResult
import unnamed.WidgetViews
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Random
import kotlin.math.max
import kotlin.math.min

@WidgetInfo(
    widgetId = 175,
    widgetName = "速算练习",
    widgetDescription = "",
    previewWidth = 2,
    previewHeight = 2,
    needWidth = 2,
    needHeight = 2,
    searchId = 1175,
    tags = ["考公", "行测", "速算"]
)
@WidgetDesign(
    KaoGongTip7Design::class
)
/**
 * Keeps no question state in fields; all of it goes through getStore(), so it survives between
 * renders and between instances built for the same widget serial id.
 */
class KaoGongTip7Widget(context : Context, widgetSerialId : String) : SDKWidget(context, widgetSerialId) {


    // 题目类型常量
    companion object {
        // 基础运算
        const val TYPE_ADD_SUB = 0                 // 两位数加减
        // 乘除
        const val TYPE_MULTIPLY = 1                // 两位数相乘

        // 常见速算口诀
        const val TYPE_MULTIPLY_11 = 2             // *11速算
        const val TYPE_MULTIPLY_15 = 3             // *15速算

        /**
         * The constants are not declared in numeric order (4, 6, 7 and 8 come further down).
         * TYPE_NAMES is ordered by the numeric value, so its index equals the type constant.
         */
        const val TYPE_TWO_DIGIT_DIVIDE = 5        // 两位数除法
        // 特殊方法
        const val TYPE_ELEVEN_TO_NINETEEN_MULTIPLY_ONE_TO_NINE = 9      // 11到19和1到9相乘
        const val TYPE_TWO_DIGIT_DIVIDE_TWO = 10  // 两位数除以两位数

        // 更多练习题型
        const val TYPE_THREE_DIGIT_MULTIPLY = 4          // 三位数乘一位数
        const val TYPE_THREE_DIGIT_DIVIDE_ONE = 6     // 三位数除以一位数
        const val TYPE_THREE_DIGIT_DIVIDE_TWO = 7     // 三位数除以两位数
        const val TYPE_TWO_DIGIT_MULTIPLY_ONE = 8     // 两位数乘一位数

        const val TYPE_SPEED_ESTIMATION = 11       // 倍速估算

        // 题目类型名称
        private val TYPE_NAMES = arrayOf(
            "两位数加减",
            "两位数相乘",
            "两位数乘11",
            "两位数乘15",
            "三位数乘一位数",
            "两位数除以一位数",
            "三位数除以一位数",
            "三位数除以两位数",
            "两位数乘一位数",
            "11-19乘1-9",
            "两位数除2位数",
            "倍速估算"
        )
    }

    /**
     * 生成新题目
     */
    private fun generateNewQuestion() {
        // A new Random is created on every call; all choices below are drawn from it.
        val random = Random()
        // The type is read once, so all 100 attempts below use the same type.
        val type = getQuestionType()

        // 根据题目类型生成不同的题目，最多尝试100次
        for(index in 0 until 100) {
            // The addition, subtraction and multiplication branches always return on the first
            // pass. The division branches and TYPE_SPEED_ESTIMATION can fall through to another
            // attempt. A type that matches no branch runs all 100 passes doing nothing and then
            // reaches the fallback below.
            when (type) {
                TYPE_ADD_SUB -> {
                    // 生成两位数加减法
                    val num1 = random.nextInt(90) + 10 // 10-99
                    val num2 = random.nextInt(90) + 10 // 10-99

                    // 随机选择加法或减法
                    if (random.nextBoolean()) {
                        // 加法
                        setCurrentQuestion("$num1 + $num2")
                        setCurrentAnswer((num1 + num2).toString())
                    } else {
                        // 减法（确保结果为正数）
                        val larger = max(num1, num2)
                        val smaller = min(num1, num2)
                        // The larger number goes first so the answer is never negative. For
                        // example, draws of 37 and 52 give "52 - 37" with answer 15, and two equal
                        // draws give 0.
                        setCurrentQuestion("$larger - $smaller")
                        setCurrentAnswer((larger - smaller).toString())
                    }
                    return
                }

                TYPE_MULTIPLY -> {
                    // 两位数相乘
                    val num1 = random.nextInt(90) + 10  // 10-99
                    val num2 = random.nextInt(90) + 10  // 10-99

                    setCurrentQuestion("$num1 × $num2")
                    // Both factors are in 10..99, so the product ranges from 100 to 9801.
                    setCurrentAnswer((num1 * num2).toString())
                    return
                }

                TYPE_MULTIPLY_11 -> {
                    // 两位数乘11的速算
                    val num = random.nextInt(90) + 10  // 10-99

                    setCurrentQuestion("$num × 11")
                    setCurrentAnswer((num * 11).toString())
                    return
                }

                TYPE_MULTIPLY_15 -> {
                    // 两位数乘15的速算
                    val num = random.nextInt(90) + 10  // 10-99

                    setCurrentQuestion("$num × 15")
                    setCurrentAnswer((num * 15).toString())
                    return
                }

                TYPE_THREE_DIGIT_MULTIPLY -> {
                    // 三位数乘一位数
                    val num1 = random.nextInt(900) + 100  // 100-999
                    val num2 = random.nextInt(8) + 2      // 2-9

                    setCurrentQuestion("$num1 × $num2")
                    setCurrentAnswer((num1 * num2).toString())
                    return
                }

                TYPE_TWO_DIGIT_DIVIDE -> {
                    // 两位数除以一位数
                    val divisor = random.nextInt(8) + 2    // 2-9
                    val quotient = random.nextInt(8) + 2   // 2-9
                    // The dividend is built as a product, so the division is always exact. divisor
                    // × quotient spans 4..81, and the check rejects results below 10, e.g. 2 × 3 =
                    // 6 is discarded and drawn again.
                    val dividend = divisor * quotient

                    // 确保被除数是两位数
                    if (dividend >= 10 && dividend <= 99) {
                        setCurrentQuestion("$dividend ÷ $divisor")
                        setCurrentAnswer(quotient.toString())
                        return
                    }
                }

                TYPE_THREE_DIGIT_DIVIDE_ONE -> {

                    // 三位数除以一位数
                    val divisor = random.nextInt(8) + 2    // 2-9
                    val quotient = random.nextInt(80) + 20 // 20-99
                    // The product spans 40..891, so only the lower bound can fail, e.g. 2 × 20 =
                    // 40 is rejected.
                    val dividend = divisor * quotient

                    // 确保被除数是三位数
                    if (dividend >= 100 && dividend <= 999) {
                        setCurrentQuestion("$dividend ÷ $divisor")
                        setCurrentAnswer(quotient.toString())
                        return
                    }
                }

                TYPE_THREE_DIGIT_DIVIDE_TWO -> {
                    // 三位数除以两位数
                    val divisor = random.nextInt(80) + 10   // 10-89
                    val quotient = random.nextInt(8) + 2    // 2-9
                    // The product spans 20..801, so results under 100 are retried, e.g. 10 × 5 =
                    // 50.
                    val dividend = divisor * quotient

                    // 确保被除数是三位数
                    if (dividend >= 100 && dividend <= 999) {
                        setCurrentQuestion("$dividend ÷ $divisor")
                        setCurrentAnswer(quotient.toString())
                        return
                    }
                }

                TYPE_TWO_DIGIT_MULTIPLY_ONE -> {
                    val num1 = random.nextInt(90) + 10  // 10-99
                    val num2 = random.nextInt(8) + 2    // 2-9

                    setCurrentQuestion("$num1 × $num2")
                    setCurrentAnswer((num1 * num2).toString())
                    return
                }

                TYPE_ELEVEN_TO_NINETEEN_MULTIPLY_ONE_TO_NINE -> {
                    // 11-19乘1-9
                    val tens = random.nextInt(9) + 11    // 11-19
                    val units = random.nextInt(9) + 1    // 1-9

                    setCurrentQuestion("$tens × $units")
                    setCurrentAnswer((tens * units).toString())
                    return
                }

                TYPE_TWO_DIGIT_DIVIDE_TWO -> {
                    // 两位数除以两位数
                    val divisor = random.nextInt(40) + 10   // 10-49
                    val quotient = random.nextInt(8) + 2    // 2-9
                    // The product spans 20..441, so here the upper bound rejects draws, e.g. 20 ×
                    // 5 = 100 is retried.
                    val dividend = divisor * quotient

                    // 确保被除数是两位数
                    if (dividend >= 10 && dividend <= 99) {
                        setCurrentQuestion("$dividend ÷ $divisor")
                        setCurrentAnswer(quotient.toString())
                        return
                    }
                }

                TYPE_SPEED_ESTIMATION -> {
                    // 倍速估算
                    val num1 = random.nextInt(90) + 10
                    val num2 = random.nextInt(90) + 10

                    val result = num1.toDouble() / num2.toDouble()
                    // Only ratios from 1 to 5 inclusive are kept. For example, 23 ÷ 84 ≈ 0.27 is
                    // skipped and another pair is drawn.
                    if (result < 1.0 || result > 5.0) continue
                    // Exact multiples are skipped, so 84 ÷ 42 = 2 is never asked. The stored
                    // answer therefore never ends in ".00".
                    if (num1 % num2 == 0) continue
                    setCurrentQuestion("$num1 ÷ $num2")
                    // The ratio is rounded half-up to two decimals and written without an
                    // exponent. For example, 84 ÷ 23 = 3.6521… is stored as "3.65".
                    setCurrentAnswer(BigDecimal.valueOf(result)
                        .setScale(2, RoundingMode.HALF_UP).toPlainString())
                    return
                }

                else -> {

                }
            }
        }

        // 多次尝试仍未生成时，使用默认题目
        when (type) {
            // This fallback is reached only when no attempt returned, for example when all 100
            // draws for a division type fail the range check. Any type not listed here, including
            // values outside the constants, gets the addition pair "12 + 34".
            TYPE_MULTIPLY -> {
                setCurrentQuestion("12 × 13")
                setCurrentAnswer("156")
            }
            TYPE_MULTIPLY_11 -> {
                setCurrentQuestion("23 × 11")
                setCurrentAnswer("253")
            }
            TYPE_MULTIPLY_15 -> {
                setCurrentQuestion("24 × 15")
                setCurrentAnswer("360")
            }
            TYPE_THREE_DIGIT_MULTIPLY -> {
                setCurrentQuestion("123 × 4")
                setCurrentAnswer("492")
            }
            TYPE_TWO_DIGIT_DIVIDE -> {
                setCurrentQuestion("48 ÷ 6")
                setCurrentAnswer("8")
            }
            TYPE_THREE_DIGIT_DIVIDE_ONE -> {
                setCurrentQuestion("144 ÷ 6")
                setCurrentAnswer("24")
            }
            TYPE_THREE_DIGIT_DIVIDE_TWO -> {
                setCurrentQuestion("240 ÷ 12")
                setCurrentAnswer("20")
            }
            TYPE_TWO_DIGIT_MULTIPLY_ONE -> {
                setCurrentQuestion("23 × 4")
                setCurrentAnswer("92")
            }
            TYPE_ELEVEN_TO_NINETEEN_MULTIPLY_ONE_TO_NINE -> {
                setCurrentQuestion("15 × 7")
                setCurrentAnswer("105")
            }
            TYPE_TWO_DIGIT_DIVIDE_TWO -> {
                setCurrentQuestion("84 ÷ 12")
                setCurrentAnswer("7")
            }
            TYPE_SPEED_ESTIMATION -> {
                setCurrentQuestion("84 ÷ 23")
                setCurrentAnswer("3.65")
            }
            else -> {
                // 默认情况，两位数加法
                setCurrentQuestion("12 + 34")
                setCurrentAnswer("46")
            }
        }
    }

    /**
     * 获取题目类型
     */
    private fun getQuestionType(): Int {
        val style = getStyle()
        // The type comes from the style given to the feature, not from the store. With no stored
        // value, whatever default the feature returns decides the branch above.
        return KaoGongTip7TypeFeature.getQuestionType(style)
    }

    /**
     * 设置题目类型
     */
    private fun setQuestionType(type: Int) {
        getStore().putInt (
            type,
            "question_type"
        )
    }

    /**
     * 获取当前题目
     */
    private fun getCurrentQuestion(): String {
        // A missing key yields "", and the elvis turns a null result into "" too. onUpdateView
        // treats "" as the signal to generate a question.
        return getStore().getString("current_question", "") ?: ""
    }

    /**
     * 设置当前题目
     */
    private fun setCurrentQuestion(question: String) {
        getStore().putString("current_question", question)
    }

    /**
     * 获取当前答案
     */
    private fun getCurrentAnswer(): String {
        return getStore().getString("current_answer", "") ?: ""
    }

    /**
     * 设置当前答案
     */
    private fun setCurrentAnswer(answer: String) {
        getStore().putString("current_answer", answer)
    }

    /**
     * 获取是否显示答案
     */
    private fun getAnswerShow(def: Boolean): Boolean {
        // Both callers pass false, so the answer stays hidden until the next button is first
        // pressed.
        return getStore().getBoolean("answer_show", def)
    }

    /**
     * 设置是否显示答案
     */
    private fun setAnswerShow(show: Boolean) {
        getStore().putBoolean("answer_show", show)
    }

    override fun onItemPreviewView(res: WidgetRenderParams): View {
        val imageView = ImageView(getContext())
        // The preview is a fixed drawable; no question is generated for it.
        imageView.setImageResource(R.drawable.appwidget_interesting_img_kaogongtip7widget_474x474_1749368023180_preview)
        return imageView
    }

    override fun call(res: Any?) {
        // The base call runs first; then a fresh question and answer are written to the store. No
        // notifyWidget is issued here, so the new question shows on the next render.
        super.call(res)
        generateNewQuestion()
    }

    override fun onClick(context: Context, intent: CyIntent, viewId: Int) {
        when (viewId) {
            // The next button drives the reveal/next cycle in handleNextButtonClick.
            R.id.next_tv -> {
                handleNextButtonClick()
            }

            R.id.title_layout -> {
                val designIntent = Intent()
                // An empty Intent is passed, so the design screen opens without extra data.
                startDesignActivity(context, designIntent)
            }

            else -> {
                // A click on any other view id falls through to the configured launch action.
                handleParentLayoutClick(context)
            }
        }
    }

    /**
     * 处理下一题按钮点击
     */
    private fun handleNextButtonClick() {
        val showAnswer = getAnswerShow(false)
        // Revealed state: store a new question first, then clear the flag, so the following render
        // shows the new question with its answer hidden.
        if (showAnswer) {
            generateNewQuestion()
            setAnswerShow(false)
            notifyWidget()
        } else {
            // Hidden state: only the flag changes and the question stays the same. Both branches
            // call notifyWidget so the button text and the answer row are redrawn.
            setAnswerShow(true)
            notifyWidget()
        }
    }

    /**
     * 处理父布局点击
     */
    private fun handleParentLayoutClick(context: Context) {
        val action = CommLaunchFeature.get(getStyle())
        // TextUtils.isEmpty is true for null as well as "", so when launch is reached the action
        // is non-null and non-empty. With no action set, the click does nothing.
        if (!TextUtils.isEmpty(action)) {
            LaunchUtils.launch(context, action!!)
        }
    }

    override fun onUpdateView(res: WidgetRenderParams): WidgetUpdateResult {
        val style = res.style
        // The default base size is 34. The other sizes are offsets from it: at 34 the title is 12,
        // the question 34, the answer 20 and the button 14.
        val fontSize = CommFontSizeFeature.getFontSize(
            style,
            34
        )

        val fontColor = CommFontColorFeature.getFontColor(
            style,
            DarkModeUtils.getDefaultFontColor()
        )

        // The widget defaults to square mode when the style sets nothing.
        val squareWgt = CommSquareFeature.isSquare(
            style,
            true
        )


        // The content is placed top-left unless the style sets another gravity.
        val appWidgetSquareGravity = CommAndroidSquareGravityFeature.getGravity(
            style,
            Gravity.LEFT or Gravity.TOP
        )

        // The accent colour falls back to teal_400 and is used only to tint the two icons.
        val packedColor = CommTemplateColor0Feature.loadColor(
            style,
            getContext().getColor(R.color.teal_400)
        )

        val showAnswer = getAnswerShow(false)

        val squareImageWidget = SquareImageWidget(res, true, true)
        // The square flag picks 1.0f or -1.0f. This value goes to setBackground together with the
        // paper pattern, which defaults to "grid".
        val paperBg = if (squareWgt) 1.0f else -1.0f
        squareImageWidget.imageView.setBackground(res, paperBg, CommPaperBgFeature.getPaperBg(style, "grid"))
        val context = RemoteContext(res, R.layout.appwidget_interesting_kao_gong_tip_7)
        val views = WidgetViews(context, 1)
        // The root is cleared before the square image widget is added, so repeated renders do not
        // stack background images.
        views.rootLayout.removeAllViews()
        views.rootLayout.addView(squareImageWidget)
        // The background view shows only in square mode.
        views.bgView.setVisibility(if (squareWgt) View.VISIBLE else View.GONE)
        views.contentLayout.setGravity(appWidgetSquareGravity)
        // 获取或生成题目
        var currentQuestion = getCurrentQuestion()
        var currentAnswer = getCurrentAnswer()

        // 如果没有题目，生成新题目
        if (currentQuestion.isEmpty()) {
            // The question and answer are read back from the store after generation, so the view
            // shows exactly the values that later clicks will act on.
            generateNewQuestion()
            currentQuestion = getCurrentQuestion()
            currentAnswer = getCurrentAnswer()
        }

        // 设置题目和答案
        (views.questionView as RVTextView).setText(currentQuestion)
        (views.answerView as RVTextView).setText("= $currentAnswer")

        // 控制答案显示
        views.answerGroup.setVisibility(if (showAnswer) View.VISIBLE else View.GONE)

        // 设置字体大小和颜色
        views.titleView.setTextSizeDp(fontSize - 22)
        (views.questionView as RVTextView).setTextSizeDp(fontSize)
        (views.answerView as RVTextView).setTextSizeDp(fontSize - 14)
        // The answer row is hidden until "answer_show" is true; the button label then switches
        // from "显示答案" to "下一题".
        views.nextButton.setTextSizeDp(fontSize - 20)

        views.leftIcon.setColorFilter(packedColor)
        views.rightIcon.setColorFilter(packedColor)
        views.titleView.setTextColor(fontColor)
        (views.questionView as RVTextView).setTextColor(fontColor)
        (views.answerView as RVTextView).setTextColor(fontColor)

        // 设置按钮文本
        views.nextButton.setText(if (showAnswer) "下一题" else "显示答案")

        // 添加点击事件
        ActionClickRouter.setEmptyClickListener(views.titleLayout as RVRelativeLayout)
        // These three views are the click targets; onClick tells them apart by their view ids.
        SmsCodeClickRouter.setEmptyClickListener(views.nextButton)
        ActionClickRouter.setEmptyClickListener(views.parentLayout)
        return views.remoteViews
    }
}
