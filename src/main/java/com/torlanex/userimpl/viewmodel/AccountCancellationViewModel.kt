/*
 * Drives the account cancellation page: it loads the reasons the server offers into
 * cancelReasonListLive and sends the cancellation, passing the server's whole answer to
 * cancelAccountResult so the page can show success or the message.
 */
package com.torlanex.userimpl.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.jz.basic.network.ApiManager
import com.jz.scaffold.keel.bean.RespRoot
import com.jz.scaffold.keel.transformer.BusinessErrTipsProcessTransformer
import com.jz.scaffold.keel.transformer.BusinessParamUnpackTransformer
import com.jz.scaffold.keel.transformer.LoadingCountProcessTransformer
import com.jz.scaffold.keel.viewmodel.EasyAndroidViewModelKt
import com.torlanex.userimpl.bean.CancellationReasonList
import com.torlanex.userimpl.net.MApiOfUser
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.IOException

class AccountCancellationViewModel(application: Application) : EasyAndroidViewModelKt(application) {
    /** The reasons the server offers. */
    val cancelReasonListLive = MutableLiveData<MutableList<CancellationReasonList>>()

    /** The server's answer to the cancellation, success or not (the page shows its message). */
    val cancelAccountResult = MutableLiveData<RespRoot<Any>>()

    /**
     * A getter, so every access asks ApiManager for the service again.
     */
    private val api get() = ApiManager.getAnnotationApiService(MApiOfUser::class.java)

    fun getAccountCancelReasonList() {
        add(api.getAccountCancelReasonList()
            .subscribeOn(Schedulers.io())
            .compose(LoadingCountProcessTransformer(this))
            .compose(BusinessErrTipsProcessTransformer(this))
            .compose(BusinessParamUnpackTransformer())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { cancelReasonListLive.value = it })
    }

    /** params: code, vcode (the verification code) and reason. */
    fun accountCancellation(params: Map<String, String>) {
        // Unlike the reason list, no error-tip or unpack transformer is composed, so a refused
        // cancellation still arrives as a RespRoot in cancelAccountResult; an IOException shows
        // the network message and other errors call showErrTips with null.
        add(api.accountCancellation(params)
            .subscribeOn(Schedulers.io())
            .compose(LoadingCountProcessTransformer(this))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ cancelAccountResult.value = it },
                { showErrTips(if (it is IOException) "网络异常，请检查网络后重试" else null) }))
    }
}
