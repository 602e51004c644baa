/*
 * Carries the list in total and gives it back as is through getTotal. That list may be null or
 * empty.
 */
package com.torlanex.jlongg.db.datacenter.entity;

import com.jz.bookkeepingimpl.bean.MainRecordBean;

import java.util.List;

/**
 * Answer of record/get-daily-record-flow: total holds the figures of the day asked for.
 */
public class FlowDailyRecordData {
    private List<MainRecordBean> total;

    public List<MainRecordBean> getTotal() {
        return total;
    }
}
