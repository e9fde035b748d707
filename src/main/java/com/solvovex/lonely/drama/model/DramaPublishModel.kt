/*
 * Builds request parameter maps for creating, deleting and listing items of a given type. Each map
 * is handed, with the caller's tag, to requestWithTag inherited from BaseApiModel. The tag is
 * passed through unchanged so the caller can tell which request a later result belongs to.
 */
package com.solvovex.lonely.drama.model

import android.content.Context
import com.solvovex.lonely.contract.Contract

/**
 * @describe 剧.
 */
class DramaPublishModel(dataLoadingListener: Contract.ResultView, activity: Context) : BaseApiModel(dataLoadingListener, activity) {

    /**
     * The tag is not put in the map; it only goes to requestWithTag beside the parameters.
     */
    fun createArt(type: Int, img: String, title: String, tag: Int) {
        val map: MutableMap<String, Any> = mutableMapOf()
        map["type"] = type
        map["img"] = img
        map["title"] = title
        requestWithTag(RequestParams.createArt(map), tag)
    }

    fun deleteArt(type: Int,id: Int, tag: Int) {
        val map: MutableMap<String, Any> = mutableMapOf()
        map["type"] = type
        map["id"] = id
        requestWithTag(RequestParams.deleteArt(map), tag)
    }

    fun fetchList(type: Int, tag: Int) {
        val map: MutableMap<String, Any> = mutableMapOf()
        map["type"] = type
        requestWithTag(RequestParams.getList(map), tag)
    }
}
