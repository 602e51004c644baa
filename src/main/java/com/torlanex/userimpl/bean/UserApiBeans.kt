/*
 * Declares answer types with no fields, so Gson parsing into them yields empty instances and drops
 * every value.
 */
package com.torlanex.userimpl.bean

// Answers of MApiOfUser that no page reads yet (Gson beans).

class CompanyCategoryEnumsBean

class CompanyDetailBean

class CompanyIndustryEnumsBean

class ContactReasonDataBean

class EconomicalPackagesBean

class QuestionListBean

class ResidueAssetsBean

class ShieldFilterStatusBean

class SystemPopupStatusBean

class UpdateUserInfoResultBean

class UserInfoSimpleBean

class UserWechatBean

class YpMiniProgramData
