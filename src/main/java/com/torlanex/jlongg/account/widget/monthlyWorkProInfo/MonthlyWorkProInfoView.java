/*
 * Shows the name of the chosen project and loads, per month, the project list from
 * AccountApiService.getProjectList. The page starts a load with
 * setCurrentYearAndMonthAndSelectProId or refreshPro. The bar then calls preLoadPro, and on
 * success it stores the list, reports loadSuccess, picks the project and then reports
 * afterSelectPro. On failure it calls loadFailed. A counter makes only the latest load count. The
 * interaction interface must be set before any load, since refreshPro and its callbacks call it
 * without a null check.
 */
package com.torlanex.jlongg.account.widget.monthlyWorkProInfo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlanex.jlongg.db.datacenter.entity.ProList;
import com.torlanex.jlongg.main.application.UclientApplication;
import com.torlanex.jlongg.main.util.DateUtil;
import com.torlanex.jlongg.network.AccountApiService;
import com.torlanex.jlongg.network.HttpFactory;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.observer.DataObserver;

import java.util.List;

/**
 * The project bar: the projects of the role in the month shown (from the server) and the one
 * chosen; a tap opens the project drawer.
 */
public class MonthlyWorkProInfoView extends LinearLayout {
    /**
     * The only child: a single-line label whose width is capped so that long project names do not
     * push the layout.
     */
    private final TextView proName;
    private MonthlyWorkProInfoViewInteractionInterface interactionInterface;
    /**
     * Null until a load succeeds, and replaced as a whole by each later success. find and update
     * both allow null.
     */
    private List<ProList> proList;
    /**
     * Empty until a load or setSelectedLocalProIds picks a project; it is matched against pro_id
     * on each showSelected.
     */
    private String selectedProId = "";
    /**
     * Counts the loads started. An answer is used only while its own number is still the latest.
     */
    private int requests;

    /** What the bar tells its page. */
    public interface MonthlyWorkProInfoViewInteractionInterface {
        /** The list is being loaded. */
        void preLoadPro();

        void loadSuccess(List<ProList> proLists);

        void loadFailed();

        /** The bar was tapped. */
        void openDrawer();

        /** The project chosen after a load, or null when there is none. */
        void afterSelectPro(ProList proList);
    }

    public MonthlyWorkProInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        proName = new TextView(context);
        // 140 dp converted to pixels; for example, density 3 gives 420 px.
        proName.setMaxWidth((int) (140 * getResources().getDisplayMetrics().density));
        proName.setSingleLine(true);
        addView(proName);
        // Nothing is loaded yet, so the label reads "暂无项目 ▾".
        showSelected();
        setOnClickListener(v -> {
            if (interactionInterface != null) {
                interactionInterface.openDrawer();
            }
        });
    }

    public void setInteractionInterface(MonthlyWorkProInfoViewInteractionInterface interactionInterface) {
        this.interactionInterface = interactionInterface;
    }

    /** Another month is shown: loads its projects and chooses proId (or the first). */
    public void setCurrentYearAndMonthAndSelectProId(int year, int month, String proId) {
        refreshPro(year, month, proId);
    }

    /**
     * Loads the projects of the current role in the month; then chooses selectProId when listed,
     * else the first one. A load started later wins over an earlier one.
     */
    public void refreshPro(int year, int month, String selectProId) {
        // Suppose March is loaded and then April before March answers. The requests get 1 and 2,
        // and March's answer, success or failure, sees 1 != 2 and is dropped.
        final int request = ++requests;
        interactionInterface.preLoadPro();
        HttpFactory.get().createApi(AccountApiService.class)
                .getProjectList(UclientApplication.getRolerInt(), year + DateUtil.getStringDay(month))
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<List<ProList>>(getContext(), true, null) {
                    @Override
                    protected void onSuccess(BaseResponse<List<ProList>> response) {
                        if (request != requests) {
                            return;
                        }
                        // Replaces the list even with a null result, so the old projects are gone
                        // after every latest success.
                        proList = response.getResult();
                        interactionInterface.loadSuccess(proList);
                        // The asked id wins if it is in the new list; otherwise the first project
                        // is taken; otherwise nothing is chosen. selectedProId is set before
                        // showSelected because showSelected looks the project up by that id.
                        ProList selected = find(selectProId);
                        if (selected == null && proList != null && !proList.isEmpty()) {
                            selected = proList.get(0);
                        }
                        selectedProId = selected == null ? "" : selected.getPro_id();
                        showSelected();
                        interactionInterface.afterSelectPro(selected);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        if (request == requests) {
                            // Only the latest load reports a failure, so every loadFailed matches
                            // the last preLoadPro.
                            interactionInterface.loadFailed();
                        }
                    }
                });
    }

    /**
     * A linear search by pro_id, where the first match wins if ids repeat. It returns null for a
     * null list, a null id or no match.
     */
    private ProList find(String proId) {
        if (proList != null && proId != null) {
            for (ProList pro : proList) {
                if (proId.equals(pro.getPro_id())) {
                    return pro;
                }
            }
        }
        return null;
    }

    private void showSelected() {
        ProList selected = find(selectedProId);
        // Looks the name up each time, so a rename made in the list through update shows here.
        proName.setText(selected == null ? "暂无项目 ▾" : selected.getPro_name() + " ▾");
    }

    /** A project or its group was renamed. */
    public void update(String proId, String groupId, String proName, String groupName) {
        if (proList != null) {
            for (ProList pro : proList) {
                // && binds before ||, so an entry matches on its own project id, or on group id
                // only when it has a group_id. Every matching entry gets both new names.
                if (pro.getPro_id().equals(proId) || pro.getGroup_id() != null && pro.getGroup_id().equals(groupId)) {
                    pro.setPro_name(proName);
                    pro.setGroup_name(groupName);
                }
            }
        }
        showSelected();
    }

    /**
     * Returns the list itself, not a copy, so changes to it affect this bar.
     */
    public List<ProList> getProList() {
        return proList;
    }

    /** Chooses a listed project (another id leaves the choice as it is). */
    public void setSelectedLocalProIds(String proId) {
        // An id missing from the current list, or given before any load, is ignored. No
        // afterSelectPro callback is made here either way.
        if (find(proId) != null) {
            selectedProId = proId;
            showSelected();
        }
    }

    public String getSelectedLocalProIds() {
        return selectedProId;
    }
}
