package com.loper7.date_time_picker.dialog

// Stands in for CardDatePickerDialog of loper7's DateTimePicker (com.github.loper7:DateTimePicker,
// not served on Maven Central): a dialog with a date picker opened on the default time; the choose
// button hands the picked day (at the default time's hour and minute) to the listener in millis.
// Only the members the app calls; the lunar display model is kept but shown as solar dates.

import android.app.AlertDialog
import android.content.Context
import android.widget.DatePicker
import java.util.Calendar

class CardDatePickerDialog private constructor(builder: Builder) {

    val datePicker: DatePicker = DatePicker(builder.context)
    val dialog: AlertDialog

    init {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = builder.defaultMillis
        datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        dialog = AlertDialog.Builder(builder.context)
            .setTitle(builder.title)
            .setView(datePicker)
            .setPositiveButton(builder.chooseText) { _, _ ->
                calendar.set(datePicker.year, datePicker.month, datePicker.dayOfMonth)
                builder.onChoose?.invoke(calendar.timeInMillis)
            }
            .create()
    }

    fun show() {
        dialog.show()
    }

    class Builder(val context: Context) {
        var title: String? = null
        var chooseDateModel = 0
        /**
         * Stored but never read in this stub, which always shows a year, month and day picker; the
         * library shows only the listed columns.
         */
        var displayType: IntArray = intArrayOf(0, 1, 2)
        var chooseText: String? = null
        var onChoose: ((Long) -> Unit)? = null
        var defaultMillis = System.currentTimeMillis()

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setChooseDateModel(model: Int): Builder {
            chooseDateModel = model
            return this
        }

        fun setDisplayType(vararg types: Int): Builder {
            displayType = types
            return this
        }

        fun setOnChoose(text: String, listener: (Long) -> Unit): Builder {
            chooseText = text
            onChoose = listener
            return this
        }

        fun setDefaultTime(millis: Long): Builder {
            defaultMillis = millis
            return this
        }

        fun build(): CardDatePickerDialog {
            return CardDatePickerDialog(this)
        }
    }
}
