package com.torlanex.userimpl.bean.dto.resp

/** Answer of queryCompanyInfo. */
class CompanyInfoResp
