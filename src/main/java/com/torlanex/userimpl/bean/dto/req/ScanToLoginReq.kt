package com.torlanex.userimpl.bean.dto.req

/** Body of the scan-to-login requests. */
class ScanToLoginReq
