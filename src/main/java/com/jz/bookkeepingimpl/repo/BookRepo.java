/*
 * Wraps two form-encoded POST requests for the bookkeeping records and returns them as Observables
 * subscribed on the io scheduler. Each call fetches the Api service from ApiManager, which builds
 * it from the BaseUrlDec and InterceptorDec annotations. Every request therefore carries the
 * system parameters in both headers and form, and passes the error check that can log the user
 * out. No observeOn is applied, so subscribers receive results on an io thread unless they switch
 * threads themselves.
 */
package com.jz.bookkeepingimpl.repo;

import com.jz.basic.network.ApiManager;
import com.jz.basic.network.annotation.BaseUrlDec;
import com.jz.basic.network.annotation.InterceptorDec;
import com.jz.bookkeepingimpl.bean.MainRecordBean;
import com.jz.bookkeepingimpl.bean.RoleInfoBean;
import com.jz.common.net.interceptor.RespSystemErrorInterceptor;
import com.jz.common.net.interceptor.SystemParamsFillToFormInterceptor;
import com.jz.common.net.interceptor.SystemParamsFillToHeaderInterceptor;
import com.jz.scaffold.keel.bean.RespRoot;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The record book of the signed-in user on the server. The requests run on io.
 */
public class BookRepo {
    public static final String GET_LAST_BILL_RECORD = "record/get-last-bill-record";
    public static final String GET_MONTH_RECORD_LIST = "record/get-month-record-list";

    @BaseUrlDec("https://api.example/")
    @InterceptorDec({SystemParamsFillToHeaderInterceptor.class, SystemParamsFillToFormInterceptor.class,
            RespSystemErrorInterceptor.class})
    interface Api {
        // Retrofit skips a @Field whose value is null, so a null argument sends no field at all.
        @FormUrlEncoded
        @POST(GET_LAST_BILL_RECORD)
        Observable<RespRoot<RoleInfoBean>> getLastBillRecord(@Field("role") Integer role, @Field("pro_id") String proId,
                                                            @Field("date") String date);

        @FormUrlEncoded
        @POST(GET_MONTH_RECORD_LIST)
        Observable<RespRoot<MainRecordBean>> getMainRecordList(@Field("role") int role, @Field("date") String date,
                                                              @Field("pid") Integer pid);
    }

    /**
     * The service is asked for on each request rather than kept in a field.
     */
    private Api api() {
        return ApiManager.getAnnotationApiService(Api.class);
    }

    /**
     * The user's role and the last bill: of the role, the project and up to the day (yyyyMMdd)
     * given; null leaves a filter out.
     */
    public Observable<RespRoot<RoleInfoBean>> getLastBillRecord(Integer role, String proId, String date) {
        // A null role sends no role field, and SystemParamsFillToFormInterceptor then adds the
        // signed-in user's role, because it only fills names the call left out.
        return api().getLastBillRecord(role, proId, date).subscribeOn(Schedulers.io());
    }

    /** The month's (date yyyyMM) records of the role, per day and in total, of one project (pid) or all (null). */
    public Observable<RespRoot<MainRecordBean>> getMainRecordList(int role, String date, Integer pid) {
        // Role is a primitive int and is always sent, so the form interceptor keeps it; a null pid
        // is left out of the form.
        return api().getMainRecordList(role, date, pid).subscribeOn(Schedulers.io());
    }
}
