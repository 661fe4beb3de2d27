/*
 * Lets the user search for a city and hands the chosen one back to the caller. Any toolbar menu
 * item opens a search dialog; its done button passes the typed text to loadCityData, which does
 * nothing beyond showing the tip view when the text is empty. Otherwise loadCityData queries
 * ApiClient on an IO thread, checks the response and, back on the main thread, fills the list with
 * a CityListAdapter. Picking a row calls onGetCity, which sets RESULT_OK with the city's id and
 * names and finishes. The companion's static handlers serve the dialog's cancel and done buttons.
 */
package com.jalnezo.widget.weather.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.app.bean.QueryCityResp
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog
import com.jalnezo.comm.widget.global.extend.HandleException
import com.jalnezo.widget.weather.databinding.AppwidgetWeatherActivityWeatherCityBinding
import com.dalsatec.core.activity.BaseVBActivity
import com.dalsatec.core.utils.ToastUtils
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Function
import java.io.IOException
import unnamed.ApiClient
import unnamed.ApiResult
import unnamed.CityLayoutHelper
import unnamed.CityListData
import unnamed.CityResult
import unnamed.ClickRouter
import unnamed.DelegatingTaskCallback
import io.reactivex.rxjava3.schedulers.Schedulers
import unnamed.ActionCallback
import unnamed.ActivityStyleHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import unnamed.RxObserver
import unnamed.ScrollListener

open class WeatherCityActivity
    : BaseVBActivity<AppwidgetWeatherActivityWeatherCityBinding>(), Toolbar.OnMenuItemClickListener, CityListAdapter.CityPickListener {
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.app_list_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }
    // Every menu item opens the same search dialog; returning false does not mark the click as
    // consumed.
    override fun onMenuItemClick(item: MenuItem): Boolean {
        showDialog()
        return false
    }

    private fun showDialog() {
        CommAlertDialog(context, true)
            .setTitle("搜索")
            .showEditText(true)
            .setEditTextHint("输入城市名")
            .setFirstBtnStyle(CommAlertDialog.BtnStyle.STROKE)
            .setFirstBtn(R.string.cancel, ClickRouter(19))
            .setSecondlyBtnStyle(CommAlertDialog.BtnStyle.SOLID)
            .setSecondlyBtn(R.string.done, DelegatingTaskCallback(this, 17))
            .show()
    }

    // loadCityData(null) only shows the tip text and hides the list, so no request runs until a
    // search is made.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityStyleHelper.Holder.INSTANCE.apply(this, true)

        setSupportActionBar(vb.toolbar)

        vb.toolbar.setOnMenuItemClickListener(this)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        vb.cityListView.setLayoutManager(layoutManager)
        loadCityData(null)
    }

    // Open so subclasses can replace how a search is run.
    open fun loadCityData(city: String?) {
        // A null or empty name shows the tip text, hides the list and sends no query.
        if (TextUtils.isEmpty(city)) {
            vb.tipText.visibility = View.VISIBLE
            vb.cityListView.visibility = View.GONE
            return
        } else {
            vb.tipText.visibility = View.GONE
            vb.cityListView.visibility = View.VISIBLE
        }

        // The progress dialog is shown in onSubscribe and dismissed in onError or onComplete, so
        // it stays up for the whole request.
        val progressDialog = ActionCallback(context, null)
        progressDialog.binding.progressText.setVisibility(View.VISIBLE)
        progressDialog.binding.progressText.setText("正在查询相关城市...")
        ApiClient.instance
            .queryCity(city)
            .subscribeOn(Schedulers.io())
            .map(object : Function<ApiResult<QueryCityResp>, QueryCityResp> {
                @Throws(IOException::class)
                override fun apply(apiResult: ApiResult<QueryCityResp>): QueryCityResp {
                    val response = apiResult.response
                    val queryCityResp = apiResult.data
                    // A result passes only with HTTP 200, a non-null body and code 0. A nonzero
                    // code throws with the server's msg and any other response throws
                    // HandleException with the error body, and both reach onError.
                    if (response.code() == 200 && queryCityResp != null) {
                        if (queryCityResp.code == 0) {
                            return queryCityResp
                        } else {
                            val msg = queryCityResp.msg
                            throw RuntimeException(msg)
                        }
                    } else {
                        throw HandleException(apiResult.errorBody)
                    }
                }
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxObserver<QueryCityResp> {
                override fun onSubscribe(d: Disposable) {
                    progressDialog.show()
                }

                // On failure the list is hidden again, the tip text comes back and the exception
                // message is toasted.
                override fun onError(e: Throwable) {
                    vb.tipText.visibility = View.VISIBLE
                    vb.cityListView.visibility = View.GONE
                    e.printStackTrace()
                    ToastUtils.show(e.message)
                    progressDialog.dismiss()
                }

                override fun onComplete() {
                    progressDialog.dismiss()
                }

                // Each result builds a new CityListData over the response, with the item class,
                // the value 8 and a helper over the list view and its layout manager, and gives it
                // to both a scroll listener and a new adapter.
                override fun onNext(queryCityResp: QueryCityResp) {
                    val layoutManager = vb.cityListView.getLayoutManager() as LinearLayoutManager
                    val listData: CityListData = CityListData(
                        QueryCityResp.DataBean::class.java,
                        8,
                        CityResult(queryCityResp),
                        CityLayoutHelper(layoutManager, vb.cityListView)
                    )
                    vb.cityListView.addOnScrollListener(ScrollListener(listData))
                    vb.cityListView.setAdapter(CityListAdapter(listData, this@WeatherCityActivity))
                }
            })
    }

    // The caller reads the extras "cityId", "cityName" (from cityzh) and "leaderName" (from
    // leaderzh).
    override fun onGetCity(dataBean: QueryCityResp.DataBean) {
        setResult(
            Activity.RESULT_OK,
            Intent()
                .putExtra("cityId", dataBean.id)
                .putExtra("cityName", dataBean.cityzh)
                .putExtra("leaderName", dataBean.leaderzh)
        )
        finish()
    }

    companion object {
        const val ENTRY_WEATHER_CITY: Int = 4231

        /** Search dialog's cancel (ClickRouter's last branch). */
        @JvmStatic
        fun onCancelClick(dialog: CommAlertDialog, view: View) {
            dialog.dismiss()
        }

        /** Search dialog's done (DelegatingTaskCallback's last branch): searches the typed name. */
        @JvmStatic
        fun onSearchClick(activity: WeatherCityActivity, dialog: CommAlertDialog, view: View) {
            // An empty field reaches loadCityData's empty branch, which hides the list and shows
            // the tip without a query.
            activity.loadCityData(dialog.editText.text.toString())
            dialog.dismiss()
        }
    }
}
