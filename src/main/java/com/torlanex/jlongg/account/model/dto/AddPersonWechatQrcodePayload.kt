package com.torlanex.jlongg.account.model.dto

/**
 * Answer of the add-worker WeChat QR code request.
 */
class AddPersonWechatQrcodePayload
