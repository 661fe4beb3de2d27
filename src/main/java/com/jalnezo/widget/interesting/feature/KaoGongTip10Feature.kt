/*
 * Shows checkable formulas, a fixed built-in set followed by user-added ones, and stores both the
 * added formulas and the checked items in the style. Custom formulas are kept as one comma-joined
 * string of name=expression pairs, and checked items as comma-joined positions in the flow layout.
 * Toggling, adding and deleting each read the current views and write new strings through
 * notifyStyle, while onStyleChange clears and rebuilds the list from the style in the order
 * getCustom returns.
 */
package com.jalnezo.widget.interesting.feature

import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog
import com.jalnezo.widget.interesting.databinding.AppwidgetInterestingViewFeatureKaoGongTip10AddQuestionDialogBinding
import com.jalnezo.widget.interesting.databinding.AppwidgetInterestingViewFeatureKaoGongTip10Binding
import com.jalnezo.widget.interesting.databinding.AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding
import com.dalsatec.core.utils.ToastUtils
import unnamed.ClickDispatcherB
import unnamed.DialogActionHandler2
import unnamed.FeatureActionListener
import unnamed.SmsCodeClickRouter
import unnamed.TemplateTextActionListener
import unnamed.WidgetStyle as StyleInfo

class KaoGongTip10Feature : AbsVBFeature<AppwidgetInterestingViewFeatureKaoGongTip10Binding>() {



    override fun onInit(style: StyleInfo) {
        vb.textContent.setOnClickListener(ClickDispatcherB(this, 21))
        onStyleChange(style)
    }

    override fun onStyleChange(style: StyleInfo) {
        // 移除所有公式视图
        vb.flowLayout.removeAllViews()

        // 加载公式（内置 + 自定义）
        val customEquations = getCustom(style)
        // TextUtils.split returns an empty array for an empty string, so with no saved selection
        // this list is empty and every item starts checked.
        val pickIndexs = TextUtils.split(getPickIndex(style), ",").toList()
        // Indices are list positions: the 15 built-ins take 0 to 14 and custom formulas follow,
        // the same numbering stored under STYLE_KEY and used to show the delete icon.
        customEquations.forEachIndexed { index, strings ->
            val binding = AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding.inflate(LayoutInflater.from(context))
            // Custom entries split into exactly two parts because saving rejects ',' and '=' in
            // either field.
            binding.cb.text = strings[0] + "=" + strings[1]
            // 未保存过选中项时默认全选
            if(pickIndexs.isEmpty()){
                binding.cb.isChecked = true
            }else{
                binding.cb.isChecked = pickIndexs.contains(index.toString())
            }
            binding.cbLayout.setOnClickListener(TemplateTextActionListener(6, binding.cb, this))

            // 仅自定义公式可删除
            if (index >= equations.size) {
                binding.delImg.setVisibility(View.VISIBLE)
            } else {
                binding.delImg.setVisibility(View.GONE)
            }
            binding.delImg.setOnClickListener(FeatureActionListener(5, this, binding))
            vb.flowLayout.addView(binding.root)
        }

    }

    /**
     * Returns the custom items' texts in shown order; each is already name=expression, so joining
     * them with commas reproduces the stored string. Each child must be a LinearLayout whose first
     * child is a FrameLayout holding the CheckBox, or the casts throw.
     */
    private fun getCurQuestion(): MutableList<String> {
        // 遍历内置公式之后的选项，收集自定义公式文本
        val tempMax = equations.size
        val cur = mutableListOf<String>()
        for (index in tempMax until vb.flowLayout.childCount) {
            val child = vb.flowLayout.getChildAt(index)
            if (child is LinearLayout) {
                val cbLayout = child.getChildAt(0) as FrameLayout
                val checkBox = cbLayout.getChildAt(0) as CheckBox
                cur.add(checkBox.text.toString())
            }
        }
        return cur
    }

    /**
     * Positions are returned as strings and match the indices onStyleChange compares against
     * because the list is rebuilt in getCustom order.
     */
    private fun getPickQuestionIndex(): List<String> {
        // 遍历所有选项，找到选中的选项
        val questionIndex = mutableListOf<String>()
        for (index in 0 until vb.flowLayout.childCount) {
            val child = vb.flowLayout.getChildAt(index)
            if (child is LinearLayout) {
                val cbLayout = child.getChildAt(0) as FrameLayout
                val checkBox = cbLayout.getChildAt(0) as CheckBox
                if(checkBox.isChecked){
                    questionIndex.add(index.toString())
                }
            }
        }
        return questionIndex
    }

    companion object {
        @JvmStatic
        fun showAddQuestionDialog(feature: KaoGongTip10Feature, v: View) = with(feature) {
            val dialogBinding = AppwidgetInterestingViewFeatureKaoGongTip10AddQuestionDialogBinding.inflate(LayoutInflater.from(context))
            dialogBinding.preEdit.hint = "增长量"
            dialogBinding.sufEdit.hint = "现期 - 基期"
            dialogBinding.sufEdit.inputType = InputType.TYPE_CLASS_TEXT
            CommAlertDialog(context, false)
                .setTitle("添加公式")
                .setContentView(dialogBinding.root)
                .setFirstBtn(R.string.close, SmsCodeClickRouter(9))
                .setSecondlyBtn(R.string.save, DialogActionHandler2(2, dialogBinding, this))
                .show()
        }

        @JvmStatic
        fun saveCustomQuestion(dialogBinding: AppwidgetInterestingViewFeatureKaoGongTip10AddQuestionDialogBinding,
                               feature: KaoGongTip10Feature, dialog: CommAlertDialog, view: View?) = with(feature) {
                    // 判断是否输入了内容
                    if (dialogBinding.preEdit.text.isEmpty()) {
                        ToastUtils.show("请输入内容")
                        return@with
                    }
                    if (dialogBinding.sufEdit.text.isEmpty()) {
                        ToastUtils.show("请输入内容")
                        return@with
                    }
                    // A comma or '=' would break the stored format, since getCustom splits on
                    // both.
                    if (dialogBinding.preEdit.text.any { it == ',' || it == '=' } ||
                        dialogBinding.sufEdit.text.any { it == ',' || it == '=' }) {
                        ToastUtils.show("内容不能包含“,”或“=”")
                        return@with
                    }

                    // The new formula goes after the custom items read from the views, keeping
                    // their order; built-ins are not stored because getCurQuestion skips them.
                    val cur = getCurQuestion()
                    cur.add("${dialogBinding.preEdit.text}=${dialogBinding.sufEdit.text}")
                    notifyStyle(STYLE_CUSTOM_KEY, cur.joinToString(","))

                    // The dialog closes only after a valid save; each rejected input returns early
                    // and leaves it open.
                    dialog.dismiss()
        }

        @JvmStatic
        fun togglePickQuestion(cb: CheckBox, feature: KaoGongTip10Feature, v: View?) = with(feature) {
                // The box is flipped before positions are read, so the saved selection includes
                // this click.
                cb.isChecked = !cb.isChecked
                notifyStyle(STYLE_KEY, TextUtils.join(",", getPickQuestionIndex()))
        }

        @JvmStatic
        fun onDeleteClick(feature: KaoGongTip10Feature, binding: AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding, v: View) = with(feature) {
                // Removing the view first lets both reads see the list without it; later positions
                // shift down by one, e.g. 17 becomes 16, which is where that item lands on
                // rebuild.
                vb.flowLayout.removeView(binding.root)
                val allPickIndex = getPickQuestionIndex().joinToString(",")
                val allCurQuestion = getCurQuestion().joinToString(",")
                // Both keys go in one map so the selection and custom list change together.
                notifyStyle(
                    mapOf(
                        STYLE_KEY to allPickIndex,
                        STYLE_CUSTOM_KEY to allCurQuestion
                    ))
        }

        @JvmStatic
        fun dismissDialog(dialog: CommAlertDialog, view: View) {
            dialog.dismiss()
        }

        // 默认的公式
        private val equations: Array<Array<String>> = arrayOf(
            // 基础增长公式
            arrayOf("增长量", "现期 - 基期"),
            arrayOf("增长率", "增长量 ÷ 基期 × 100%"),
            arrayOf("现期", "基期 × (1 + 增长率)"),
            arrayOf("基期", "现期 ÷ (1 + 增长率)"),
            // 比重问题
            arrayOf("比重", "部分 ÷ 整体 × 100%"),
            arrayOf("比重变化", "现期比重 - 基期比重"),
            arrayOf("部分", "整体 × 比重"),
            arrayOf("整体", "部分 ÷ 比重"),
            // 平均数问题
            arrayOf("平均数", "总量 ÷ 总个数"),
            arrayOf("平均数增长率", "(现期总量/现期个数) ÷ (基期总量/基期个数) - 1"),
            // 倍数问题
            arrayOf("倍数", "A ÷ B"),
            arrayOf("A是B的几倍", "A ÷ B"),
            arrayOf("A比B多几倍", "A ÷ B - 1"),
            // 特殊增长率问题
            arrayOf("年均增长率", "(现期 ÷ 基期)^(1/n) - 1"),
            arrayOf("间隔增长率", "r₁ + r₂ + r₁ × r₂")
        )

        const val STYLE_KEY = "data_analysis_formulas_questions"
        private const val STYLE_CUSTOM_KEY = "data_analysis_formulas_custom_questions"

        /**
         * Empty when unsaved, which onStyleChange treats as all items checked.
         */
        fun getPickIndex(style: StyleInfo): String {
            return style.getVal(
                "", String::class.java, STYLE_KEY
            )
        }

        /**
         * An empty stored string yields the built-ins alone; otherwise parsed items are appended,
         * e.g. "a=b,c=d" gives the 15 built-ins then [a, b] and [c, d].
         */
        fun getCustom(style: StyleInfo): Array<Array<String>> {
            val custom = style.getVal(
                "", String::class.java, STYLE_CUSTOM_KEY
            )
            if(custom.isEmpty()){
                return equations
            }
            val customQuestions = custom.split(",").map { it.split("=").toTypedArray() }.toTypedArray()

            return equations + customQuestions
        }
    }
}
