/*
 * Serves the record calendar screen: it loads the last bill role info and the main account list
 * from BookRepo, delivers results on the Android main thread into LiveData, and turns the loading
 * UI on and off around each request. It also maps monthly calendar beans to Cell objects and reads
 * or writes many preferences through SPUtils. Preference keys are scoped in three ways: some are
 * plain keys, some live in the "jlongg" file through the application context, and some are made
 * per user with SPUtils.getKeyWithUid or per user and role by getKey(). The selected-project cache
 * is saved as a JSON list and read back as a map keyed by year and month.
 */
package com.torlanex.jlongg.account.ui.gdjjb.recordcanlendar;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.hcs.uclient.utils.SPUtils;
import com.torlanex.jlongg.account.ui.fragment.bean.UserSelectProIdRecordBean;
import com.torlanex.jlongg.account.ui.fragment.bean.UserSelectProInfo;
import com.torlanex.jlongg.enumclass.CalendarState;
import com.torlanex.jlongg.main.application.UclientApplication;
import com.torlanex.jlongg.main.bean.Cell;
import com.torlanex.jlongg.main.util.Constance;
import com.torlanex.library.core.base.BaseViewModel;
import com.jz.bookkeepingimpl.bean.MainRecordBean;
import com.jz.bookkeepingimpl.bean.MonthlyCalendarBean;
import com.jz.bookkeepingimpl.bean.MonthlyCalendarEnum;
import com.jz.bookkeepingimpl.bean.RoleInfoBean;
import com.jz.bookkeepingimpl.repo.BookRepo;
import com.jz.scaffold.keel.bean.RespRoot;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public class RecordModel extends BaseViewModel {
    private final BookRepo mBookRepo = new BookRepo();
    private MutableLiveData<RoleInfoBean> roleInfoBeanMutableLiveData;
    private final MutableLiveData<MainRecordBean> mMainAccountListLiveData = new MutableLiveData<>();
    /**
     * Holds the latest main-list subscription so that the next request can dispose it first.
     */
    private Disposable mMainAccountListDisposable;

    public RecordModel(Application application) {
        super(application);
        roleInfoBeanMutableLiveData = new MutableLiveData<>();
    }

    @Override
    protected void subscribeEvent() {

    }

    public MutableLiveData<RoleInfoBean> getRoleInfoBeanMutableLiveData() {
        return roleInfoBeanMutableLiveData;
    }

    /**
     * On success respRoot.data is posted exactly as received. On error only the loading UI is
     * hidden and the LiveData keeps its previous value.
     */
    public void getLastBillRecord() {
        showLoadingUI(true);
        mBookRepo.getLastBillRecord(null, null, null).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RespRoot<RoleInfoBean>>() {
                    @Override
                    public void accept(RespRoot<RoleInfoBean> respRoot) throws Exception {
                        showLoadingUI(false);
                        roleInfoBeanMutableLiveData.setValue(respRoot.data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showLoadingUI(false);
                    }
                });

    }

    public LiveData<MainRecordBean> getMainAccountListLiveData() {
        return mMainAccountListLiveData;
    }

    public void getMainAccountList(int roleType, String date, String pid) {
        showLoadingUI(true);
        // Disposing the earlier request stops an older response from overwriting the result of a
        // newer one.
        if (mMainAccountListDisposable != null) {
            mMainAccountListDisposable.dispose();
        }
        // iPid stays null when pid is null, empty, "-1" or not numeric, because null and empty
        // input throw NumberFormatException, which is caught. For example, "12" becomes 12, while
        // "-1" skips parsing entirely.
        Integer iPid = null;
        if (TextUtils.isEmpty(pid) || !pid.equals("-1")) {
            try {
                iPid = Integer.valueOf(pid);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        mMainAccountListDisposable = mBookRepo.getMainRecordList(roleType, date, iPid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RespRoot<MainRecordBean>>() {
                    @Override
                    public void accept(RespRoot<MainRecordBean> mainAccountBeanRespRoot) throws Exception {
                        // A null response leaves the LiveData unchanged, but the loading UI is
                        // hidden in every case.
                        if (mainAccountBeanRespRoot != null) {
                            mMainAccountListLiveData.setValue(mainAccountBeanRespRoot.data);
                        }
                        showLoadingUI(false);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showLoadingUI(false);
                    }
                });
    }

    public MainRecordBean getBookAccountBean() {
        // Returns MainRecordBean.getEmptyBean() and does not touch the loaded list.
        return MainRecordBean.getEmptyBean();
    }

    /**
     * Each calendar enum maps to one CalendarState. A value that matches none of them leaves the
     * state null, and the last two Cell arguments are always 1.
     */
    public Cell getCell(MonthlyCalendarBean monthlyCalendarBean) {
        MonthlyCalendarEnum monthlyCalendarEnum = monthlyCalendarBean.getMonthlyCalendarEnum();
        CalendarState calendarState = null;
        if (monthlyCalendarEnum == MonthlyCalendarEnum.TODAY) {
            calendarState = CalendarState.TODAY;
        } else if (monthlyCalendarEnum == MonthlyCalendarEnum.CURRENT_MONTH_DAYS) {
            calendarState = CalendarState.CURRENT_MONTH_DAY;
        } else if (monthlyCalendarEnum == MonthlyCalendarEnum.LAST_MONTH_DAYS) {
            calendarState = CalendarState.PAST_MONTH_DAY;
        } else if (monthlyCalendarEnum == MonthlyCalendarEnum.NEXT_MONTH_DAYS) {
            calendarState = CalendarState.NEXT_MONTH_DAY;
        } else if (monthlyCalendarEnum == MonthlyCalendarEnum.FUTURE_DAYS) {
            calendarState = CalendarState.UNREACH_DAY;
        } else if (monthlyCalendarEnum == MonthlyCalendarEnum.CLICK_DATE) {
            calendarState = CalendarState.CLICK_DATE;
        }
        return new Cell(monthlyCalendarBean.getDateTime(), calendarState, 1, 1);
    }

    public String getForemanBubbleTextFromSP() {
        return SPUtils.get("foreman_bubble_text", "").toString();
    }

    public String getWorkerBubbleTextFromSP() {
        return SPUtils.get("worker_bubble_text", "").toString();
    }

    public String getXsVerProjectNameFromSP() {
        return SPUtils.get("XS_VER_PROJECT_NAME", "").toString();
    }

    public void saveXsVerProjectNameToSP() {
        // Saving writes an empty string, so the matching getter returns "" afterwards.
        SPUtils.put("XS_VER_PROJECT_NAME", "");
    }

    public int getScrollGuideCountFromSP() {
        // Stored in the "jlongg" file through the application context, unlike the plain-key
        // entries above. The default is 0.
        return (int) SPUtils.get(getApplication().getApplicationContext(), "scroll_guide_count", 0, "jlongg");
    }

    public void saveScrollGuideCountToSP(int scroll_guide_count) {
        SPUtils.put(getApplication().getApplicationContext(), "scroll_guide_count", scroll_guide_count, "jlongg");
    }

    public int getXsWageForemanNumFromSP() {
        return (int) SPUtils.get("xs_wage_foreman_num", 0);
    }

    public void saveXsWageForemanNumToSP() {
        // Both wage counters are reset by writing 0, and both bubble texts by writing "".
        SPUtils.put("xs_wage_foreman_num", 0);
    }

    public void saveForemanBubbleTextToSP() {
        SPUtils.put("foreman_bubble_text", "");
    }

    public int getXsWageWorkerNumFromSP() {
        return (int) SPUtils.get("xs_wage_worker_num", 0);
    }

    public void saveXsWageWorkerNumToSP() {
        SPUtils.put("xs_wage_worker_num", 0);
    }

    public void saveWorkerBubbleTextToSP() {
        SPUtils.put("worker_bubble_text", "");
    }

    public Integer getShowRecordMyTeamGroupFromSP() {
        // Stored in the "jlongg" file; the default is 1 when the key is absent.
        return (Integer) SPUtils.get(getApplication().getApplicationContext(), "show_record_my_team_group", 1, "jlongg");//默认开启
    }

    public boolean getISTakeClothesFromSP() {
        // Read through the application context without a file name, with a default of false.
        return (boolean) SPUtils.get(getApplication().getApplicationContext(), "is_take_clothes", false);
    }

    public void saveRoleTypeToSP(String roleType) {
        // The role type is stored as a String in the "jlongg" file, under the key given by
        // Constance.enum_parameter.ROLETYPE.toString().
        SPUtils.put(getApplication().getApplicationContext(), Constance.enum_parameter.ROLETYPE.toString(), roleType, "jlongg");
    }

    /**
     * Returns null when nothing is stored or the stored list is empty. Otherwise each entry is
     * keyed by year + "-" + month, and a later entry with the same year and month replaces an
     * earlier one.
     */
    public HashMap<String, UserSelectProIdRecordBean> getCacheSelectProInfo() {
        String value = (String) SPUtils.get(getKey(), "");
        if (!TextUtils.isEmpty(value)) {
            Gson gson = new Gson();
            UserSelectProInfo userSelectProInfo = gson.fromJson(value, UserSelectProInfo.class);
            List<UserSelectProIdRecordBean> userSelectProIdRecordBeanList = userSelectProInfo.getUserSelectProIdRecordBeanList();
            if (userSelectProIdRecordBeanList != null && !userSelectProIdRecordBeanList.isEmpty()) {
                HashMap<String, UserSelectProIdRecordBean> selectProIdRecordHashMap = new HashMap<>();
                for (UserSelectProIdRecordBean userSelectProIdRecordBean : userSelectProIdRecordBeanList) {
                    String month = userSelectProIdRecordBean.getYear() + "-" + userSelectProIdRecordBean.getMonth();
                    selectProIdRecordHashMap.put(month, userSelectProIdRecordBean);
                }
                return selectProIdRecordHashMap;
            }
        }
        return null;
    }

    public void saveSelectProInfo(HashMap<String, UserSelectProIdRecordBean> selectProIdRecordBeanHashMap) {
        // A null or empty map returns without writing, so the cache saved earlier stays in place.
        if (selectProIdRecordBeanHashMap == null || selectProIdRecordBeanHashMap.isEmpty()) return;
        List<UserSelectProIdRecordBean> userSelectProIdRecordBeans = new ArrayList<>();
        // The list follows HashMap value order, which is not fixed; that is harmless because
        // reading re-keys the entries by year and month.
        Collection<UserSelectProIdRecordBean> collectionList = selectProIdRecordBeanHashMap.values();
        for (UserSelectProIdRecordBean userSelectProIdRecordBean : collectionList) {
            userSelectProIdRecordBeans.add(userSelectProIdRecordBean);
        }
        UserSelectProInfo userSelectProInfo = new UserSelectProInfo();
        userSelectProInfo.setUserSelectProIdRecordBeanList(userSelectProIdRecordBeans);
        Gson gson = new Gson();
        String value = gson.toJson(userSelectProInfo);
        SPUtils.put(getKey(), value);
    }

    private String getKey() {
        // The key combines the user id and the role number, so each user and role pair keeps its
        // own project cache.
        return "cache_of_user_select_pro_id" + "-" + UclientApplication.getUid() + "-" + UclientApplication.getRolerInt();
    }

    public void saveRecordWorkAlertSwitchInfoToSP(String recordWorkAlertSwitchInfo) {
        SPUtils.put(getKey("key_record_work_alert_switch_info"), recordWorkAlertSwitchInfo);
    }

    public String getRecordWorkAlertSwitchInfoFromSP() {
        return (String) SPUtils.get(getKey("key_record_work_alert_switch_info"), "");
    }


    public void saveIsShowRecordWorkAlertDialogStatusInfoToSP(int isShowRecordWorkAlertDialog) {
        SPUtils.put(getKey("key_is_show_record_work_alert_dialog"), isShowRecordWorkAlertDialog);
    }

    public int getIsShowRecordWorkAlertDialogStatusInfoFromSP() {
        return (int) SPUtils.get(getKey("key_is_show_record_work_alert_dialog"), 0);
    }


    public int getIsRecordWorkOrAccountStatusInfoFromSP() {
        return (int) SPUtils.get(getKey("key_is_record_work_or_account"), 0);
    }

    public int getSupplementRecordStatusInfoFromSP() {
        return (int) SPUtils.get(getKey("key_is_show_supplement_record_status_tag"), 0);
    }

    public void saveSupplementRecordStatusInfoToSP(int supplementRecordStatus) {
        SPUtils.put(getKey("key_is_show_supplement_record_status_tag"), supplementRecordStatus);
    }

    public void saveIsRecordWorkStatusInfoToSP(boolean recordWorkStatus) {
        SPUtils.put(getKey("key_is_record_work"), recordWorkStatus);
    }

    public boolean getIsRecordWorkStatusInfoFromSP() {
        return (boolean) SPUtils.get(getKey("key_is_record_work"), false);
    }

    /**
     * Makes the per-user key for the record-work preferences above through SPUtils.getKeyWithUid.
     */
    private String getKey(String markStr) {
        return SPUtils.getKeyWithUid(markStr);
    }

    public int getWsTipsDialogCloseStatusInfoFromSP() {
        // Builds the same kind of per-user key inline instead of calling getKey(String); the value
        // defaults to 0.
        return (int) SPUtils.get(SPUtils.getKeyWithUid("key_is_close_ws_tips_dialog"), 0);
    }
}
