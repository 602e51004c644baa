/*
 * Each nested class is one event type, sent and received by its type through LiveEventBus. They
 * are plain holders with public fields: the sender fills them before posting and nothing checks
 * them, so receivers must allow null fields. ProChangeEvent carries no data; its arrival alone is
 * the signal.
 */
package com.torlanex.jlongg.main.bean.status;

import com.jeremyliao.liveeventbus.core.LiveEvent;
import com.torlanex.jlongg.db.datacenter.entity.AgentForeman;
import com.torlanex.jlongg.db.datacenter.entity.JgjAddrList;
import com.torlanex.jlongg.db.datacenter.entity.JgjWageTemplate;

import org.joda.time.DateTime;

import java.util.HashMap;
import java.util.List;

/**
 * The events that pages send each other through LiveEventBus.
 */
public class BusEvent {

    /** A project or its group was renamed. */
    public static class ProOrGroupChangeEvent implements LiveEvent {
        public String proId;
        public String groupId;
        public String proName;
        public String groupName;
    }

    /** Acting foremen (代班长) changed: the changes by project. */
    public static class ChangeAgent implements LiveEvent {
        public HashMap<String, AgentForeman> changeMap;
    }

    /** The project list changed. */
    public static class ProChangeEvent implements LiveEvent {
    }

    /** A bill was saved on that day in that project. */
    public static class AccountRefresh implements LiveEvent {
        /**
         * A Joda-Time DateTime also keeps the time of day, so a receiver matching a day must
         * compare by date, not with equals.
         */
        public DateTime dateTime;
        public String proId;
    }

    /** A project's default template of an account type changed. */
    public static class RecordWorkTemplate implements LiveEvent {
        public String pro_id;
        public int account_type;
        public JgjWageTemplate jgjWageTemplate;
    }

    /** The members' templates of a project were set. */
    public static class MemberTplRefresh implements LiveEvent {
        public String pro_id;
        public List<JgjAddrList> addrList;
    }
}
