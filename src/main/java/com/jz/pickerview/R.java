package com.jz.pickerview;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static final int wheelview_dividerColor = 2130970972;

    public static final int wheelview_dividerWidth = 2130970973;

    public static final int wheelview_divider_visible = 2130970974;

    public static final int wheelview_gravity = 2130970975;

    public static final int wheelview_lineSpacingMultiplier = 2130970976;

    public static final int wheelview_textColorCenter = 2130970977;

    public static final int wheelview_textColorOut = 2130970978;

    public static final int wheelview_textSize = 2130970979;
  }

  public static final class color {
    private color() {}

    public static final int pickerview_bgColor_default = 2131100905;

    public static final int pickerview_bgColor_overlay = 2131100906;

    public static final int pickerview_bg_topbar = 2131100907;

    public static final int pickerview_timebtn_nor = 2131100908;

    public static final int pickerview_timebtn_pre = 2131100909;

    public static final int pickerview_topbar_title = 2131100910;

    public static final int pickerview_wheelview_textcolor_center = 2131100911;

    public static final int pickerview_wheelview_textcolor_divider = 2131100912;

    public static final int pickerview_wheelview_textcolor_out = 2131100913;
  }

  public static final class dimen {
    private dimen() {}

    public static final int pickerview_textsize = 2131166196;

    public static final int pickerview_topbar_btn_textsize = 2131166197;

    public static final int pickerview_topbar_height = 2131166198;

    public static final int pickerview_topbar_padding = 2131166199;

    public static final int pickerview_topbar_title_textsize = 2131166200;
  }

  public static final class id {
    private id() {}

    public static final int center = 2131362533;

    public static final int left = 2131364822;

    public static final int right = 2131366493;

    public static final int wheel_day = 2131369882;

    public static final int wheel_hour = 2131369885;

    public static final int wheel_min = 2131369886;

    public static final int wheel_month = 2131369887;

    public static final int wheel_second = 2131369889;

    public static final int wheel_year = 2131369894;
  }

  public static final class layout {
    private layout() {}

    public static final int view_datepicker = 2131560604;

    public static final int view_timepicker = 2131560609;
  }

  public static final class string {
    private string() {}

    public static final int app_name = 2131952078;

    public static final int pickerview_cancel = 2131953178;

    public static final int pickerview_day = 2131953179;

    public static final int pickerview_hours = 2131953180;

    public static final int pickerview_minutes = 2131953181;

    public static final int pickerview_month = 2131953182;

    public static final int pickerview_seconds = 2131953183;

    public static final int pickerview_submit = 2131953184;

    public static final int pickerview_year = 2131953185;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] pickerview = { 2130969922, 2130969923, 2130969924, 2130969925, 2130969926, 2130969927, 2130970972, 2130970973, 2130970974, 2130970975, 2130970976, 2130970977, 2130970978, 2130970979 };

    public static final int pickerview_pickerview_dividerColor = 0;

    public static final int pickerview_pickerview_gravity = 1;

    public static final int pickerview_pickerview_lineSpacingMultiplier = 2;

    public static final int pickerview_pickerview_textColorCenter = 3;

    public static final int pickerview_pickerview_textColorOut = 4;

    public static final int pickerview_pickerview_textSize = 5;

    public static final int pickerview_wheelview_dividerColor = 6;

    public static final int pickerview_wheelview_dividerWidth = 7;

    public static final int pickerview_wheelview_divider_visible = 8;

    public static final int pickerview_wheelview_gravity = 9;

    public static final int pickerview_wheelview_lineSpacingMultiplier = 10;

    public static final int pickerview_wheelview_textColorCenter = 11;

    public static final int pickerview_wheelview_textColorOut = 12;

    public static final int pickerview_wheelview_textSize = 13;
  }
}
