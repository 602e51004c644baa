/*
 * Stores one wage template, which cannot change after construction. The pay is kept as a String,
 * and account_type is expected to be one of the two constants below.
 */
package com.torlanex.jlongg.db.datacenter.entity;

/**
 * A wage template of a project: the pay of one 工 for day work (点工, account_type 1) or
 * contract work (包工, account_type 2).
 */
public class JgjWageTemplate {
    /**
     * Values of account_type: 1 for 点工, 2 for 包工.
     */
    public static final int TYPE_DIAN_GONG = 1;
    public static final int TYPE_BAO_GONG = 2;

    private String pro_id;
    private int account_type;
    private String money;

    public JgjWageTemplate(String pro_id, int account_type, String money) {
        this.pro_id = pro_id;
        this.account_type = account_type;
        this.money = money;
    }

    public int getAccount_type() {
        return account_type;
    }

    public String getMoney() {
        return money;
    }
}
