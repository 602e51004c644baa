package com.torlanex.jlongg.tax.bean

/**
 * A common contact (人员导入).
 */
class TaxJgjAddrList
