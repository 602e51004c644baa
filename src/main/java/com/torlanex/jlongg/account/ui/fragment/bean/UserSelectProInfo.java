/*
 * Wraps the per-month choices, a list of UserSelectProIdRecordBean, in one object; the list is
 * null until it is set.
 */
package com.torlanex.jlongg.account.ui.fragment.bean;

import java.util.List;

/**
 * The projects chosen per month, as stored (JSON).
 */
public class UserSelectProInfo {
    private List<UserSelectProIdRecordBean> userSelectProIdRecordBeanList;

    public List<UserSelectProIdRecordBean> getUserSelectProIdRecordBeanList() {
        return userSelectProIdRecordBeanList;
    }

    public void setUserSelectProIdRecordBeanList(List<UserSelectProIdRecordBean> userSelectProIdRecordBeanList) {
        this.userSelectProIdRecordBeanList = userSelectProIdRecordBeanList;
    }
}
