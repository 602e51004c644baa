/*
 * Runs the work-record calendar screen, made of a month header with statistics, a project switch
 * bar, an end-side project drawer and a paged month calendar. On the first onResume the view model
 * fetches the last bill record. Its role-info observer then sets up the role and calls
 * reloadProList. The project bar loads projects, feeds them to the drawer and reports the chosen
 * project, which triggers reLoadMonthData. The month data then comes back through a LiveData
 * observer into the calendar. The chosen project for each month is kept in selectedProMap under a
 * "year-month" key, which is read through the header's current year and month. The map is
 * persisted through the view model on destroy and on a role switch.
 */
package com.torlanex.jlongg.account.ui.gdjjb.recordcanlendar;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.activity.result.ActivityResult;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.hcs.uclient.utils.SPUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jigongjia.library_watermark_camera.activity.WorkWatermarkCameraActivity;
import com.torlanex.jlongg.R;
import com.torlanex.jlongg.account.dialog.DialogChooseRoler;
import com.torlanex.jlongg.account.dialog.DialogMultipartSelectDate;
import com.torlanex.jlongg.account.dialog.DialogSwitchRole;
import com.torlanex.jlongg.account.dialog.proCRUD.DialogDeleteProject;
import com.torlanex.jlongg.account.dialog.proCRUD.DialogGroupProjectCreateNew;
import com.torlanex.jlongg.account.dialog.proCRUD.DialogPersonalProjectCreateNew;
import com.torlanex.jlongg.account.dialog.proCRUD.DialogUpdatePro;
import com.torlanex.jlongg.account.dialog.proCRUD.InteractionListener;
import com.torlanex.jlongg.account.dialog.proCRUD.ProjectCRUDSuccessListener;
import com.torlanex.jlongg.account.ui.activity.ProjectManagerActivity;
import com.torlanex.jlongg.account.ui.fragment.bean.UserSelectProIdRecordBean;
import com.torlanex.jlongg.account.widget.drawer.EventTransmit;
import com.torlanex.jlongg.account.widget.monthlyWorkBriefInfo.MonthlyWorkBriefInfoBean;
import com.torlanex.jlongg.account.widget.monthlyWorkBriefInfo.MonthlyWorkBriefInfoView;
import com.torlanex.jlongg.account.widget.monthlyWorkProInfo.MonthlyWorkProInfoView;
import com.torlanex.jlongg.databinding.ActivityWorkRecordInfoBinding;
import com.torlanex.jlongg.db.datacenter.dataoperations.DBFactory;
import com.torlanex.jlongg.db.datacenter.entity.AgentForeman;
import com.torlanex.jlongg.db.datacenter.entity.JgjAddrList;
import com.torlanex.jlongg.db.datacenter.entity.JgjWageTemplate;
import com.torlanex.jlongg.db.datacenter.entity.ProList;
import com.torlanex.jlongg.main.activity.groupManage.GroupManagerActivity;
import com.torlanex.jlongg.main.application.UclientApplication;
import com.torlanex.jlongg.main.bean.Cell;
import com.torlanex.jlongg.main.bean.GroupDiscussionInfo;
import com.torlanex.jlongg.main.bean.GroupManager;
import com.torlanex.jlongg.main.bean.GroupMemberInfo;
import com.torlanex.jlongg.main.bean.status.BusEvent;
import com.torlanex.jlongg.main.dialog.AccountTemplateHomeProDialog;
import com.torlanex.jlongg.main.dialog.CommentDialog;
import com.torlanex.jlongg.main.dialog.DialogLeftRightBtnConfirm;
import com.torlanex.jlongg.main.dialog.WheelViewSelectYearAndMonth;
import com.torlanex.jlongg.main.util.ActionStartUtils;
import com.torlanex.jlongg.main.util.AppPermissionDialogUtil;
import com.torlanex.jlongg.main.util.BackGroundUtil;
import com.torlanex.jlongg.main.util.CommonMethod;
import com.torlanex.jlongg.main.util.DateUtil;
import com.torlanex.jlongg.main.util.LastAccountUtil;
import com.torlanex.jlongg.main.util.RoleUtils;
import com.torlanex.jlongg.main.util.request.CommonHttpRequest;
import com.torlanex.jlongg.main.util.request.GroupHttpRequest;
import com.torlanex.jlongg.network.AccountApiService;
import com.torlanex.jlongg.network.HttpFactory;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.base.utils.Utils;
import com.torlanex.library.core.base.BaseActivity;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.http.ParamHashMap;
import com.torlanex.library.core.observer.DataObserver;
import com.jz.basic.tools.ThemeUtils;
import com.jz.basic.tools.permissionx.XPermissionUtils;
import com.jz.basic.tools.permissionx.listener.PermissionResultListener;
import com.jz.bookkeepingimpl.bean.MainRecordBean;
import com.jz.bookkeepingimpl.bean.MonthlyCalendarBean;
import com.jz.bookkeepingimpl.bean.RoleInfoBean;
import com.jz.bookkeepingimpl.monthlycalendar.IMonthlyCalendarCallbackListener;
import com.jz.bookkeepingimpl.monthlycalendar.MonthlyCalendarView;
import com.lidroid.xutils.exception.HttpException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.joda.time.DateTime;

/**
 * <p>
 * des: 记工日历页
 */
public class WorkRecordInfoActivity extends BaseActivity<ActivityWorkRecordInfoBinding, RecordModel> {
    /**
     * Set to this in preActive and used as the context for toasts, dialogs and background dimming
     * in the template and agent dialogs.
     */
    private Activity mActivity;
    /**
     * Pager position last reported by onPageSelected; switchMonthCalendar compares it with the
     * target index to decide between reloading in place and moving the pager.
     */
    private int mCurrentIndex;
    /**
     * True only between onResume and onPause; agentDialog shows nothing while it is false.
     */
    public boolean isFront;
    private boolean showNoRoler = false;
    /**
     * Project id chosen per month, keyed "year-month" with no zero padding, so year Y and month 3
     * give "Y-3". It is created lazily by saveSelectedProId, loaded lazily by
     * getCacheSelectedProId and replaced by loadSelectProInfo on a role switch.
     */
    private HashMap<String, UserSelectProIdRecordBean> selectedProMap;
    /**
     * Last ChangeAgent entry that made this user an active acting foreman; agentDialog reads it
     * and marks it shown.
     */
    private AgentForeman agentForeman;
    /**
     * Set when the user has no project and no worker or foreman role, so the role dialog's buttons
     * make checkIsNew replay the blocked action once.
     */
    private boolean isNew;
    /**
     * Written by the role-info observer: true when no role info arrives, or when the role is 0 and
     * the info has an empty project id.
     */
    private boolean isShowSupplementRecordTag = false;

    /**
     * 项目增删改弹窗的加载状态回调{@link InteractionListener}
     */
    public InteractionListener interactionListener = new InteractionListener() {
        // Shared by every project create, update and delete dialog, so their progress drives the
        // single loading indicator of the view model.
        @Override
        public void showLoadingUI(boolean isShow) {
            //显示正在创建中效果
            mViewModel.showLoadingUI(isShow);
        }
    };

    @Override
    protected void preActive() {
        // Set before any listener is registered, because the template and agent dialogs later use
        // it as their context.
        mActivity = this;
        setStatusBarColor();

        //1.标题栏
        initTitle();

        //4.初始化Drawer
        initDrawer();

        //初始化顶栏
        initMonthlyWorkBriefInfoView();

        //初始化顶栏右侧项目切换栏
        initMonthlyWorkProInfoView();

        //9.初始化月历逻辑
        initMonthCalendarView();
    }

    /**
     * 标题栏
     */
    private void initTitle() {
        // Loading starts in onResume, not here; this setup only wires views and callbacks.
        mViewBinding.includeHead.title.setText("记工日历");
    }

    /**
     * 初始化Drawer
     */
    private void initDrawer() {
        //1.锁定左侧抽屉
        mViewBinding.layoutDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.START);

        //3.监听
        mViewBinding.layoutDrawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
               // Header clicks are turned off while the drawer is open and turned back on in
               // onDrawerClosed.
               changeHeadClickableProperty(false);

                // A drawer left in edit mode is switched back, so each opening starts in normal
                // mode.
                if (mViewBinding.layoutDrawerChild.isEditor()) {
                    mViewBinding.layoutDrawerChild.changeEditStatus();
                }
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                // The keyboard is closed before header clicks are restored, so input opened inside
                // the drawer does not outlive it.
                mViewBinding.layoutDrawerChild.closeKeyBoard();

                changeHeadClickableProperty(true);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });

        //4.初始化抽屉数据
        mViewBinding.layoutDrawerChild.setDrawerLayout(mViewBinding.layoutDrawer);

        // The role is pushed to the drawer here and again after each role-info load and each role
        // switch, because the drawer's data source depends on it.
        mViewBinding.layoutDrawerChild.setRole(UclientApplication.getRolerInt());
        //5.选择Drawer数据信息
        mViewBinding.layoutDrawerChild.setEventTransmit(new EventTransmit<ProList>() {
            @Override
            public void onCreateProject(JgjWageTemplate jgjWageTemplateDianGong, JgjWageTemplate jgjWageTemplateBaoGong) {
                //创建项目
                switch (UclientApplication.getRoler()) {
                    // Role "1" gets the personal project dialog with both wage templates, and role
                    // "2" gets the group dialog; any other role string creates nothing. Both
                    // success paths end in addProAfterCreate.
                    case "1"://工人创建项目
                        DialogPersonalProjectCreateNew person_dialog = new DialogPersonalProjectCreateNew(WorkRecordInfoActivity.this,
                                jgjWageTemplateDianGong, jgjWageTemplateBaoGong, new ProjectCRUDSuccessListener() {
                            @Override
                            public void success(ProList proList) {
                                addProAfterCreate(proList);
                            }
                        });
                        person_dialog.setInteractionListener(interactionListener);
                        person_dialog.show();
                        break;
                    case "2"://班组长创建项目
                        DialogGroupProjectCreateNew foreman_dialog = new DialogGroupProjectCreateNew(
                                WorkRecordInfoActivity.this, new ProjectCRUDSuccessListener() {
                            @Override
                            public void success(ProList proList) {
                                addProAfterCreate(proList);
                            }
                        });
                        foreman_dialog.setInteractionListener(interactionListener);
                        foreman_dialog.show();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onModifyProject(final int pos, ProList proList) {
                //1.修改项目ui
                if (proList != null) {
                    DialogUpdatePro dialogUpdatePro = new DialogUpdatePro(WorkRecordInfoActivity.this, proList, new ProjectCRUDSuccessListener() {
                        @Override
                        public void success(ProList proList) {
                            modifyProAfterModify(pos, proList);
                        }
                    });
                    dialogUpdatePro.setInteractionListener(interactionListener);
                    dialogUpdatePro.show();
                }
            }

            @Override
            public void onDeleteProject(final int pos, ProList proList, int size) {
                //1.删除项目ui
                if (proList != null) {
                    // The year and month strings are joined before parsing, so a month of "3" adds
                    // one digit and a month of "03" adds two. A null part becomes "null", and
                    // Integer.valueOf throws NumberFormatException on it.
                    int endTime = Integer.valueOf(proList.getWork_year() + proList.getWork_month());
                    // 根据项目数量选择删除弹窗类型
                    if (size > 1) {
                        DialogDeleteProject project = new DialogDeleteProject(WorkRecordInfoActivity.this,
                                1, endTime, proList, new ProjectCRUDSuccessListener() {
                            @Override
                            public void success(ProList proList) {
                                deleteProAfterDeleted(pos, proList);
                            }
                        });
                        project.setInteractionListener(interactionListener);
                        project.show();
                    } else {
                        DialogDeleteProject project = new DialogDeleteProject(WorkRecordInfoActivity.this,
                                3, endTime, proList, new ProjectCRUDSuccessListener() {
                            @Override
                            public void success(ProList proList) {
                                deleteProAfterDeleted(pos, proList);
                            }
                        });
                        project.setInteractionListener(interactionListener);
                        project.show();
                    }
                }
            }

            @Override
            public void onSelectItem(Bundle selectData) {
                //选择反馈信息
                String selectYear = selectData.getString("BEAN1");
                String selectMonth = selectData.getString("BEAN2");

                //缓存当前选择记录
                String selectedProID = mViewBinding.layoutDrawerChild.getSelectProId();
                // The project is cached under the target month before switching, so when the pager
                // lands and reads getCacheSelectedProId for that month it finds this id.
                saveSelectedProId(Integer.valueOf(selectYear), Integer.valueOf(selectMonth), selectedProID);

                //执行日期选择后动作
                switchMonthCalendar(Integer.parseInt(selectYear), Integer.parseInt(selectMonth));
            }

            @Override
            public void onSwitchRole() {
                showSwitchRoleDialog();
            }

            @Override
            public void onSetWageTemplate(int pos,ProList proInfo) {
                //设置默认记工模板
                ProjectManagerActivity.actionStart(WorkRecordInfoActivity.this,proInfo);
            }

            @Override
            public void gotoGroupManagePage(final boolean isMyCreate, final ProList sortProList) {
                realGotoGroupManagePage(isMyCreate, sortProList);
            }
        });
    }

    /**
     * Only a non-null created project triggers a refresh; modify and delete always refresh, and
     * all three ignore pos and reload the whole list rather than patch one item.
     */
    public void addProAfterCreate(ProList proList) {
        if (proList != null) {
            reloadProList();
        }
    }

    public void modifyProAfterModify(int pos, ProList proList) {
        reloadProList();
    }

    public void deleteProAfterDeleted(int pos, ProList proList) {
        reloadProList();
    }

    /**
     * 初始化顶栏
     */
    private void initMonthlyWorkBriefInfoView() {
        // Calendar.MONTH counts from 0, so 1 is added; for example, the third month reads 2 and is
        // stored as 3.
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH) + 1;

        /*设置默认年月数据*/
        MonthlyWorkBriefInfoBean monthlyWorkBriefInfoBean = new MonthlyWorkBriefInfoBean();
        // The current year and month are set both as the end values and as the displayed values.
        monthlyWorkBriefInfoBean.setEndYearNum(currentYear);
        monthlyWorkBriefInfoBean.setEndMonthNum(currentMonth);

        monthlyWorkBriefInfoBean.setYearNum(currentYear);
        monthlyWorkBriefInfoBean.setMonthNum(currentMonth);

        mViewBinding.layoutMonthWork.setMonthlyWorkBriefInfoBean(monthlyWorkBriefInfoBean);

        /*设置回调*/
        mViewBinding.layoutMonthWork.setInteractionInterface(new MonthlyWorkBriefInfoView.MonthlyWorkBriefInfoViewInteractionInterface() {
            @Override
            public void switchDate(int targetYear, int targetMonth) {
                switchMonthCalendar(targetYear, targetMonth);
            }

            @Override
            public void showDateChooseDialog(int yearNum, int monthNum) {
                // The wheel returns year and month as strings, which are parsed and sent through
                // switchMonthCalendar, the same path as the header's arrow buttons.
                new WheelViewSelectYearAndMonth(WorkRecordInfoActivity.this,
                        (selectYear, selectYearPosition, selectMonth, selectMonthPosition) -> {
                            //执行展示其他年日历数据
                            switchMonthCalendar(Integer.parseInt(selectYear), Integer.parseInt(selectMonth));
                        }, yearNum, monthNum, false).showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

                //模拟Diglog
                BackGroundUtil.backgroundAlpha(WorkRecordInfoActivity.this, 0.5f);
            }
        });
    }

    /**
     * 初始化顶栏右侧项目切换栏
     */
    private void initMonthlyWorkProInfoView() {
        // preLoadPro turns the loading indicator on, and both loadSuccess and loadFailed turn it
        // off, so each load must end in one of them.
        mViewBinding.layoutProchange.setInteractionInterface(new MonthlyWorkProInfoView.MonthlyWorkProInfoViewInteractionInterface() {
            @Override
            public void preLoadPro() {
                //1.显示正在加载中UI 、 给出提示：正在加载ing
                mViewModel.showLoadingUI(true);
            }

            @Override
            public void loadSuccess(List<ProList> proLists) {
                //3.隐藏正在加载Ui
                mViewModel.showLoadingUI(false);

                //4.刷新UI
                mViewBinding.layoutDrawerChild.setRole(UclientApplication.getRolerInt());
                // The drawer gets the same list the bar loaded; its role is set first so the list
                // is shown under the right role.
                mViewBinding.layoutDrawerChild.setData(proLists);

                //6.无数据，清理记录记录（保留逻辑）
                if (proLists == null || proLists.isEmpty()) {
                    // A null or empty list clears the last-account cache for the current role.
                    LastAccountUtil.getInstance(WorkRecordInfoActivity.this).clearCache(UclientApplication.getRolerInt());
                }
            }

            @Override
            public void loadFailed() {
                //3.隐藏正在加载Ui
                mViewModel.showLoadingUI(false);
            }

            @Override
            public void openDrawer() {
                // When the login check with code 2 fails, the drawer stays closed.
                if (!AppPermissionDialogUtil.accessLogin(WorkRecordInfoActivity.this, 2)) {
                    return;
                }

                //打开抽屉
                mViewBinding.layoutDrawer.openDrawer(Gravity.END);
            }

            @Override
            public void afterSelectPro(ProList proList) {
                if (proList != null) {
                    // The selection is cached under the month currently shown in the header.
                    saveSelectedProId(getCurrentYear(), getCurrentMonth(), proList.getPro_id());

                    // 把当前年月一并传给抽屉
                    String currentYearAndMonth = mViewBinding.layoutMonthWork.getCurrentYear() + "" + mViewBinding.layoutMonthWork.getCurrentMonth();
                    // The year and month are joined with no separator, so year Y and month 3 reach
                    // the drawer as "Y3".
                    mViewBinding.layoutDrawerChild.setSelectProInfo(proList.getPro_id(), currentYearAndMonth);

                    // 选定项目之后重新加载月历数据
                    reLoadMonthData(proList.getPro_id());
                } else {
                    // With no project, the statistics are cleared and the calendar is redrawn from
                    // whatever account bean the view model currently holds.
                    setMonthStatisticsInfo(null);

                    mViewBinding.layoutCalendar.updateItemAccountData(mViewModel.getBookAccountBean());
                }
            }
        });
    }

    /*=====================================================================================
     * 最重要的月历控件逻辑
     *=====================================================================================*/

    /**
     * 初始化月历逻辑
     */
    private void initMonthCalendarView() {
        //月历回调
        mViewBinding.layoutCalendar.addOnMonthlyCalendarCallbackListener(new IMonthlyCalendarCallbackListener() {
            @Override
            public void onPageSelected(int position, int year, int month) {
                // The header is updated before the next step, because getCacheSelectedProId builds
                // its key from the header's year and month.
                mCurrentIndex = position;
                mViewBinding.layoutMonthWork.setDateInfo(year, month);

                // This waits for the first role-info result (isGetLastBillRecord) and a login,
                // then hands the bar the new month and the project cached for it.
                if (UclientApplication.isLogin() && isGetLastBillRecord) {
                    mViewBinding.layoutProchange.setCurrentYearAndMonthAndSelectProId(year, month, getCacheSelectedProId());
                }
            }

            @Override
            public void onMonthlyCalendarItemClick(MonthlyCalendarBean monthlyCalendarBean) {
                //执行日期选择后动作
                // A day with no record starts creation for that date (code 3); a day with a record
                // opens the week calendar.
                if (monthlyCalendarBean.getBookAccountBean() == null) {
                    showCreateDialog(3, mViewModel.getCell(monthlyCalendarBean), false);
                } else {
                    showWeekCalendarView(monthlyCalendarBean.getDateTime());
                }
            }

            @Override
            public void onNotifyUpdateMonthlyStatisticsInfo(MainRecordBean accountBean) {
                // Statistics reported by the calendar go into the header; a null bean or a null
                // total clears them.
                setMonthStatisticsInfo(accountBean);
            }

            @Override
            public void onCheckSupplementRecordTag() {
                checkSupplementRecordTag();
            }

            @Override
            public void onRecordAccount() {
                // Action codes are shared with showCreateDialog: 1 records an account with
                // isAccount true, 2 records work and 4 opens the camera. Code 3 is used only by
                // day taps, which supply a cell.
                handleRecordMenuAction(1, null, true);
            }

            @Override
            public void onRecordWork() {
                handleRecordMenuAction(2, null, false);
            }

            @Override
            public void onPunchCardByCamera() {
                handleRecordMenuAction(4, null, false);
            }
        });
    }

    /**
     * A failed login check stops the action before any project check or navigation.
     */
    private void handleRecordMenuAction(int action, Cell cell, boolean isAccount) {
        if (!AppPermissionDialogUtil.accessLogin(this, 2)) {
            return;
        }
        showCreateDialog(action, cell, isAccount);
    }

    @Override
    protected void subscribeObserver() {
        // 本地角色信息
        mViewModel.getRoleInfoBeanMutableLiveData().observe(this, new Observer<RoleInfoBean>() {
            @Override
            public void onChanged(RoleInfoBean roleInfoBean) {
                // A non-null result marks the last bill record as fetched, so later resumes call
                // reloadProList directly and page changes may reselect projects.
                if (roleInfoBean != null) {
                    isGetLastBillRecord = true;
                    // The Integer role is checked for null before comparing with 0, which avoids
                    // an unboxing NullPointerException.
                    if (roleInfoBean.getRole() != null && roleInfoBean.getRole() == 0) {
                        if (TextUtils.isEmpty(roleInfoBean.getProId())) {
                            isShowSupplementRecordTag = true;
                        } else {
                            isShowSupplementRecordTag = false;
                        }
                    }
                    // The server's role is written to shared preferences only while the local role
                    // is 0.
                    if (UclientApplication.getRolerInt() == 0) {
                        mViewModel.saveRoleTypeToSP(String.valueOf(roleInfoBean.getRole()));
                    }
                    //设置是否记过工状态信息
                    mViewModel.saveIsRecordWorkStatusInfoToSP(roleInfoBean.getAccountsType() > 0);
                } else {
                    // With no role info, the user is treated as having no work records.
                    isShowSupplementRecordTag = true;
                    mViewModel.saveIsRecordWorkStatusInfoToSP(false);
                }

                // Role setup runs before reloadProList, so the project list loads under the role
                // just resolved.
                initRoler();
                mViewBinding.layoutDrawerChild.setRole(UclientApplication.getRolerInt());
                mViewBinding.layoutDrawerChild.initRolerInfo();

                reloadProList();
            }
        });

        // 项目工种数据切换
        LiveEventBus.get(BusEvent.ProOrGroupChangeEvent.class).observe(this, new Observer<BusEvent.ProOrGroupChangeEvent>() {
            @Override
            public void onChanged(BusEvent.ProOrGroupChangeEvent pro) {
                // Both the bar and the drawer get the same four values, so the two views stay in
                // step.
                if (pro != null) {
                    String proId = pro.proId;
                    String groupId = pro.groupId;
                    String proName = pro.proName;
                    String groupName = pro.groupName;
                    //1.顶部切换View
                    mViewBinding.layoutProchange.update(proId, groupId, proName, groupName);
                    //2.Drawer切换View
                    mViewBinding.layoutDrawerChild.update(proId, groupId, proName, groupName);
                }
            }
        });

        LiveEventBus.get(BusEvent.ChangeAgent.class).observe(this, new Observer<BusEvent.ChangeAgent>() {
            @Override
            public void onChanged(BusEvent.ChangeAgent agent) {
                // A null change map always forces a reload; otherwise a reload happens only when
                // the loop sets agentChange.
                if (agent.changeMap == null) {
                    //无变更数据时直接刷新
                    reloadProList();
                } else {
                    //获取当前的列表数据
                    boolean agentChange = false;
                    List<ProList> list = mViewBinding.layoutProchange.getProList();
                    for (AgentForeman af : agent.changeMap.values()) {
                        // Once agentChange is true, later entries skip the list scan but are still
                        // checked for an acting-foreman assignment.
                        if (!agentChange) {
                            if (list != null && !list.isEmpty()) {
                                for (int i = 0; i < list.size(); i++) {
                                    //判断刷新数据是否在列表中
                                    ProList pl = list.get(i);
                                    // The first list item whose uid or project id differs from the
                                    // entry sets the flag. With items A and B and an entry that
                                    // matches B, item A already triggers a reload.
                                    if (!pl.getUid().equals(af.getUid()) || !pl.getPro_id().equals(af.getPro_id())) {
                                        agentChange = true;
                                        break;
                                    } else if (pl.getIs_agent() == 1 && af.getIs_active() == 0) {
                                        agentChange = true;
                                        break;
                                    } else if (pl.getIs_agent() == 2 && pl.getAgent_user_info() != null && af.getIs_active() == 0) {
                                        agentChange = true;
                                        break;
                                    }
                                }
                            } else {
                                //列表无数据时需要刷新
                                agentChange = true;
                            }
                        }
                        //判断是否被设置为代班长
                        if (af.getMsg_type().equals(AgentForeman.TYPE_AGENT) && af.getIs_active() > 0) {
                            // Each qualifying entry overwrites agentForeman and calls agentDialog,
                            // so with several entries the last one is held when the loop ends.
                            agentForeman = af;
                            call_back = true;
                            agentDialog();
                        }
                    }
                    // The reload runs at most once per event, after all entries are checked.
                    if (agentChange) {
                        reloadProList();
                    }
                }
            }
        });

        //项目信息切换
        LiveEventBus.get(BusEvent.ProChangeEvent.class).observe(this, new Observer<BusEvent.ProChangeEvent>() {
            @Override
            public void onChanged(BusEvent.ProChangeEvent o) {
                reloadProList();
            }
        });

        //账单刷新事件
        LiveEventBus.get(BusEvent.AccountRefresh.class).observe(this, new Observer<BusEvent.AccountRefresh>() {
            @Override
            public void onChanged(BusEvent.AccountRefresh accountRefresh) {
                // Without a date the month is not switched, but the project list is still
                // reloaded.
                if (accountRefresh.dateTime != null) {
                    //1.存储选择记录
                    int year = accountRefresh.dateTime.getYear();
                    int month = accountRefresh.dateTime.getMonthOfYear();
                    // Joda's getMonthOfYear counts from 1, which matches the cache keys built from
                    // the header.
                    saveSelectedProId(year, month, accountRefresh.proId);
                    //2.执行月历切换
                    switchMonthCalendar(year, month);
                    //3.同步其他模块
                    mViewBinding.layoutProchange.setSelectedLocalProIds(accountRefresh.proId);
                }

                //执行刷新
                reloadProList();
            }
        });

        LiveEventBus.get(BusEvent.RecordWorkTemplate.class).observe(this, new Observer<BusEvent.RecordWorkTemplate>() {
            @Override
            public void onChanged(BusEvent.RecordWorkTemplate event) {
                // The template from the event is applied to the matching project in the drawer
                // only.
                mViewBinding.layoutDrawerChild.setDrawerProTemplate(event.pro_id, event.account_type, event.jgjWageTemplate);
            }
        });

        // 工人模板设置
        LiveEventBus.get(BusEvent.MemberTplRefresh.class).observe(this, new Observer<BusEvent.MemberTplRefresh>() {
            @Override
            public void onChanged(BusEvent.MemberTplRefresh memberRefresh) {
                // Member template updates apply only to role 1.
                if (UclientApplication.getRolerInt() == 1) {
                    mViewBinding.layoutDrawerChild.updateJgjWageTemplates(memberRefresh.pro_id, memberRefresh.addrList);
                }
            }
        });

        // 月历数据更新
        mViewModel.getMainAccountListLiveData().observe(this, new Observer<MainRecordBean>() {
            @Override
            public void onChanged(MainRecordBean mainRecordBean) {
                //更新月份记录数！！！
                mViewBinding.layoutCalendar.updateItemAccountData(mainRecordBean);
            }
        });
    }

    @Override
    protected void dataObserve() {
        // The flag is reset here, so the next onResume fetches role info instead of reloading
        // straight away.
        isGetLastBillRecord = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isFront = true;

        // The first resume goes through getLastBillRecord, and its observer calls reloadProList.
        // Later resumes reload the project list directly.
        if (isGetLastBillRecord) {
            reloadProList();
        } else {
            mViewModel.getLastBillRecord();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isFront = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The per-month selections are saved so they can be restored through getCacheSelectedProId
        // on a later visit.
        saveSelectProInfo();
    }

    /*=====================================================================================
     * 工具方法
     *=====================================================================================*/

    private void reloadProList() {
        // Every refresh uses the header's year and month and the project cached for that month, or
        // "" if none is cached.
        mViewBinding.layoutProchange.refreshPro(getCurrentYear(), getCurrentMonth(), getCacheSelectedProId());
    }


    private void reLoadMonthData(String selectProId) {
        //刷新月份数据
        int role = UclientApplication.getRolerInt();
        // With no selected calendar item, nothing is requested.
        DateTime dateTime = mViewBinding.layoutCalendar.getCurrentSelectedItemData();
        if (dateTime != null) {
            // The date is the year followed by DateUtil.getStringDay of the month.
            String date = dateTime.getYear() + DateUtil.getStringDay(dateTime.getMonthOfYear());

            // The request runs 50 ms later through the calendar view's message queue, using the
            // role, date and project id captured now.
            mViewBinding.layoutCalendar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mViewModel.getMainAccountList(role, date, selectProId);
                }
            }, 50);
        }
    }

    private int getCurrentYear() {
        return mViewBinding.layoutMonthWork.getCurrentYear();
    }

    private int getCurrentMonth() {
        return mViewBinding.layoutMonthWork.getCurrentMonth();
    }

    /**
     * The project id passed to every record and camera page comes from the bar's current
     * selection, not from the month cache.
     */
    private String getSelectedProId() {
        return mViewBinding.layoutProchange.getSelectedLocalProIds();
    }

    private void checkIsNew(final int action, Cell cell) {
        // isNew is cleared before replaying, so the replay happens only once; isAccount is derived
        // as action == 1.
        if (isNew) {
            isNew = false;
            showCreateDialog(action, cell, action == 1);
        } else {
            reloadProList();
        }
    }

    /**
     * 根据月历选择调整Ui
     *
     * @param targetYear
     * @param targetMonth
     */
    private void switchMonthCalendar(int targetYear, int targetMonth) {
        // The index counts months from January of the year before the current one, minus one. A
        // negative result is clamped to 0, and an exception leaves it at 0.
        int targetIndex = 0;
        try {
            targetIndex = DateUtil.countMonths(Calendar.getInstance().get(Calendar.YEAR) - 1 + "-1"
                    , targetYear + "-" + targetMonth) - 1;
            if (targetIndex < 0) {
                targetIndex = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // This runs even after an exception. When the pager is already on the target page, no
            // page change will fire, so the project and month data are refreshed here; otherwise
            // the pager moves.
            if (mCurrentIndex == targetIndex) {
                mViewBinding.layoutProchange.setSelectedLocalProIds(getCacheSelectedProId());

                reLoadMonthData(getCacheSelectedProId());
            } else {
                mViewBinding.layoutCalendar.setCurrentItem(targetIndex);
            }
        }
    }

    /**
     * 设置月份记录统计信息
     *
     * @param mainRecordBean
     */
    public void setMonthStatisticsInfo(MainRecordBean mainRecordBean) {
        // Only a bean with a non-null total fills the header; anything else clears it.
        if (mainRecordBean != null && mainRecordBean.getTotal() != null) {
            mViewBinding.layoutMonthWork.setMonthStatisticsInfo(mainRecordBean.getTotal());
        } else {
            mViewBinding.layoutMonthWork.setMonthStatisticsInfo(null);
        }
    }

    /**
     * 设置默认记工模板
     *
     * @param proInfo
     */
    public void onModifyJgjWageTemplate(final int pos, ProList proInfo) {
        // Without a project id, a toast is shown and no dialog opens.
        if (proInfo == null || TextUtils.isEmpty(proInfo.getPro_id())) {
            CommonMethod.makeNoticeLong(mActivity, "请先选择项目", false);

            return;
        }

        AccountTemplateHomeProDialog dialog = new AccountTemplateHomeProDialog(mActivity, proInfo, UclientApplication.getRolerInt(), new AccountTemplateHomeProDialog.TemplateSuccessListener() {

            @Override
            public void setSingleTemplateSuccess(JgjWageTemplate addWageTempleteLocal) {
                LUtils.e("设置的新模版：" + new Gson().toJson(addWageTempleteLocal));
            }

            @Override
            public void setMultipleTemplateSuccess(List<JgjWageTemplate> jgjWageTemplates) {
                //1.保存成功提示
                if (jgjWageTemplates.isEmpty()) {
                    CommonMethod.makeNoticeLong(mActivity, "保存失败！", false);
                } else {
                    CommonMethod.makeNoticeLong(mActivity, "保存成功！", true);

                    updateDrawerProJgjWageTemplate(pos, jgjWageTemplates);
                }
            }
        });

        // Full opacity is restored on dismiss, undoing the 0.5 dimming applied after the dialog is
        // shown.
        dialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                BackGroundUtil.backgroundAlpha(mActivity, 1f);
            }
        });

        dialog.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        //模拟Diglog
        BackGroundUtil.backgroundAlpha(mActivity, 0.5f);
    }

    /**
     * Groups the user created open directly. Otherwise the group is fetched, and the page opens
     * only if the group is active and its member list contains the current uid.
     */
    private void realGotoGroupManagePage(final boolean isMyCreateGroup, final ProList proList) {
        GroupDiscussionInfo chatInfo = new GroupDiscussionInfo();
        chatInfo.setCreate_uid(proList.getUid());
        chatInfo.setGroup_id(proList.getGroup_id());
        chatInfo.setPro_id(proList.getPro_id());
        if (isMyCreateGroup) {
            GroupManagerActivity.actionStart(this, chatInfo, true);
        } else {
            if (!TextUtils.isEmpty(proList.getGroup_id())) {
                GroupHttpRequest.getGroupInfo(this, proList.getGroup_id(), "group", new CommonHttpRequest.CommonRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // The callback yields an Object, which is cast to GroupManager here.
                        GroupManager groupManager = (GroupManager) o;
                        if (groupManager != null) {
                            // An is_active of 0 means the group is closed. A null or empty member
                            // list shows nothing at all.
                            if (groupManager.getIs_active() != 0) {
                                List<GroupMemberInfo> memberInfoList = groupManager.getMember_list();
                                if (memberInfoList != null && !memberInfoList.isEmpty()) {
                                    boolean isAllowed = false;
                                    for (GroupMemberInfo info : memberInfoList) {
                                        // The current uid is compared with each member uid; the
                                        // first match allows entry.
                                        if (UclientApplication.getUid().equals(info.uid)) {
                                            isAllowed = true;
                                            break;
                                        }
                                    }
                                    if (isAllowed) {
                                        GroupManagerActivity.actionStart(WorkRecordInfoActivity.this, chatInfo, true);
                                    } else {
                                        CommonMethod.makeNoticeLong(WorkRecordInfoActivity.this, "你已经不是该班组的成员了", false);
                                    }
                                }
                            } else {
                                CommonMethod.makeNoticeLong(WorkRecordInfoActivity.this, "该班组已关闭", false);
                            }
                        } else {
                            CommonMethod.makeNoticeLong(WorkRecordInfoActivity.this, "你已经不是该班组的成员了", false);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        CommonMethod.makeNoticeLong(WorkRecordInfoActivity.this, "未获取到项目信息", false);
                    }
                });
            } else {
                // Without a group id, no request is made and a toast is shown.
                CommonMethod.makeNoticeLong(this, "项目编号数据异常", false);
            }
        }
    }

    private void updateDrawerProJgjWageTemplate(int pos, List<JgjWageTemplate> jgjWageTemplates) {
        mViewBinding.layoutDrawerChild.updateJgjWageTemplates(pos, jgjWageTemplates);
    }

    /**
     * 存储起来。包括跨界面
     */
    private void saveSelectProInfo() {
        // A null map is never saved, so a stored map is not overwritten before the user picks
        // anything.
        if (selectedProMap != null) {
            mViewModel.saveSelectProInfo(selectedProMap);
        }
    }

    private void loadSelectProInfo() {
        // The map is replaced wholesale by the view model's cached copy, which may be null.
        selectedProMap = mViewModel.getCacheSelectProInfo();
    }

    /**
     * 展示一周日历
     *
     * @param dateTime
     */
    public void showWeekCalendarView(DateTime dateTime) {
        // The tapped day is sent as a serialized DateTime under the key BEAN.
        ARouter.getInstance().build("/account/weekcalendar")
                .withSerializable("BEAN", dateTime).navigation();
    }

    private MonthlyCalendarView getCurrentMonthCalendarView() {
        return mViewBinding.layoutCalendar.getCurrentMonthlyCalendarView();
    }

    /*==============================================缓存逻辑===============================================
     * 缓存切换记录
     *============================================================================================*/


    public void onCalendarItemClick(Cell cell) {
        // Same branching as the calendar item callback: a day with no record starts date-based
        // creation, and a day with a record opens the week view.
        if (cell.recordAccount == null) {
            showCreateDialog(3, cell, false);
        } else {
            showWeekCalendarView(cell.date);
        }
    }

    /**
     * The map and the per-key bean are created on demand, and an existing bean for the key is
     * updated in place.
     */
    private void saveSelectedProId(int year, int month, String proId) {
        if (selectedProMap == null) {
            selectedProMap = new HashMap<>();
        }

        // Year 5 and month 3 would give the key "5-3", the same format that getKey builds.
        String key = year + "-" + month;
        UserSelectProIdRecordBean userSelectProIdRecordBean = selectedProMap.get(key);
        if (userSelectProIdRecordBean == null) {
            userSelectProIdRecordBean = new UserSelectProIdRecordBean();
        }

        userSelectProIdRecordBean.setYear(year);
        userSelectProIdRecordBean.setMonth(month);
        userSelectProIdRecordBean.setProId(proId);

        selectedProMap.put(key, userSelectProIdRecordBean);
    }

    /**
     * The view model is read only once per isLoad cycle; if that read yields null, later calls
     * return "" until something creates the map.
     */
    private String getCacheSelectedProId() {
        if (selectedProMap == null) {
            if (isLoad) {
                return "";
            }
            loadSelectProInfo();
            isLoad = true;
            if (selectedProMap == null) {
                return "";
            }
        }

        // The key comes from the header, so callers must update the header's year and month before
        // reading.
        UserSelectProIdRecordBean userSelectProIdRecordBean = selectedProMap.get(getKey());
        if (userSelectProIdRecordBean != null) {
            return userSelectProIdRecordBean.getProId();
        }

        return "";
    }

    private String getKey() {
        return getCurrentYear() + "-" + getCurrentMonth();
    }

    /*=====================================================================================
     * 操作栏
     *=====================================================================================*/

    private boolean isGetLastBillRecord = false;
    /**
     * Set after the first lazy load in getCacheSelectedProId, so a missing cache is not reloaded
     * on every call.
     */
    private boolean isLoad = false;

    /**
     * 对数据项目进行判定
     *
     * @param from
     * @param isAccount 记账标记：区分记账或者记工
     */
    public void showCreateDialog(final int from, final Cell cell, final boolean isAccount) {
        // With no project for this kind of action, one must be created or a role picked first;
        // otherwise the action code picks the navigation.
        if (mViewBinding.layoutDrawerChild.isEmpty(isAccount)) {//若没有项目
            // Workers and foremen get a default project created automatically and then continue
            // with the action; any other role is asked to pick a role, with isNew set so the
            // action replays.
            switch (UclientApplication.getRoler()) {
                case "1"://工人创建项目
                    createProjectByPerson(from, cell);
                    break;
                case "2"://班组长创建项目
                    createProjectByForeman(from, cell);
                    break;
                default://账本创建项目
                    isNew = true;
                    showSelectRoleDialog(from, cell, false, 0);
                    break;
            }
        } else {//有项目
            // Unknown codes do nothing. Code 3 reads cell.date, so it needs a non-null cell.
            switch (from) {
                case 1://记账
                    realGotoRecordAccount(1);
                    break;
                case 2://记工
                    realGotoRecordWork(1);
                    break;
                case 4://一键打卡
                    realGotoWatermarkCameraPage();
                    break;
                case 3://记工－按日期
                    realGotoRecordWorkWithDate(cell.date);
                    break;
            }
        }
    }

    /**
     * 本地账本选择角色切换才弹出,保证是弹出一次
     *
     * @param action    操作行为
     * @param cell      日历单元个体
     * @param isDelay   是否延迟
     * @param delayTime 延迟时间
     */
    private boolean isShow = false;

    /**
     * isShow keeps a second chooser from opening. It becomes true only once show runs, so with a
     * delay it stays false until the posted task fires. Either button or a dismiss clears it.
     */
    private void showSelectRoleDialog(final int action, final Cell cell, boolean isDelay, int delayTime) {
        if (!isShow) {
            final DialogChooseRoler dialogChooseRoler = new DialogChooseRoler(this, new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
                @Override
                public void clickLeftBtnCallBack() {
                    isShow = false;

                    checkIsNew(action, cell);
                }

                @Override
                public void clickRightBtnCallBack() {
                    isShow = false;

                    checkIsNew(action, cell);
                }
            });
            // The close button writes two per-uid preference flags.
            dialogChooseRoler.setCloseBtnListener(() -> {
                SPUtils.put(SPUtils.getKeyWithUid("key_is_workday_record"), true);
                SPUtils.put(SPUtils.getKeyWithUid("key_is_show_click_here_gif_tag"), false);
            });
            dialogChooseRoler.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    isShow = false;
                }
            });
            if (isDelay) {
                mViewBinding.getRoot().postDelayed(new Runnable() {
                    public void run() {
                        dialogChooseRoler.show();
                        isShow = true;
                    }
                }, delayTime);
            } else {
                dialogChooseRoler.show();
                isShow = true;
            }
        }
    }

    /**
     * 检查身份及项目，决定操作
     *
     * @param from 标记
     */
    public void createProjectByPerson(int from, Cell cell) {
        createFirstDefaultProject(from, cell);
    }

    /**
     * 创建默认项目
     *
     * @param from 标记
     */
    public void createFirstDefaultProject(final int from, Cell cell) {
        // The request asks the server to create a default project for the current role.
        ParamHashMap map = new ParamHashMap();
        map.put("role", UclientApplication.getRolerInt());
        map.put("auto_create", 1);
        HttpFactory.get().createApi(AccountApiService.class).createProject(map)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<ProList>(this, true, null) {
                    @Override
                    protected void onSuccess(BaseResponse<ProList> response) {
                        // The project list is reloaded on every success, and the original action
                        // continues only when a project comes back.
                        reloadProList();
                        ProList proList = response.getResult();
                        if (proList != null) {
                            switch (from) {
                                case 1:
                                    realGotoRecordAccount(1);
                                    break;
                                case 2:
                                    realGotoRecordWork(1);
                                    break;
                                case 3:
                                    // Action 3 reads cell.date here, so the cell passed in must
                                    // not be null.
                                    realGotoRecordWorkWithDate(cell.date);
                                    break;
                                case 4:
                                    realGotoWatermarkCameraPage();
                                    break;
                            }
                            // A local group record and the success toast are created only when
                            // both group id and group name are present.
                            if (!TextUtils.isEmpty(proList.getGroup_id()) && !TextUtils.isEmpty(proList.getGroup_name())) {
                                //创建本地班组
                                createGroupChat(proList);
                                CommonMethod.makeNoticeLong(WorkRecordInfoActivity.this, "创建成功", true);
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {

                    }
                });
    }

    private void createGroupChat(ProList proList) {
        // The group name is "project-group"; for example, project P and group G give "P-G".
        String groupName = proList.getPro_name() + "-" + proList.getGroup_name();
        GroupDiscussionInfo info = DBFactory.getGroupDiscussionDbHelper().loadEmptyGroup();

        // Sort and create times are stored in seconds, not milliseconds.
        info.setSort_time(System.currentTimeMillis() / 1000);
        info.setCreate_time(System.currentTimeMillis() / 1000);
        info.setGroup_name(groupName);
        info.setPro_name(proList.getPro_name());
        info.setClass_type("group");
        info.setGroup_id(proList.getGroup_id());
        info.setLocal_group_id(proList.getGroup_id());
        info.setLocal_pro_id(proList.getPro_id());
        info.setPro_id(proList.getPro_id());
        DBFactory.getGroupDiscussionDbHelper().insertByManualCreate(false, info);
        // The creator's address entry for the new group is inserted after the group itself.
        DBFactory.getAddressDbHelper().insertCreaterAddr(info.getGroup_id(), "group");
    }

    /**
     * 检查身份及项目，决定操作
     *
     * @param from 标记
     */
    public void createProjectByForeman(int from, Cell cell) {
        createFirstDefaultProject(from, cell);
    }

    /**
     * 去记账
     *
     * @param type
     */
    private void realGotoRecordAccount(int type) {
        // The account home route opens in record-account mode with the bar's project id and the
        // given type.
        ARouter.getInstance().build("/account/home")
                .withBoolean("BOOLEAN", true)
                .withString("pro_id", getSelectedProId())
                .withInt("int_parameter", type).navigation();

    }

    /**
     * 去记工
     *
     * @param from
     */
    private void realGotoRecordWork(int from) {
        // For a worker whose most recent calendar page shows today already holding a work value, a
        // reissue date picker opens instead of the normal record page.
        if (UclientApplication.getRolerInt() == 1
                && mViewBinding.layoutCalendar.getLastMonthlyCalendarView() != null
                && mViewBinding.layoutCalendar.getLastMonthlyCalendarView().getCurrentDayAccountData() != null
                && mViewBinding.layoutCalendar.getLastMonthlyCalendarView().getCurrentDayAccountData().isWorkValue()) {
            showSelectReissueDateDialog();
        } else {
            ARouter.getInstance().build("/account/home")
                    .withInt("int_parameter", from)
                    .withString("pro_id", getSelectedProId()).navigation(this, (ActivityResult result) -> {
                // Any result with data is passed to showGuideToReadNovelDialog.
                if (result != null && result.getData() != null) {
                    showGuideToReadNovelDialog(result.getData());
                }
            });
        }
    }

    private void showGuideToReadNovelDialog(Intent data) {
    }

    private void realGotoRecordWorkWithDate(DateTime dateTime) {
        // 未来日期或空日期时改用当前时间
        boolean isPastOrNow = dateTime != null && dateTime.getMillis() <= Calendar.getInstance().getTimeInMillis();
        ARouter.getInstance().build("/account/home")
                .withString("pro_id", getSelectedProId())
                .withSerializable("BEAN", isPastOrNow ? dateTime : DateTime.now()).navigation();
    }

    /**
     * 拍照打卡-相机
     */
    private void realGotoWatermarkCameraPage() {
        // The camera opens only when the listed permissions are granted; a denial does nothing.
        XPermissionUtils.getInstance().getPermission(this, new PermissionResultListener() {
            @Override
            public void GrantedPermission() {
                WorkWatermarkCameraActivity.start(WorkRecordInfoActivity.this, "", getSelectedProId(), true);
            }

            @Override
            public void DeniedPermission() {

            }
        }, XPermissionUtils.getInstance().getCameraAndStorageAndGpsInfoForWatermark(), Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public void showSelectReissueDateDialog() {
        // Today is passed as a date that already has a record.
        ArrayList<DateTime> alreadyExistRecordDates = new ArrayList<>();
        alreadyExistRecordDates.add(DateTime.now());

        DialogMultipartSelectDate dialogMultipartSelectDate = new DialogMultipartSelectDate(
                "提示：今日已记，请选择补记日期", false, 0, true,
                mViewBinding.layoutProchange.getSelectedLocalProIds(),
                "", 1, alreadyExistRecordDates);

        dialogMultipartSelectDate.setListener((selectedDateTimes, flag, isSelected) -> {
            // Only the first selected date is used; with no selection, a null date is sent.
            DateTime time = null;
            if (selectedDateTimes != null && selectedDateTimes.size() > 0) {
                time = selectedDateTimes.get(0);
            }

            ARouter.getInstance().build("/account/home")
                    .withString("pro_id", getSelectedProId())
                    .withSerializable("BEAN", time)
                    .navigation(WorkRecordInfoActivity.this, (ActivityResult result) -> {
                        if (result != null && result.getData() != null) {
                            showGuideToReadNovelDialog(result.getData());
                        }
                    });
        });

        dialogMultipartSelectDate.show(getSupportFragmentManager(), "");
    }

    /**
     * 代班长模式弹窗
     */
    public boolean call_back;

    /**
     * Shown only while the screen is in front, with a held agent record whose is_show is still 0.
     */
    public void agentDialog() {
        if (agentForeman != null && isFront && agentForeman.getIs_show() == 0) {
            String real_name = "";
            // A non-empty name from the local address book wins over the name in the agent record.
            JgjAddrList jgjAddrList = DBFactory.getAddressDbHelper().loadByLocalUid(agentForeman.getUid());
            if (jgjAddrList != null) {
                real_name = TextUtils.isEmpty(jgjAddrList.getReal_name()) ? agentForeman.getReal_name() : jgjAddrList.getReal_name();
            } else {
                real_name = agentForeman.getReal_name();
            }
            String pro_group_name = agentForeman.getPro_name() + "-" + agentForeman.getGroup_name();
            // The project-group part of the text is highlighted in the theme's primary color.
            String tip = "班组长(" + real_name + ")已把你设为\n" + pro_group_name + "\n的代班长啦~";
            CommentDialog dialog = new CommentDialog.Builder(mActivity)
                    .setTipsVisibility(false)
                    .setSingleButton(true)
                    .setContentGravity(Gravity.CENTER)
                    .setContentText(Utils.setSelectedFontChangeColor(tip, pro_group_name, ThemeUtils.getThemeColor(WorkRecordInfoActivity.this, R.attr.primaryColor), false))
                    .setSingleButtonText("开始代班记工")
                    .build();
            // The dialog can't be dismissed by back or an outside tap, so the single button is the
            // only way out.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            dialog.setSingleButtonClickListener(view -> {
                // The button switches to the foreman role, then opens account home for the agent's
                // project at the current time.
                RoleUtils.switchFmRole(mActivity);
                ActionStartUtils.actionStartActForAccountHome(mActivity, agentForeman.getPro_id() + "", new DateTime());
            });
            // Both dismiss and cancel mark the record as shown and clear call_back, so the same
            // record does not pop up again.
            dialog.setOnDismissListener(dialogInterface -> {
                agentForeman.setIs_show(1);
                call_back = false;
            });
            dialog.setOnCancelListener(dialogInterface -> {
                agentForeman.setIs_show(1);
                call_back = false;
            });
        }
    }

    /*=====================================================================================
     * 切换角色逻辑
     *=====================================================================================*/

    /**
     * 操作角色切换
     */
    private void showSwitchRoleDialog() {
        // Without passing the login check, the role dialog is not shown.
        if (!AppPermissionDialogUtil.accessLogin(this, 2)) {
            return;
        }

        DialogSwitchRole dialogSwitchRole = new DialogSwitchRole(this);
        dialogSwitchRole.setListener(new DialogSwitchRole.ChooseRoleListener() {
            @Override
            public void chooseRoleCallBack() {
                realSwitchRole();
            }
        });
        dialogSwitchRole.show();
    }

    /**
     * Saves the selections first, while loadSelectProInfo has not yet replaced the map. It then
     * stores the role already held by the app as "2" or "1", refreshes the drawer and cache, hides
     * the supplement tag and reloads the list.
     */
    final void realSwitchRole() {
        //1.存档数据
        saveSelectProInfo();
        //2.切换标签
        CommonMethod.makeNoticeLong(WorkRecordInfoActivity.this,
                UclientApplication.getRolerInt() == 2 ? "已切换成班组长身份" : "已切换成工人身份", true);

        mViewModel.saveRoleTypeToSP(UclientApplication.getRolerInt() == 2 ? "2" : "1");

        initRoler();

        //4.drawer切换数据源
        mViewBinding.layoutDrawerChild.setRole(UclientApplication.getRolerInt());
        mViewBinding.layoutDrawerChild.initRolerInfo();
        //5.切换缓存记录
        loadSelectProInfo();
        //6.切换顶部项目数据源
        if (getCurrentMonthCalendarView() != null) {
            getCurrentMonthCalendarView().hideSupplementRecordTag();
        }

        reloadProList();
    }

    public void initRoler() {

        // Roles "1" and "2" only refresh the drawer; any other role, or a logged-out user, goes to
        // showDefaultRoleInfo.
        if (UclientApplication.isLogin()) {//已登录
            switch (UclientApplication.getRoler()) {
                case "1"://工人
                    showNoRoler = false;
                    mViewBinding.layoutDrawerChild.initRolerInfo();
                    mViewBinding.layoutDrawerChild.setRole(UclientApplication.getRolerInt());
                    break;

                case "2"://班组长
                    showNoRoler = false;
                    mViewBinding.layoutDrawerChild.setRole(UclientApplication.getRolerInt());
                    mViewBinding.layoutDrawerChild.initRolerInfo();
                    break;
                default:
                    //显示角色列表
                    showDefaultRoleInfo();
                    break;
            }
        } else {
            showDefaultRoleInfo();
        }
    }

    /**
     * 显示默认角色信息
     */
    private void showDefaultRoleInfo() {
        if (UclientApplication.isLogin()) {
            // The chooser opens with action 2 and no cell, so a replay through checkIsNew would
            // record work.
            showSelectRoleDialog(2, null, false, 0);
        }
    }

    /**
     * 补记标记检查
     */
    public void checkSupplementRecordTag() {
        //获取记录工状态信息
        boolean isRecordWorkStatus = mViewModel.getIsRecordWorkStatusInfoFromSP();
        //获取记账或者记工状态信息
        int workOrAccountStatus = mViewModel.getIsRecordWorkOrAccountStatusInfoFromSP();
        //获取补记状态信息
        int supplementRecordStatus = mViewModel.getSupplementRecordStatusInfoFromSP();

        // The tag is shown only when all of these hold: work has not been recorded yet, status 1
        // is set, no supplement has been made, today on the latest calendar page has a work value
        // and yesterday has no data.
        if (!isRecordWorkStatus && workOrAccountStatus == 1 && supplementRecordStatus == 0
                && mViewBinding.layoutCalendar.getLastMonthlyCalendarView() != null
                && mViewBinding.layoutCalendar.getLastMonthlyCalendarView().getCurrentDayAccountData() != null
                && mViewBinding.layoutCalendar.getLastMonthlyCalendarView().getCurrentDayAccountData().isWorkValue()
                && mViewBinding.layoutCalendar.getLastMonthlyCalendarView().getYesterdayAccountData() == null) {
            // The flag is written before the tag is shown, and stored under a per-uid key.
            SPUtils.put(SPUtils.getKeyWithUid("key_is_record_work"), true);
            mViewBinding.layoutCalendar.getLastMonthlyCalendarView().showSupplementRecordTagByCalendarState();
        }
    }

    /**
     * 修改头部点击状态属性
     */
    private void changeHeadClickableProperty(boolean isAllowed) {
    }
}
