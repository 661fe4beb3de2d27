/*
 * Builds the discover screen's list of widget groups and publishes it through `listData`.
 * `getDiscoverData` groups the types from `WidgetTypeEnumPlus.getAll()` by their group. It drops
 * the `NULL` and `TEST` groups and keeps only widgets whose info is marked discoverable.
 * `loadDiscoverData` posts the result once when the model is constructed, and again each time
 * `setRemoteConfig` runs.
 */
package com.example.raccoon.dialogwidget.app.activity.main.discover

import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverFragmentAdapter.GroupBean
import com.example.raccoon.dialogwidget.app.config.WidgetGroupEnum
import com.example.raccoon.dialogwidget.app.config.WidgetTypeEnumPlus
import com.jalnezo.comm.widget.global.app.bean.RemoteConfig
import com.jalnezo.comm.widget.sdk.AppWidgetCenter
import unnamed.BaseViewModel
import androidx.lifecycle.MutableLiveData
import unnamed.WidgetEnumInterface

class DiscoverFragmentViewModel : BaseViewModel() {

    var listData = MutableLiveData<List<GroupBean>>()
    var remoteConfigData = MutableLiveData<RemoteConfig>()

    init {
        loadDiscoverData()
    }

    private fun loadDiscoverData() {
        val data = getDiscoverData()
        val newList = mutableListOf<GroupBean>()
        newList.addAll(data)
        // `postValue` may be called from any thread; observers get the list later on the main
        // thread.
        listData.postValue(newList)
    }

    fun getDiscoverData(): List<GroupBean> {
        // 分组
        val groupedStrings: MutableMap<WidgetGroupEnum, MutableList<WidgetEnumInterface>> = LinkedHashMap()

        // A `LinkedHashMap` keeps groups in the order their first widget appears in `getAll`, so
        // the screen order follows that list.
        WidgetTypeEnumPlus.getAll().forEach {
            // 如果 key 存在，则返回其关联的值(list)，如果 key 不存在则添加 key 并将其关联到通过 mappingFunction 创建的新值(list)，然后返回该值
            val group = groupedStrings.computeIfAbsent(it.group) { ArrayList() }
            group.add(it)
        }
        // 移除不支持的项
        groupedStrings.remove(WidgetGroupEnum.NULL)// 未分组的不显示
        groupedStrings.remove(WidgetGroupEnum.TEST)// 测试

        val groupList = mutableListOf<GroupBean>()
        // A group whose widgets are all filtered out is still added, with an empty list.
        groupedStrings.keys.forEach {
            val list = groupedStrings[it]!!
            val newGroup = mutableListOf<DiscoverMoreWidgetAdapter.WidgetPreviewBean>()
            list.forEach { wt ->
                if (AppWidgetCenter.get().getWidgetInfo(wt.widgetClass).isDiscoverable) {
                    newGroup.add(DiscoverMoreWidgetAdapter.WidgetPreviewBean(wt))
                }
            }
            // Every group starts with its third argument set to false.
            groupList.add(GroupBean(it, newGroup, false))
        }
        return groupList
    }

    fun setRemoteConfig(remoteConfig: RemoteConfig?) {
        // `value` is set at once, so this must run on the main thread; the list is then rebuilt
        // and posted again.
        remoteConfigData.value = remoteConfig
        loadDiscoverData()
    }

}
