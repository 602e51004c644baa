/*
 * Sends one answer of the find-account flow to the server and posts the result to verify; the
 * request is added to the view model's disposables and passes through its loading-count, error-tip
 * and unpack transformers.
 */
package com.torlanex.userimpl.ui.findbackaccount

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.jz.basic.network.ApiManager
import com.jz.scaffold.keel.transformer.BusinessErrTipsProcessTransformer
import com.jz.scaffold.keel.transformer.BusinessParamUnpackTransformer
import com.jz.scaffold.keel.transformer.LoadingCountProcessTransformer
import com.jz.scaffold.keel.viewmodel.EasyAndroidViewModelKt
import com.torlanex.userimpl.bean.QuestionResult
import com.torlanex.userimpl.net.MApiOfUser
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FindBackAccountViewModel(application: Application) : EasyAndroidViewModelKt(application) {
    /** The server's verdict on the answer. */
    val verify = MutableLiveData<QuestionResult>()

    /** Checks the answer phone to the question cid of the find-account session token. */
    fun findAccountVerification(token: String, cid: String, phone: String) {
        // The server reads the keys token, cid and telephone; the phone argument is sent under
        // telephone.
        add(ApiManager.getAnnotationApiService(MApiOfUser::class.java)
            .findAccountVerification(hashMapOf("token" to token, "cid" to cid, "telephone" to phone))
            .subscribeOn(Schedulers.io())
            .compose(LoadingCountProcessTransformer(this))
            .compose(BusinessErrTipsProcessTransformer(this))
            .compose(BusinessParamUnpackTransformer())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { verify.value = it })
    }
}
