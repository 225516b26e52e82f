package com.renvonia.guardapp;

public final class R {
  private R() {
  }

  public static final class color {
    public static int black = 0x7f060022;

    public static int purple_200 = 0x7f060058;

    public static int purple_500 = 0x7f060059;

    public static int purple_700 = 0x7f06005a;

    public static int teal_200 = 0x7f060067;

    public static int teal_700 = 0x7f060068;

    public static int white = 0x7f06006d;

    private color() {
    }
  }

  public static final class drawable {
    public static int ic_attendance = 0x7f08006e;

    public static int ic_badge = 0x7f08006f;

    public static int ic_bell = 0x7f080070;

    public static int ic_calendar = 0x7f080071;

    public static int ic_document = 0x7f080078;

    public static int ic_dtr = 0x7f080079;

    public static int ic_eye = 0x7f08007a;

    public static int ic_eye_off = 0x7f08007b;

    public static int ic_finger_print = 0x7f08007c;

    public static int ic_flashlight = 0x7f08007d;

    public static int ic_grades = 0x7f08007e;

    public static int ic_launcher_background = 0x7f08007f;

    public static int ic_locator = 0x7f080080;

    public static int ic_megaphone = 0x7f080081;

    public static int ic_nav_account = 0x7f080082;

    public static int ic_nav_history = 0x7f080083;

    public static int ic_nav_home = 0x7f080084;

    public static int ic_nav_reports = 0x7f080085;

    public static int ic_nav_scan = 0x7f080086;

    public static int ic_profile = 0x7f080087;

    public static int ic_qrcode = 0x7f080088;

    public static int ic_qrcode_fab = 0x7f080089;

    public static int ic_report = 0x7f08008a;

    public static int ic_request = 0x7f08008b;

    public static int ic_search = 0x7f08008c;

    public static int ic_send = 0x7f08008d;

    public static int logo_renvonia_seal = 0x7f08008e;

    public static int logo_minsuverse = 0x7f08008f;

    private drawable() {
    }
  }

  public static final class font {
    public static int plus_jakarta_sans = 0x7f090000;

    private font() {
    }
  }

  public static final class mipmap {
    public static int ic_launcher = 0x7f0e0000;

    public static int ic_launcher_foreground = 0x7f0e0001;

    public static int ic_launcher_round = 0x7f0e0002;

    private mipmap() {
    }
  }

  public static final class raw {
    public static int guard_test_ca = 0x7f0f0000;

    private raw() {
    }
  }

  public static final class string {
    public static int app_name = 0x7f10001c;

    private string() {
    }
  }

  public static final class style {
    public static int Theme_GuardApp = 0x7f11010f;

    private style() {
    }
  }

  public static final class xml {
    public static int backup_rules = 0x7f130000;

    public static int data_extraction_rules = 0x7f130001;

    public static int file_paths = 0x7f130002;

    public static int network_security_config = 0x7f130003;

    private xml() {
    }
  }
}
