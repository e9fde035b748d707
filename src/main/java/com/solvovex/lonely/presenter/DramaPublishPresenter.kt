/*
 * Forwards create, delete and list calls to a DramaPublishModel built once at construction, giving
 * the model this presenter as its result listener and the view's host activity as context.
 */
package com.solvovex.lonely.presenter

import com.solvovex.lonely.contract.Contract
import com.solvovex.lonely.drama.model.DramaPublishModel

/**
 * @describe   剧的发布删除
 */
class DramaPublishPresenter(netView: Contract.ContractPresenter) : BasePresenter(netView) {

    /**
     * Although init always sets it, it is nullable, so every call goes through a safe call and
     * would silently do nothing if it were null.
     */
    private var dramaPublishModel: DramaPublishModel? = null

    init {
        dramaPublishModel = DramaPublishModel(this, netView.hostActivity)
        netModel = dramaPublishModel
    }

    fun createArt(type: Int, img: String, title: String, tag: Int) {
        dramaPublishModel?.createArt(type, img, title, tag)
    }

    fun delArt(type: Int,id: Int, tag: Int) {
        dramaPublishModel?.deleteArt(type, id, tag)
    }

    fun getList(type: Int, tag: Int) {
        dramaPublishModel?.fetchList(type, tag)
    }
}
