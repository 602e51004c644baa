/*
 * Runs the day-figures request through the same transformer chain a view model uses and checks
 * that failures surface only as a toast. A business error from the server shows the server's
 * message, and a dropped connection shows the network tip. In both cases the loading count returns
 * to zero and the subscriber receives nothing.
 */
package com.jz.scaffold.keel.transformer

import com.jz.basic.network.ApiManager
import com.jz.scaffold.keel.viewmodel.EasyAndroidViewModelKt
import com.torlanex.jlongg.account.NApiOfAccount
import com.torlanex.jlongg.db.datacenter.entity.FlowDailyRecordData
import com.torlanex.jlongg.server.ApiServer
import com.torlanex.jlongg.testing.TestServer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class BusinessErrTipsProcessTransformerTest {
    private val server = TestServer.start()
    private val viewModel = EasyAndroidViewModelKt(RuntimeEnvironment.getApplication())
    private val received = mutableListOf<FlowDailyRecordData>()

    /** As RecordWorkFragmentViewModel loads the day's figures. */
    private fun load(date: String) {
        // The error-tips transformer is composed before the unpacking one, so it sees the whole
        // response, with code and message, before only the data is passed on.
        viewModel.add(ApiManager.getAnnotationApiService(NApiOfAccount::class.java)
            .getDayWorkInfo(date, 1)
            .subscribeOn(Schedulers.io())
            .compose(LoadingCountProcessTransformer(viewModel))
            .compose(BusinessErrTipsProcessTransformer(viewModel))
            .compose(BusinessParamUnpackTransformer())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { t: FlowDailyRecordData -> received += t })
    }

    @Test
    fun aFailedRequestShowsItsTipAndReachesNoSubscriber() {
        TestServer.signIn("13800000001")
        // An invalid date makes the server answer with an error message that names that date.
        load("2024-13-45")
        // The wait needs both the toast and a loading count back at zero, so the loading
        // transformer must also end its count when the call fails.
        TestServer.waitFor { ShadowToast.getTextOfLatestToast() != null && viewModel.loadingCount.value == 0 }
        assertEquals("日期格式错误：2024-13-45", ShadowToast.getTextOfLatestToast())

        // Stopping the server turns the next call into a connection failure rather than a business
        // error.
        server.stop()
        ShadowToast.reset()
        load(ApiServer.day(LocalDate.now()))
        TestServer.waitFor { ShadowToast.getTextOfLatestToast() != null && viewModel.loadingCount.value == 0 }
        assertEquals("网络异常，请检查网络后重试", ShadowToast.getTextOfLatestToast())
        assertTrue(received.isEmpty())
    }
}
