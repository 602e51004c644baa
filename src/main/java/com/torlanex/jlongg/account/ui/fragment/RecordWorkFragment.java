/*
 * Drives the home record-work screen: it turns broadcast actions into grid rebuilds, account
 * refreshes or wage-item updates, and turns calendar taps into a create dialog or a week view. It
 * also shows the home dialogs one at a time through the RecordHomeDialogShowUtil singleton. When
 * the view is created, that singleton is registered as a lifecycle observer and given the listener
 * that shows each queued dialog. Hide and show changes are forwarded to it, and a logout event
 * empties its queue.
 */
package com.torlanex.jlongg.account.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.torlanex.jlongg.account.dialog.ReadNovelGuideDialog;
import com.torlanex.jlongg.account.dialog.util.RecordHomeDialogShowUtil;
import com.torlanex.jlongg.main.bean.Cell;
import com.torlanex.library.base.utils.LUtils;
import com.jz.common.dialog.advertise.DialogCommonForAdvertise;
import com.jz.common.mamanger.CommonDataBusManager;

public class RecordWorkFragment extends RecordWorkFragmentBase {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initDialogShowUtil();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 说明：显示/隐藏状态变化时调用
     *
     * @param hidden 变成隐藏时为true，变成显示时为false
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The status bar is reapplied only when the fragment becomes visible, but the dialog util
        // is told about both transitions.
        if (!hidden) {
            setStatusBar();
        }
        RecordHomeDialogShowUtil.getInstance().onHiddenChanged(hidden);
    }


    @Override
    protected void initFragmentView() {
        super.initFragmentView();
    }


    @Override
    protected void subscribeObserver() {
        super.subscribeObserver();
        //退出登录
        CommonDataBusManager.observeNotifyLoginOutDataBus(() -> {
            mViewModel.setLoadedAdvertiseBanner(false);
            RecordHomeDialogShowUtil.getInstance().clearQueue();
            return null;
        });
    }

    /**
     * 描述：处理广播
     *
     * @param action
     */
    public void handlerBroadcastData(String action, Intent intent) {
        LUtils.i("recordWorkFragment action:" + action);
        // The action must be non-null, because a switch on a null String throws
        // NullPointerException.
        switch (action) {
            case "refresh_account_gridview":
            case "timestamp_interface_complete":
                initGridViewAdater();
                break;
            case "update_pro":
            case "delete_pro":
            case "create_group_pro":
            case "POST_LOGIN_SUCCESS":
            case "MODIFT_PERSON_INFO":
            case "pull_account_date":
                callBackRefreshAccount();
                break;
            case "jgj.action.push": {   //推送状态
                String status = intent.getStringExtra("jgj.action.push.status");
                // A push broadcast with no status ends this case early, and neither known status
                // triggers any work here.
                if (TextUtils.isEmpty(status)) {
                    break;
                }
                switch (status) {
                    case "jgj.action.push.start":
                        break;
                    case "jgj.action.push.error.exit":
                        break;
                }
            }
            break;
            case "refresh_local_database_main_index_and_chat_list":
                // The extra defaults to true, so a broadcast that lacks it still refreshes the
                // account.
                if (intent.getBooleanExtra("BOOLEAN", true)) {
                    callBackRefreshAccount();
                }
                break;
            case "switch_roler_broadcast":
                // The role is re-read before the refresh, so the refresh runs after the role state
                // changes.
                initRoler();
                callBackRefreshAccount();
                break;
            case "flush_account":    //更新item
                changeWageItem();
                break;
            case "real_name_auth_success_string": {
                // The auth flag is set before the wage item is rebuilt, so the rebuild sees the
                // authenticated state.
                auth = true;
                changeWageItem();
            }
            break;
        }
    }

    /**
     * 说明:日历日期点击事件
     *
     * @param cell
     */
    public void onCalendarItemClick(Cell cell) {
        // A day with no record opens the create dialog with type 3; a day with a record opens the
        // week view at that date.
        if (null == cell.recordAccount) {
            showCreateDialog(3, cell, false);
        } else {
            showWeekCalendarView(cell.date, 0, false);
        }
    }

    /**
     * 初始化dialog Show工具类
     */
    private void initDialogShowUtil() {
        getLifecycle().addObserver(RecordHomeDialogShowUtil.getInstance());
        RecordHomeDialogShowUtil.getInstance().addOnShowDialogListener((dialogProviderModel) -> {
            // While the fragment is hidden or a guide view is showing, the listener returns before
            // dequeueing, so the entry stays queued.
            if (isHidden()) return null;
            if (isShowGuideView) return null;
            boolean showing = true;
            switch (dialogProviderModel.getParentType()) {
                case RecordHomeDialogShowUtil.DIALOG_NEW_USER_CHOOSE_ROLE://新手引导/选择身份
                    // For the new-user group, child type 2 shows the guide dialog and child type 1
                    // shows the role chooser; each runs only if its dialog exists.
                    if (newUserGuideDialog != null && dialogProviderModel.getChildType() == 2) {
                        newUserGuideDialog.show(baseActivity.getFragmentManager(), "");
                    }
                    if (dialogChooseRoler != null && dialogProviderModel.getChildType() == 1) {
                        dialogChooseRoler.show();
                    }
                    break;
                case RecordHomeDialogShowUtil.DIALOG_REPLACE_FOREMAN://系统通知
                    if (agentNotiDialog != null) {
                        agentNotiDialog.show();
                    }
                    break;
                //显示广告弹框
                case RecordHomeDialogShowUtil.DIALOG_ADVERTISE:
                    // showing takes the result of showDialog. When the ad dialog closes, its
                    // callback dequeues this type again and resumes the queue.
                    showing = DialogCommonForAdvertise.showDialog(this, dialogProviderModel.getBanner(), null, () -> {
                        RecordHomeDialogShowUtil.getInstance().dequeueDialog(dialogProviderModel.getParentType());
                        RecordHomeDialogShowUtil.getInstance().continueStartDialogQueue();
                        return null;
                    }, null);
                    break;
                //阅读小说引导
                case RecordHomeDialogShowUtil.DIALOG_READ_NOVEL_GUIDE:
                    ReadNovelGuideDialog.showDialog(baseActivity, dialogProviderModel);
                    break;
            }
            // Every handled type is marked as started and removed from the queue here. The queue
            // advances right away only when the ad dialog reported it did not show; for the other
            // types showing stays true, so nothing advances the queue here.
            RecordHomeDialogShowUtil.getInstance().setIsStartShowingDialog(true);
            RecordHomeDialogShowUtil.getInstance().dequeueDialog(dialogProviderModel.getParentType());
            if (!showing) {
                RecordHomeDialogShowUtil.getInstance().continueStartDialogQueue();
            }
            return null;
        });
    }

}
